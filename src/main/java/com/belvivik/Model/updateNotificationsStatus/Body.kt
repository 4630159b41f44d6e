/*
 * Holds a notification status text for one id together with an integer user type.
 */
package com.belvivik.Model.updateNotificationsStatus

data class Body(
    val id: Int,
    val notification_status: String,
    val user_type: Int
)
