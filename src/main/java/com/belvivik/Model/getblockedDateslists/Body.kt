/*
 * Groups the appointment list and the blocked date and time list in one serializable container.
 */
package com.belvivik.Model.getblockedDateslists

import java.io.Serializable

data class Body(
    val appointmentlists: List<appointmentlists>,
    val blockdatesTimes: List<BlockdatesTime>
):Serializable
