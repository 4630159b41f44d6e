/*
 * Application subclass that wires up app-wide services once per process: it publishes itself
 * through companion statics, opens the socket manager, builds the Dagger component and configures
 * the Album image picker. Order in onCreate matters, since later steps read values set by earlier
 * ones. The companion accessors and getmydicomponent only work after onCreate has run, and throw
 * before then. Preference reads are handed to the getPrefrence extension.
 */
package com.belvivik

import android.app.Application
import android.content.Context
import android.os.StrictMode
import com.belvivik.dagger.DaggerDicomponent
import com.belvivik.dagger.Dicomponent
import com.belvivik.util.MediaLoader
import com.belvivik.util.helper.extensions.getPrefrence
import com.belvivik.view.chat.socket.SocketManager
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumConfig
import java.util.Locale

class BelviVikApp : Application() {

    companion object {
        @get:Synchronized
        var instance: BelviVikApp? = null
            private set
        var dicomponent: Dicomponent? = null
        lateinit var application: BelviVikApp
        fun getinstance(): BelviVikApp {
            return application
        }

        /**
         * The companion property application already compiles to a JVM getter with this name, so
         * the rename avoids a signature clash. Despite the nullable type, a call before onCreate
         * throws rather than returning null.
         */
        @JvmName("getApplicationOrNull")
        fun getApplication(): BelviVikApp? = application
    }

    private var mSocketManager: SocketManager? = null
    var context: Context? = null
    val socketManager: SocketManager?
        get() = mSocketManager

    override fun onCreate() {
        super.onCreate()
        application = this
        context = applicationContext
        // Must follow the context assignment, because initializeSocket dereferences context with
        // !!.
        initializeSocket()
        dicomponent = DaggerDicomponent.builder()
            .application(this)
            .build()

        // A builder with no detections enabled replaces any earlier VM policy with one that checks
        // nothing.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        val config: AlbumConfig = AlbumConfig.newBuilder(this)
            .setAlbumLoader(MediaLoader())
            .setLocale(Locale.getDefault())
            .build()

        Album.initialize(config)
    }

    fun initializeSocket() {
        mSocketManager = SocketManager()
        mSocketManager?.initializeSocket(context!!)
    }

    /**
     * Throws NullPointerException if called before onCreate has built the component.
     */
    fun getmydicomponent(): Dicomponent = dicomponent!!

    fun getVal(key: String, default: String): String = getPrefrence(key, default)

    fun getPreferenceString(key: String, default: String): String? = getPrefrence(key, default)
}
