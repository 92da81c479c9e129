/*
 * Renders multivalue answers as option rows. It splits them into shown rows (required, or already
 * holding a value) and hidden extras, which the add control reveals one at a time. Removing an
 * optional row clears its value and rebuilds every row through setupUI, which recomputes both
 * lists from answers. setAnswers must run first, and every answer is cast to CRV2MultivalueAnswer,
 * so any other CRV2Answer subtype throws ClassCastException.
 */
package com.aldavex.android.mobile.components.crv2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.aldavex.android.mobile.databinding.ComponentCrv2MultivaluedQuestionBinding
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Answer
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2MultivalueAnswer

class CRV2MultiValueInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ComponentCrv2MultivaluedQuestionBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * The source list. requiredList and extraList are derived from it again on every setupUI, so
     * edits to those two lists only last until the next rebuild.
     */
    private val answers: MutableList<CRV2Answer> = mutableListOf()
    private var requiredList: MutableList<CRV2MultivalueAnswer> = mutableListOf()
    private var extraList: MutableList<CRV2MultivalueAnswer> = mutableListOf()

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setAnswers(answerList: List<CRV2Answer>) {
        answers.clear()
        answers.addAll(answerList)
        setupUI()
    }

    private fun setupUI() {
        // Example: A(required, ""), B(optional, "5"), C(optional, "") gives requiredList [A, B]
        // and extraList [C].
        requiredList = answers.filter { (it as CRV2MultivalueAnswer).required || it.value.isNotEmpty() }
            .map { it as CRV2MultivalueAnswer }.toMutableList()
        extraList = answers.minus(requiredList).map { it as CRV2MultivalueAnswer }.toMutableList()

        when (extraList.isEmpty()) {
            true -> binding.multivalueAddOption.visibility = View.GONE
            false -> {
                binding.multivalueAddOption.visibility = View.VISIBLE
                // Moves the first extra to the end of requiredList and passes that position as the
                // index, so the new row's remove tag matches its place.
                binding.multivalueAddOption.setOnClickListener {
                    val extra = extraList.removeAt(0)
                    requiredList.add(extra)
                    val index = requiredList.size - 1

                    createOptionView(extra, index)

                    displayAddButton(extraList.isEmpty())
                }
            }
        }

        // Rows are added in requiredList order with index -1, so a row's tag equals its position
        // among the children.
        requiredList.forEach {
            createOptionView(it)
        }
    }

    /**
     *  Based on whether or not it's the last optional answer. Remove the + option
     */

    private fun displayAddButton(bool: Boolean) {
        when (bool) {
            true -> binding.multivalueAddOption.visibility = View.GONE
            false -> binding.multivalueAddOption.visibility = View.VISIBLE
        }
    }

    private fun createOptionView(answer: CRV2MultivalueAnswer, index: Int = -1) {
        val option = CRV2MultivalueOptionListComponent(context)
        option.setAnswer(answer)

        if (!answer.required) {
            option.removeButton.visibility = View.VISIBLE
            when (index == -1) {
                true -> option.removeButton.tag = requiredList.indexOf(answer)
                false -> option.removeButton.tag = index
            }
            option.removeButton.setOnClickListener(removeButtonClickListener)
        }

        binding.optionsList.addView(option)
    }

    /**
     * The tag is the row's position in requiredList. Clearing all views and calling setupUI
     * renumbers every tag, so tags stay aligned after a removal shifts positions.
     */
    private val removeButtonClickListener = OnClickListener {
        (it.tag as Int?)?.apply {
            val removedAnswer = requiredList.removeAt(this)
            // Clearing the value makes setupUI classify the answer as an extra, since it is
            // optional (only optional rows get this listener) and now empty. An added row that is
            // still empty also returns to extras on any rebuild.
            removedAnswer.value = ""
            extraList.add(0, removedAnswer)
            binding.optionsList.removeAllViews()
            setupUI()
        }
        displayAddButton(extraList.isEmpty())
    }

    /**
     * Loops over every row without stopping early, so each row's validateQuestion runs and updates
     * its background. For example, results true, false, true give false, and no rows gives true.
     */
    fun validateMultiValue(): Boolean {
        var completedPass = true
        for (i in 0 until binding.optionsList.childCount) {
            val optionRow = binding.optionsList.getChildAt(i) as CRV2MultivalueOptionListComponent
            val value = optionRow.validateQuestion()
            if (completedPass) {
                completedPass = value
            }
        }
        return completedPass
    }


}
