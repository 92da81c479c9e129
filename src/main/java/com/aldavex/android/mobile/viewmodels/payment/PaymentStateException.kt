/*
 * An exception that must be given a message, which replaces Throwable's nullable message.
 */
package com.aldavex.android.mobile.viewmodels.payment

data class PaymentStateException (override val message: String): Exception()
