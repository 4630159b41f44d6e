/*
 * Holds the same four fields as Commontoall: a Body2 body, code, message and success.
 */
package com.belvivik.Model.Commontoall

import com.dalvadex.Modecommon.Body2

data class Commontoall2(
    val body: Body2,
    val code: Int,
    val msg: String,
    val success: Int
)
