/*
 * Holds one notification entry with its message, type code, read flag, timestamps and nested
 * sender and receiver records.
 */
package com.belvivik.Model.getNotifications

data class Body(
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val is_read: String,
    val messages: String,
    val notification_type: Int,
    val receiver_id: Int,
    val receiverdetails: Receiverdetails,
    val sender_id: Int,
    val senderdetails: Senderdetails,
    val target_id: Int,
    val updated_at: Any
)
