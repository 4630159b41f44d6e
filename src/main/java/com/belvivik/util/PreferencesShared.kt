/*
 * Writes String values into the "E_Teacher" preferences; apply() saves them to disk in the
 * background.
 */
package com.belvivik.util

import android.content.Context

class PreferencesShared(context: Context) {

    private val preferences = context.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE)

    fun setString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
