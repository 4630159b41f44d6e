/*
 * Immutable record of one entry's date, time range, reason and availability, all kept as plain
 * strings.
 */
package com.belvivik.Model.checkAvailbityTimeslot

data class Body(
    val block_type: String?,
    val created_at: String,
    val date: String,
    val id: Int,
    val provider_id: Int,
    val reason: String,
    val time: String,
    val time_available: String,
    val time_slot_available: String,
    val time_from: String,
    val time_to: String,
    val updated_at: String
)
