/*
 * Supplies the shared error codes: none, or a generic failure.
 */
package com.aldavex.android.core.constants

enum class BaseErrorCode : ErrorCode {
    NONE,
    GENERIC
}
