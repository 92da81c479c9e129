/*
 * Sealed set of events whose only case, a singleton object, closes the condition report.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

sealed class ConditionReportUIEvent {
    object CloseConditionReport : ConditionReportUIEvent()
}
