/*
 * Thrown by FileUtils when MimeTypeMap has no extension for a MIME type.
 */
package com.aldavex.android.core.util

data class ExtensionNotFound(override val message: String?) : Throwable(message)
