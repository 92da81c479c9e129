/*
 * Shows a vehicle identification number in one of two modes, chosen by the "new" argument. In
 * new-auction mode the field is editable and its text goes to an AuctionBootstrapViewModel.
 * Otherwise the value comes from NewAuctionCreationViewModel and is shown disabled, with a copy
 * button. onCreate reads the mode, onCreateView picks the view model and loads vin, and
 * onViewCreated then configures the views, which depend on both. The parent's title bar holds the
 * Done and Close actions, and lifecycle callbacks toggle that bar, dismiss dialogs and report how
 * long entry lasted.
 */
package com.aldavex.android.mobile.fragments.vin

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldavex.android.analytics.Analytics
import com.aldavex.android.analytics.CustomProperties
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.util.AppUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.databinding.FragmentVinBinding
import com.aldavex.android.mobile.fragments.newauctioncreation.NewAuctionCreationFragment
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.newauctioncreation.AuctionBootstrapViewModel
import com.aldavex.android.mobile.viewmodels.newauctioncreation.NewAuctionCreationViewModel
import com.aldavex.android.mobile.viewmodels.newauctioncreation.SavedAuctionUIEvent
import com.aldavex.android.repo.model.savedauction.ConditionDetailsSection
import java.util.Locale
import javax.inject.Inject

class VinFragment : BaseDaggerFragment() {

    private var _binding: FragmentVinBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject lateinit var analytics: Analytics

    /**
     * Stays false when there are no arguments or no "new" key, which selects the existing-auction
     * mode.
     */
    private var new = false
    /**
     * In new mode this is updated on every keystroke, but it is written back to vinLiveData only
     * when Done is pressed.
     */
    private var vin = ""
    /**
     * Zero means no timing was started; onStop reports a duration only when this is positive.
     */
    private var mStartTime = 0L
    private var vinErrorDelay = 2000L
    private lateinit var savedAuctionViewModel: NewAuctionCreationViewModel
    private lateinit var newAuctionViewModel: AuctionBootstrapViewModel
    private var mVinDialog: DialogView? = null
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread.
     */
    private var mUiHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            new = it.getBoolean("new", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVinBinding.inflate(inflater, container, false)
        // Must run before setupView in onViewCreated, because setupView reads vin and the view
        // model chosen here.
        handleIntentData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun handleIntentData() {
        // Only one of the two lateinit view models is initialized, and touching the other throws.
        // Both are scoped to the activity, so they share state with the screens around this
        // fragment.
        if (new) {
            // new auction
            newAuctionViewModel = ViewModelProvider(
                activity as ViewModelStoreOwner,
                viewModelFactory
            ).get(AuctionBootstrapViewModel::class.java)
            // A null live-data value becomes an empty string, so the later blank checks treat it
            // as no VIN.
            vin = newAuctionViewModel.vinLiveData.value ?: ""
        } else {
            savedAuctionViewModel = ViewModelProvider(
                activity as NewAuctionCreationActivity,
                viewModelFactory
            ).get(NewAuctionCreationViewModel::class.java)
            vin = savedAuctionViewModel.vinLiveData.value ?: ""
        }
    }

    private fun setupView() {
        if (new) {
            setupViewAsNewSavedAuction()

        } else {
            setupViewAsExistingSavedAuction()
        }
        // A non-blank VIN that AppUtils.isValidVin rejects is put in the field, and an error
        // dialog is shown for vinErrorDelay milliseconds. A blank VIN shows no dialog.
        if (vin.isNotBlank() && !AppUtils.isValidVin(vin)) {
            binding.etVin.setText(vin)
            mVinDialog = DialogHandler.getDialogView(
                layoutInflater, resources.getString(
                    R.string.error_invalid_vin
                )
            )
            mVinDialog?.show(
                childFragmentManager,
                "wrong_vin_dialog"
            )

            // auto dismiss
            mUiHandler.postDelayed({
                // Reads mVinDialog when the delay ends, so it dismisses whatever dialog the field
                // holds at that moment.
                mVinDialog?.dismiss()
            }, vinErrorDelay)

        }

        // Timing starts only when a new auction opens with no VIN, which is when the keyboard
        // entry begins.
        if (new && vin.isBlank()) {
            mStartTime = System.currentTimeMillis()
            analytics.track("VIN keyboard opened")
        }

    }

    private fun setupViewAsNewSavedAuction() {
        val parent = (parentFragment as NewAuctionCreationFragment)
        // Done starts disabled until the text reaches the required length.
        parent.toggleInteract(false)
        setUpTitleBar(parent)
        binding.etVin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // N/A
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                vin = s.toString()
                // Only the length is checked. For example, 16 or 18 characters keep Done disabled,
                // and exactly 17 enables it.
                if (s.toString().length != VIN_LENGTH) {
                    parent.toggleInteract(false)
                } else {
                    parent.toggleInteract(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // N/A
            }

        })

        binding.etVin.setOnClickListener {
        }
        binding.etVin.setEnabled(true)
        binding.btnCopy.visibility = View.GONE
    }

