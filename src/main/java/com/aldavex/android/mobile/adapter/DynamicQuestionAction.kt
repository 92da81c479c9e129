/*
 * Callbacks for dynamic question inputs; each reports one kind of change, text, integer,
 * selection, click or positive/negative state, with its question.
 */
package com.aldavex.android.mobile.adapter

import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion

interface DynamicQuestionAction {

    fun textChanged(text: String, question: DynamicQuestion)
    fun intChanged(value: Int, question: DynamicQuestion)
    fun boolStateChanged(selected: Boolean, question: DynamicQuestion)
    fun clicked(question: DynamicQuestion)
    fun positiveNegativeStateChange(newValue: Boolean, question: DynamicQuestion)
}
