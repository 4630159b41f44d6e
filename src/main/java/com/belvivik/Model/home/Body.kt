/*
 * Groups lists of banners, categories and Nearme entries with chat and notification counts.
 */
package com.belvivik.Model.home

data class Body(
    val banners: List<Banner>,
    val categorie: List<Categorie>,
    val chatcount: Int,
    val nearme: List<Nearme>,
    val notificationscount: Int
)