    private fun setupViewAsExistingSavedAuction() {
        val parent = (activity as NewAuctionCreationActivity)

        // Both actions send CloseFragment, so in this mode neither one saves anything.
        parent.setupTitleBar(
            resources.getString(R.string.vin),
            resources.getString(R.string.done),
            false,
            {
                savedAuctionViewModel.onUIEvent(
                    SavedAuctionUIEvent.CloseFragment
                )
            },
            {
                savedAuctionViewModel.onUIEvent(
                    SavedAuctionUIEvent.CloseFragment
                )
            }
        )

        // Locale.ROOT keeps the uppercase mapping the same whatever the device language is.
        binding.etVin.setText(vin.uppercase(Locale.ROOT))
        binding.etVin.setEnabled(false)
        binding.tvVinMsg.setText(resources.getString(R.string.vin_number_title))
        binding.readOnlyLayout.readOnlyMsg.setText(resources.getString(R.string.read_only_msg))

        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Built once from vin at setup time. The field is disabled in this mode, so this is the
        // value that is copied.
        val clip = ClipData.newPlainText("vin_number", vin)
        binding.btnCopy.setOnClickListener {
            clipboard.setPrimaryClip(clip)
            mVinDialog = DialogHandler.getDialogView(
                layoutInflater,
                R.layout.dialog_info,
                R.style.ErrorDialog2,
                R.string.vin_copied
            )
            mVinDialog?.show(childFragmentManager, "message")
        }

        // If the auction's VIN section is marked read_only and lists the VIN title, the field
        // becomes read-only. The title bar is then rebuilt with no right action, leaving only
        // close.
        var sections = savedAuctionViewModel.auction.value?.readOnlyFields
        sections?.vin?.let { vinSection ->
            if (vinSection.read_only) {
                val l = vinSection.read_only_fields ?: listOf()
                for (i in l) {
                    if (i.contentEquals(ConditionDetailsSection.VIN.title)) {
                        binding.etVin.readOnly()
                        parent.setupTitleBar(
                            resources.getString(R.string.vin),
                            null,
                            false,
                            null,
                            {
                                savedAuctionViewModel.onUIEvent(
                                    SavedAuctionUIEvent.CloseFragment
                                )
                            }
                        )
                        // Stops at the first matching entry; later entries would repeat the same
                        // setup.
                        break
                    }
                }

            }
        }

    }

    override fun onResume() {
        super.onResume()
        // In existing-auction mode the fragment sits directly in the activity with no parent
        // fragment, so this step is skipped there.
        if (parentFragment != null) (parentFragment as NewAuctionCreationFragment).toggleTitleBar(
            View.VISIBLE
        )
    }

    override fun onStop() {
        super.onStop()
        // Hides the parent title bar that setUpTitleBar made visible.
        if (new)
            (parentFragment as NewAuctionCreationFragment).toggleTitleBar(View.GONE)

        // For example, a start time of 1000 and a stop at 6000 reports a duration of 5000
        // milliseconds.
        if (mStartTime > 0L) {
            analytics.track(
                CustomProperties("VIN keyboard closed")
                    .add("duration", System.currentTimeMillis() - mStartTime)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any invalid-VIN or copied dialog so it does not stay on screen after the
        // fragment pauses.
        mVinDialog?.dismiss()
    }

    override fun onDestroyView() {
        // Clearing the binding means the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
        super.onDestroyView()
    }

    fun setUpTitleBar(parent: NewAuctionCreationFragment) {
        parent.toggleTitleBar(View.VISIBLE)
        // Done stores vin in the live data. It then moves to dealer selection for multi-dealer
        // users, or otherwise sets mDealerId from the default dealer, parsed with toInt, and
        // creates the auction.
        parent.setupTitleBar("VIN", "DONE", {
            newAuctionViewModel.vinLiveData.value = vin
            if (newAuctionViewModel.isMultidealer()) {
                parent.moveToDealer()
            } else {
                newAuctionViewModel.mDealerId = newAuctionViewModel.getDefaultDealer().toInt()
                parent.createAuction()
            }
        }) {
            // Close clears the stored VIN before closing, so reopening starts empty.
            newAuctionViewModel.vinLiveData.value = ""
            parent.closeFragment()
        }


        // Re-disables Done when the starting VIN is not exactly VIN_LENGTH characters, because the
        // text watcher only reacts to later edits.
        if (vin.isBlank() || vin.length != VIN_LENGTH)
            (parentFragment as? NewAuctionCreationFragment)?.toggleInteract(false)
    }

    companion object {
        private const val KEY_READ_ONLY = "read_only"
        /**
         * A standard VIN has 17 characters, and this is the only length that enables Done.
         */
        private const val VIN_LENGTH = 17

        @JvmStatic
        fun newInstance(readOnly: Boolean = false): VinFragment {
            val fragment = VinFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(KEY_READ_ONLY, readOnly)
            }
            return fragment
        }
    }


}
