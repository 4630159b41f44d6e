/*
 * Declares an empty plain class with no properties, so instances compare by identity.
 */
package com.belvivik.Model.acceptDeclineAppointment

class Body (
)
