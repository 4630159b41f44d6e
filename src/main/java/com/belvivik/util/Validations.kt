package com.belvivik.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.belvivik.R
import com.belvivik.util.helper.Helper
import es.dmoral.toasty.Toasty
import java.util.regex.Pattern

object Validations {

    // For email validations
    fun isValidEmail(editText: String): Boolean {

        val emailRegex = "[a-zA-Z0-9+._%\\-]{1,256}" + // local part to match text
                "@" + // @ symbol
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + // first domain group matches main text
                "(" +
                "\\." + //period
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}" +
                ")+"


        // matches() needs the whole string to fit, not just a substring.
        return Pattern.compile(emailRegex).matcher(editText).matches()
    }

    // For checking empty EditText
    fun isEmpty(context: Context, et: EditText, msg: String): Boolean {
        // The loop trims leading and trailing characters at or below ' ', including control
        // characters, as String.trim() does.
        val str = et.text.toString()
        var first = 0
        var last = str.length - 1

        var mactch = false
        while (first <= last) {
            val firstChar = if (!mactch) str[first] else str[last]

            val firstIsSpace = firstChar <= ' '

            if (!mactch) {
                if (!firstIsSpace)
                    mactch = true
                else
                    first++
            } else {
                if (!firstIsSpace)
                    break
                else
                    last--
            }
        }

        // Returns true when the field has content; on a blank field it shows msg and returns
        // false.
        return if (str.subSequence(first, last + 1).toString().isEmpty()) {

            Toasty.error(context, msg).show()

            false
        } else {
            true
        }
    }

    // For checking empty EditText
    fun isEmpty(context: Context, et: EditText): Boolean {
        val str = et.text.toString()
        var first = 0
        var last = str.length - 1

        var mactch = false
        while (first <= last) {
            val firstChar = if (!mactch) str[first] else str[last]

            val firstIsSpace = firstChar <= ' '

            if (!mactch) {
                if (!firstIsSpace)
                    mactch = true
                else
                    first++
            } else {
                if (!firstIsSpace)
                    break
                else
                    last--
            }
        }

        return if (str.subSequence(first, last + 1).toString().isEmpty()) {

            // The hint must be non-null, otherwise this throws; it becomes the error text, e.g.
            // hint "Email" gives "<pleaseEnter> email".
            val msg = et.hint!!.toString()


            val msgArr = msg.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()


            // Both branches build the same message.
            if (msgArr.size > 1) {
                setError(
                    context,
                    et,
                    context.getString(R.string.pleaseEnter) + " " + msg.toLowerCase()
                )
            } else {
                setError(
                    context,
                    et,
                    context.getString(R.string.pleaseEnter) + " " + msg.toLowerCase()
                )
            }
            false
        } else {
            true
        }
    }

    private fun setError(context: Context, et: View, s: String) {

        // A TextInputLayout is not an EditText, so it needs its own branch.
        if (et is EditText) {
            Toasty.error(context, s).show()
            et.requestFocus()
        } else if (et is TextInputLayout) {
            Toasty.error(context, s).show()
            et.requestFocus()
        }


    }

    fun isValidPassword(context: Context, et: EditText): Boolean {
        // A blank field fails here first, with the "please enter" message.
        if (!isEmpty(context, et)) return false
        val str = et.text.toString()
        var first = 0
        var last = str.length - 1

        var mactch = false
        while (first <= last) {
            val firstChar = if (!mactch) str[first] else str[last]

            val firstIsSpace = firstChar <= ' '

            if (!mactch) {
                if (!firstIsSpace)
                    mactch = true
                else
                    first++
            } else {
                if (!firstIsSpace)
                    break
                else
                    last--
            }
        }

        // Trimmed length must be at least 8; "abc12345" passes, " abc1234 " fails.
        return if (str.subSequence(first, last + 1).toString().length <= 7) {
            setError(context, et, context.getString(R.string.validPass))
            false
        } else {
            true
        }

    }

    /**
     * The context must be an Activity or the cast throws; checks stop at the first failure and
     * show only that one alert.
     */
    fun loginValidation(context: Context, email: String, password: String): Boolean {

        if (email.isEmpty()) {
            Helper.showErrorAlert(context as Activity, "Please enter the email.")
            return false
        } else if (!isValidEmail(email)) {
            Helper.showErrorAlert(context as Activity, "Please enter a valid email.")
            return false
        } else if (password.isEmpty()) {
            Helper.showErrorAlert(context as Activity, "Enter your Password.")
            return false
        }

        return true
    }
}
