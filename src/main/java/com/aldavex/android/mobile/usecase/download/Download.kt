package com.aldavex.android.mobile.usecase.download

/**
 * Declares no members.
 */
class Download
