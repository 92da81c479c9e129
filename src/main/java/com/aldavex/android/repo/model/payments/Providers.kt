/*
 * Wraps the provider list in one object, empty by default.
 */
package com.aldavex.android.repo.model.payments

data class Providers(
        val providers: List<Provider> = emptyList()
)
