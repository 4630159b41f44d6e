/*
 * Callback contract through which list items report like, rating and keyboard events by position.
 */
package com.belvivik.interface_like

interface DataInterface {
    fun onLikeClick(pos: Int, liked: String)
    fun onRatingClick(pos: Int)

    fun showKeyboard(pos: Int)
}
