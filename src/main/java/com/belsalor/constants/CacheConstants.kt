/*
 * Holds the string keys under which tokens, user data, location, course, game, hole and
 * notification values are stored and read back, so every writer and reader must use the same
 * constant.
 */
package com.belsalor.constants

object CacheConstants {

    const val ACCESS_TOKEN = "access_token"
    const val USER_TOKEN = "user_token"
    const val USER_VERIFIED = "user_verified"
    const val USER_DATA = "user_data"
    const val LATITUDE= "latitude"
    const val LONGITUDE= "longitude"
    const val NEAR_INPUT= "near_input"
    const val COURSE_ID = "course_id"
    const val COURSE_NAME = "course_name"
    const val GAME_DATA = "game_data"
    const val GAME_ID = "game_id"
    const val GAME_STATUS = "game_status"
    const val HOLE_DATA = "hole_data"
    const val NOTIFICATION = "notification"

}
