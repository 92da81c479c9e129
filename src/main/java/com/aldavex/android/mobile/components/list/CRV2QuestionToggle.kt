/*
 * Shows one condition-report question as a row with a title, a definition that can collapse, and
 * either a switch or a read-only "yes" label. setQuestion stores the question and updateView binds
 * it. Switching on marks the question selected and builds a text, range or multi-value input in
 * the answer container. That input writes edits straight back into the answer objects taken from
 * the question. Read-only questions instead list their stored answers as a table. validateQuestion
 * later inspects the answer fields these paths fill in and gives the failing input an error
 * background.
 */
package com.aldavex.android.mobile.components.list

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.design.crv2.CrV2FormParser
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.components.crv2.CRV2MultiValueInput
import com.aldavex.android.mobile.components.crv2.CRV2RangeInput
import com.aldavex.android.mobile.components.crv2.CRV2TextInput
import com.aldavex.android.mobile.databinding.ComponentCrv2ToggleListElementBinding
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Answer
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2MultivalueAnswer
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Question
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2RangeAnswer
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2TextAnswer

class CRV2QuestionToggle : LinearLayout {
    private var question: CRV2Question? = null
    private var textAnswer: CRV2TextAnswer? = null
    private var rangeAnswer: CRV2RangeAnswer? = null
    private var multiValueAnswer: List<CRV2Answer>? = null
    private var answerComponent: LinearLayout? = null
    /**
     * Created during property initialization, which runs before any constructor body, so the child
     * views exist by the time setupView and updateView run.
     */
    private val binding: ComponentCrv2ToggleListElementBinding = ComponentCrv2ToggleListElementBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    private var readOnlyQuestionsCount = 0

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupView()
    }

    /**
     * The view reads and writes this same object's selected flag and answers, so the caller sees
     * edits without a separate save step.
     */
    fun setQuestion(q: CRV2Question) {
        question = q
        updateView()
    }

    private fun setupView() {
        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    }

    /**
     * Does nothing while no question has been set.
     */
    fun updateView() {
        question?.apply {
            binding.crItemTitle.text = questionTitle
            binding.crItemSubtitle.text = tag_definition
            // Collapse long definitions to two lines with a read-more toggle
            binding.crItemSubtitle.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the check runs once; lineCount is only meaningful after
                    // layout, which is why it waits for a global layout pass.
                    binding.crItemSubtitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // A definition that wraps to 4 lines is clipped to 2 with an ellipsis and the
                    // read-more button is shown; at 1 or 2 lines the button keeps its layout
                    // visibility.
                    if (binding.crItemSubtitle.lineCount > 2) {
                        binding.readMoreBtn.visibility = View.VISIBLE
                        binding.readMoreBtn.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        binding.crItemSubtitle.maxLines = 2
                        binding.crItemSubtitle.ellipsize = TextUtils.TruncateAt.END
                    }
                }
            })
            binding.readMoreBtn.setOnClickListener {
                // The expanded or collapsed state is read from the button's own label, compared
                // without case against read_more, so the label must start as read_more for the
                // first tap to expand.
                if (binding.readMoreBtn.text.toString().equals(resources.getString(R.string.read_more), ignoreCase = true)) {
                    binding.crItemSubtitle.maxLines = Integer.MAX_VALUE
                    binding.readMoreBtn.setText(R.string.read_less)
                } else {
                    // Ellipsizing set by the layout listener stays in force, so collapsing again
                    // shows the ellipsis.
                    binding.crItemSubtitle.maxLines = 2
                    binding.readMoreBtn.text = resources.getString(R.string.read_more)
                }

            }
            binding.crItemSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selected = true
                    // Drops any input built by an earlier toggle, so switching off and on again
                    // rebuilds it from the current answer values instead of stacking duplicates.
                    binding.answerContainer.removeView(answerComponent)
                    when (questionType) {
                        TEXT -> {
                            // Requires a non-empty answer list whose first element is a
                            // CRV2TextAnswer; otherwise first() or the cast throws.
                            textAnswer = answer.first() as CRV2TextAnswer
                            setupTextAnswer()
                        }
                        RANGE -> {
                            rangeAnswer = answer.first() as CRV2RangeAnswer
                            setupRangeAnswer()
                        }
                        MULTIVALUED -> {
                            multiValueAnswer = answer
                            setupMultivalueAnswer()
                        }
                    }
                    // For a questionType other than the three constants, answerComponent keeps
                    // whatever value it already had.
                    binding.answerContainer.addView(answerComponent)
                    binding.answerContainer.visibility = View.VISIBLE
                } else {
                    selected = false
                    // Only hides the input; values already typed stay in the answer objects.
                    binding.answerContainer.visibility = View.GONE
                }
                binding.answerContainer.requestFocus()
            }

            if (selected) {
                // Set after the listener is attached, so restoring a selected question runs the
                // same input-building path as a user tap.
                binding.crItemSwitch.isChecked = true
            }

            // Read-only questions show their answers as text instead of an editable input
            if (read_only) {
                readOnlyQuestionsCount++
                binding.crItemSwitch.visibility = View.GONE
                binding.crItemSwitchText.visibility = View.VISIBLE
                // Runs after the isChecked restore above, which may have built and shown an
                // editable input; hiding it here leaves only the read-only display.
                binding.answerContainer.visibility = View.GONE

                if (selected) {
                    binding.crItemSwitchText.text = resources.getString(R.string.yes)
                    binding.crItemSwitchText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                }
                // Each type is shown differently: range as a min row and a max row, text in place
                // of the definition, and multi-value as one row per entry.
                when (questionType) {
                    RANGE -> {
                        rangeAnswer = answer.first() as CRV2RangeAnswer
                        val answerValueDisplayList = arrayListOf<CrV2FormParser.DisplayTuple>()

                        rangeAnswer?.apply {
                            val minDisplayValue: String = CrV2FormParser.getDisplayString(minValue, minSuffix)
                            val maxDisplayValue: String = CrV2FormParser.getDisplayString(maxValue, maxSuffix)
                            answerValueDisplayList.add(CrV2FormParser.DisplayTuple(minLabel, minDisplayValue))
                            answerValueDisplayList.add(CrV2FormParser.DisplayTuple(maxLabel, maxDisplayValue))

                        }
                        addAnswerView(answerValueDisplayList)
                    }
                    TEXT -> {
                        textAnswer = answer.first() as CRV2TextAnswer
                        val answerValue: String = textAnswer?.value ?: ""
                        // Replaces the definition text with the answer, or with an empty string
                        // when the value is null.
                        binding.crItemSubtitle.text = answerValue
                    }
                    MULTIVALUED -> {
                        multiValueAnswer = answer
                        val answerValueDisplayList = arrayListOf<CrV2FormParser.DisplayTuple>()

                        answer.forEach {
                            // Entries of any other answer type are skipped.
                            if (it is CRV2MultivalueAnswer) {
                                answerValueDisplayList.add(
                                    CrV2FormParser.DisplayTuple(
                                        it.displayName,
                                        CrV2FormParser.getDisplayString(it.value, it.suffix)
                                    )
                                )
                            }
                        }
                        addAnswerView(answerValueDisplayList)

                    }
                }
            }
        }
    }

    /**
     * Hides the subtitle even when the list is empty or null. Table rows are appended to the
     * container, not swapped in.
     */
    private fun addAnswerView(tableItems: ArrayList<CrV2FormParser.DisplayTuple>?) {
        binding.crItemSubtitle.visibility = View.GONE
        if (tableItems != null && tableItems.size > 0) {
            for (view in CrV2FormParser.getNestedTableView(LayoutInflater.from(context), tableItems)) {
                binding.readOnlyAnswerContainer.addView(view)
            }
            binding.readOnlyAnswerContainer.visibility = View.VISIBLE
        }
    }

    private fun setupTextAnswer() {
        val input = CRV2TextInput(context)
        if (textAnswer?.required == true) {
            input.getRequiredHintText().visibility = View.VISIBLE
        }
        val currentAnswer = textAnswer?.value ?: ""
        // When text is present the cursor is placed after it, so the user continues typing at the
        // end.
        if (!currentAnswer.isNullOrBlank()) {
            input.getTextInput().setText(currentAnswer)
            input.getTextInput().setSelection(currentAnswer.length)
        }
        input.getTextInput().addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit goes straight into the shared answer object that validateQuestion
                // checks.
                textAnswer?.value = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        answerComponent = input
    }

    private fun setupRangeAnswer() {
        val input = CRV2RangeInput(context)
        rangeAnswer?.apply {
            if (required) {
                input.getRequiredHintRange().visibility = VISIBLE
            }
            input.getRowTitleLow().text = minLabel
            input.getRowTitleHigh().text = maxLabel
            input.getRowMinInput().hint = minPlaceholder
            input.getRowMaxInput().hint = maxPlaceholder

            // Stored doubles are shown via toString, so 12 appears as "12.0" and an unset 0 as
            // "0.0".
            val minValueText: String = minValue.toString()
            val maxValueText: String = maxValue.toString()

            // A blank suffix leaves the layout's default suffix text in place.
            if (!minSuffix.isBlank()) {
                input.getRowMinSuffix().text = minSuffix
            }

            if (!maxSuffix.isBlank()) {
                input.getRowMaxSuffix().text = maxSuffix
            }

            input.getRowMinInput().setText(minValueText)
            input.getRowMinInput().setSelection(minValueText.length)
            input.getRowMaxInput().setText(maxValueText)
            input.getRowMaxInput().setSelection(maxValueText.length)


            input.getRowMinInput().addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val valueStr = s.toString()
                    if (!valueStr.isBlank()) {
                        // Unparseable text such as "-" or "abc" becomes 0.0, the same as blank
                        // input, while "1.5" becomes 1.5.
                        this@apply.minValue = valueStr.toDoubleOrNull() ?: 0.0
                    } else {
                        this@apply.minValue = 0.0
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })

            input.getRowMaxInput().addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val valueStr = s.toString()
                    if (!valueStr.isBlank()) {
                        // Same parsing as the minimum field, written to maxValue.
                        this@apply.maxValue = valueStr.toDoubleOrNull() ?: 0.0
                    } else {
                        this@apply.maxValue = 0.0
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
        }
        answerComponent = input
    }

    private fun setupMultivalueAnswer() {
        // This local shadows the field until the last line stores it; validation of the entries is
        // left to this input.
        val answerComponent = CRV2MultiValueInput(context)
        multiValueAnswer?.let {
            answerComponent.setAnswers(it)
        }

        this.answerComponent = answerComponent
    }


    fun validateQuestion(): Boolean {
        // A question that was never set fails validation.
        if (question == null) {
            return false
        }
        // An unselected question passes whatever its answers hold.
        if (question?.selected == true) {
            // Whitespace-only text counts as blank, so "  " fails a required text answer.
            if (textAnswer?.required == true &&
                textAnswer!!.value.isBlank()) {
                if (answerComponent != null && answerComponent is CRV2TextInput) {
                    (answerComponent as CRV2TextInput).getTextInput().setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.error_edittext_bg
                        )
                    )
                }
                return false
            }
            if (rangeAnswer?.required == true) {
                // Zero is treated as unset, and the minimum is checked first. With min 0 and max 0
                // only the min field is marked; with min 5 and max 0 the max field is marked.
                if (rangeAnswer!!.minValue == 0.0) {
                    if (answerComponent != null && answerComponent is CRV2RangeInput) {
                        (answerComponent as CRV2RangeInput).getRowMinInput().setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.error_edittext_bg
                            )
                        )
                    }
                    return false
                } else if (rangeAnswer!!.maxValue == 0.0) {
                    if (answerComponent != null && answerComponent is CRV2RangeInput) {
                        (answerComponent as CRV2RangeInput).getRowMaxInput().setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.error_edittext_bg
                            )
                        )
                    }
                    return false
                }

            }
            // Delegates to the multi-value input's own check, casting answerComponent to
            // CRV2MultiValueInput.
            if (multiValueAnswer != null &&
                answerComponent != null
                ) {
                answerComponent!!.let {
                    if (!(it as CRV2MultiValueInput).validateMultiValue()) {
                        return false
                    }
                }
            }

        }
        return true
    }
    /**
     * Matched against questionType in updateView to choose how the answer is built and displayed.
     */
    companion object {
        const val TEXT = "TEXT"
        const val RANGE = "RANGE"
        const val MULTIVALUED = "MULTIVALUED"
    }
}
