/*
 * Extension functions on TitleBarComponent that each apply one setting to its views. They can be
 * used as data binding adapters for bind: attributes or called directly, and the component's init
 * block calls them with its XML attribute values. They share no state beyond the component's
 * public views and popupMenu. setTheme replaces the back icon, so a custom icon has to be set
 * after it.
 */
@file:JvmName("TitleBarComponentKt")

package com.aldavex.android.core.design.titlebar

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.Gravity
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.aldavex.android.core.R
import com.aldavex.android.core.util.ResourceUtils

@BindingAdapter("bind:showMenuIcon")
fun TitleBarComponent.setShowMenuIcon(showMenuIcon: Boolean = false) {
    this.menuIcon.visibility = if (showMenuIcon) { View.VISIBLE } else { View.GONE }
}

@BindingAdapter("bind:menuLayout")
fun TitleBarComponent.setMenuLayout(@MenuRes menuRes: Int) {
    // Each call builds a fresh PopupMenu anchored to the whole bar, dropping the previous menu and
    // any item listener set on it; Gravity.END aligns the popup with the bar's end edge.
    popupMenu = PopupMenu(context, this)
    popupMenu?.menuInflater?.inflate(menuRes, popupMenu?.menu)
    popupMenu?.gravity = Gravity.END
}

@BindingAdapter("bind:title")
fun TitleBarComponent.setTitle(@StringRes id: Int) {
    // 0 means no title, so the current text is kept.
    if (id != 0) {
        this.titleTitleText.text = resources.getString(id)
    }
}

@BindingAdapter("bind:backButtonText")
fun TitleBarComponent.setBackButtonText(@StringRes stringRes: Int?) {
    // null hides the text; any non-null id is looked up and shown.
    if (stringRes != null) {
        backButtonText.visibility = View.VISIBLE
        backButtonText.text = context.getString(stringRes)
    } else {
        backButtonText.visibility = View.GONE
    }
}

@BindingAdapter("bind:showBackButton")
fun TitleBarComponent.showBackButton(show: Boolean = true) {
    titleBackButton.visibility = if (show) { View.VISIBLE } else { View.GONE }
}

@BindingAdapter("bind:backButtonIcon")
fun TitleBarComponent.setBackButtonIcon(@DrawableRes image: Int) {
    titleBackButton.setImageResource(image)
}

@BindingAdapter("bind:barTheme")
fun TitleBarComponent.setTheme(theme: String = TitleBarComponent.THEME_DARK) {
    // Both themes set the same 25 by 25 icon size, 20sp medium sans-serif title and SRC_IN tint.
    // They differ only in background, text and tint color, and back drawable. Strings other than
    // "light" and "dark" change nothing.
    if (theme == "light") {
        background =
            AppCompatResources.getDrawable(context, R.color.standard_background)

        backButtonText.setTextColor(ContextCompat.getColor(context, R.color.acv_text_lm_secondary))
        titleBackButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.back))
        // The cast requires the back button's parent to be a ConstraintLayout; assigning
        // layoutParams back makes the new size take effect.
        val params = titleBackButton.layoutParams as ConstraintLayout.LayoutParams
        params.width = ResourceUtils.toPx(25, context)
        params.height = ResourceUtils.toPx(25, context)
        titleBackButton.layoutParams = params
        titleTitleText.setTextColor(ContextCompat.getColor(context, R.color.acv_text_lm_secondary))
        titleTitleText.textSize = 20F
        titleTitleText.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
  
        // SRC_IN paints the icon entirely in the given color and keeps only its alpha, so the
        // drawable's own colors are replaced.
        titleBackButton.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.acv_text_lm_secondary
            ), PorterDuff.Mode.SRC_IN
        )
       
    } else if (theme == "dark") {
        background =
            AppCompatResources.getDrawable(context, R.color.colorPrimaryDark)

        backButtonText.setTextColor(ContextCompat.getColor(context, R.color.carviewTitleColor))
        titleBackButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.back_button))
        val params = titleBackButton.layoutParams as ConstraintLayout.LayoutParams
        params.width = ResourceUtils.toPx(25, context)
        params.height = ResourceUtils.toPx(25, context)
        titleBackButton.layoutParams = params
        titleTitleText.setTextColor(ContextCompat.getColor(context, R.color.carviewTitleColor))
        titleTitleText.textSize = 20F
        titleTitleText.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        titleBackButton.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.carviewTitleColor
            ), PorterDuff.Mode.SRC_IN
        )
    }
}
