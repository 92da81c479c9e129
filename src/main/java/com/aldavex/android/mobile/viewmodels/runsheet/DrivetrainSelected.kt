/*
 * A RunSheetPageUIEvent that holds one SelectQuestionOptionItem, with value-based equals and copy.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class DrivetrainSelected(val item: SelectQuestionOptionItem) : RunSheetPageUIEvent()
