/*
 * Builds the navigation actions that leave the payment screen. Companion factory methods wrap
 * string arguments in private data classes that implement NavDirections. Each class pairs a fixed
 * action id from R with a Bundle that getArguments builds on demand. A navigation controller reads
 * both to open the review-order or edit-bank-account destination. The notification action is
 * handed to NavGraphHomeeDirections. The private constructor and private classes leave the
 * companion methods as the only way to create these directions.
 */
package com.belvivik.view.payment

import android.`annotation`.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class PaymentFragmentDirections private constructor() {
  private data class ActionPaymentFragmentToReviewOrderFragment(
    public val selectedCardPosition: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_paymentFragment_to_reviewOrderFragment

      @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key must match the argument name the review-order destination reads, since each call
        // builds a fresh Bundle with only this one entry.
        result.putString("selectedCardPosition", this.selectedCardPosition)
        return result
      }
  }

  private data class ActionPaymentFragmentToEditBankAccFragment(
    public val screenTypee: String = "\"\"",
    public val bankName: String = "\"\"",
    public val cardNumber: String = "\"\"",
    public val accountHolderName: String = "\"\"",
    public val expiryMonth: String = "\"\"",
    public val expiryYear: String = "\"\"",
    public val position: String = "\"\"",
    public val adapterId: String = "\"\"",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_paymentFragment_to_editBankAccFragment

      @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The Bundle key is screen_typee with an underscore rather than the property name, so the
        // receiving screen must read that exact key.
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
  }

  public companion object {
    public fun actionPaymentFragmentToReviewOrderFragment(selectedCardPosition: String = ""):
        NavDirections = ActionPaymentFragmentToReviewOrderFragment(selectedCardPosition)

    /**
     * Every parameter has a default, so callers can name only the fields they have, for example
     * screenTypee alone, and the rest keep their defaults.
     */
    public fun actionPaymentFragmentToEditBankAccFragment(
      screenTypee: String = "\"\"",
      bankName: String = "\"\"",
      cardNumber: String = "\"\"",
      accountHolderName: String = "\"\"",
      expiryMonth: String = "\"\"",
      expiryYear: String = "\"\"",
      position: String = "\"\"",
      adapterId: String = "\"\"",
    ): NavDirections = ActionPaymentFragmentToEditBankAccFragment(
      screenTypee,
      bankName,
      cardNumber,
      accountHolderName,
      expiryMonth,
      expiryYear,
      position,
      adapterId,
    )

    /**
     * @see NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment
     */
    public fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
