/*
 * Holds the post-auction finalization screen state and fills it in when a RequestAuction event
 * arrives. The init block sets a placeholder state with empty strings, a dealer id of -1, the tab
 * switches from feature flags and the won-clicked state from the use case. handleUIEvent then
 * loads the auction details through the use case. On success it copies that state with the
 * auction's data, so the non-null assertion depends on the seeding in init. Errors go to the error
 * reporter and leave the state as it was.
 */
package com.aldavex.android.mobile.postAuctionFinalization.home.viewModel

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationUseCase
import com.aldavex.android.remote.model.image.Image
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class PostAuctionFinalizationViewModel(
  private val errorReporter: ErrorReportingProvider,
  private val platformResources: PlatformResources,
  private val threadProvider: ThreadProvider,
  private val postAuctionFinalizationUseCase: PostAuctionFinalizationUseCase,
  featureFlagProvider: FeatureFlagProvider
) :
  SingleViewStateBaseViewModel<PostAuctionFinalizationViewState, PostAuctionFinalizationUIEvent>() {

  init {
    // Flags and won-clicked state are read only once, here; later updates copy them through
    // unchanged.
    _viewState.value = PostAuctionFinalizationViewState(
      imageList = listOf(),
      carName = "",
      auctionIdDisplay = "",
      vin = "",
      auctionStatus = "",
      highBidDealerId = -1,
      showTransportTab = featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_MY_ACV_TRANSPORT_TAB),
      showArbitrationTab = featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_MY_ACV_ARBITRATION_TAB),
      wonClickedState = postAuctionFinalizationUseCase.getWonClickedState(),
      isBadgesUI = featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_MY_ACV_ARBITRATION_IN_WON)
    )
  }

  override fun handleUIEvent(event: PostAuctionFinalizationUIEvent) {
    when (event) {
      is PostAuctionFinalizationUIEvent.RequestAuction -> {
        // The subscription joins compositeDisposable, and its callbacks run on the schedulers that
        // applyIOtoUISchedulers picks from threadProvider.
        compositeDisposable += postAuctionFinalizationUseCase.getAuctionDetails(event.auctionId)
          .applyIOtoUISchedulers(threadProvider)
          .subscribeBy(
            onSuccess = {
              val imageList = mutableListOf<Image>()
              it.images.forEach { images ->
                imageList.add(
                  Image(
                    images.imageKey,
                    images.url,
                    images.thumbnail,
                    images.acvThumbnail,
                    images.acvMedium,
                    images.acvLarge
                  )
                )
              }
              _viewState.value = _viewState.value!!.copy(
                imageList = imageList,
                carName = platformResources.getString(
                  R.string.car_name,
                  it.year,
                  it.make,
                  it.model
                ),
                auctionIdDisplay = platformResources.getString(
                  R.string.auction_id,
                  event.auctionId
                ),
                vin = it.vin,
                auctionStatus = it.auctionStatus,
                highBidDealerId = it.buyerInfo.dealerId
              )
            },
            onError = {
              errorReporter.reportError(it)
            }
          )
      }
    }
  }
}
