/*
 * Describes an account's owner: id, name, picture fields, coordinates stored as strings and a
 * numeric user type.
 */
package com.belvivik.Model.BankAcc

data class User(
    val id: Int,
    val lat: String,
    val lng: String,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String,
    val user_type: Int
)
