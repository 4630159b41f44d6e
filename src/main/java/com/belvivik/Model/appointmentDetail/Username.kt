/*
 * Smaller user record holding only id, name and picture links.
 */
package com.belvivik.Model.appointmentDetail

data class Username(
    val id: Int,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String
) : java.io.Serializable
