/*
 * Decodes the credit balance and banner info, then works out once, at construction, whether to
 * show the banner and its filled-in text.
 */
package com.aldavex.android.remote.model.dealercredit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DealerCreditResponse (
    @SerialName("credit_balance")
    val creditBalance: Int? = null,
    @SerialName("banner_info")
    val bannerInfo: BannerInfo? = null
){
    /**
     * Requires a nonzero balance and a nonempty mobile message, so a balance of 0 hides the
     * banner.
     */
    val showDealerCredit: Boolean = creditBalance != null && creditBalance != 0 && bannerInfo?.bannerMessageMobile != null && bannerInfo.bannerMessageMobile != ""

    // Banner text with the placeholder replaced by the bold credit amount
    val bannerMessage: String = if(creditBalance == null) "" else bannerInfo?.bannerMessageMobile?.replace(PLACE_HOLDER_STRING,"<b> $$creditBalance </b>") ?: ""

    companion object {
        /**
         * Every occurrence is replaced, so a balance of 50 yields <b> $50 </b>.
         */
        const val PLACE_HOLDER_STRING = "credit_balance"
    }
}
