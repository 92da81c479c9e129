/*
 * Converts an ended auction held by EndedAuctionHandler into an EndedAuctionListItem for display.
 * It turns status and alert enums into Android string and drawable resource ids, and badge variant
 * strings into BadgeUI pairs of text color and background. endedAuctionToListItem drives the work
 * and calls the other helpers. The enums map variant strings to their styling. Price, mileage and
 * dates are formatted here, so the list item receives text that is ready to show.
 */
package com.aldavex.android.mobile.models.auction.mappers

import com.aldavex.android.core.formatTo
import com.aldavex.android.core.toDate
import com.aldavex.android.core.util.NumberTextUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.fragments.myacv.endedlist.EndedAuctionListItem
import com.aldavex.android.mobile.usecase.mappers.auctionlist.auctionhandlers.EndedAuctionHandler
import com.aldavex.android.repo.model.enums.AuctionAlert
import com.aldavex.android.repo.model.enums.AuctionState
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class AuctionMappers {
    companion object {

        /**
         * Pattern for the title timestamp. DATE_TIME_FORMAT formats the end date as month, day and
         * year only, with no time part.
         */
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val DATE_TIME_FORMAT = "MMM dd, yyyy"

        fun endedAuctionToListItem(endedHandler: EndedAuctionHandler): EndedAuctionListItem {
            val auctionStatus = endedHandler.getAuctionStatus()
            val alertIcon = endedHandler.getAlertIcon()

            // an unrecognised title badge variant is shown as destructive
            val titleInfoBadgeUI: BadgeUI = if (endedHandler.titleInfo != null) {
                val badgeVariant: String? = endedHandler.titleInfo.badge?.variant
                // A title with no badge, or with a null variant, also falls to the else branch and
                // shows as destructive. Only a missing titleInfo shows as DEFAULT.
                when (badgeVariant) {
                    VariantType.SECONDARY.type -> BadgeUI.SECONDARY
                    VariantType.CAUTION.type -> BadgeUI.CAUTION
                    VariantType.DESTRUCTIVE.type -> BadgeUI.DESTRUCTIVE
                    VariantType.SUCCESS.type -> BadgeUI.SUCCESS
                    else -> BadgeUI.DESTRUCTIVE
                }
            } else {
                BadgeUI.DEFAULT
            }

            val transportBadgeUI: BadgeUI = if (endedHandler.transportInfo != null) {
                val badgeVariant: String? = endedHandler.transportInfo.badge?.variant
                // Transport badges use getBadgeType, so unlike the title badge, an unrecognised or
                // missing variant shows as DEFAULT.
                getBadgeType(badgeVariant)
            } else {
                BadgeUI.DEFAULT
            }

            val endedListItem = EndedAuctionListItem(endedHandler.auctionId)
            endedListItem.carImage = endedHandler.carImage
            endedListItem.vehicleName = endedHandler.carName
            endedListItem.price = NumberTextUtil.formatCurrency(endedHandler.getAuctionPrice())
            endedListItem.status = auctionStateToString(auctionStatus)
            // Digits are grouped by the device locale, so 45210 becomes "45,210 Miles" in a US
            // locale.
            endedListItem.odometer = NumberFormat.getInstance()
                    .format(endedHandler.mileage) + " Miles"
            endedListItem.isNotFinalized = !endedHandler.isFinalized
            endedListItem.alertIcon = auctionAlertToDrawable(alertIcon)
            endedListItem.isAlertVisible = endedHandler.isAlertVisible()
            endedListItem.vin = endedHandler.vin
            endedListItem.endDate =
                    SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).format((endedHandler.endTime * 1000))
            endedListItem.auctionId = endedHandler.auctionId
            endedListItem.highBidDealerId = endedHandler.highBidDealerId
            endedListItem.titleUI = titleInfoBadgeUI
            endedListItem.titleText = endedHandler.titleInfo?.badge?.text
            endedListItem.titleId = endedHandler.titleInfo?.id
            // Falls back to an empty string when any link in the chain is null or the timestamp
            // does not parse to a date.
            endedListItem.titleTimestamp = endedHandler.titleInfo?.badge?.titleTimestamp?.toDate()?.formatTo(DATE_FORMAT) ?: ""
            endedListItem.isPrivateLaneAuctionNoTitle = endedHandler.isPrivateLaneAuctionNotTitle
            endedListItem.transportStatus = endedHandler.transportInfo?.transportStatus
            endedListItem.transportUI = transportBadgeUI
            endedListItem.badges = endedHandler.badges
            endedListItem.negotiationEndTime = endedHandler.negotiationEndTime

            return endedListItem
        }

        fun auctionStateToString(state: AuctionState): Int {
            // The when covers every AuctionState with no else, so a new state will not compile
            // until it is mapped here. UNKNOWN maps to a blank string.
            return when (state) {
                AuctionState.SOLD -> R.string.list_auction_sold
                AuctionState.SOLD_COMPLETED -> R.string.list_sold_complete
                AuctionState.UNSOLD -> R.string.list_auction_unsold
                AuctionState.PENDING -> R.string.list_auction_pending
                AuctionState.OFFER_PENDING -> R.string.list_offer_pending
                AuctionState.MAKE_OFFER -> R.string.list_make_offer
                AuctionState.FINAL_OFFER -> R.string.list_final_offer
                AuctionState.WON_COMPLETE -> R.string.list_won_complete
                AuctionState.ACTION_NEEDED -> R.string.list_action_needed
                AuctionState.UNKNOWN -> R.string.blank
            }
        }

        /**
         * Returns a drawable resource id, or null for NONE, which means the item has no alert
         * icon.
         */
        fun auctionAlertToDrawable(alert: AuctionAlert): Int? {
            return when (alert) {
                AuctionAlert.NONE -> null
                AuctionAlert.ACTION_NEEDED -> R.drawable.action_needed
            }
        }

        /**
         * Matching is exact and case-sensitive against the VariantType strings, so "Caution" or
         * null both give DEFAULT.
         */
        fun getBadgeType(badgeVariant: String?): BadgeUI {
            return when (badgeVariant) {
                VariantType.SECONDARY.type -> BadgeUI.SECONDARY
                VariantType.CAUTION.type -> BadgeUI.CAUTION
                VariantType.DESTRUCTIVE.type -> BadgeUI.DESTRUCTIVE
                VariantType.SUCCESS.type -> BadgeUI.SUCCESS
                else -> BadgeUI.DEFAULT
            }
        }

        /**
         * Each style pairs a color resource for the badge text with a background drawable
         * resource, and DEFAULT uses the neutral background.
         */
        enum class BadgeUI(val textColor: Int, val backgroundDrawable: Int) {
            DEFAULT(R.color.global_acv_text_lm, R.drawable.status_background_rectangle_neutral),
            SECONDARY(R.color.title_secondary_text, R.drawable.status_background_rectangle_secondary),
            CAUTION(R.color.title_caution_text, R.drawable.status_background_rectangle_caution),
            DESTRUCTIVE(R.color.title_destructive_text, R.drawable.status_background_rectangle_destructive),
            SUCCESS(R.color.title_success_text, R.drawable.status_background_rectangle_success)
        }

        enum class StatusType(val type: String) {
            TITLES("Titles"),
            TRANSPORTATION("Transportation"),
            ARBITRATION("Arbitration")

        }

        /**
         * Lowercase strings that the title and transport badge variants are compared against.
         */
        enum class VariantType(val type: String) {
            SECONDARY("secondary"),
            CAUTION("caution"),
            DESTRUCTIVE("destructive"),
            SUCCESS("success")
        }
    }
}
