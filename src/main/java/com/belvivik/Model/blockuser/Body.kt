/*
 * Immutable record of one payload whose timestamps are wrapped in CreatedAt and UpdatedAt objects.
 */
package com.belvivik.Model.blockuser

data class Body(
    val createdAt: CreatedAt,
    val id: Int,
    val status: String,
    val updatedAt: UpdatedAt,
    val userby: Int,
    val userto: String
)
