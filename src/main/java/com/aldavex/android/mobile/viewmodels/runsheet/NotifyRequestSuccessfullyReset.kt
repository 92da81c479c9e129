/*
 * A singleton RequestInspectionAction with no payload, matched in a when the same way as
 * NotifyPageCompleted.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

object NotifyRequestSuccessfullyReset : RequestInspectionAction()
