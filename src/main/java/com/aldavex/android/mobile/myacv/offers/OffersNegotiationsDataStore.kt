/*
 * Exposes one read-write offer status held by the store.
 */
package com.aldavex.android.mobile.myacv.offers

interface OffersNegotiationsDataStore {
    var offerDetails: OfferStatus
}
