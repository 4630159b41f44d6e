/*
 * Names the reviewed provider by id, with full and thumbnail profile picture strings.
 */
package com.belvivik.Model.myReviewsLists

data class Providername(
    val id: Int,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String
)
