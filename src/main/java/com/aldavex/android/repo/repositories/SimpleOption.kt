/*
 * Holds a String id and a name; as a data class it has value equality.
 */
package com.aldavex.android.repo.repositories

data class SimpleOption(val id: String, val name: String)
