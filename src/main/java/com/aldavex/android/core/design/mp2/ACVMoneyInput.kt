/*
 * Turns an inflated text-input layout into a whole-number money field. Every edit passes through
 * one NumericTextWatcher, and the value it reports goes to the callback set by either callback
 * setter; the end icon reports null through that same callback. setValue writes text from
 * withCommas with the watcher detached, so programmatic values never reach the callback. The other
 * setters forward hint, error, helper text, placeholder, colour, IME action and focus to the inner
 * views.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.AcvMoneyInputBinding
import com.aldavex.android.core.design.textwatcher.NumericTextWatcher
import com.aldavex.android.core.extensions.withCommas
import com.aldavex.android.core.inputmethod.ViewInputType

class ACVMoneyInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: AcvMoneyInputBinding = AcvMoneyInputBinding.inflate(LayoutInflater.from(context), this)

    private var callback: ((newAmount: String?) -> Unit)? = null

    /**
     * One instance is kept so that setValue removes exactly the watcher init added; the lambda
     * reads callback at each edit, so a later setter takes effect without re-registering.
     */
    private val moneyTextWatcher: NumericTextWatcher by lazy {
        NumericTextWatcher(binding.moneyInputEditText) { callback?.invoke(it) }
    }

    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = params
        with(binding.moneyInputEditText) {
            inputType = ViewInputType.CURRENCY_WHOLE.inputType
            // The 11-character cap counts every character in the field, including any separators.
            filters = arrayOf(InputFilter.LengthFilter(RESERVE_PRICE_INPUT_LENGTH_MAX))
            addTextChangedListener(moneyTextWatcher)
        }
    }

    fun setError(error: String?) {
        binding.moneyInputLayout.error = error
    }

    fun setHint(hint: String) {
        binding.moneyInputLayout.hint = hint
    }

    fun getValue(): String? = binding.moneyInputEditText.text?.toString()

    fun setValue(value: Int?) {
        with(binding.moneyInputEditText){
            // Detaching first keeps setText from echoing the value back through the callback.
            removeTextChangedListener(moneyTextWatcher)
            setText(value.withCommas())
            addTextChangedListener(moneyTextWatcher)
        }
    }

    fun setPlaceHolderValue(value: Int?) {
        binding.moneyInputLayout.placeholderText = value.withCommas()
    }

    fun setBoxBackgroundColorResource(@ColorRes boxBackgroundColorId: Int){
        binding.moneyInputLayout.setBoxBackgroundColorResource(boxBackgroundColorId)
    }

    fun setTextWatcherCallback(callback: (newAmount: String?) -> Unit) {
        this.callback = callback

        binding.moneyInputLayout.setEndIconOnClickListener {
            // Reads callback at tap time, so a callback replaced later still gets the null.
            this@ACVMoneyInput.callback?.invoke(null)
        }
    }

    fun setErrorMessage(errorMessage: String?) {
        binding.moneyInputLayout.error = errorMessage
        binding.moneyInputLayout.errorIconDrawable = null
    }

    fun setBottomHelperText(text: String?){
        binding.moneyInputLayout.isHelperTextEnabled = true
        binding.moneyInputLayout.helperText = text
    }

    fun setInputFocusable(focusable: Boolean) {
        if (focusable) {
            binding.moneyInputLayout.requestFocus()
            // The keyboard is shown one second after focus is requested; passing false does
            // nothing and does not clear focus.
            binding.moneyInputEditText.postDelayed({
                val keyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                keyboard?.showSoftInput(binding.moneyInputEditText, InputMethodManager.SHOW_IMPLICIT)
            }, 1000)
        }
    }

    fun setImeOptionDone(imeOption: Int) {
        binding.moneyInputEditText.imeOptions = imeOption
    }

    fun setContentDescription(contentDescription: String?) {
        binding.moneyInputLayout.contentDescription = contentDescription
    }

    fun setTextWatcherWithClearIcon(callback: (newAmount: String?) -> Unit) {
        // Unlike setTextWatcherCallback, this installs no end-icon listener, so any earlier one
        // stays in place.
        this.callback = callback
    }

    companion object {
        private const val RESERVE_PRICE_INPUT_LENGTH_MAX = 11
    }
}
