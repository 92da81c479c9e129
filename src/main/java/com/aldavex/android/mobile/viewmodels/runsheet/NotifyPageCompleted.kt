/*
 * A RequestInspectionAction with no data; being an object, it has one shared instance and matches
 * by identity.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

object NotifyPageCompleted : RequestInspectionAction()
