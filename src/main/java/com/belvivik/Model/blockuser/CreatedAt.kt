/*
 * Wraps one string timestamp; the backticks let the Kotlin keyword val serve as the property name.
 */
package com.belvivik.Model.blockuser

data class CreatedAt(
    val `val`: String
)
