/*
 * Declares a source for a server clock offset measured in milliseconds.
 */
package com.aldavex.android.mobile.usecase.repositories

interface ServerOffsetProvider {
    fun getOffsetInMilliseconds(): Long
}
