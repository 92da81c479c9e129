/*
 * Error subclass reported when the current user has no dealerships.
 */
package com.aldavex.android.core.auth.usecase

class DealersEmptyException(message: String) : Error(message)
