/*
 * Error subclass built from a key and a message, with the message passed to Error.
 */
package com.aldavex.android.core.auth.usecase

class ImproperUserdataError(key: String, message: String) : Error(message)
