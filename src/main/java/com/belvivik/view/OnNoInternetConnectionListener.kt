/*
 * A single callback that a screen implements to run its API request again.
 */
package com.belvivik.view

interface OnNoInternetConnectionListener {
    fun onRetryApi()
}
