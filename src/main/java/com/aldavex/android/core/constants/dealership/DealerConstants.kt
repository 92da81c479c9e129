/*
 * Typed counterpart of the dealer ids: each DealerType holds its Int id, and SELLER_TYPES picks
 * franchise, ACV-certified independent and commercial.
 */
package com.aldavex.android.core.constants.dealership

object DealerConstants {

    enum class DealerType(val type: Int) {
        FRANCHISE(1),
        INDEPENDENT(2),
        WHOLESALER(3),
        ACV_CERTIFIED_INDEPENDENT(4),
        COMMERCIAL(5)
    }

    val SELLER_TYPES = listOf(
        DealerType.FRANCHISE,
        DealerType.ACV_CERTIFIED_INDEPENDENT,
        DealerType.COMMERCIAL
    )
}
