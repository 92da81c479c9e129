/*
 * Declares a Realm library module that lists the six persisted model classes; because library =
 * true, a RealmConfiguration includes these classes only when it names this module explicitly.
 */
package com.aldavex.android.database.realm

import com.aldavex.android.database.model.Ceiling
import com.aldavex.android.database.model.FinalizableAuctionInfo
import com.aldavex.android.database.model.Floor
import com.aldavex.android.database.model.NewAuction
import com.aldavex.android.database.model.PhotoDetails
import com.aldavex.android.database.model.RecommendedPrice

@io.realm.annotations.RealmModule(
    classes = [
        NewAuction::class,
        PhotoDetails::class,
        Floor::class,
        Ceiling::class,
        RecommendedPrice::class,
        FinalizableAuctionInfo::class
    ], library = true
)
class RealmModule
