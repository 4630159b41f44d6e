/*
 * Gives this screen one navigation action by forwarding to NavGraphHomeeDirections; the private
 * constructor leaves only the companion usable.
 */
package com.belvivik.view.otheruserprofile

import androidx.navigation.NavDirections

import com.belvivik.NavGraphHomeeDirections

class OtherProfileFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections = NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
