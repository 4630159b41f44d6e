/*
 * Pairs one Body with an integer code, a message text and an integer success value.
 */
package com.belvivik.Model.updateNotificationsStatus

data class Model_updateNotificationStatus(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
