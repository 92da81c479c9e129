/*
 * UI events for the additional disclosure screen; the only one carries the edited note.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

sealed class AdditionDisclosureUIEvent {
    data class NoteUpdated(val note:String):AdditionDisclosureUIEvent()
}
