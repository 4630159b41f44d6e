/*
 * Carries eight string navigation arguments for the bank-account edit screen and converts them to
 * and from an Android Bundle. toBundle writes each property under a fixed key, and fromBundle
 * reads the same keys back, so a round trip yields an equal data class. Each argument is optional:
 * when its key is absent, the same literal as the constructor default is used.
 */
package com.belvivik.view.bankacc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every property defaults to the literal "\"\"", a two-character string of quote marks. A caller
 * that omits an argument therefore receives that literal, not an empty string.
 */
data class EditBankAccFragmentArgs(
    val screenTypee: String = "\"\"",
    val bankName: String = "\"\"",
    val cardNumber: String = "\"\"",
    val accountHolderName: String = "\"\"",
    val expiryMonth: String = "\"\"",
    val expiryYear: String = "\"\"",
    val position: String = "\"\"",
    val adapterId: String = "\"\"",
) : NavArgs {
    /**
     * The key for screenTypee is "screen_typee", which is not the property name. fromBundle must
     * read exactly the same key, or the value is lost and the default is used instead.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
                result.putString("screen_typee", this.screenTypee)
                result.putString("bankName", this.bankName)
                result.putString("cardNumber", this.cardNumber)
                result.putString("accountHolderName", this.accountHolderName)
                result.putString("expiryMonth", this.expiryMonth)
                result.putString("expiryYear", this.expiryYear)
                result.putString("position", this.position)
                result.putString("adapterId", this.adapterId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditBankAccFragmentArgs {
            // Points the bundle at this class's loader before any values are read, as Android
            // requires when unparcelling values that may need class lookup.
            bundle.setClassLoader(EditBankAccFragmentArgs::class.java.classLoader)
            val __screenTypee : String
            // containsKey separates two cases. A missing key falls back to the default, but a key
            // present with a null value throws IllegalArgumentException. The same pattern repeats
            // for every argument below.
            if (bundle.containsKey("screen_typee")) {
                __screenTypee = bundle.getString("screen_typee") ?: throw IllegalArgumentException("Argument \"screen_typee\" is marked as non-null but was passed a null value.")
            } else {
                __screenTypee = "\"\""
            }
            val __bankName : String
            if (bundle.containsKey("bankName")) {
                __bankName = bundle.getString("bankName") ?: throw IllegalArgumentException("Argument \"bankName\" is marked as non-null but was passed a null value.")
            } else {
                __bankName = "\"\""
            }
            val __cardNumber : String
            if (bundle.containsKey("cardNumber")) {
                __cardNumber = bundle.getString("cardNumber") ?: throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
            } else {
                __cardNumber = "\"\""
            }
            val __accountHolderName : String
            if (bundle.containsKey("accountHolderName")) {
                __accountHolderName = bundle.getString("accountHolderName") ?: throw IllegalArgumentException("Argument \"accountHolderName\" is marked as non-null but was passed a null value.")
            } else {
                __accountHolderName = "\"\""
            }
            val __expiryMonth : String
            if (bundle.containsKey("expiryMonth")) {
                __expiryMonth = bundle.getString("expiryMonth") ?: throw IllegalArgumentException("Argument \"expiryMonth\" is marked as non-null but was passed a null value.")
            } else {
                __expiryMonth = "\"\""
            }
            val __expiryYear : String
            if (bundle.containsKey("expiryYear")) {
                __expiryYear = bundle.getString("expiryYear") ?: throw IllegalArgumentException("Argument \"expiryYear\" is marked as non-null but was passed a null value.")
            } else {
                __expiryYear = "\"\""
            }
            val __position : String
            if (bundle.containsKey("position")) {
                __position = bundle.getString("position") ?: throw IllegalArgumentException("Argument \"position\" is marked as non-null but was passed a null value.")
            } else {
                __position = "\"\""
            }
            val __adapterId : String
            if (bundle.containsKey("adapterId")) {
                __adapterId = bundle.getString("adapterId") ?: throw IllegalArgumentException("Argument \"adapterId\" is marked as non-null but was passed a null value.")
            } else {
                __adapterId = "\"\""
            }
            // Arguments are passed by position, so their order must match the constructor's
            // declaration order. All eight are String, so swapping two would still compile and
            // would silently mix up the values.
            return EditBankAccFragmentArgs(__screenTypee, __bankName, __cardNumber,__accountHolderName,__expiryMonth,__expiryYear,__position,__adapterId)
        }
    }
}
