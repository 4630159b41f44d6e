package com.belvivik.api

/**
 * Load state of a request.
 */
enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
