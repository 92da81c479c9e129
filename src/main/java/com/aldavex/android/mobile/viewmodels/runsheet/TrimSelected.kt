/*
 * Page UI event carrying the single option item chosen for trim.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class TrimSelected(
    val item: SelectQuestionOptionItem
) : RunSheetPageUIEvent()
