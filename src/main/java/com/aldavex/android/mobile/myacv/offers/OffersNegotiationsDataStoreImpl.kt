/*
 * Keeps the current offer status in memory, starting as an empty NONE status; each set replaces
 * the whole value.
 */
package com.aldavex.android.mobile.myacv.offers

class OffersNegotiationsDataStoreImpl : OffersNegotiationsDataStore {

    private var _offerStatus = OfferStatus()

    override var offerDetails: OfferStatus
        get() = _offerStatus
        set(offerStatus) {
            _offerStatus = offerStatus
        }
}
