/*
 * Holds one vehicle trim's identifying and descriptive fields as plain strings.
 */
package com.aldavex.android.mobile.usecase.repositories

data class Trim(
    val id: String,
    val description: String,
    val model: String,
    val trim: String,
    val style: String,
    val drivetrain: String,
    val transmission: String
)
