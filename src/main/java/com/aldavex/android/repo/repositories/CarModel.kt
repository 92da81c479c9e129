/*
 * Pairs a car model's option id with its display name.
 */
package com.aldavex.android.repo.repositories

data class CarModel(val id: String, val name: String)
