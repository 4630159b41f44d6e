/*
 * Holds a provider's contact, photo and location fields; lat and lng stay strings, so callers must
 * parse coordinates.
 */
package com.belvivik.Model.appointmentDetail

import java.io.Serializable

data class Providerdetails(
    val country_code: String,
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val phone_number: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String
):Serializable
