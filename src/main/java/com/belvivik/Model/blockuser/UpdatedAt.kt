/*
 * Same single-string wrapper shape as CreatedAt; Body.updatedAt holds an instance of it.
 */
package com.belvivik.Model.blockuser

data class UpdatedAt(
    val `val`: String
)
