/*
 * Holds one provider's service record and its list of skill price-time entries; marked
 * Serializable, like its nested entries.
 */
package com.belvivik.Model.barberService

import java.io.Serializable

data class Body(
    val created_at: String,
    val id: Int,
    val provider_id: Int,
    val service_name: String?,
    val services: String,
    val skills_price_times: ArrayList<SkillsPriceTime>,
    val status: Int,
    val updated_at: Any
):Serializable
