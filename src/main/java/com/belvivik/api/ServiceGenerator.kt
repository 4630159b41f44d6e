/*
 * Builds the app's single Retrofit client for the REST API at SERVER_URL plus "api/", on top of
 * one OkHttp client with 300-second timeouts, full body logging and a header interceptor. The init
 * block fills httpClient, gson and builder; the lazy retrofit later finishes that builder with the
 * client and builds it. createService is the entry point: its first call triggers that build, and
 * every later call reuses the same Retrofit instance.
 */
package com.belvivik.api

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.belvivik.BelviVikApp

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceGenerator {

    // The backend's address (REST under api/, uploaded files, socket.io): one setting for the whole app,
    // overridable by the system property server_url (the tests' backend runs on a free port).
    val SERVER_URL: String = System.getProperty("server_url") ?: "http://127.0.0.1:9910/"

     /**
      * Kept unbuilt so the lazy retrofit can attach the OkHttp client and build it only on first
      * use.
      */
     private val builder: Retrofit.Builder
     private val httpClient: OkHttpClient
     /**
      * Public so other code can parse or write JSON with the same date pattern, which expects a
      * numeric zone offset such as +0530.
      */
     val gson: Gson

    init {
        // Logging is added before the header interceptor, so logged requests do not yet carry
        // securitykey or auth_key. MODERN_TLS together with CLEARTEXT allows both https and plain
        // http, and the default SERVER_URL is http.
        httpClient =
            OkHttpClient.Builder().readTimeout(300, TimeUnit.SECONDS)
                .connectTimeout(300, TimeUnit.SECONDS).writeTimeout(
                    300,
                    TimeUnit.SECONDS
                )
                .addInterceptor(
                    HttpLoggingInterceptor().setLevel(
                        HttpLoggingInterceptor.Level.BODY
                    ).apply { redactHeader("auth_key") }
                )
                .addInterceptor(provideHeaderInterceptor())
                .connectionSpecs(
                listOf(
                    ConnectionSpec.MODERN_TLS,
                    ConnectionSpec.CLEARTEXT
                )
            )
                .build()

        gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()

        // Retrofit requires a base URL ending in "/", so an overriding server_url must itself end
        // with "/" for this to give ".../api/".
        builder = Retrofit.Builder()
            .baseUrl(SERVER_URL + "api/")
            .addConverterFactory(
                GsonConverterFactory.create(
                    gson
                )
            )
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
    }

    @JvmStatic
    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
     * Retrofit.
     */
    @JvmStatic
    val retrofit: Retrofit by lazy {
            val gson = GsonBuilder()
                .setLenient().create()

            builder
                .client(httpClient)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        gson
                    )
                )
                .build()
        }

    // Adds the security key to every request, plus the stored auth key once the user has one.
    private fun provideHeaderInterceptor(): Interceptor {
        // Reads auth_key from the "E_Teacher" SharedPreferences on every request, so a key saved
        // after login applies at once. BelviVikApp.application must already be set, or the !!
        // throws a NullPointerException.
        return Interceptor { chain ->
            var request: Request = chain.request()
            var authToken : String = "";
            authToken = BelviVikApp.application!!.applicationContext
                .getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("auth_key", "") as String
            if (authToken!=null){
                 authToken = BelviVikApp.application!!.applicationContext
                     .getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("auth_key", "") as String
            }


            // With a stored key, four headers are set. header() replaces any existing value, while
            // addHeader() appends another Content-Type.
            if (authToken != null && authToken.isNotEmpty()) {
                request = chain.request().newBuilder()
                    .header("securitykey", "YOUR_SECURITY_KEY")
                    .header("auth_key", BelviVikApp.application!!.applicationContext
                        .getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("auth_key", "") as String)
                    .header("Accept", "application/json")
                    .addHeader("Content-Type", "application/json").build()
            } else {
                // Without a key, only securitykey and Content-Type are added, with no auth_key or
                // Accept.
                request = chain.request().newBuilder()
                    .header("securitykey", "YOUR_SECURITY_KEY")
                    .addHeader("Content-Type", "application/json")
                    .build()
            }
            // Sends the rebuilt request onward and returns its response.
            chain.proceed(request)
        }
    }
}
