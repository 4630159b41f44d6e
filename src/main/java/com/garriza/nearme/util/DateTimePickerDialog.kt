/*
 * Supplies date and time helpers for views. Three functions attach picker dialogs to a TextView's
 * click and write the chosen value back into it. The rest convert between text patterns, epoch
 * timestamps and status labels or colors. Each picker shares one Calendar between the dialog's
 * starting values and its callback, so reopening a picker starts at the last choice.
 */
package com.garriza.nearme.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.widget.TextView
import com.belvivik.R
import com.belvivik.util.formatDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun getTime(textView: TextView,context: Context){

    var cal = Calendar.getInstance()

    val timeSetListener = TimePickerDialog.OnTimeSetListener { timePicker, i, i2 ->
        cal.set(Calendar.HOUR_OF_DAY ,i)
        cal.set(Calendar.MINUTE, i2 )
        // The pattern pairs a 24-hour field with an AM/PM marker, so choosing 2:05 PM writes
        // "14:05 PM".
        textView.text = SimpleDateFormat("HH:mm a", Locale.US).format(cal.time)
    }
    textView.setOnClickListener {
        TimePickerDialog(
                context,
                timeSetListener,
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                false
        ).show()
    }
}
fun getDate(textView: TextView ,context: Context): String {
    val cal = Calendar.getInstance()


    val dateSetListener = DatePickerDialog.OnDateSetListener { _, yearStart, monthOfYear, dayOfMonth ->
        cal.set(Calendar.YEAR, yearStart)
        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val selectedDate = cal.time// Here we get the selected dates time in Date type object.
        textView.text = selectedDate.formatDate() // Here we format the selected Date typed object into the string type.
    }

    textView.setOnClickListener {
        val datePickerDialog = DatePickerDialog(
            context,
            dateSetListener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )

        // Setting the minimum one second before now keeps today selectable while blocking every
        // earlier day.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }
  // Reads the text at the moment of the call, before any pick; the chosen date reaches the view
  // only later through the listener, so callers must read textView again to see it.
  return  textView.text.toString()
}
fun getMaxDate(textView: TextView ,context: Context){
    val cal = Calendar.getInstance()

    val dateSetListener = DatePickerDialog.OnDateSetListener { _, yearStart, monthOfYear, dayOfMonth ->
        cal.set(Calendar.YEAR, yearStart)
        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val selectedDate = cal.time// Here we get the selected dates time in Date type object.
        textView.text = selectedDate.formatDate("MM/dd/yyyy") // Here we format the selected Date typed object into the string type.
    }

    textView.setOnClickListener {
        val datePickerDialog = DatePickerDialog(
            context,
            dateSetListener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        // Only dates at least this fixed span before now can be picked; the cap is recomputed on
        // each click.
        val dateTimeInMillis: Long = System.currentTimeMillis() - 568025136000
        datePickerDialog.datePicker.maxDate = dateTimeInMillis
        datePickerDialog.show()
    }

}
fun convertOneFormatToAnother(eventDay: String,changeFrom : String, changeTo : String): String {
    val dateFormat = SimpleDateFormat(changeFrom)
    // Both formats use the default locale; a string not matching changeFrom makes parse throw
    // ParseException. For example, "MM/dd/yyyy" to "yyyy-MM-dd" reorders the same fields.
    val date = dateFormat.parse(eventDay.toString())//you will get date object from string
    val outPutString = SimpleDateFormat(changeTo).format(date)//here also u can change format as your need
    return outPutString
}
fun status(status:String) : String{
    var statusType = ""
    // Codes other than "0" to "3" fall through to an empty string.
    when (status) {
        "0" -> {
            statusType = "Pending"
        }
        "1" -> {
            statusType = "Ongoing"
        }
        "2" -> {
            statusType = "Completed"
        }
        "3" -> {
            statusType = "Cancelled"
        }
    }
    return statusType
}
fun statusColor(status:String) : Int{
    var statusType = 0
    // Returns a color resource id; unknown codes leave 0, which names no resource, so callers
    // should check for it before resolving a color.
    when (status) {
        "0" -> {
            statusType = R.color.black
        }
        "1" -> {
            statusType = R.color.grey
        }
        "2" -> {
            statusType = R.color.green_phone
        }
        "3" -> {
            statusType = R.color.red
        }
    }
    return statusType
}

fun convertTimestampToDate(timestamp: Long,dateFormateStyle: String): String {
    val calendar = Calendar.getInstance()
    val timeZone = TimeZone.getDefault()
    calendar.add(Calendar.MILLISECOND, timeZone.getOffset(calendar.timeInMillis))
    val sdf = SimpleDateFormat(dateFormateStyle)
    sdf.timeZone = timeZone
    // Formats in the device's default zone; for example, timestamp 90 becomes Date(90000).
    val gmtTime = sdf.format(Date(timestamp * 1000)) //the input timestamp is in seconds, so it is multiplied by 1000
    return gmtTime
}
fun convertTimestampToDate2(timestamp: Long,dateFormateStyle: String): String {
    val calendar = Calendar.getInstance()
    val timeZone = TimeZone.getDefault()
    calendar.add(Calendar.MILLISECOND, timeZone.getOffset(calendar.timeInMillis))
    val sdf = SimpleDateFormat(dateFormateStyle)
    sdf.timeZone = timeZone
    val gmtTime = sdf.format(Date(timestamp )) //the input timestamp is already in milliseconds
    return gmtTime
}
fun getCurrentTimeStamp(timeValue: String, format:String): Long {
    val dateFormat = SimpleDateFormat(format) // format i.e, "yyyy-MM-dd hh:mm:ss"

    val localTime = dateFormat.parse(timeValue) //your given time

    // Integer division truncates, so 1999 ms gives 1; the result is the parsed time, not the
    // clock's current time.
    val currentTimestamp = localTime.time / 1000  //get time stamp here eg:-1283532291

    return currentTimestamp
}
fun setDateTime(ourDate: Long): Long {
    var formattedDate = ourDate
    try {
        val formatter = SimpleDateFormat("MMM dd yyyy HH:mm a")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        // If formatting or toLong throws, the exception is printed and ourDate is returned
        // unchanged.
        val value = formatter.format(ourDate)
        formattedDate = value.toLong()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDate
}
