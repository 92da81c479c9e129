/*
 * Payment failure type; extends Error, so catching Exception misses it.
 */
package com.aldavex.android.repo.repositories.payments

class PaymentsError(message: String) : Error(message) {}
