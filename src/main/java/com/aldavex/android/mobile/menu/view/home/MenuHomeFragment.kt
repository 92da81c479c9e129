/*
 * Shows the menu home screen: a list of menu options, the app version and an account
 * representative section, all filled from MenuHomeViewState in updateView. Tapping a list option
 * and each MenuOptionItem emitted by the view model's navigation LiveData both end in navigateTo,
 * which picks the activity to launch from the option type. The privacy policy, password reset and
 * logout controls do not navigate here; they only send UI events to the view model. setUpView
 * first sends OnViewSetup, then binds the title bar, adapter, navigation observer and click
 * listeners.
 */
package com.aldavex.android.mobile.menu.view.home

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.MarketReportActivity
import com.aldavex.android.mobile.acvWebView.AcvWebViewActivity
import com.aldavex.android.mobile.acvWebView.startWebViewActivity
import com.aldavex.android.mobile.databinding.FragmentMenuHomeBinding
import com.aldavex.android.mobile.menu.view.MenuOptionActivity
import com.aldavex.android.mobile.menu.view.settings.MenuSettingsActivity
import com.aldavex.android.mobile.menu.viewmodel.home.MenuHomeUIEvent
import com.aldavex.android.mobile.menu.viewmodel.home.MenuHomeViewModel
import com.aldavex.android.mobile.menu.viewmodel.home.MenuHomeViewState
import com.aldavex.android.mobile.transportOffPlatform.view.TransportOffPlatformActivity

class MenuHomeFragment
    : BaseViewModelFragment<MenuHomeViewState, MenuHomeUIEvent, MenuHomeViewModel, FragmentMenuHomeBinding>() {

    // The adapter is a field, so the same instance is attached in setUpView and fed in updateView;
    // its click callback goes straight to navigateTo without passing through the view model.
    private val optionsAdapter = MenuOptionsAdapter { navigateTo(it) }

    override fun getVmClass(): Class<MenuHomeViewModel> = MenuHomeViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_menu_home

    override fun setUpView(view: FragmentMenuHomeBinding) {
        viewModel.onUIEvent(MenuHomeUIEvent.OnViewSetup)

        view.ccTitleBar.setTitle(resources.getString(R.string.menu))
        view.ccTitleBar.showBackButton(false)
        view.rvMenuOptions.adapter = optionsAdapter

        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so a
        // recreated view does not leave an older observer still navigating.
        viewModel.navigation.observe(viewLifecycleOwner) {
            navigateTo(it)
        }

        setUpStaticClickListeners()
    }

    private fun setUpStaticClickListeners() {
        binding.tvPrivacyPolicy.setOnClickListener { viewModel.onUIEvent(MenuHomeUIEvent.OnPrivacyPolicyClicked) }
        binding.btnResetPassword.setOnClickListener { viewModel.onUIEvent(MenuHomeUIEvent.OnPasswordResetClicked) }
        binding.btnLogout.setOnClickListener { viewModel.onUIEvent(MenuHomeUIEvent.OnLogoutClicked) }
    }

    override fun updateView(viewState: MenuHomeViewState) {
        optionsAdapter.submitOptions(viewState.optionList)
        binding.tvAppVersion.text = viewState.versionName
        updateAccountRep(viewState)
    }

    private fun navigateTo(menuOptionItem: MenuOptionItem) {
        // The when covers every MenuOptionTypes value; NONE is an empty branch, so choosing an
        // item of that type does nothing.
        when (menuOptionItem.optionType) {
            MenuOptionTypes.ACCOUNT_SETTINGS -> MenuSettingsActivity.launch(menuOptionItem.title, menuOptionItem.optionType, requireActivity())
            MenuOptionTypes.PRIVACY_POLICY -> startWebViewActivity(requireActivity(), menuOptionItem.url, menuOptionItem.title, AcvWebViewActivity::class.java)
            MenuOptionTypes.AUCTION_PREFERENCES -> MenuSettingsActivity.launch(menuOptionItem.title, menuOptionItem.optionType, requireActivity())
            MenuOptionTypes.NEW_AUCTION -> MenuOptionActivity.launch(menuOptionItem.optionType, requireActivity())
            MenuOptionTypes.MY_DEALERSHIP -> MenuSettingsActivity.launch(menuOptionItem.title, menuOptionItem.optionType, requireActivity())
            // Unlike the privacy policy branch, this one uses requireContext and
            // MarketReportActivity, and passes an extra true argument.
            MenuOptionTypes.MARKET_REPORT -> startWebViewActivity(requireContext(), menuOptionItem.url, menuOptionItem.title, MarketReportActivity::class.java, true)
            MenuOptionTypes.REQUEST_TRANSPORTATION -> TransportOffPlatformActivity.launch(menuOptionItem.title, menuOptionItem.optionType, requireActivity())
            MenuOptionTypes.VIEW_ORDERS -> TransportOffPlatformActivity.launch(menuOptionItem.title, menuOptionItem.optionType, requireActivity())
            MenuOptionTypes.NONE -> {
            }
        }
    }

    // A list of three reps takes the dropdown path; a list of one hides the dropdown and shows
    // that single rep; an empty list only passes false to show and sets nothing else.
    private fun updateAccountRep(viewState: MenuHomeViewState) {
        val accountRepInfoList = viewState.accountRepList
        binding.ccAccountRep.show(accountRepInfoList.isNotEmpty())
        if (accountRepInfoList.isNotEmpty()) {
            if (accountRepInfoList.size > 1) {
                binding.ccAccountRep.initializeDropDown(childFragmentManager, accountRepInfoList)
            } else {
                binding.ccAccountRep.showDropDown(false)
                binding.ccAccountRep.setData(accountRepInfoList.first())
            }
        }
    }
}
