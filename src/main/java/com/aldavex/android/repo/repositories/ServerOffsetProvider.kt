/*
 * Declares one call that returns an offset in milliseconds as a Long.
 */
package com.aldavex.android.repo.repositories

interface ServerOffsetProvider {
    fun getOffsetInMilliseconds(): Long
}
