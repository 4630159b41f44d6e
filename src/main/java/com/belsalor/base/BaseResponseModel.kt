/*
 * Base response shape with a message, a code and a nullable status, all read-only to callers.
 */
package com.belsalor.base

open class BaseResponseModel {

    val message: String = ""

    var code: Int = 0
        private set

    var status: Boolean? = null
        private set

}
