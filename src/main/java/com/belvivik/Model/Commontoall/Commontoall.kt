/*
 * Bundles a Body2 body with an integer code, a message and an integer success flag.
 */
package com.belvivik.Model.Commontoall

import com.dalvadex.Modecommon.Body2

data class Commontoall(
    val body: Body2,
    val code: Int,
    val msg: String,
    val success: Int
)
