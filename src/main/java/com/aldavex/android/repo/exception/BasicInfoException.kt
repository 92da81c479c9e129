/*
 * Carries a message plus a list of type strings for the caller.
 */
package com.aldavex.android.repo.exception

class BasicInfoException(message: String, val types: List<String>) : Exception(message)
