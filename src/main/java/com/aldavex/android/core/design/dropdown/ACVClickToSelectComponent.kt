/*
 * Builds a vertical form field around an EditText, with an uppercase title, a required marker, a
 * sub text line and an error group. The view binding is inflated in a property initializer, which
 * runs before init, so init can read XML attributes straight into the edit text. After
 * construction, callers drive the field through the setters here and through the
 * ACVClickToSelectComponentKt binding adapters, which reach the edit text via getEditText.
 */
package com.aldavex.android.core.design.dropdown

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.AcvClickToSelectComponentBinding
import java.util.Locale

class ACVClickToSelectComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0):
        LinearLayout(context, attrs, defStyle){

    /**
     * attachToRoot is true, so the inflated layout becomes this layout's children and nothing else
     * has to be added.
     */
    private val binding = AcvClickToSelectComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        orientation = VERTICAL
        layoutParams =  LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        if(attrs != null){
            // Only XML-built instances read attributes. recycle sits in finally so the TypedArray
            // is returned even when a read throws.
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.ACVClickToSelectComponent, defStyle, 0)

            try{
                if(attributes.hasValue(R.styleable.ACVClickToSelectComponent_clickToSelectHint)) {

                    val typedValue = TypedValue()
                    attributes.getValue(R.styleable.ACVClickToSelectComponent_clickToSelectHint, typedValue)

                    // A reference-typed value is resolved by resource id through getString. Any
                    // other type is read with getText, which keeps styled text.
                    when(typedValue.type){

                        TypedValue.TYPE_REFERENCE -> {
                            binding.editText.hint = this.context.resources.getString(attributes.getResourceId(R.styleable.ACVClickToSelectComponent_clickToSelectHint, 0))
                        }
                        else ->{
                            binding.editText.hint = attributes.getText(R.styleable.ACVClickToSelectComponent_clickToSelectHint)
                        }

                    }

                }

                if(attributes.hasValue(R.styleable.ACVClickToSelectComponent_appiumContentDescriptor)){
                    val typedValue = TypedValue()
                    when(typedValue.type){
                        TypedValue.TYPE_REFERENCE ->{
                            val appiumDesc = this.context.resources.getString(attributes.getResourceId(R.styleable.ACVClickToSelectComponent_appiumContentDescriptor, R.string.blank))
                            setAppiumDescriptor(appiumDesc)
                        }
                        else ->{
                            // A missing string becomes an empty description instead of null.
                            val appiumDesc = attributes.getString(R.styleable.ACVClickToSelectComponent_appiumContentDescriptor) ?: ""
                            setAppiumDescriptor(appiumDesc)
                        }
                    }
                }

                if( attributes.hasValue(R.styleable.ACVClickToSelectComponent_clickToSelectText)) {
                    binding.editText.setText(attributes.getText(R.styleable.ACVClickToSelectComponent_clickToSelectText))
                }

            }finally {
                attributes.recycle()
            }
        }
    }

    fun getEditText(): EditText{
        return binding.editText
    }

    /**
     * This forwards to the edit text without calling super. The container itself holds no
     * listener, so l fires only for clicks on the edit text.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.editText.setOnClickListener(l)
    }

    fun setDrawableEndIcon(resId: Int){
        // resId goes in the right-hand slot and every other slot is cleared. A later isEnabled
        // call overwrites it with the dropdown icon or with nothing.
        binding.editText.setCompoundDrawablesWithIntrinsicBounds(0,0, resId, 0)
    }


    fun setTitle(title: String?){
        // Locale.ROOT keeps the upper-casing independent of the device language; for example,
        // "make" becomes "MAKE". A non-null title does not make an earlier hidden title visible
        // again.
        binding.title.text = title?.uppercase(Locale.ROOT)

        if(title == null){
            binding.title.visibility = View.GONE
        }
    }

    fun hideTitle(hide: Boolean){
        // Passing false leaves the current visibility unchanged.
        if(hide){
            binding.title.visibility = View.GONE
        }
    }

    fun setRequired(required: Boolean) {
        if(required){
            binding.titleHint.visibility = View.VISIBLE
        }else{
            binding.titleHint.visibility = View.GONE
        }
    }

    fun setSubText(subText: String) {
        binding.subText.text = subText
    }

    fun setSubTextSpannable(subText: Spannable) {
        binding.subText.text = subText
    }

    fun setSubTextVisible(visible: Boolean) {
        if(visible) {
            binding.subText.visibility = View.VISIBLE
        } else {
            binding.subText.visibility = View.GONE
        }
    }

    /**
     * String is more specific than View's CharSequence parameter, so callers passing a String
     * reach this overload and label the edit text, not the container.
     */
    fun setContentDescription(contentDescription: String) {
        binding.editText.contentDescription = contentDescription
    }

    /**
     * This does not override View.isEnabled. It restyles the edit text and toggles its clickable,
     * focusable and enabled flags together. setInputErrorText also sets the background, so
     * whichever runs last decides it.
     */
    fun isEnabled(enabled: Boolean){
        if(enabled){
            binding.editText.setBackgroundResource(R.drawable.dynamic_questions_field_bg)
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dropdown_icon, 0)
        }else{
            binding.editText.setBackgroundColor(Color.WHITE)
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        binding.editText.isClickable = enabled
        binding.editText.isFocusable = enabled
        binding.editText.isEnabled = enabled

    }

    fun setInputErrorText(error: String?) {
        // Hiding the group leaves the old message in the error view.
        if(error.isNullOrEmpty()){
            binding.errorGroup.visibility = View.GONE
            binding.editText.setBackgroundResource(R.drawable.dynamic_questions_field_bg)
        }else{
            binding.errorGroup.visibility = View.VISIBLE
            binding.error.text = error
            binding.editText.setBackgroundResource(R.drawable.dynamic_question_error_field_bg)
        }
    }

    fun setErrorTextContentDescription(contentDescription: String?){
        binding.error.contentDescription = contentDescription
    }

}
