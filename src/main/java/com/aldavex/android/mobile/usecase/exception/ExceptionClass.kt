package com.aldavex.android.mobile.usecase.exception

/**
 * Declares ExceptionClass, an empty class with no fields or methods.
 */
class ExceptionClass
