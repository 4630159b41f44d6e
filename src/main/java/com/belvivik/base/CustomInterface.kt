/*
 * A single callback that hands a date string to its implementer.
 */
package com.belvivik.base

 interface CustomInterface {
       open fun callbackMethod(date: String)
    }
