/*
 * Exception whose message comes from its constructor, replacing the inherited message property.
 */
package com.aldavex.android.mobile.viewmodels.payment

data class RequestNotCompleted(override val message: String) : Exception()
