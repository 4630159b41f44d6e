package com.belvivik

import android.graphics.Bitmap
import android.graphics.Canvas
import com.belvivik.view.home.HomeActivity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import java.io.File

/**
 * The start command (README): launches the launcher activity as a phone would, against the backend
 * replacement, and prints the screen it reaches. Not a test: run it with -Dtest=LaunchScreen.
 * -Dauth_key=TOKEN (and -Duserid, -Duser_type) stores a login first, so the app opens HomeActivity.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchScreen : AppHarness() {
    @Test
    fun start() {
        // Only runs when -Dauth_key is set. userid then defaults to empty and user_type to "2".
        System.getProperty("auth_key")?.let { key ->
            prefs.edit().putString("auth_key", key).putString("userid", System.getProperty("userid", ""))
                .putString("user_type", System.getProperty("user_type", "2")).commit()
        }
        val initial = launch()
        val next = org.robolectric.Shadows.shadowOf(initial).peekNextStartedActivity()
        // If the launcher went on to HomeActivity, that screen is the one printed; otherwise the
        // launcher itself is.
        val activity = if (next?.component?.className == HomeActivity::class.java.name) openHome(initial) else initial
        idleFor(1000)
        val root = activity.window.decorView.rootView
        println("== screen: ${activity.javaClass.simpleName} / ${current(activity).javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // Drawing can fail under some graphics setups. A failure is only printed, so the screen
        // text has still been output.
        try {
            // 0x40000000 is MeasureSpec.EXACTLY, so the tree is measured and laid out at exactly
            // 1080x1920 before drawing.
            root.measure(1080 or 0x40000000, 1920 or 0x40000000); root.layout(0, 0, 1080, 1920)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File(System.getProperty("screenshot", "target/screen.png"))
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: ${out.absolutePath}")
        } catch (e: Throwable) {
            println("== no screenshot: $e")
        }
    }
}
