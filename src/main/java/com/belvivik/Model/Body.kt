/*
 * Data holder pairing a title with its text content.
 */
package com.belvivik.Model

data class Body(val content: String, val title: String)
