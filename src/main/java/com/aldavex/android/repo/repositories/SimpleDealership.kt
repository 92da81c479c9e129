/*
 * Pairs an Int dealership id with a name, unlike SimpleOption's String id.
 */
package com.aldavex.android.repo.repositories

data class SimpleDealership(val id: Int, val name: String)
