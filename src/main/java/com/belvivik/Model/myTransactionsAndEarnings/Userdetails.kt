/*
 * Immutable value holding one user's id, contact, location and profile picture fields.
 */
package com.belvivik.Model.myTransactionsAndEarnings

data class Userdetails(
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
)
