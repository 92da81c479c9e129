/*
 * Single-method callback interface; implementers receive a non-null URL string when onClick is
 * invoked.
 */
package com.aldavex.android.mobile.viewmodels

interface LearnMoreListener {
    fun onClick(url: String)
}
