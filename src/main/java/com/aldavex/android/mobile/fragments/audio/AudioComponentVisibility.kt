/*
 * Lets the fragment's host show or hide the audio component.
 */
package com.aldavex.android.mobile.fragments.audio

interface AudioComponentVisibility {
    fun setVisible(visibility: Int)
}
