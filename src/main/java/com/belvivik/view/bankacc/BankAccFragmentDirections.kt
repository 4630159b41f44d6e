/*
 * Builds navigation directions leaving the bank account screen: one call reuses the shared graph's
 * notification action, the other packs eight string arguments into a NavDirections that supplies
 * an action id and a Bundle for navigation.
 */
package com.belvivik.view.bankacc

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

/**
 * The constructor is private, so callers use only the companion functions.
 */
class BankAccFragmentDirections private constructor() {
  public companion object {
    /**
     * Delegates to NavGraphHomeeDirections, so this action comes from the shared graph.
     */
    public fun actionHomeFragment2ToNotificationFragment()
        : NavDirections = NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()

    /**
     * An omitted argument defaults to a two-character string of double quotes, not an empty
     * string.
     */
    public fun actionBankAccFragmentToEditBankAccFragment(
      screenTypee: String = "\"\"",
      bankName: String = "\"\"",
      cardNumber: String = "\"\"",
      accountHolderName: String = "\"\"",
      expiryMonth: String = "\"\"",
      expiryYear: String = "\"\"",
      position: String = "\"\"",
      adapterId: String = "\"\"",
    ): NavDirections = ActionBankAccFragmentToEditBankAccFragment(
      screenTypee = screenTypee,
      bankName = bankName,
      cardNumber = cardNumber,
      accountHolderName = accountHolderName,
      expiryMonth = expiryMonth,
      expiryYear = expiryYear,
      position = position,
      adapterId = adapterId
    )
  }

  /**
   * As a data class, two instances with equal fields compare equal.
   */
  private data class ActionBankAccFragmentToEditBankAccFragment(
      val screenTypee: String = "\"\"",
      val bankName: String = "\"\"",
      val cardNumber: String = "\"\"",
      val accountHolderName: String = "\"\"",
      val expiryMonth: String = "\"\"",
      val expiryYear: String = "\"\"",
      val position: String = "\"\"",
      val adapterId: String = "\"\"",
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_bankAccFragment_to_editBankAccFragment

    /**
     * Each call builds a new Bundle, and its keys must match the argument names the destination
     * reads.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // This key, "screen_typee", differs from the property name.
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
}
