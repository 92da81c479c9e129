/*
 * Holds app-wide lookup values: dealer type ids with their names, seller type ids, a page size and
 * HTTP status values.
 */
package com.aldavex.android.core.constants

object Constants {

    val DEALER_TYPES = mapOf(
        1 to "franchise",
        2 to "independent",
        3 to "wholesaler",
        4 to "acvCertifiedIndependent",
        5 to "commercial"
    )

    /**
     * Ids 1, 4 and 5, which DEALER_TYPES maps to franchise, acvCertifiedIndependent and
     * commercial.
     */
    val SELLER_TYPES = listOf(1, 4, 5)
    const val TRANSPORT_ORDER_PAGE_SIZE = 100

    /**
     * Uses the same ids as the DEALER_TYPES keys, but holds them as strings; for example,
     * WHOLESALER carries "3".
     */
    enum class DealerType(val type : String){
        FRANCHISE("1"),
        INDEPENDENT("2"),
        WHOLESALER("3"),
        ACV_CERTIFIED_INDEPENDENT("4"),
        COMMERCIAL("5")
    }

    const val HTTP_SUCCESSFUL = 200
    const val HTTP_CREATED = 201
    const val HTTP_BAD_REQUEST = 400
    const val HTTP_UNAUTHORIZED = 401
    /**
     * Unlike its neighbours, this is text rather than an Int code.
     */
    const val HTTP_FORBIDDEN_ERROR = "HTTP 403"
    const val HTTP_INTERNAL_SERVER_ERROR = 500

}
