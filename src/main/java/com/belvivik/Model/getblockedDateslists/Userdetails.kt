package com.belvivik.Model.getblockedDateslists

/**
 * Coordinates are kept as Strings; parse lat and lng before any numeric use. Serializable, as Appointment
 * holding it must be to travel in a Bundle.
 */
data class Userdetails(
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val user_type: Int
) : java.io.Serializable
