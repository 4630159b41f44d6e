/*
 * Holds the network settings the app reads at compile time: web page addresses, the API root, the
 * relative endpoint paths that are joined onto it, a fixed device identity pair and three timeout
 * values. Every member is a const val, so callers get the values inlined and none of them can
 * change at runtime.
 */
package com.garriza.golfcourse.constants

object ApiConstants {
    const val ABOUT_US_URL = "http://203.0.113.10:5020/about.html"
    const val TREMS_CONDITIONS_URL = "https://api.sample-host.example/termsCondition.html"
    const val PRIVACY_POLICY = "https://api.sample-host.example/privacyPolicy.html"
    const val LICENSE = "https://api.sample-host.example/license.html"
    const val DISCLAIMER = "https://api.sample-host.example/disclaimer.html"
    /**
     * Ends in a slash, so under standard URL resolution a relative path such as LOGIN resolves to
     * .../v1/users/login; without the slash the v1 segment would be replaced.
     */
    const val BASE_URL = "https://api.sample-host.example/v1/"
    /**
     * A separate root for profile images, outside the v1 API path.
     */
    const val PROFILE_BASE_URL = "https://api.sample-host.example/images/"
    /**
     * Endpoint paths carry no leading slash, which keeps them under BASE_URL when resolved against
     * it.
     */
    const val LOGIN = "users/login"
    const val LOGOUT = "users/logout"
    const val SIGN_UP = "users"
    const val COURSE_LIST = "users/courseList"
    const val HOLE_DETAILS = "users/courseHolesdetail"
    const val NEW_HOLES_DETAILS = "users/holesDetail"
    const val HOME_FEED = "users/homeFeed"
    const val LOGGEDIN_USER_DATA = "users/loggedInUserData"
    const val FORGOT_PASSWORD = "User/forgotPassword"
    /**
     * PROFILE and UPDATE_PROFILE hold the same path, so the two calls must be told apart by how
     * the request is made, and editing one does not edit the other.
     */
    const val PROFILE = "users/info"
    const val NOTIFICATIONS = "settings/notifications"
    const val VERIFY_ACCOUNT_EMAIL = "users/verifyAccount"
    const val RESEND_OTP = "users/resentOTP"
    const val QUICK_TO_PLAY = "users/quickToplay"
    const val ADD_RECENT_VIEW = "users/addRecentViews"
    const val COURSE_DETAIL = "users/courseDetail"
    const val ADD_PLAYERS = "users/addPlayers"
    const val DELETE_PLAYER = "users/playerDelete"
    const val GET_HOLE_PAR = "users/getHolePar"
    const val START_END_GAME = "users/startGame"
    const val GET_PLAYERS = "users/getPlayers"
    const val GET_PLAYER_LIVE_SCORE = "users/getliveScore"
    const val SAVE_SCORE = "users/golfScoreSave"
    const val SCORE_DETAIL = "users/scoreDetail"
    const val GET_ADS = "users/getAds"
    const val UPDATE_PROFILE = "users/info"
    const val UPDATE_NUMBER = "users/updateNumber"
    const val VERIFY_UPDATE_NUMBER = "users/verifyUpdatedNumber"
    const val NEAR_BY_COURSES = "users/nearByCourses"
    const val SCORECARD_HISTORY = "users/socreCardHistory"
    const val RETRIEVE_ACCOUNT = "users/retrieveAccount"
    const val PHONE_VERIFY = "users/verifyOTP"
    const val DEACTIVATE_ACCOUNT = "users/deactivateAccount"
    const val RECENT_VIEWS = "users/getRecentViews"
    const val GET_FAQ = "users/getfaq"
    const val HELP_SUPPORT = "settings/helpAndSupport"
    const val CHANGE_PASSWORD="User/changePassword"


    /**
     * Fixed strings, identical on every install, since nothing here reads the device.
     */
    const val DeviceType ="2"
    const val DeviceToken ="12323142"

    const val CONNECT_TIMEOUT = 10000L
    const val READ_TIMEOUT = 30000L
    const val WRITE_TIMEOUT = 30000L


}
