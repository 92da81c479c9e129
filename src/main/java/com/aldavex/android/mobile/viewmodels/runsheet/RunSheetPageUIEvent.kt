/*
 * Events a run-sheet page sends upward: three memberless singletons for page commands, and classes
 * pairing a changed or scanned value with the DynamicQuestion it belongs to. Because the base is
 * open rather than sealed, a when over it needs an else branch.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

open class RunSheetPageUIEvent {
    object StartOver : RunSheetPageUIEvent()
    object Retry : RunSheetPageUIEvent()
    object NextPage : RunSheetPageUIEvent()

    data class VinScanned(
        val vin: String?,
        val question: DynamicQuestion
    ) : RunSheetPageUIEvent()
    /**
     * Unlike the data-class events, this and the other plain classes compare by reference, not by
     * value.
     */
    class CustomQuestionClicked(val question: DynamicQuestion) : RunSheetPageUIEvent()
    class PositiveNegativeQuestionChanged(
        val newValue: Boolean,
        val question: DynamicQuestion.PositiveNegativeQuestion
    ) : RunSheetPageUIEvent()

    class BooleanQuestionChanged(
        val selected: Boolean,
        val question: DynamicQuestion.BooleanQuestion
    ) : RunSheetPageUIEvent()

    class SingleSelectQuestionSelected(val question: DynamicQuestion.SingleSelectQuestion) :
        RunSheetPageUIEvent()

    class MultiSelectQuestionSelected(val question: DynamicQuestion.MultiSelectQuestion) :
        RunSheetPageUIEvent()

    data class StringQuestionChanged(val newText: String?, val question: DynamicQuestion.StringQuestion) :
        RunSheetPageUIEvent()

    data class IntQuestionChanged(val value: Int?, val question: DynamicQuestion.IntQuestion) :
        RunSheetPageUIEvent()
}
