/*
 * Dealership id and name are required; the account rep's name, email and phone may be null.
 */
package com.aldavex.android.core.models.business.dealership

data class AccountRepInformation(
    val dealershipID: String,
    val dealershipName: String,
    val accountRepName: String?,
    val accountRepEmail: String?,
    val accountRepPhone: String?,
)
