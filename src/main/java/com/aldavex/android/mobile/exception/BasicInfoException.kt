/*
 * An exception that carries a message plus a list of type strings.
 */
package com.aldavex.android.mobile.exception

class BasicInfoException(message: String, val types: List<String>): Exception(message)
