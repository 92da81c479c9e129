/*
 * Shows one SfpProduct in an inflated layout with an eligibility box, a product details section, a
 * request-increase section and a deny warning. Callers attach click listeners through the setters,
 * call setSelection to reflect which of the positive and negative buttons is chosen, and call
 * updateProductDetails to push every text and visibility flag from a single SfpProduct. The only
 * state is the binding, so each call overwrites what earlier calls set on the same views.
 */
package com.aldavex.android.mobile.components.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ComponentSopraFloorPlanBinding
import com.aldavex.android.mobile.viewmodels.payment.SfpProduct

class SFPComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context,attrs, defStyle) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val view = ComponentSopraFloorPlanBinding.inflate(LayoutInflater.from(context), this, true)


    fun setValuePropsAdapter(adapter: RecyclerView.Adapter<*>){
       view.rvValueProps.adapter = adapter
    }
    fun setNegativeButtonOnClickListener(onClick: OnClickListener){
        view.negativeButton.setOnClickListener(onClick)
    }
    fun setRequestIncreaseOnClickListener(onClick: OnClickListener) {
        view.bRequestIncrease.setOnClickListener(onClick)
    }
    fun setEligibilityBoxRequestIncreaseOnClickListener(onClick: OnClickListener){
        view.bEligibilityBoxRequestIncrease.setOnClickListener(onClick)
    }
    fun setPositiveButtonOnClickListener(onClick: OnClickListener){
        view.positiveButton.setOnClickListener(onClick)
    }
    /**
     * The two buttons always get opposite selected states, and clSfpDeny is passed !value, so the
     * deny section follows the negative choice: true selects positive, false selects negative.
     */
    fun setSelection(value: Boolean){
        view.positiveButton.isSelected = value
        view.negativeButton.isSelected = !value
        view.clSfpDeny.show(!value)
    }
    fun updateProductDetails(sfpProductDetails: SfpProduct){
        // The eligibility box and clSfpDetails get opposite flags (here and in the next block), so
        // showEligibilityErrorBanner chooses which of the two sections is offered.
        view.clEligibilityBox.show(sfpProductDetails.showEligibilityErrorBanner)
        view.tvEligibilityHeader.text = sfpProductDetails.eligibilityHeader
        view.tvEligibilityBody.text = sfpProductDetails.eligibilityBody
        // btnIndicator and btnText drive both the eligibility-box button and the request-increase
        // section, whichever of the two is in use.
        view.bEligibilityBoxRequestIncrease.show(sfpProductDetails.btnIndicator)
        view.bEligibilityBoxRequestIncrease.text = sfpProductDetails.btnText
        view.clSfpDetails.show(!sfpProductDetails.showEligibilityErrorBanner)
        view.tvProductName.text = sfpProductDetails.name
        view.tvUtilizationMsg.text = sfpProductDetails.utilizationMsg
        view.tvDisclaimer.text = sfpProductDetails.disclaimer
        view.clRequestIncrease.show(sfpProductDetails.btnIndicator)
        view.bRequestIncrease.text = sfpProductDetails.btnText
        view.tvRequestIncrease.text = sfpProductDetails.btnDescription
        view.tvWarningDescription.text = sfpProductDetails.denyMessage
        // A non-null promotion description takes the promotion branch: it replaces the fee text,
        // labels the tag with the promotion string and swaps the name and fee colours relative to
        // the plain branch. Otherwise the tag label is the new-tag string and newTag is passed the
        // product's own newTag flag.
        if (sfpProductDetails.promotionProductDescription != null) {
            view.tvProductFee.text = sfpProductDetails.promotionProductDescription
            view.newTag.show(true)
            view.newTag.createStatusPillWithText(resources.getString(R.string.promotion), R.color.white)
            context?.let {
                view.tvProductName.setTextColor(ContextCompat.getColor(it, R.color.global_acv_text_lm))
                view.tvProductFee.setTextColor(ContextCompat.getColor(it, R.color.primary_flat))
                view.tvProductFee.setTextAppearance(R.style.StandardH8)
                view.clProduct.setBackgroundColor(ContextCompat.getColor(it, R.color.primary_light))
            }
        }else {
            view.tvProductFee.text = sfpProductDetails.fee
            view.newTag.show(sfpProductDetails.newTag)
            view.newTag.createStatusPillWithText(resources.getString(R.string.new_tag), R.color.white)
            context?.let {
                view.tvProductName.setTextColor(ContextCompat.getColor(it, R.color.primary_flat))
                view.tvProductName.setTextAppearance(R.style.StandardH8)
                view.tvProductFee.setTextColor(ContextCompat.getColor(it, R.color.global_acv_text_lm))
                view.clProduct.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
            }
        }
        // Runs after all the show calls above, so the GONE set here is the final state. For
        // example, with the banner flag true and a response "R", the header and box button end up
        // GONE and the body reads "R". With the flag false, "R" replaces the request description
        // and the request button is hidden.
        if (sfpProductDetails.requestLineIncreaseResponse != null) {
            if (sfpProductDetails.showEligibilityErrorBanner) {
                view.tvEligibilityHeader.visibility = View.GONE
                view.tvEligibilityBody.text = sfpProductDetails.requestLineIncreaseResponse
                view.bEligibilityBoxRequestIncrease.visibility = View.GONE
            }else {
                view.tvRequestIncrease.text = sfpProductDetails.requestLineIncreaseResponse
                view.bRequestIncrease.visibility = View.GONE
            }
        }
    }
}
