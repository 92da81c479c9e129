/*
 * Callbacks through which the virtual lift fragment asks its host to show or hide layouts.
 */
package com.aldavex.android.mobile.fragments

interface VirtualLiftLayoutVisibility {
    fun virtualLiftVisibility(visibility : Int)
    fun frameLayoutVisibility(visibility : Int)
}
