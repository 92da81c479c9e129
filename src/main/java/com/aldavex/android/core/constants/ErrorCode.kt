package com.aldavex.android.core.constants

/**
 * Marker interface implemented by error code enums.
 */
interface ErrorCode
