/*
 * Shows one auction light as a tinted dot beside its short name. The constructor inflates the
 * layout into this LinearLayout and looks up the image and text views once. render can then be
 * called any number of times, and each call replaces the dot and the text.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.aldavex.android.mobile.R
import com.google.android.material.textview.MaterialTextView

class AuctionLightComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val auctionLightDrawable: AppCompatImageView
    private val auctionLightName: MaterialTextView

    init {
        // Inflation has to come before the findViewById calls because both views live in this
        // layout, and assigning them here keeps the vals non-null for render.
        inflate(context, R.layout.component_auction_card_auction_light, this)
        auctionLightDrawable = findViewById(R.id.auction_light_image)
        auctionLightName = findViewById(R.id.auction_light_name)
    }

    fun render(auctionLight: AuctionLight) {
        // The drawable is mutated before tinting so tinting one light never recolors another that
        // shares the same resource.
        val dotDrawable = AppCompatResources.getDrawable(context, R.drawable.shape_circle_yellow)!!
        val wrapped = DrawableCompat.wrap(dotDrawable.mutate())
        DrawableCompat.setTint(wrapped, auctionLight.colorHex)

        // The tinted dot goes on the image view's foreground rather than its image source.
        auctionLightDrawable.foreground = wrapped
        auctionLightName.text = auctionLight.nameShort
    }
}
