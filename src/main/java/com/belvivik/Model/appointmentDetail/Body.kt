/*
 * Holds one appointment's full detail: provider, user, booked services, time range, rating, and
 * payment, tip and commission amounts.
 */
package com.belvivik.Model.appointmentDetail

import com.belvivik.Model.userReviewsList.RatingReviewsImage
import java.io.Serializable

/**
 * Serializable lets the whole object pass through Java serialization, but every nested object it
 * holds must also be serializable or writing it fails at runtime.
 */
data class Body(
    val admin_ammount: Double,
    val admin_commission_percentage: Int,
    val charge_id: String,
    val created_at: String,
    val date: String,
    val id: Int,
    val item_total_price: String,
    val order_number: Int,
    val payment_status: String,
    val provider_id: Int,
    val providerdetails: Providerdetails,
    val ratingdetails: ratingdetails,
    val review_status: Int,
    val services_appointments: List<ServicesAppointment>,
    val start_time: String,
    val status: String,
    val timeRange: TimeRange,
    val tip_amount: Int,
    var rating_reviews_images: List<RatingReviewsImage>,
    val tip_charge_id: String,
    val tip_transaction_id: String,
    val total_price: Double,
    val total_time: String,
    val transaction_id: String,
    val updated_at: String,
    val user: User,
    val user_id: Int
):Serializable
