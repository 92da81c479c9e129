@file:JvmName("FeatureRedirectComponentKt")

package com.aldavex.android.core.design.redirect

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

/**
 * Sets the background of the component to the drawable resource [backgroundDrawable].
 * ```
 *  <... app:badgeBackground="@drawable/shape_inspected_bg" ...
 * ```
 * @param backgroundDrawable Drawable resource to be set as background of the badge component
 */
@BindingAdapter("bind:badgeBackground")
fun FeatureRedirectComponent.setBadgeBackground(backgroundDrawable: Int) {
    // Replaces the whole component background, including the default set at init; padding set at
    // init is kept.
    background = AppCompatResources.getDrawable(this.context, backgroundDrawable)
}

/**
 * Shows the clickable button on the component and hides the title icon.
 * ```
 *  <... app:interactive="true" ...
 * ```
 * @param interactive Whether the component should be interactive; the button is shown
 * regardless of the value
 */
@BindingAdapter("bind:interactive")
fun FeatureRedirectComponent.setBadgeInteractive(interactive: Boolean = false) {
    // The interactive argument is never read: the icon is always hidden and the button always
    // shown.
    redirectIcon.visibility = View.GONE
    redirectButton.visibility = View.VISIBLE
}

/**
 * Sets the text of the clickable button from the xml resource.
 * ```
 *  <... app:interactText="@string/split_view_header_carview_acv" ...
 * ```
 * @param text The text as a resource to be set to the button
 */
@BindingAdapter("bind:interactText")
fun FeatureRedirectComponent.setInteractText(text: Int) {
    // text must be a valid string resource id; an unknown id makes getString throw.
    redirectButton.text = resources.getString(text)
}

/**
 * Sets the title of the component from the xml resource.
 * ```
 *  <... app:redirectTitle="@string/split_view_header_carview_acv" ...
 * ```
 * @param text The text as a resource to be set as the title of the component
 */
@BindingAdapter("bind:redirectTitle")
fun FeatureRedirectComponent.setTitle(text: Int) {
    // An unknown resource id, such as 0 when the attribute is absent, makes getString throw.
    redirectTitle.text = resources.getString(text)
}
/**
 * This annotation belongs to setDetail below, with the doc comment in between.
 */
@BindingAdapter("bind:redirectDetail")

/**
 * Sets the detail description text under the title from the xml resource.
 * ```
 *  <... app:redirectDetail="@string/split_view_header_carview_acv" ...
 * ```
 * @param text The text as a resource to be set as the detail text of the component
 */
fun FeatureRedirectComponent.setDetail(text: Int) {
    // An unknown resource id makes getString throw, so the redirectDetail attribute is needed when
    // inflating from XML.
    redirectDetail.text = resources.getString(text)
}
