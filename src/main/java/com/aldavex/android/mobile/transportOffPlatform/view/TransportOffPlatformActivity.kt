/*
 * Shows a paged, searchable and filterable list of transport orders, turning every user action
 * into a TransportOffPlatformUIEvent for the view model and drawing the state and one-off events
 * it publishes back. onCreate builds the bindings, wires the recycler, registers every listener,
 * starts observing viewState and viewEvent, and only then asks for the first load. Search, swipe
 * refresh and refreshList each reset the endless scroll listener before sending their event, so
 * page counting restarts with the new list. Order details and the quote screen replace the whole
 * window content as back-stack fragments, and a support popup anchored to the menu icon offers
 * phone, email and feedback.
 */
package com.aldavex.android.mobile.transportOffPlatform.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.core.dp
import com.aldavex.android.core.openDialPad
import com.aldavex.android.core.openEmailApp
import com.aldavex.android.core.setIsVisible
import com.aldavex.android.core.util.hideSoftKeyboard
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.acvWebView.startAcvWebViewActivity
import com.aldavex.android.mobile.core.framework.EndlessRecyclerViewListener
import com.aldavex.android.mobile.databinding.ActivityTransportOffPlatformBinding
import com.aldavex.android.mobile.databinding.PopupTransportSupportBinding
import com.aldavex.android.mobile.menu.view.home.MenuOptionTypes
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportOffPlatformUIEvent
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportOffPlatformViewEvent
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportOffPlatformViewModel
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportOffPlatformViewState
import com.aldavex.android.remote.model.transportmanagement.TransportOrder
import com.aldavex.android.remote.model.transportmanagement.TransportSort

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class TransportOffPlatformActivity : DaggerAppCompatActivity() {
    /**
     * Lazy because viewModelFactory is injected by Dagger during onCreate, so the view model may
     * only be touched after super.onCreate has run.
     */
    internal val viewModel: TransportOffPlatformViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TransportOffPlatformViewModel::class.java)
    }
    private lateinit var binding: ActivityTransportOffPlatformBinding
    private lateinit var supportPopupBinding: PopupTransportSupportBinding
    private lateinit var adapter: TransportOrderAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Internal and lateinit: it is created in setListeners, so refreshList and the other callers
     * must not run before onCreate.
     */
    internal lateinit var endLessScrollListener: EndlessRecyclerViewListener
    /**
     * Replaced by a new window each time the support popup is shown.
     */
    private var popupWindow: PopupWindow? = null

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, which is why this comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityTransportOffPlatformBinding.inflate(layoutInflater)
        // The popup layout is inflated once and reused, so its click listeners are attached a
        // single time in setListeners.
        supportPopupBinding = PopupTransportSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = TransportOrderAdapter(TransportOffPlatformActivityOnCreateClosure(this))
        adapter.setHasStableIds(true)
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvTransportOrder.layoutManager = linearLayoutManager
        binding.rvTransportOrder.adapter = adapter

        // Must follow the layout manager assignment, because the endless scroll listener is built
        // around linearLayoutManager.
        setListeners()

        viewModel.viewState.observe(
            this,
            TransportOffPlatformActivitySamAndroidxLifecycleObserverClosure0(TransportOffPlatformActivityOnCreateClosure2(this))
        )
        viewModel.viewEvent.observe(
            this,
            TransportOffPlatformActivitySamAndroidxLifecycleObserverClosure0(TransportOffPlatformActivityOnCreateClosure3(this))
        )

        // The first load is flagged as the initial one, so the view model reports the hub as viewed.
        viewModel.getTransportRequests(isInitialLoad = true)

        // Opened from the request transportation option: go straight to the quote screen
        if (savedInstanceState == null && intent.getStringExtra("key_settings_option") == MenuOptionTypes.REQUEST_TRANSPORTATION.key) {
            // The saved-state check keeps a recreated activity from pushing a second quote screen.
            // The click also sends OnGetQuoteClicked, as a manual tap would.
            binding.btnGetQuote.performClick()
        }
    }

    /**
     * Replaces android.R.id.content, the whole window body, and adds to the back stack so Back
     * returns to the list.
     */
    internal fun orderClickListener(order: TransportOrder) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, TransportOrderDetailsFragment.newInstance(order))
            .addToBackStack(null)
            .commit()
    }

    private fun setListeners() {
        endLessScrollListener = object : EndlessRecyclerViewListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Sends the listener's page plus one, so page 1 from the listener becomes
                // OnPaginate(2).
                viewModel.onUIEvent(TransportOffPlatformUIEvent.OnPaginate(page + 1))
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the quote button while the user drags and shows it again when scrolling
                // stops. SCROLL_STATE_SETTLING leaves it in whichever state it was.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (binding.btnGetQuote.isInvisible) {
                            binding.btnGetQuote.setIsVisible(true)
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (binding.btnGetQuote.isVisible) {
                            binding.btnGetQuote.setIsVisible(false)
                        }
                    }
                }
            }
        }
        binding.rvTransportOrder.addOnScrollListener(endLessScrollListener)

        binding.ivBackButton.setOnClickListener {
            finish()
            onBackPressedDispatcher.onBackPressed()
        }
        binding.menuIcon.setOnClickListener {
            showTransportSupportPopup()
        }

        binding.swipeLayout.setOnRefreshListener {
            // Resetting first keeps the listener's page counting in step with the freshly reloaded
            // list.
            endLessScrollListener.resetState()
            viewModel.onUIEvent(TransportOffPlatformUIEvent.OnRefresh)
        }
        supportPopupBinding.tvSupportTel.setOnClickListener {
            openDialPad(getString(R.string.transport_support_tel))
        }
        supportPopupBinding.tvSupportEmail.setOnClickListener {
            openEmailApp(
                getString(R.string.transport_support_email)
            )
        }
        supportPopupBinding.tvGivefeedback.setOnClickListener {
            viewModel.onUIEvent(TransportOffPlatformUIEvent.OnGiveFeedbackClicked)
        }

        binding.btnGetQuote.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TransportQuoteFragment.newInstance())
                .addToBackStack(null)
                .commit()
            viewModel.onUIEvent(TransportOffPlatformUIEvent.OnGetQuoteClicked)
        }

        binding.ivFilterSearch.setOnClickListener {
            // Hands the fragment the current selections, falling back to no statuses and
            // CREATED_DATE_DESC if no state has been published yet.
            TransportOrderFiltersAndSortFragment.newInstance(
                viewModel.viewState.value?.selectedStatuses ?: arrayListOf(),
                viewModel.viewState.value?.selectedSort ?: TransportSort.CREATED_DATE_DESC,
                TransportOffPlatformActivitySetListenersClosure10x1(this),
                TransportOffPlatformActivitySetListenersClosure10x2(this)
            ).show(supportFragmentManager, null)
        }

        binding.etSearchInput.setOnEditorActionListener setOnSearchListener@{ _, actionId, _ ->
            val enteredText = binding.etSearchInput.text.toString().trim()
            // Blank or whitespace-only text returns false and leaves the action unhandled.
            // Non-empty text with any action other than search is consumed but does nothing.
            if (enteredText.isEmpty()) {
                return@setOnSearchListener false
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard()
                endLessScrollListener.resetState()
                viewModel.onUIEvent(TransportOffPlatformUIEvent.OnSearch(enteredText))
            }
            return@setOnSearchListener true
        }
        binding.etSearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box reloads only if a query was actually applied. For example,
                // after searching "abc", deleting the last character sends OnSearch(""). Text that
                // was typed but never submitted causes no reload when cleared.
                if (s?.isEmpty() == true && viewModel.viewState.value?.searchQuery?.isNotEmpty() == true) {
                    endLessScrollListener.resetState()
                    viewModel.onUIEvent(TransportOffPlatformUIEvent.OnSearch(""))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    internal fun handleViewState(viewState: TransportOffPlatformViewState) {
        // While loading, the quote button is hidden so it cannot be tapped mid-load. List and
        // empty views are left as they were until a non-loading state arrives.
        if (viewState.isLoading) {
            binding.progressBar.setIsVisible(true)
            binding.btnGetQuote.setIsVisible(false)
        } else {
            binding.progressBar.setIsVisible(false)
            binding.btnGetQuote.setIsVisible(true)
            if (viewState.transportOrdersList.isEmpty()) {
                binding.grEmptyViews.setIsVisible(true)
                binding.swipeLayout.setIsVisible(false)
                // The empty screen wording depends on whether the empty list came from a search or
                // means the user has no orders yet.
                if (viewState.isEmptyResultFromSearch) {
                    binding.tvEmptyTitle.text = getString(R.string.no_results_match)
                    binding.tvEmptyDescription.text = getString(R.string.try_adjusting_your_search)
                } else {
                    binding.tvEmptyTitle.text = getString(R.string.transport_welcome)
                    binding.tvEmptyDescription.text = getString(R.string.transport_empty_description)
                }
            } else {
                adapter.submitList(viewState.transportOrdersList) {
                    // This runs in the submitList commit callback, so scrolling to position 0
                    // targets the new list and not the one being replaced.
                    if (viewState.shouldScrollToTop) {
                        binding.rvTransportOrder.scrollToPosition(0)
                        // Every state that still has shouldScrollToTop set scrolls again, so
                        // OnScrollToTopTriggered is reported 500 ms after the jump.
                        binding.rvTransportOrder.postDelayed({
                            viewModel.onUIEvent(TransportOffPlatformUIEvent.OnScrollToTopTriggered)
                        }, 500)
                    }
                }
                binding.grEmptyViews.setIsVisible(false)
                binding.swipeLayout.setIsVisible(true)
            }
            // Stops the swipe spinner on any non-loading state, whether the list came back empty
            // or not.
            if (binding.swipeLayout.isRefreshing) {
                binding.swipeLayout.isRefreshing = false
            }
        }
    }

    internal fun handleViewEvent(viewEvent: BaseViewEvent) {
        // Only OpenWebView is handled. Any other BaseViewEvent reaching here is ignored.
        when (viewEvent) {
            is TransportOffPlatformViewEvent.OpenWebView -> {
                // The user id is formatted into the feedback survey link string before the web
                // view opens.
                startAcvWebViewActivity(this, getString(R.string.transport_feedback_survey_monkey_link, viewEvent.userId), getString(R.string.acv_transport))
            }
        }
    }

    /**
     * Triggers the same reload as a swipe refresh, but without the gesture. It depends on
     * setListeners having created endLessScrollListener.
     */
    fun refreshList() {
        endLessScrollListener.resetState()
        viewModel.onUIEvent(TransportOffPlatformUIEvent.OnRefresh)
    }

    private fun showTransportSupportPopup() {

        // The popup view is measured only while it has no measured width yet, that is, on the
        // first show. Later shows reuse that size.
        if (supportPopupBinding.root.measuredWidth <= 0) {
            supportPopupBinding.root.measure(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The window is sized from the measured root, so the popup wraps its content.
        popupWindow = PopupWindow(
            supportPopupBinding.root,
            supportPopupBinding.root.measuredWidth,
            supportPopupBinding.root.measuredHeight
        )
        popupWindow?.elevation = 4f.dp(this)
        popupWindow?.isOutsideTouchable = true
        // With clipping disabled the popup may extend past the screen edges instead of being
        // pushed inside them.
        popupWindow?.isClippingEnabled = false

        // Drops down from the menu icon with no offset.
        popupWindow?.showAsDropDown(binding.menuIcon, 0, 0, Gravity.TOP)
    }

    companion object {
        @JvmStatic
        fun launch(title: String, optionType: MenuOptionTypes, activity: Activity) {
            activity.startActivity(Intent(activity, TransportOffPlatformActivity::class.java).apply {
                putExtra("key_title", title)
                putExtra("key_settings_option", optionType.key)
            })
        }
    }
}
