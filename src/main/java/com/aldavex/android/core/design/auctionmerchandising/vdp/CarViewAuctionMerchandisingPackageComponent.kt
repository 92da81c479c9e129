package com.aldavex.android.core.design.auctionmerchandising.vdp

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The place of the vehicle page that holds the option packages; the page fills it.
 */
class CarViewAuctionMerchandisingPackageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle)
