/*
 * Contract for lead-generation and capital fee calls, each returning an RxJava Single that emits
 * once or fails.
 */
package com.aldavex.android.mobile.usecase.repositories.leadgen

import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.lcr.Rejection
import com.aldavex.android.remote.model.checkout.FloorPlan
import com.aldavex.android.remote.model.checkout.LeadGenRequestMoreResult
import com.aldavex.android.remote.model.checkout.LeadGenResult
import com.aldavex.android.remote.model.checkout.PostLeadGenRequestMoreDetails
import com.aldavex.android.remote.model.checkout.RequestLineIncreaseResponse
import com.aldavex.android.remote.model.checkout.leadgeneration.LeadGeneration

import io.reactivex.Single

interface LeadGenUseCase {
    /**
     * Argument order differs between calls: auction id first here, dealer id first in
     * requestIncrease.
     */
    fun leadGenRequestDetails(auctionId:Int, dealerId: Int,userId:Int): Single<LeadGenResult>
    /**
     * Unlike the other calls, wraps its result in LCR so a rejection can arrive as a value rather
     * than an error.
     */
    fun getCapitalFeesDetails(auctionTotal: Int, dealerId: Int): Single<LCR<FloorPlan, Rejection.Reason>>
    fun getLeadGenContent(dealerId: Int, source: String):Single<LeadGeneration>
    fun leadGenRequestMoreDetails(postLeadGenRequestMoreDetails: PostLeadGenRequestMoreDetails):Single<LeadGenRequestMoreResult>
    fun requestIncrease(dealerId: Int,auctionId: Int,productLine:String):Single<RequestLineIncreaseResponse>
}
