package com.belvivik.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

//// default format

val myFormat = "dd-MM-yyyy"

/**
 * sdf object to reuse
 * String to Date or Date to String conversions
 */
val sdf: SimpleDateFormat = SimpleDateFormat(myFormat)


/**
 * Formats a Date assuming default format
 */
fun Date.formatDate(formatPattern: String = myFormat): String {
    // The shared sdf keeps whatever pattern was last applied, so each call sets its own pattern
    // first.
    sdf.applyPattern(formatPattern)
    return sdf.format(this)
}

/**
 * Parses a String assuming default format
 */
fun parseDate(formattedDate: String, formatPattern: String = myFormat): Date? {
    return try {
        // Parse failures and bad patterns yield null instead of throwing.
        sdf.applyPattern(formatPattern)
        sdf.parse(formattedDate)
    } catch (e: Exception) {

        null
    }
}

@Throws(ParseException::class)
fun convertDateFormat(date: String):String {
    // Example: "05-03-2021" becomes "03 05 2021".
    val date1 = SimpleDateFormat("dd-MM-yyyy").parse(date)
    val dateChanged = SimpleDateFormat("MM dd yyyy").format(date1)
    return  dateChanged
}
