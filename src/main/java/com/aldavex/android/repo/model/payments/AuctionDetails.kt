/*
 * Makes an auction record Parcelable so it can travel in Android Bundles or Intents. writeToParcel
 * and the private Parcel constructor must use the same field order and types. CREATOR rebuilds
 * each instance through that constructor.
 */
package com.aldavex.android.repo.model.payments

import android.os.Parcel
import android.os.Parcelable

data class AuctionDetails(
        val auctionId: String = "-1",
        val auctionTitle: String = "",
        val auctionStatus: String = "",
        val auctionVin: String = "",
        val dealerId: Int = -1,
        val sellerId: String = "",
        val salePrice: Int = 0,
        val floorPrice: Int = 0
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! on each string throws if
     * a null string is read back.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(auctionId)
        out.writeString(auctionTitle)
        out.writeString(auctionStatus)
        out.writeString(auctionVin)
        out.writeInt(dealerId)
        out.writeString(sellerId)
        out.writeInt(salePrice)
        out.writeInt(floorPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuctionDetails> = object : Parcelable.Creator<AuctionDetails> {

            override fun createFromParcel(parcel: Parcel): AuctionDetails {
                return AuctionDetails(parcel)
            }

            override fun newArray(size: Int): Array<AuctionDetails?> {
                return arrayOfNulls(size)
            }

        }
    }
}
