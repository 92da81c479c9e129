package com.aldavex.android.database.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * This model will be used to manage the finalizable auction's info
 */
open class FinalizableAuctionInfo(
    @PrimaryKey
    @RealmField("auction_id") var auctionId: String? = null,
    @RealmField("creation_date") var creationDate: Long = System.currentTimeMillis()
) : RealmObject()
