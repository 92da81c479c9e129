/*
 * Error subclass raised when a dealership id or name cannot be found for the current user.
 */
package com.aldavex.android.core.auth.usecase

class DealerNotFoundException(message: String) : Error(message)
