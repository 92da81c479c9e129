/*
 * Error subclass that carries only a message string.
 */
package com.aldavex.android.core.auth.usecase

class LegacyInformationError(message: String) : Error(message)
