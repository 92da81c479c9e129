/*
 * A Throwable data class whose nullable message also sets Throwable's message.
 */
package com.aldavex.android.mobile.usecase.repositories.arbitrations

data class FileCreationError(override val message: String?) : Throwable(message)
