/*
 * Page UI event carrying a full list of option items, not one.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class TileBrandedDetailSelected(
    val items: List<SelectQuestionOptionItem>
) : RunSheetPageUIEvent()
