/*
 * Immutable state holding one flag, which is false unless set explicitly.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

data class SIAAuctionState(
    val isSIAAuction: Boolean = false
)
