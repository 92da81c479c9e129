/*
 * Holds a trim's id plus descriptive fields, all non-null strings, including model, drivetrain and
 * transmission.
 */
package com.aldavex.android.repo.repositories

data class Trim(val id: String, val description: String, val model: String, val trim: String, val style: String, val drivetrain: String, val transmission: String)
