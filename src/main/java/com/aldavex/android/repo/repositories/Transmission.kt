/*
 * Has the same id and name shape as SimpleOption but is a separate type.
 */
package com.aldavex.android.repo.repositories

data class Transmission(val id: String, val name: String)
