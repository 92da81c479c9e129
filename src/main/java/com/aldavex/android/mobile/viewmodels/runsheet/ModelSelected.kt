/*
 * A RunSheetPageUIEvent that carries one SelectQuestionOptionItem; two instances with equal items
 * are equal.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class ModelSelected(val item: SelectQuestionOptionItem) : RunSheetPageUIEvent()
