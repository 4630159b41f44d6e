/*
 * Top-level helpers for the app's preference file, plus keyboard hiding. The preference functions
 * go through the application context, so they work without a screen's Context.
 */
package com.belvivik.util.helper.extensions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.belvivik.BelviVikApp
import kotlin.reflect.KClass

// Every value lives in "E_Teacher" as a String, where ServiceGenerator and the screens read it.
private fun Context.eTeacher(): SharedPreferences =
    getSharedPreferences("E_Teacher", Context.MODE_PRIVATE)

private fun preferences(): SharedPreferences = BelviVikApp.application.eTeacher()

fun savePrefrence(key: String, value: Any?) {
    // Every value is stored as its toString(). A null value removes the key, so later reads fall
    // back to their defaults.
    preferences().edit().putString(key, value?.toString()).apply()
}

/**
 * Both savePrefrence forms compile to savePrefrence(String, Object), so this one gets another JVM
 * name. hideKeyboardOf below does the same.
 */
@JvmName("savePrefrenceAsKey")
fun <T> String.savePrefrence(value: T) = savePrefrence(this, value)

fun getPrefrence(key: String, default: String): String = preferences().getString(key, default) ?: default

fun <T : Any> String.getPrefrence(clazz: KClass<T>, default: T): T = preferences().get(this, clazz) ?: default

@Suppress("UNCHECKED_CAST")
fun <T : Any> SharedPreferences.get(key: String, clazz: KClass<T>): T? = getString(key, null) as T?

fun Context.getString(key: String): String = eTeacher().getString(key, "") ?: ""

fun clearPrefrences() {
    preferences().edit().clear().apply()
}

fun hideKeyboard(activity: Activity) {
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When no view has focus, a new unattached View stands in, so there is still a view to take
    // the window token from.
    manager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun Activity.hideKeyboard() = hideKeyboard(this)
