/*
 * Holds one category entry; implementing java.io.Serializable lets it pass through Java
 * serialization.
 */
package com.belvivik.Model.home

data class Categorie(
    val created_at: String,
    val id: Int,
    val image: String,
    val service_name: String,
    val status: Int,
    val updated_at: String
) : java.io.Serializable
