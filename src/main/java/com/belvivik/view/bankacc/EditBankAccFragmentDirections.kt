/*
 * Builds the navigation actions available from the bank-account edit screen: one moves to the
 * bank-account screen, and one reuses the notification action from the home graph.
 */
package com.belvivik.view.bankacc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class EditBankAccFragmentDirections private constructor() {
  companion object {
    fun actionEditBankAccFragmentToBankAccFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editBankAccFragment_to_bankAccFragment)

    /**
     * Delegates to NavGraphHomeeDirections, so this screen exposes the same notification action as
     * that graph.
     */
    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
