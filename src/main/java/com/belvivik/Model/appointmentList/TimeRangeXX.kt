/*
 * Declares an empty class carrying no fields, state or behavior.
 */
package com.belvivik.Model.appointmentList

class TimeRangeXX
