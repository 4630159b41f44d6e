/*
 * Holds one blocked date or time entry, keyed by provider_id, as immutable values.
 */
package com.belvivik.Model.editBlockedDatesTime

data class Body(
    val block_type: String,
    val created_at: String,
    val date: String,
    val id: Int,
    val provider_id: Int,
    val reason: String,
    val time: String,
    val time_from: String,
    val time_to: String,
    val updated_at: String
)
