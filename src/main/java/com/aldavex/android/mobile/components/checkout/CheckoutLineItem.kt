/*
 * A checkout row with a title, a subtext, a primary price and an optional secondary price. It can
 * be set up from XML styled attributes, which are read once in init, or through the data binding
 * adapters declared at the bottom of the file. Init sends most attribute values through those same
 * adapters, so both routes format the row the same way. The getters expose the inner TextViews
 * that the adapters write to.
 */
package com.aldavex.android.mobile.components.checkout

import android.content.res.TypedArray
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ComponentCheckoutLineItemBinding

class CheckoutLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding: ComponentCheckoutLineItemBinding = ComponentCheckoutLineItemBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // This is the default background; an android:background attribute replaces it further
        // down.
        background = ContextCompat.getDrawable(context, R.drawable.shape_vehicle_detail_top_v2)
        // The TypedArray must be recycled once all attributes are read, which happens at the end
        // of init.
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CheckoutLineItem,
            defStyle,
            0
        )
        if (attributes.hasValue(R.styleable.CheckoutLineItem_lineItemTitle)) {
            // The title is read as a string resource id, and R.string.blank is the fallback.
            setTitle(attributes.getResourceId(R.styleable.CheckoutLineItem_lineItemTitle, R.string.blank))
        }
        if (attributes.hasValue(R.styleable.CheckoutLineItem_lineItemSubText)) {
            // The subtext and the primary price may be written either as a resource reference or
            // as literal text, so getStringForAttribute resolves both forms.
            setSubtext(getStringForAttribute(attributes, R.styleable.CheckoutLineItem_lineItemSubText))
        }
        if(attributes.hasValue(R.styleable.CheckoutLineItem_showSecondaryPriceValue)){
            showSecondaryPrice(attributes.getBoolean(R.styleable.CheckoutLineItem_showSecondaryPriceValue,false))
        }
        if (attributes.hasValue(R.styleable.CheckoutLineItem_android_background)) {
            background = attributes.getDrawable(R.styleable.CheckoutLineItem_android_background)
        }
        if (attributes.hasValue(R.styleable.CheckoutLineItem_lineItemPrimaryColor)) {
            // This sets a resolved color value directly, whereas setLineItemPrimaryColor expects a
            // color resource id.
            getLineItemPrimaryPrice().setTextColor(attributes.getColor(R.styleable.CheckoutLineItem_lineItemPrimaryColor, 0))
        }
        if(attributes.hasValue(R.styleable.CheckoutLineItem_lineItemPrimaryPrice)) {
            setLineItemPrimaryPrice(getStringForAttribute(attributes, R.styleable.CheckoutLineItem_lineItemPrimaryPrice))
        }
        if(attributes.hasValue(R.styleable.CheckoutLineItem_lineItemSecondaryPrice)) {
            // A missing string becomes empty text rather than null.
            setLineItemSecondaryPrice(attributes.getString(R.styleable.CheckoutLineItem_lineItemSecondaryPrice) ?: "")
        }
        // Recycling comes after every read, because the TypedArray must not be used once it has
        // been returned.
        attributes.recycle()
    }

    fun getLineItemTitle(): TextView {
        return binding.lineItemTitle
    }

    fun getLineItemSubText(): TextView {
        return binding.lineItemSubText
    }

    fun getLineItemPrimaryPrice(): TextView {
        return binding.lineItemPrimaryPrice
    }

    fun getLineItemSecondaryPrice(): TextView {
        return binding.lineItemSecondaryPrice
    }

    // Resolves the attribute either as a string resource reference or as literal text
    private fun getStringForAttribute(attributes: TypedArray, propertyId: Int): String {
        var propertyValue = ""
        val value = TypedValue()
        attributes.getValue(propertyId, value)
        // A reference such as a string resource is looked up in resources. Anything else, such as
        // the literal text "$120", is taken as written.
        if (value.type == TypedValue.TYPE_REFERENCE) {
            propertyValue = resources.getString(
                attributes.getResourceId(
                    propertyId,
                    R.string.blank
                )
            )
        } else {
            propertyValue = attributes.getText(propertyId).toString()
        }
        return propertyValue
    }

}

@BindingAdapter("app:lineItemTitle")
fun CheckoutLineItem.setTitle(title: Int = R.string.blank) {
    // A resource id of 0 names no resource, so the title falls back to the blank string.
    if (title != 0) {
        getLineItemTitle().text = resources.getString(title)
    } else {
        getLineItemTitle().text = resources.getString(R.string.blank)
    }
}

@BindingAdapter("app:lineItemSubtext")
fun CheckoutLineItem.setSubtext(subtext: String?) {
    getLineItemSubText().text = subtext
}

@BindingAdapter("app:showSecondaryPrice")
fun CheckoutLineItem.showSecondaryPrice(show: Boolean = false) {
    if (show){
        getLineItemSecondaryPrice().visibility = View.VISIBLE
    }else{
        // GONE also removes the view's space from the layout, not just its drawing.
        getLineItemSecondaryPrice().visibility = View.GONE
    }
}

@BindingAdapter("app:lineItemBackground")
fun CheckoutLineItem.setBackground(backgroundRes: Int = R.drawable.shape_vehicle_detail_top_v2) {
    background = ContextCompat.getDrawable(context , backgroundRes)
}

@BindingAdapter("app:lineItemPrimaryPrice")
fun CheckoutLineItem.setLineItemPrimaryPrice(price: String?) {
    // This String overload and the Int overload below share one attribute name. Data binding picks
    // between them by the expression's type, and each sets a different content description.
    getLineItemPrimaryPrice().contentDescription = resources.getString(R.string.cd_carview_transport_price)
    getLineItemPrimaryPrice().text = price
}

@BindingAdapter("app:lineItemPrimaryPrice")
fun CheckoutLineItem.setLineItemPrimaryPrice(price: Int?) {
    getLineItemPrimaryPrice().contentDescription = resources.getString(R.string.cd_carview_arbitration_price)
    // A null price shows blank text. A nonzero price is treated as a string resource id. Only 0
    // shows the ellipsis, for example while a value is still pending.
    if(price == null || price != 0) {
        getLineItemPrimaryPrice().text = price?.let { context.getString(price) } ?: context.getString(R.string.blank)
    } else {
        getLineItemPrimaryPrice().text = context.getString(R.string.ellipsis)
    }
}

@BindingAdapter("app:lineItemPrimaryColor")
fun CheckoutLineItem.setLineItemPrimaryColor(color: Int = R.color.dustGrey) {
    // A color of 0 leaves the current text color unchanged.
    if(color != 0) {
        getLineItemPrimaryPrice().setTextColor(ContextCompat.getColor(context, color))
    }
}

@BindingAdapter("app:lineItemSecondaryPrice")
fun CheckoutLineItem.setLineItemSecondaryPrice(price: String = "") {
    getLineItemSecondaryPrice().text = price
}
