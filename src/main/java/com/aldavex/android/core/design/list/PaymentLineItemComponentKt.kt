/*
 * Data-binding adapters that style a PaymentLineItemComponent from the lineItemIsTotal,
 * lineItemTitle and lineItemTypeFaceBold attributes, and the component's own init block also calls
 * them. Java callers reach these top-level functions through the PaymentLineItemComponentKt class.
 */
@file:JvmName("PaymentLineItemComponentKt")

package com.aldavex.android.core.design.list

import android.graphics.Typeface

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

import com.aldavex.android.core.R

@BindingAdapter(value = ["app:lineItemIsTotal"])
fun PaymentLineItemComponent.setLineItemType(isTotal: Boolean = false) {
    background = if (isTotal) {
        AppCompatResources.getDrawable(context, R.drawable.payment_total_item_bg)
    } else {
        AppCompatResources.getDrawable(context, R.drawable.payment_price_item_bg)
    }
}

@BindingAdapter(value = ["app:lineItemTitle"])
fun PaymentLineItemComponent.setItemTitle(title: Int = R.string.blank) {
    getTvItemTitle().apply {
        text = resources.getString(title)
        contentDescription = resources.getString(title)
    }
}

@BindingAdapter(value = ["app:lineItemTypeFaceBold"])
fun PaymentLineItemComponent.setLineItemTypeFaceBold(isBold: Boolean = false) {
    getTvItemTitle().typeface = if (isBold) {
        Typeface.DEFAULT_BOLD
    } else {
        Typeface.DEFAULT
    }

    getTvItemPrice().typeface = if (isBold) {
        Typeface.DEFAULT_BOLD
    } else {
        Typeface.DEFAULT
    }
}
