package com.belvivik.api

/**
 * Load state of a request.
 */
enum class Status {
    /**
     * Reordering the constants changes their ordinals.
     */
    LOADING,
    SUCCESS,
    ERROR,
    COMPLETE,
    TOKEN_EXPIRE,
    NO_INTERNET,
    MESSAGE
}
