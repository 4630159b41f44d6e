/*
 * Groups appointments into three separate lists: new requests, current ones and past ones.
 */
package com.belvivik.Model.appointmentList

data class Body(
    val newrequest: List<newRequest>,
    val current: List<Current>,
    val past: List<Past>
)
