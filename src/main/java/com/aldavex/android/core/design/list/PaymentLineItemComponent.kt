/*
 * A padded ConstraintLayout row that pairs a title with a price for payment line items. The init
 * block reads lineItemIsTotal, lineItemTitle and lineItemTypeFaceBold and applies them through the
 * extension functions in PaymentLineItemComponentKt, which set the background, the title text and
 * the bold typeface. Callers then set the title and price. setPrice builds its accessibility text
 * from the title's description, so the title should be set first.
 */
package com.aldavex.android.core.design.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ComponentPaymentLineItemBinding

class PaymentLineItemComponent
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ComponentPaymentLineItemBinding =
        ComponentPaymentLineItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPadding(
            resources.getDimensionPixelOffset(R.dimen.padding_large),
            resources.getDimensionPixelOffset(R.dimen.padding_medium),
            resources.getDimensionPixelOffset(R.dimen.padding_large),
            resources.getDimensionPixelOffset(R.dimen.padding_medium),
        )
        // attrs is read even when null, and then the defaults apply: not a total, the blank string
        // title, and the regular typeface.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CheckoutLineItemComponent, defStyle, 0
        )
        setLineItemType(typedArray.getBoolean(R.styleable.CheckoutLineItemComponent_lineItemIsTotal, false))
        setItemTitle(typedArray.getResourceId(R.styleable.CheckoutLineItemComponent_lineItemTitle, R.string.blank))
        setLineItemTypeFaceBold(typedArray.getBoolean(R.styleable.CheckoutLineItemComponent_lineItemTypeFaceBold, false))
        typedArray.recycle()
    }

    fun setPrice(price: String) {
        binding.tvItemPrice.text = price
        // With the title "Tax" the price reads as "Tax Amount"; if no title was set, the blank
        // resource's text is used.
        binding.tvItemPrice.contentDescription = "${binding.tvItemTitle.contentDescription} Amount"
    }

    fun setTitle(title: String?) {
        binding.tvItemTitle.text = title
        binding.tvItemTitle.contentDescription = title
    }

    fun getTvItemPrice():TextView{
        return binding.tvItemPrice;
    }

    fun getTvItemTitle():TextView{
        return binding.tvItemTitle;
    }

    fun setTotalInLineItemStyle(isTotal: Boolean){
        setLineItemTypeFaceBold(isTotal)
        // The total background here is payment_price_item_bg_alt_total, which is not the drawable
        // setLineItemType uses for totals.
        if (isTotal){
            this.background = AppCompatResources.getDrawable(context, R.drawable.payment_price_item_bg_alt_total)
        } else {
            this.background = AppCompatResources.getDrawable(context, R.drawable.payment_price_item_bg)
        }
    }
}
