/*
 * Holds the gallery screen's single view state and changes it only by copying the current
 * GalleryViewState with new fields. The screen loads images through initState or initImageDirectly
 * and then sends GalleryUIEvents to open, close or zoom an image. A zoom changes no state and only
 * sends an analytics event built from the stored auction id, status and image name.
 */
package com.aldavex.android.mobile.viewmodels.gallery

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.base.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.remote.model.image.Image

class GalleryViewModel(
        private val analytics: SendAnalyticsEventsUseCase,
        private val platformResources: PlatformResources
) : SingleViewStateBaseViewModel<GalleryViewState, GalleryUIEvent>() {

    /**
     * Seeding a default state matters, because every update below copies _viewState.value and
     * skips the write when it is null.
     */
    init {
        _viewState.value = GalleryViewState()
    }


     fun initState(
             auctionId: String,
             imageJson: String,
             status: String,
             images: List<Image>
     ) {
        // The title comes from the image count; for example, three images give the photo_str
        // plural for quantity 3. imageIndex and imageOpen keep their previous values.
        val viewStateCopy= _viewState.value?.copy(
                auctionId = auctionId,
                imageJson = imageJson,
                auctionStatus = status,
                images = images,
                totalImages = images.size,
                titleString = makeGalleryTitle(images.size)
        )
         if (viewStateCopy != null) {
             _viewState.value = viewStateCopy
         }


    }
    /**
     * Shows a single virtual lift image. All its URL fields use virtualLiftURL except url and
     * acvMedium, which are empty.
     */
    fun initImageDirectly(auctionId:String, virtualLiftURL:String, status: String, index: Int ){

        val image=Image(
                imageKey = "virtual_lift",
                url = "",
                thumbnail = virtualLiftURL,
                acvThumbnail = virtualLiftURL,
                acvMedium = "",
                acvLarge = virtualLiftURL
        )
        val images = listOf(image)

        // Unlike initState, this sets imageIndex, clears imageJson and leaves titleString
        // unchanged. totalImages is always 1 here.
        val viewStateCopy = _viewState.value?.copy(
                imageIndex = index,
                auctionId= auctionId,
                imageJson= "",
                auctionStatus= status,
                images= images,
                totalImages= images.size
        )
        if (viewStateCopy != null) {
            _viewState.value = viewStateCopy
        }
    }

    override fun handleUIEvent(event: GalleryUIEvent) {
        if (event is GalleryUIEvent.OpenImage) {
            val viewStateCopy = _viewState.value?.copy(
                    imageIndex = event.index,
                    imageOpen = true,
                    imageName = event.name
            )
            if (viewStateCopy != null) {
                _viewState.value = viewStateCopy
            }
        } else if (event is GalleryUIEvent.CloseImage){
            val viewStateCopy = _viewState.value?.copy(
                    imageOpen = false
                    )
            if (viewStateCopy != null) {
                _viewState.value = viewStateCopy
            }
        } else if (event is GalleryUIEvent.PhotoZoomed) {
            // imageName is whatever the last OpenImage set, or empty if no image was opened.
            _viewState.value?.let {
                analytics.trackEvent(AnalyticsEvent.PhotoZoomedIn(it.auctionId, it.auctionStatus, it.imageName))
            }
        }
    }

    /**
     * The count is passed twice: once to pick the plural form and once as the format argument.
     */
    internal fun makeGalleryTitle(numImage: Int) = platformResources.getQuantityString(
            R.plurals.photo_str,
            numImage, numImage)

}
