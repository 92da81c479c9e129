/*
 * A title bar view that inflates its own layout into itself and configures it from XML attributes
 * when it is constructed. Most of the setup goes through extension functions in the same package.
 * The init block calls them with the styled attribute values, and they also serve as data binding
 * adapters. The menu icon opens the PopupMenu held in popupMenu, so setMenuLayout must build that
 * menu before setOnMenuItemSelect can attach a listener to it.
 */
package com.aldavex.android.core.design.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.FragmentTitleBarBinding
import com.aldavex.android.core.util.TouchDelegateUtils

class TitleBarComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    //region Fields
    private val viewBinding: FragmentTitleBarBinding
    /**
     * Null until setMenuLayout builds a menu, and replaced by each later call; every access is
     * null-safe, so taps and listener setup do nothing while it is null.
     */
    var popupMenu: PopupMenu? = null
    //endregion

    //region Properties
    val titleBackButton  get() = viewBinding.titleBackButton
    val menuIcon  get() = viewBinding.menuIcon
    val titleTitleText  get() = viewBinding.titleTitleText
    val backButtonText  get() = viewBinding.backButtonText
    //endregion

    //region Init
    init {
        // Inflates with this view as parent, so the children live inside this ConstraintLayout;
        // this must happen before any attribute handling below touches the binding.
        viewBinding = FragmentTitleBarBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // defStyle is passed as the default style attribute, with no default style resource; the
        // typed array must only be read before the recycle call at the end.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TitleBarComponent, defStyle, 0)

        // The fallback 0 makes the Int overload of setTitle skip, which leaves the layout's own
        // title text in place.
        setTitle(attributes.getResourceId(R.styleable.TitleBarComponent_toolbarTitle, 0))

        // The menu icon's visibility and click listener are only set when showMenuIcon is true;
        // otherwise both stay as the layout defines them.
        if (attributes.getBoolean(R.styleable.TitleBarComponent_showMenuIcon, false)) {
            setShowMenuIcon(attributes.getBoolean(R.styleable.TitleBarComponent_showMenuIcon, false))
            // menuLayout falls back to 0 here, so the menu is built only when a menuLayout is
            // set.
            if (attributes.hasValue(R.styleable.TitleBarComponent_menuLayout)) setMenuLayout(attributes.getResourceId(R.styleable.TitleBarComponent_menuLayout, 0))
            viewBinding.menuIcon.setOnClickListener {  popupMenu?.show() }
        }

        showBackButton(attributes.getBoolean(R.styleable.TitleBarComponent_showBackButton, true))
        setBackButtonIcon(attributes.getResourceId(R.styleable.TitleBarComponent_backButtonIcon, R.drawable.back_button))

        // Only a set backButtonText makes the text visible; without it, the text keeps its
        // inflated visibility.
        if (attributes.hasValue(R.styleable.TitleBarComponent_backButtonText)) {
            setBackButtonText(attributes.getResourceId(R.styleable.TitleBarComponent_backButtonText, 0))
        }

        // The theme defaults to dark; setTheme then replaces the back icon, so a backButtonIcon
        // from XML is applied again after it.
        setTheme(attributes.getString(R.styleable.TitleBarComponent_barTheme) ?: THEME_DARK)
        if (attributes.hasValue(R.styleable.TitleBarComponent_backButtonIcon)) {
            setBackButtonIcon(attributes.getResourceId(R.styleable.TitleBarComponent_backButtonIcon, R.drawable.back_button))
        }

        attributes.recycle()
    }
    //endregion

    //region Methods

    fun setTitle(title: String) {
        viewBinding.titleTitleText.text = title
    }

    /**
     * The all-caps flag and listener are applied even when interactTitle is null and the view is
     * hidden. For example, setupInteract("Save") shows the text in caps and clears any earlier
     * listener, since clickListener defaults to null.
     */
    fun setupInteract(interactTitle: String? = null, clickListener: OnClickListener? = null, isAllCaps: Boolean = true) {
        if (interactTitle != null) {
            viewBinding.titleInteract.visibility = View.VISIBLE
            viewBinding.titleInteract.text = interactTitle
        } else {
            viewBinding.titleInteract.visibility = View.GONE
        }
        viewBinding.titleInteract.isAllCaps = isAllCaps
        viewBinding.titleInteract.setOnClickListener(clickListener)
        TouchDelegateUtils.setup(viewBinding.titleInteract.context, viewBinding.titleInteract)
    }

    /**
     * endIcon is a drawable resource id; null hides the view, but the listener is replaced either
     * way.
     */
    fun setupEndIconInteract(endIcon: Int?, clickListener: OnClickListener?) {
        if (endIcon != null) {
            viewBinding.flashlightInteract.visibility = View.VISIBLE
            val drawable = ContextCompat.getDrawable(viewBinding.flashlightInteract.context, endIcon)
            viewBinding.flashlightInteract.setImageDrawable(drawable)
        } else {
            viewBinding.flashlightInteract.visibility = View.GONE
        }
        viewBinding.flashlightInteract.setOnClickListener(clickListener)
    }

    fun setSubTitle(subTitle: String) {
        viewBinding.titleDealerText.visibility = View.VISIBLE
        viewBinding.titleDealerText.text = subTitle
    }

    fun toggleInteract(on: Boolean) {
        if (on) {
            viewBinding.titleInteract.visibility = View.VISIBLE
        } else {
            viewBinding.titleInteract.visibility = View.GONE
        }
    }

    /**
     * Icon and text share the listener, so either one triggers back; only the icon is passed to
     * TouchDelegateUtils.setup.
     */
    fun setBackClick(clickListener: OnClickListener) {
        titleBackButton.setOnClickListener(clickListener)
        backButtonText.setOnClickListener(clickListener)
        TouchDelegateUtils.setup(titleBackButton.context, titleBackButton)
    }

    /**
     * Call only after setMenuLayout: with no menu this does nothing, and a later setMenuLayout
     * discards the listener. Returning false reports each item click as not consumed.
     */
    fun setOnMenuItemSelect(listener: (menuItem: MenuItem) -> Unit) {
        popupMenu?.setOnMenuItemClickListener { listener(it) ; false }
    }

    //endregion

    //region Nested Types
    companion object {
        /**
         * setTheme compares against these same strings.
         */
        const val THEME_DARK: String = "dark"
        const val THEME_LIGHT: String = "light"
    }
    //endregion
}
