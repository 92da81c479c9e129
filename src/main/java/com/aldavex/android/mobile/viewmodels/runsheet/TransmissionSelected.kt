/*
 * Page UI event carrying the single option item chosen for transmission.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class TransmissionSelected(
    val item: SelectQuestionOptionItem
) : RunSheetPageUIEvent()
