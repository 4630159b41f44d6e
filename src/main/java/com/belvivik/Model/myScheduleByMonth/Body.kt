/*
 * Holds one schedule entry as a date string paired with an isType string.
 */
package com.belvivik.Model.myScheduleByMonth

data class Body(
    val date: String,
    val isType: String
)
