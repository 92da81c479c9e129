/*
 * Hosts the grouped gallery screen, which is a horizontal carousel of group titles above a
 * fragment container, driven by GroupedGalleryViewModel. Carousel clicks, photo clicks and back
 * presses go to the view model as UI events. Its view state fills the carousel and the title, its
 * navigation opens the photo fragment, and its carousel position state scrolls the carousel.
 * Fragments are stacked on the back stack, and back on the first fragment ends the screen with
 * RESULT_OK for the caller that used launch.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery.GroupedGalleryGalleryFragment
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.photoview.GroupedGalleryPhotoFragment
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.GroupedGalleryNavigation
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.GroupedGalleryUIEvent
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.GroupedGalleryViewModel
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.viewModel.GroupedGalleryViewState
import com.aldavex.android.mobile.databinding.GroupedGalleryActivityBinding

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class GroupedGalleryActivity : DaggerAppCompatActivity(), GroupedGalleryNavigationListener {

    companion object {
        const val REQUEST_CODE_GROUPED_GALLERY = 1234124
        @JvmStatic
        fun launch(context: Activity) {
            val intent = Intent(context, GroupedGalleryActivity::class.java)
            context.startActivityForResult(intent, REQUEST_CODE_GROUPED_GALLERY)
        }
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var view: GroupedGalleryActivityBinding

    lateinit var viewModel: GroupedGalleryViewModel
    /**
     * The lambda reads viewModel only when a click arrives, which comes after setUpViewModel has
     * assigned it.
     */
    private val carouselAdapter = GroupedGalleryCarouselAdapter {
        viewModel.onUIEvent(GroupedGalleryUIEvent.CarouselItemClicked(it))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        view = GroupedGalleryActivityBinding.inflate(layoutInflater)
        setContentView(view.root)

        // Must run before setUpCarouselAdapter, which observes the view model and would otherwise
        // hit an unset lateinit.
        setUpViewModel()
        setUpCarouselAdapter()

        viewModel.onUIEvent(GroupedGalleryUIEvent.OnViewSetUp)
        // On recreation the fragment manager restores the existing fragments, so adding the
        // gallery again would stack a duplicate.
        if (savedInstanceState == null) {
            startFragment(GroupedGalleryGalleryFragment.createInstance(this), "grouped_gallery")
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // startFragment puts even the first fragment on the back stack, so a count of one
                // means only the gallery is showing. Popping it would leave the container empty,
                // so the screen finishes instead.
                if (supportFragmentManager.backStackEntryCount <= 1) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    viewModel.onUIEvent(GroupedGalleryUIEvent.OnBackButtonPressed)
                    supportFragmentManager.popBackStack()
                }
            }
        })

        // Goes through the dispatcher so the on-screen back button takes the same path as system
        // back.
        view.llBackContainer.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onPhotoClick(photoKey: String?) {
        viewModel.onUIEvent(GroupedGalleryUIEvent.OnPhotoClicked(photoKey))
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(GroupedGalleryViewModel::class.java)

        viewModel.viewState.observe(this) {
            updateView(it)
        }

        viewModel.navigation.observe(this) {
            when (it) {
                is GroupedGalleryNavigation.NavigateToPhotoView -> {
                    startFragment(GroupedGalleryPhotoFragment.createInstance(it.photoKey), "photo_fragment")
                }

            }
        }
    }

    private fun updateView(
        viewState: GroupedGalleryViewState
    ) {
        carouselAdapter.submitItems(viewState.carouselItems)
        view.tvTitle.text = viewState.title
    }

    private fun setUpCarouselAdapter() {
        // One scroller is reused for every position change; SNAP_TO_START scrolls until the target
        // item sits at the carousel's leading edge.
        val carouselSmoothScroller = object : LinearSmoothScroller(this) {
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        view.rvImageGroupCarousel.layoutManager = linearLayoutManager
        view.rvImageGroupCarousel.adapter = carouselAdapter

        viewModel.carouselAdapterPositionState.observe(this) { position ->
            carouselSmoothScroller.targetPosition = position
            linearLayoutManager.startSmoothScroll(carouselSmoothScroller)
        }
    }

    /**
     * Uses add rather than replace, so the gallery fragment stays under the photo fragment and
     * shows again when the photo fragment is popped.
     */
    private fun startFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fl_fragment_container, fragment)
            addToBackStack(tag)
        }.commit()
    }
}
