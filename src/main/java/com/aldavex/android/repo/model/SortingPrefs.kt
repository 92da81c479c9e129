/*
 * Holds two mutable sort strings, buying-ended and selling-ended, both defaulting to empty.
 */
package com.aldavex.android.repo.model

data class SortingPrefs(var buyingEnded: String = "", var sellingEnded: String = "")
