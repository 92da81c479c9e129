/*
 * A list-item view that keeps a Material RangeSlider and two text boxes in sync, then reports the
 * chosen range as a SliderState. setValues must be called first: it stores config and state,
 * applies the config (bounds, step, headings, watchers), then the state (box text, current values,
 * thumbs). A user drag rewrites the box text with the watchers detached. Typing into a box is
 * validated and moves the thumbs. Both paths end in notifyValueUpdated. currentLeftValue and
 * currentRightValue are the shared state behind all of this, and a null right value gives the
 * slider a single thumb.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.FilterRangeListItemBinding
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.design.textwatcher.CurrencyTextWatcher
import com.aldavex.android.core.design.textwatcher.NumericTextWatcher
import com.aldavex.android.core.design.textwatcher.OnTextChangedWatcher
import com.aldavex.android.core.extensions.formatCurrency
import com.aldavex.android.core.extensions.withCommas
import com.aldavex.android.core.inputmethod.ViewInputType
import com.aldavex.android.core.inputmethod.ViewInputType.CURRENCY_WHOLE
import com.aldavex.android.core.inputmethod.ViewInputType.NUMERIC_COMMAS
import com.aldavex.android.core.util.hideSoftKeyboard
import com.google.android.material.slider.RangeSlider
import kotlin.math.roundToInt

/** Custom Constraint Layout to handle building a Range Slider with two text inputs  */
class FilterSliderListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the layout's children become direct children of this
     * view.
     */
    private val binding: FilterRangeListItemBinding = FilterRangeListItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Read by the slider listeners and every validator, so any drag or box edit before setValues
     * fails on the uninitialised property.
     */
    private lateinit var config: SliderConfig

    private var onActionClicked: (() -> Unit)? = null
    /**
     * Invoked after every box edit, valid or not, and once when a drag is released.
     */
    private var sliderValueSetListener: ((state: SliderState) -> Unit)? = null

    /**
     * Base for the copies sent to the listener; only the four value fields are replaced, the rest
     * come from the last setValues.
     */
    private lateinit var state: SliderState
    private var lowerBound: Float = 0F
    private var upperBound: Float = 0F
    private var currentLeftValue: Float = 0F
    /**
     * Null means there is no right value; validation and error text then fall back to upperBound.
     */
    private var currentRightValue: Float? = null

    /**
     * Kept so the watchers can be detached around programmatic setText and removed before
     * applyConfig installs new ones.
     */
    private var leftBoxTextChangedWatcher: OnTextChangedWatcher? = null
    private var rightBoxTextChangedWatcher: OnTextChangedWatcher? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        setUpSlider()

        binding.tvAction.setOnClickListener {
            onActionClicked?.invoke()
        }

    }

    private fun setUpSlider() {
        // Acts only on user drags; the values assignment in updateSliderValues reports fromUser
        // false, so it never loops back here.
        binding.rsSlider.addOnChangeListener { slider, _, fromUser ->
            if (fromUser) {
                if (config.leftValue.isSliderValue) {
                    // The left box takes the smallest thumb value; with one thumb, min and max are
                    // the same value, e.g. values [300] gives 300 to both boxes.
                    val leftValue = slider.values.minOrNull()!!
                    currentLeftValue = leftValue
                    updateLeftBoxValue(valueToString(leftValue, config.leftValue.inputType))
                }
                if (config.rightValue.isSliderValue) {
                    val rightValue = slider.values.maxOrNull()!!
                    currentRightValue = rightValue
                    updateRightBoxValue(valueToString(rightValue, config.rightValue.inputType))
                }
            }
        }
        binding.rsSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                // Hides the keyboard and drops box focus so an open edit does not compete with the
                // drag.
                this@FilterSliderListItem.hideSoftKeyboard()
                binding.etLeftBox.clearFocus()
                binding.etRightBox.clearFocus()
            }

            // Thumbs can only sit inside the slider range, so box errors on slider-driven sides
            // are cleared before the single release notification.
            override fun onStopTrackingTouch(slider: RangeSlider) {
                if (config.leftValue.isSliderValue) {
                    binding.tilLeftBox.error = null
                }
                if (config.rightValue.isSliderValue) {
                    binding.tilRightBox.error = null
                }
                notifyValueUpdated()
            }
        })
    }

    /**
     * Public entry point; config and state are stored before applying because the apply steps and
     * later callbacks read the fields.
     */
    fun setValues(
        sliderState: SliderState,
        sliderConfig: SliderConfig
    ) {
        // Hold onto data to evaluate when setting values
        config = sliderConfig
        state = sliderState

        // Bind config
        applyConfig(sliderConfig)

        // Bind core state
        applyState(sliderState)
    }

    private fun applyConfig(sliderConfig: SliderConfig) {
        // Set bounds to eval and to define slider values
        lowerBound = sliderConfig.lowerBound.toFloat()
        upperBound = sliderConfig.upperBound.toFloat()

        // Slider configuration
        binding.rsSlider.valueFrom = lowerBound
        binding.rsSlider.valueTo = upperBound
        // The slider's values must land on this step grid, which is why updateSliderValues snaps
        // them when the step is not 1.
        binding.rsSlider.stepSize = sliderConfig.incrementSteps.toFloat()

        // Top box configuration
        binding.headingGroup.show(sliderConfig.heading != null || sliderConfig.actionTitle != null)
        binding.tvHeading.text = sliderConfig.heading
        binding.tvAction.text = sliderConfig.actionTitle
        // The action text only responds to taps when a non-blank title is configured.
        binding.tvAction.isClickable = sliderConfig.actionTitle.isNullOrBlank().not()

        // Left Text Box configuration
        binding.tilLeftBox.hint = sliderConfig.leftValue.title
        // Caps the number of characters the box accepts at the configured maximum.
        binding.etLeftBox.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(config.leftValue.inputMaxLength))
        // Removes the previous watcher so calling setValues again does not stack watchers on the
        // same box.
        leftBoxTextChangedWatcher?.let {
            binding.etLeftBox.removeTextChangedListener(it)
        }
        // Watcher is chosen by input type; every branch reports the box text to
        // onLeftValueBoxChanged.
        leftBoxTextChangedWatcher = when(sliderConfig.leftValue.inputType) {
            NUMERIC_COMMAS -> NumericTextWatcher(
                textView = binding.etLeftBox,
                afterTextChanged = ::onLeftValueBoxChanged
            )
            CURRENCY_WHOLE -> CurrencyTextWatcher(
                textView = binding.etLeftBox,
                afterTextChanged = ::onLeftValueBoxChanged
            )
            else -> OnTextChangedWatcher(::onLeftValueBoxChanged)
        }.also { binding.etLeftBox.addTextChangedListener(it) }

        // Right Text Box Configuration
        binding.tilRightBox.hint = sliderConfig.rightValue.title
        binding.etRightBox.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(config.rightValue.inputMaxLength))
        // Same detach-before-replace as the left box.
        rightBoxTextChangedWatcher?.let {
            binding.etRightBox.removeTextChangedListener(it)
        }
        rightBoxTextChangedWatcher = when(sliderConfig.rightValue.inputType) {
            NUMERIC_COMMAS -> NumericTextWatcher(
                textView = binding.etRightBox,
                afterTextChanged = ::onRightValueBoxChanged
            )
            CURRENCY_WHOLE -> CurrencyTextWatcher(
                textView = binding.etRightBox,
                afterTextChanged = ::onRightValueBoxChanged
            )
            else -> OnTextChangedWatcher(::onRightValueBoxChanged)
        }.also { binding.etRightBox.addTextChangedListener(it) }
    }

    /**
     * Runs after applyConfig so the newly installed watchers receive the initial text.
     */
    private fun applyState(sliderState: SliderState) = with(sliderState) {
        // Set values for textbox & text watcher initial state
        leftBoxTextChangedWatcher?.setInitialValue(leftBoxValue)
        rightBoxTextChangedWatcher?.setInitialValue(rightBoxValue)

        // Set values for constants evaluated for on change & update
        currentLeftValue = leftValue.toFloat()
        // The stored right value is only overwritten when the state carries one.
        rightValue?.let {
            currentRightValue = rightValue.toFloat()
        }

        // Bind box configurations
        binding.tilLeftBox.prefixText = leftBoxPrefix
        binding.tilRightBox.suffixText = rightBoxPostFix

        // Handle bind box values
        updateBoxValues(leftValue = leftBoxValue, rightValue = rightBoxValue)

        // Set slider values
        updateSliderValues()
    }

    /**
     * Called by the custom text watchers on the left box to validate the entered text
     * and show an error when it results in an invalid value
     */
    internal fun onLeftValueBoxChanged(inputValue: String?) {
        // Block event if the value is null
        if (inputValue == null) return

        // toFloat is reached only when the left side is a slider value, and then isValueAsMinValid
        // has already parsed the text, so it cannot throw here.
        if (isValueAsMinValid(value = inputValue)) {
            if (config.leftValue.isSliderValue) {
                currentLeftValue = inputValue.toFloat()
                updateSliderValues()
            }
            binding.tilLeftBox.error = null
        }
        else binding.tilLeftBox.error = config.leftValue.getErrorMessage?.invoke() ?:
        getValueBoxErrorText(
            leftValue = lowerBound,
            rightValue = currentRightValue ?: upperBound,
        )

        // Sent even for invalid input: the stored values stay unchanged but the box text goes out
        // as typed.
        notifyValueUpdated()
    }

    /**
     * The range check applies only to slider-driven values; the config's own isValid is always
     * consulted last.
     */
    private fun isValueAsMinValid(value: String): Boolean {
        if (config.leftValue.isSliderValue) {
            val floatValue = value.toFloatOrNull() ?: return false
            if (isValueAsMinSliderValid(floatValue).not()) {
                return false
            }
        }
        return config.leftValue.isValid(value)
    }

    /**
     * With bounds 0..1000 and a right value of 600, a left entry of 700 fails because it would
     * pass the right thumb.
     */
    private fun isValueAsMinSliderValid(newValue: Float): Boolean {
        return if (config.rightValue.isSliderValue) {
            (newValue in lowerBound..upperBound) &&
                    (newValue <= (currentRightValue ?: upperBound))
        } // We don't have a range of defined slider values
        else (newValue in lowerBound..upperBound)
    }

    /**
     * Called by the custom text watchers on the right box to validate the entered text
     * and show an error when it results in an invalid value
     */
    internal fun onRightValueBoxChanged(inputValue: String?) {
        // Block event if the value is null
        if (inputValue == null) return

        // As on the left, parsing is already proven by isValueAsMaxValid before toFloat.
        if (isValueAsMaxValid(value = inputValue)) {
            if (config.rightValue.isSliderValue) {
                currentRightValue = inputValue.toFloat()
                updateSliderValues()
            }
            binding.tilRightBox.error = null
        }
        else binding.tilRightBox.error = config.rightValue.getErrorMessage?.invoke() ?:
        getValueBoxErrorText(
            leftValue = currentLeftValue,
            rightValue = upperBound,
        )

        notifyValueUpdated()
    }

    private fun isValueAsMaxValid(value: String): Boolean {
        if (config.rightValue.isSliderValue) {
            val floatValue = value.toFloatOrNull() ?: return false
            if (isValueAsMaxSliderValid(floatValue).not()) {
                return false
            }
        }
        return config.rightValue.isValid(value)
    }

    /**
     * The right value may not fall below currentLeftValue; e.g. left 200 rejects a right entry of
     * 150.
     */
    private fun isValueAsMaxSliderValid(newValue: Float): Boolean {
        return if (config.rightValue.isSliderValue) {
            (newValue in lowerBound..upperBound) &&
                    (newValue >= currentLeftValue)
        } // We don't have a range of defined slider values
        else (newValue in lowerBound..upperBound)
    }

    /**
     * Each end is formatted with its own side's input type before filling the string resource.
     */
    private fun getValueBoxErrorText(leftValue: Float, rightValue: Float): String {
        return context.getString(
            R.string.base_slider_value_error,
            valueToString(leftValue, config.leftValue.inputType),
            valueToString(rightValue, config.rightValue.inputType)
        )
    }

    /**
     * Float-to-Long conversion truncates, so a current value of 12.7 is reported as 12.
     */
    private fun notifyValueUpdated() {
        sliderValueSetListener?.invoke(
            state.copy(
                leftValue = currentLeftValue.toLong(),
                rightValue = currentRightValue?.toLong(),
                leftBoxValue = binding.etLeftBox.text?.toString(), // Pass the updated values across for bindings,
                rightBoxValue = binding.etRightBox.text?.toString(),
            )
        )
    }

    private fun updateBoxValues(leftValue: String?, rightValue: String?) {
        updateLeftBoxValue(newText = leftValue)
        updateRightBoxValue(newText = rightValue)
    }

    /**
     * When the text already matches, nothing happens, so the cursor and any error stay as they
     * are.
     */
    private fun updateLeftBoxValue(newText: String?) {
        if (binding.etLeftBox.text?.toString() != newText) {
            leftBoxTextChangedWatcher?.let {
                binding.etLeftBox.removeTextChangedListener(it)
            }
            // The watcher is detached during setText so the new text is not fed back into
            // onLeftValueBoxChanged.
            binding.etLeftBox.setText(newText)
            leftBoxTextChangedWatcher?.let {
                binding.etLeftBox.addTextChangedListener(it)
            }
            binding.tilLeftBox.error = null
        }
    }

    private fun updateRightBoxValue(newText: String?) {
        if (binding.etRightBox.text?.toString() != newText) {
            rightBoxTextChangedWatcher?.let {
                binding.etRightBox.removeTextChangedListener(it)
            }
            binding.etRightBox.setText(newText)
            rightBoxTextChangedWatcher?.let {
                binding.etRightBox.addTextChangedListener(it)
            }
            binding.tilRightBox.error = null
        }
    }

    /**
     * Rebuilds the whole thumb list: one entry for the left value and one more only when a right
     * value exists.
     */
    private fun updateSliderValues() {
        val valuesToSet = mutableListOf<Float>()

        // Handle Min Value of Slider
        if (isValueAsMinValid(value = currentLeftValue.toString())) {
            valuesToSet.add(currentLeftValue)
        } else {
            binding.tilLeftBox.error = config.leftValue.getErrorMessage?.invoke() ?:
            getValueBoxErrorText(
                leftValue = lowerBound,
                rightValue = currentRightValue ?: upperBound,
            )
            // An invalid left value falls back to lowerBound on a two-thumb slider, but to
            // upperBound when the left is the only slider value.
            if (config.rightValue.isSliderValue) {
                valuesToSet.add(lowerBound)
            }
            else {
                valuesToSet.add(upperBound)
            }
        }

        // Handle Max Value of Slider
        currentRightValue?.let {
            if (isValueAsMaxValid(it.toString())) {
                valuesToSet.add(it)
            } else {
                binding.tilRightBox.error = config.rightValue.getErrorMessage?.invoke() ?:
                getValueBoxErrorText(
                    leftValue = currentLeftValue,
                    rightValue = upperBound,
                )
                // An invalid right value pins the right thumb to upperBound.
                valuesToSet.add(upperBound)
            }
        }

        // Snap values to the step size unless stepping by one
        binding.rsSlider.values = if (config.incrementSteps == 1L) valuesToSet else
            valuesToSet.map { toIncrementalDivisibleInt(value = it) }
    }

    /**
     * Fun little snippet to define the next closest value that is incremental to the step size
     */
    private fun toIncrementalDivisibleInt(value: Float): Float {
        val base = config.incrementSteps
        // Divides, rounds to the nearest whole number of steps and multiplies back; an exact half
        // such as 125/50 = 2.5 rounds up to 3, giving 150.
        return ((value / base).roundToInt().toLong() * base)
            .toFloat()
    }

    /** Handle parsing the value to the set input type as string*/
    private fun valueToString(value: Float, viewInputType: ViewInputType): String {
        // toInt truncates any fraction before formatting, so 1234.9 is shown as 1234 in the chosen
        // style.
        return when (viewInputType) {
            CURRENCY_WHOLE -> value.toInt().formatCurrency(0, "$0")
            NUMERIC_COMMAS -> value.toInt().withCommas()
            else -> value.toInt().toString()
        }
    }

    fun setOnActionClickedListener(listener: (() -> Unit)?) {
        // Replaces any previous listener; passing null disables the action callback.
        onActionClicked = listener
    }

    fun setOnSliderValueSelectedListener(listener: ((state: SliderState) -> Unit)?) {
        // Replaces any previous listener; passing null stops value notifications.
        sliderValueSetListener = listener
    }

}
