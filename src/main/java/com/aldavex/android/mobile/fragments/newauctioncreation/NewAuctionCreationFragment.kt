package com.aldavex.android.mobile.fragments.newauctioncreation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.util.NetworkStateUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.databinding.ActivityAuctionBootstrapBinding
import com.aldavex.android.mobile.fragments.DealershipSelectFragment
import com.aldavex.android.mobile.fragments.loader.LoaderFragment
import com.aldavex.android.mobile.fragments.vin.VinFragment
import com.aldavex.android.mobile.fragments.vin.VinScanningFragment
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.newauctioncreation.AuctionBootstrapViewModel

/**
 * Fragment that orchestrates the flow of creating a new auction. It hosts the sub fragments used for creating
 * a new auction and controls the flow between them.
 */
class NewAuctionCreationFragment : BaseDaggerFragment() {
    private var _binding: ActivityAuctionBootstrapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; calling it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AuctionBootstrapViewModel
    private lateinit var currentFragment: Fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityAuctionBootstrapBinding.inflate(inflater, container, false)
        // Scoped to the activity so this fragment and the child fragments share one view model.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[AuctionBootstrapViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDestroyView() {
        // Releases the view binding so the destroyed view hierarchy is not held after this
        // fragment's view is gone.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Create observers and move to initial fragment.
     */
    private fun setupView() {
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Reads the event once, so a redelivered error after rotation does not show the dialog
            // again.
            it?.contentIfNotHandled?.let { errorMsg ->
                if (errorMsg.isNotEmpty()) {
                    // The VIN error key is matched ignoring case and swapped for a localized
                    // message.
                    errorDialog = if (errorMsg.equals(viewModel.VIN_ERROR, true)) {
                        DialogHandler.getDialogView(
                            layoutInflater,
                            resources.getString(R.string.invalid_vin)
                        )
                    } else {
                        DialogHandler.getDialogView(
                            layoutInflater,
                            errorMsg
                        )
                    }

                    errorDialog?.show(childFragmentManager, resources.getString(R.string.error))
                }
            }
        }

        // Children restored with the fragment (after rotation) are kept; the top one in the
        // container, not a restored error dialog, is the current one.
        val shownFragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (shownFragment == null) {
            moveToScanning()
        } else {
            currentFragment = shownFragment
        }

        // The back stack changes on every push and pop, so the current fragment is re-read here
        // from the last attached child rather than trusted from the move methods.
        childFragmentManager.addOnBackStackChangedListener {
            val fragments = childFragmentManager.fragments
            // Fragments are added rather than replaced, so the last attached child is the one on
            // top.
            currentFragment = fragments.last()
            (currentFragment as? VinFragment)?.setUpTitleBar(this)
        }
    }

    fun setupTitleBar(title: String, interactText: String, interactClick: View.OnClickListener, backClick: View.OnClickListener) {
        binding.titleBar.also {
            it.visibility = View.VISIBLE
            it.setTitle(title)
            it.setupInteract(interactText, interactClick)
            it.setBackClick(backClick)
        }
    }

    /**
     * Handles the back button. Returns false when the scanning fragment is shown, otherwise pops the child back stack
     * and returns true.
     */
    fun closeFragment() : Boolean {
        if (currentFragment is VinScanningFragment) {
            return false
        }
        childFragmentManager.popBackStack()

        return true
    }

    /**
     * Enables or disables the title bar's interact button.
     */
    fun toggleInteract(enabled: Boolean) {
        binding.titleBar.toggleInteract(enabled)
    }

    /**
     * Toggles title bar on and off.
     */
    fun toggleTitleBar(visibility: Int) {
        binding.titleBar.visibility = visibility
    }

    /**
     * Move to vin input fragment.
     */
    fun moveToVinInput() {
        currentFragment = VinFragment()
        currentFragment.arguments = Bundle().apply {
            putBoolean("new", true)
        }
        handleFragmentTransition(KEY_VIN_FRAGMENT)
    }

    private fun moveToScanning() {
        currentFragment = VinScanningFragment.newInstance()
        handleFragmentTransition(KEY_SCANNING_FRAGMENT)
    }

    /**
     * Move to dealer select fragment.
     */
    fun moveToDealer() {
        // Guards against stacking a second dealership screen when this is called while it is
        // already shown.
        if (currentFragment !is DealershipSelectFragment) {
            currentFragment = DealershipSelectFragment().apply {
                arguments = Bundle().also {
                    it.putBoolean("new", true)
                }
            }
            handleFragmentTransition(KEY_DEALERSHIP_FRAGMENT)
        }
    }

    /**
     * Move to loading fragment.
     */
    private fun moveToLoading() {
        currentFragment = LoaderFragment.newInstance("Creating Auction")
        handleFragmentTransition(KEY_LOADING_FRAGMENT)
    }

    /**
     * Creates a new auction using the stored vin.
     */
    fun createAuction() {
        if (NetworkStateUtil.isNetworkConnected(requireContext())) {
            moveToLoading()
            // With no stored VIN nothing is created and the loader stays shown.
            val vin = viewModel.vinLiveData.value
            vin?.let {
                viewModel.createSavedAuction {
                    // A positive id means the auction was saved; anything else is handled as a
                    // failure.
                    if (it > 0) {
                        // move to new auction creation activity
                        NewAuctionCreationActivity.newInstance(
                            requireActivity(),
                            it,
                            vin
                        )
                        // Clearing after starting the activity leaves this flow back at scanning
                        // when the user returns.
                        clearFragments()
                    } else {
                        // Send user back to vin entry on error
                        clearFragments()
                        moveToVinInput()
                    }
                }
            }
        } else {
            DialogHandler.getDialogView(
                layoutInflater,
                "Connection lost, please connect to network"
            ).show(childFragmentManager, "Error")
        }
    }

    /**
     * Pops the child back stack down to its first entry.
     */
    private fun clearFragments() {
        // Pops one entry fewer than the count, so the first entry (the scanning fragment) stays;
        // with zero or one entry nothing is popped.
        for (i in 1 until childFragmentManager.backStackEntryCount) {
            childFragmentManager.popBackStack()
        }
    }

    private fun handleFragmentTransition(name: String) {
        // Uses add, not replace, so earlier fragments stay attached beneath the new one and
        // popping reveals them again.
        childFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, currentFragment)
            .addToBackStack(name)
            .commit()
    }

    companion object {
        const val KEY_NEW = "new"
        const val KEY_LOADING_FRAGMENT = "loading"
        const val KEY_SCANNING_FRAGMENT = "scanning"
        const val KEY_VIN_FRAGMENT = "vin"
        const val KEY_DEALERSHIP_FRAGMENT = "dealership"
    }
}
