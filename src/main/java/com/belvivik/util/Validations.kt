/*
 * Checks form input for the login, password, bank account and password-change screens. Each check
 * returns true when the input passes. Otherwise it reports the first problem found, through a
 * Toasty error toast for the EditText checks or Helper.showErrorAlert for the String-based form
 * checks. Several EditText checks first trim characters at or below a space by hand.
 * isValidPassword calls the hint-based isEmpty first, so a blank password shows that message
 * instead of the length message.
 */
package com.belvivik.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.CheckBox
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


        // matches() needs the whole string to fit, so surrounding spaces make the email invalid.
        return Pattern.compile(emailRegex).matcher(editText).matches()
    }

    // For checking empty EditText
    fun isEmpty(context: Context, et: EditText, msg: String): Boolean {
        val str = et.text.toString()
        var first = 0
        var last = str.length - 1

        var mactch = false
        // The loop first moves forward past leading blanks, then backward past trailing ones. For
        // "  ab " this gives first=2, last=3, and the text "ab". For all-blank or empty text,
        // first ends at length and last at length-1, which leaves an empty range.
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

            val msg = et.hint!!.toString()


            val msgArr = msg.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()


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

    /**
     * Shows the toast and moves focus only for an EditText or a TextInputLayout. Any other view
     * gets no feedback.
     */
    private fun setError(context: Context, et: View, s: String) {

        if (et is EditText) {
            Toasty.error(context, s).show()
            et.requestFocus()
        } else if (et is TextInputLayout) {
            Toasty.error(context, s).show()
            et.requestFocus()
        }


    }

    /**
     * The trimmed text must have at least 8 characters. "abc1234 " trims to 7 characters and fails
     * with the validPass message.
     */
    fun isValidPassword(context: Context, et: EditText): Boolean {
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

        return if (str.subSequence(first, last + 1).toString().length <= 7) {
            setError(context, et, context.getString(R.string.validPass))
            false
        } else {
            true
        }

    }

    /**
     * Checks run in order and stop at the first failure. The password is only tested for
     * emptiness. Casting context to Activity throws if a non-Activity context is passed.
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

/**
 * Checks run top to bottom and show one alert for the first failure. The IFSC code needs at least
 * 11 characters. Both account numbers need at least 16 and must be equal. The branch and holder
 * name only need to be non-empty.
 */
fun addBankAccountValidation(
    context: Activity,
    ifscCode: String,
    branch: String,
    acNumber: String,
    cacNumber: String,
    acHolderName: String,
): Boolean {
    return if (ifscCode.isEmpty()) {
        Helper.showErrorAlert(context, context.getString(R.string.errorEnter_ifsc))
        false
    } else if (ifscCode.length < 11) {
        Helper.showErrorAlert(context, context.getString(R.string.error_ifsc))
        false
    } else if (branch.isEmpty()) {
        Helper.showErrorAlert(context, context.getString(R.string.error_branch))
        false
    } else if (acNumber.isEmpty()) {
        Helper.showErrorAlert(context, context.getString(R.string.error_account))
        false
    } else if (acNumber.length < 16) {
        Helper.showErrorAlert(context, context.getString(R.string.error_acNumber))
        false
    } else if (cacNumber.isEmpty()) {
        Helper.showErrorAlert(context, context.getString(R.string.error_Confirm_accountNumber))
        false
    } else if (cacNumber.length < 16) {
        Helper.showErrorAlert(context, context.getString(R.string.error_Confirm_acNumber))
        false
    } else if (cacNumber != acNumber) {
        Helper.showErrorAlert(context, context.getString(R.string.error_mismatch_account_number))
        false
    } else if (acHolderName.isEmpty()) {
        Helper.showErrorAlert(context, context.getString(R.string.error_HolderNumber))
        false
    }

    else true
}


/**
 * The trimmed text needs at least one ASCII letter and one digit. "abc" fails, while "ab1" passes.
 */
fun isAlphaNumeric(context: Context, et: EditText): Boolean {

    return if (!containsAlphabets(et.text.toString().trim())
        || !containsNumber(et.text.toString().trim())
    ) {
        Toasty.error(
            context,
            context.getString(R.string.pass_alpha_numeric)
        ).show()
        false
    } else
        true
}

fun containsAlphabets(string: String): Boolean {
    val regex = Pattern.compile(".*[a-zA-Z]+.*")
    return regex.matcher(string).matches()
}

fun containsNumber(string: String): Boolean {
    val regex = Pattern.compile("(.)*(\\d)(.)*")
    return regex.matcher(string).matches()
}

/**
 * Only equality is checked. Two blank fields count as a match.
 */
fun confirmPassword(context: Context, etNewPass: EditText, etConfirmPass: EditText): Boolean {
    // first trim white spaces from right and left side of new pass
    val newPass = etNewPass.text.toString().trim { it <= ' ' }
    // first trim white spaces from right and left side of confirm pass
    val confirmPass = etConfirmPass.text.toString().trim { it <= ' ' }
    // both passwords must be identical

    if (newPass != confirmPass) {
        Toasty.error(
            context,
            context.getString(R.string.passMatch)
        )
            .show()
        return false
    }
    return true
}

/**
 * Reports only the box's checked state and shows no message.
 */
fun isTermsAccepted(context: Context, checkBox: CheckBox): Boolean {
    return checkBox.isChecked
}


fun isValidPasswordPattern(password: String): Boolean {
    // Needs a digit, a lowercase letter, an uppercase letter, one of @#$%^&+= and no whitespace,
    // with at least 6 characters. "Abc@12" passes, while "abc@12" fails for lack of an uppercase
    // letter.
    val expression = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{6,}$"
    val pattern = Pattern.compile(expression)
    val matcher = pattern.matcher(password)
    return matcher.matches()
}

/**
 * Checks only for emptiness and an exact, untrimmed match between new and confirm. No length or
 * pattern rule is applied here.
 */
fun Change_Password(
    context: Activity,
    old_password: String,
    new_Password: String,
    confirm_Password: String
): Boolean {

    return if (old_password.isEmpty()) {
        Helper.showErrorAlert(context, "Please enter old password")
        false
    } else if (new_Password.isEmpty()) {
        Helper.showErrorAlert(context, "Please enter new password")
        false
    } else if (confirm_Password.isEmpty()) {
        Helper.showErrorAlert(context, "Please enter confirm password")
        false
    } else if (new_Password.equals(confirm_Password).not()) {
        Helper.showErrorAlert(context, "New and confirm password does not match")
        false
    } else true

}
