/*
 * Keeps the gallery screen's state and updates it from UI events, sending photo analytics when a
 * feature flag is on. init seeds default values, then initState or initImageDirectly fills in
 * auction data, and each later event stores a changed copy of the state. Analytics read auction
 * fields from that state, so events sent before either init method report empty strings and a zero
 * floor price.
 */
package com.aldavex.android.mobile.auction.vehicleGallery.viewmodel

import androidx.annotation.VisibleForTesting
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.remote.model.image.Image

class GalleryViewModel(private val analytics: SendAnalyticsEventsUseCase,
                       private val platformResources: PlatformResources,
                       private val featureFlag: FeatureFlagProvider): SingleViewStateBaseViewModel<GalleryViewState, GalleryUIEvent>() {

    init {
        // Sets a state at once, so the value?.let blocks below find one to copy.
        _viewState.value = GalleryViewState()
    }

    fun initState(auctionId: String, imageJson: String, status: String, images: List<Image>,
                  floorPrice: Int, vehicleMake: String, vehicleYear: String, vehicleModel: String) {
        // The title comes from the image count: for 12 images the plural resource picks the form
        // for 12 and formats 12 into it.
        _viewState.value?.let { _viewState.value = it.copy(auctionId = auctionId,
            imageJson = imageJson,
            auctionStatus = status,
            images = images,
            totalImages = images.size,
            titleString = makeGalleryTitle(images.size),
            vehicleMake = vehicleMake,
            vehicleModel = vehicleModel,
            vehicleYear = vehicleYear,
            floorPrice = floorPrice)
        }
    }

    /**
     * Unlike initState, this leaves the title and vehicle fields as they were, since copy changes
     * only the listed fields.
     */
    fun initImageDirectly(auctionId: String, virtualLiftURL: String, status: String, index: Int) {
        // Wraps the single URL in an Image, passing virtualLiftURL in three of its six arguments,
        // so the list and totalImages hold exactly one.
        val liftImage = Image("virtual_lift", "", virtualLiftURL, virtualLiftURL,
            "", virtualLiftURL)

        val images = listOf(liftImage)

        _viewState.value?.let { _viewState.value = it.copy(
            imageIndex = index,
            auctionId = auctionId,
            imageJson = "",
            auctionStatus = status,
            images = images,
            totalImages = images.size,
        )
        }
    }

    override fun handleUIEvent(event: GalleryUIEvent) {
        when (event) {
            is GalleryUIEvent.OpenImage -> {
                _viewState.value?.let {
                    _viewState.value = it.copy(imageIndex = event.index,
                        imageOpen = true,
                        imageName = event.name)

                    // Reads it, the state before the copy; the copy changes none of the auction or
                    // vehicle fields used here, and the name comes from the event.
                    if (featureFlag.isFeatureEnabled(FeatureFlags.PHOTO_VIEWED_TRACKING)) {
                        analytics.trackEvent(
                            AnalyticsEvent.PhotoViewed(
                                it.auctionId, it.auctionStatus, event.name, it.vehicleMake,
                                it.vehicleModel, it.vehicleYear, it.floorPrice
                            )
                        )
                    }
                }
            }

            is GalleryUIEvent.CloseImage -> {
                // Only the open flag changes, so imageIndex and imageName stay for a later
                // PhotoZoomed event.
                _viewState.value?.let { _viewState.value = it.copy(imageOpen = false) }
            }

            is GalleryUIEvent.PhotoZoomed -> {
                _viewState.value?.let {
                    // Reports the name stored by the last OpenImage, which is an empty string
                    // before any; the state itself is not changed.
                    if (featureFlag.isFeatureEnabled(FeatureFlags.PHOTO_VIEWED_TRACKING)) {
                        analytics.trackEvent(
                            AnalyticsEvent.PhotoZoomedIn(
                                it.auctionId, it.auctionStatus, it.imageName
                            )
                        )
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun makeGalleryTitle(totalImages: Int): String {
        return platformResources.getQuantityString(R.plurals.photo_str, totalImages, totalImages)
    }
}
