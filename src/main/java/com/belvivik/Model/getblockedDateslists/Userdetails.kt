package com.belvivik.Model.getblockedDateslists

/**
 * Coordinates are kept as Strings; parse lat and lng before any numeric use. Not Serializable.
 */
data class Userdetails(
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val user_type: Int
)
