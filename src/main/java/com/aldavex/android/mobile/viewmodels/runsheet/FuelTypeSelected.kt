/*
 * Has the same shape as DrivetrainSelected: a RunSheetPageUIEvent that carries a single
 * SelectQuestionOptionItem.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class FuelTypeSelected(val item: SelectQuestionOptionItem) : RunSheetPageUIEvent()
