/*
 * Registers six Realm model classes (NewAuction, PhotoDetails, Floor, Ceiling, RecommendedPrice,
 * FinalizableAuctionInfo) as one module, so a Realm configuration built with this module manages
 * exactly this schema set.
 */
package com.aldavex.android.mobile.auction.db.module

import com.aldavex.android.mobile.auction.db.Ceiling
import com.aldavex.android.mobile.auction.db.FinalizableAuctionInfo
import com.aldavex.android.mobile.auction.db.Floor
import com.aldavex.android.mobile.auction.db.NewAuction
import com.aldavex.android.mobile.auction.db.PhotoDetails
import com.aldavex.android.mobile.auction.db.RecommendedPrice
import io.realm.annotations.RealmModule

@RealmModule(
    classes = [
        NewAuction::class,
        PhotoDetails::class,
        Floor::class,
        Ceiling::class,
        RecommendedPrice::class,
        FinalizableAuctionInfo::class
    ]
)
class RealmLegacyModule
