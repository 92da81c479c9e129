/*
 * Page UI event carrying the single option item chosen for vehicle class.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class VehicleClassSelected(
    val item: SelectQuestionOptionItem
) : RunSheetPageUIEvent()
