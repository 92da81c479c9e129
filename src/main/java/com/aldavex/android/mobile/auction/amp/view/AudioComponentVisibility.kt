/*
 * Lets the fragment's host show or hide the audio component with a view visibility value.
 */
package com.aldavex.android.mobile.auction.amp.view

interface AudioComponentVisibility {
    fun setVisible(visibility: Int)
}
