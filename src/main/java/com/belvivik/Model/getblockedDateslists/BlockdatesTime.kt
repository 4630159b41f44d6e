/*
 * Holds one blocked date or time range for a provider, with every time value kept as unparsed
 * text.
 */
package com.belvivik.Model.getblockedDateslists

import java.io.Serializable

data class BlockdatesTime(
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
):Serializable
