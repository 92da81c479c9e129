/*
 * Holds optional clean, average and rough valuation amounts, any of which may be null.
 */
package com.aldavex.android.repo.repositories

data class BlackbookValuation(
    val clean: Int?,
    val average: Int?,
    val rough: Int?
)
