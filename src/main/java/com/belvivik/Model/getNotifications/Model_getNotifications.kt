/*
 * Pairs the notification list with code, msg and success status values.
 */
package com.belvivik.Model.getNotifications

data class Model_getNotifications(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
