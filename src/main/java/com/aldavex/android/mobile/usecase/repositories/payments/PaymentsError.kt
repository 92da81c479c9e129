/*
 * A message-only subclass of Error, so handlers that catch only Exception will not catch it.
 */
package com.aldavex.android.mobile.usecase.repositories.payments

class PaymentsError(message: String): Error(message)
