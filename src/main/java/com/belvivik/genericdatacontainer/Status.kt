/*
 * Lists the three states a Resource can carry.
 */
package com.belvivik.genericdatacontainer

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
}
