/*
 * Lets the user pick a dealership for an auction in one of two modes, chosen by the "new"
 * argument. For a new auction it works with AuctionBootstrapViewModel and the parent
 * NewAuctionCreationFragment. Otherwise it uses the activity's NewAuctionCreationViewModel and
 * NewAuctionCreationActivity. The view model is fetched in onViewCreated, before setupView and
 * onResume use it, and onResume builds the adapter and restores an earlier saved choice. A tap on
 * the selector opens a filtered dialog whose item clicks set mDealerId, and SAVE commits that id
 * through dismissFragment only once it is not blank.
 */
package com.aldavex.android.mobile.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldavex.android.core.adapters.DealershipSelectAdapter
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.util.ResourceUtils
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.databinding.FragmentDealerSelectionBinding
import com.aldavex.android.mobile.fragments.newauctioncreation.NewAuctionCreationFragment
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.newauctioncreation.AuctionBootstrapViewModel
import com.aldavex.android.mobile.viewmodels.newauctioncreation.NewAuctionCreationViewModel
import com.aldavex.android.mobile.viewmodels.newauctioncreation.SavedAuctionUIEvent

class DealershipSelectFragment: BaseDaggerFragment() {

    /**
     * Non-null access to _binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val viewBinding get() = _binding!!
    private lateinit var newAuctionViewModel : AuctionBootstrapViewModel
    private lateinit var savedAuctionViewModel : NewAuctionCreationViewModel
    /**
     * Read from the "new" argument in onCreate. It decides which of the two lateinit view models
     * gets initialised, so code must touch only the matching one.
     */
    private var new = false
    /**
     * The chosen dealer id as text, where blank means nothing has been chosen yet. Saving parses
     * it with toInt, so it must hold digits by then.
     */
    private var mDealerId : String = ""
    private var mDealershipDialog : DialogView? = null
    private var mAdapter: DealershipSelectAdapter? = null
    private var _binding: FragmentDealerSelectionBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TypeUtils.setup(activity as Context)
        arguments?.let {
            new = it.getBoolean("new", false)
        }
    }
    companion object {
        @JvmStatic
        fun newInstance() : DealershipSelectFragment = DealershipSelectFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDealerSelectionBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (new) {
            newAuctionViewModel = ViewModelProvider(activity as ViewModelStoreOwner, viewModelFactory)[AuctionBootstrapViewModel::class.java]
        } else {
            savedAuctionViewModel = ViewModelProvider(activity as NewAuctionCreationActivity, viewModelFactory)[NewAuctionCreationViewModel::class.java]
        }
        setupView()
    }

    fun setupView(){
        viewBinding.run {
            // The tapped row's tv_title text is resolved to a dealer id through the current mode's
            // view model. The item is then marked in the adapter, shown in dealerText and the
            // dialog is closed.
            val listener = AdapterView.OnItemClickListener { _, view, _, _ ->
                val itemName = view.findViewById<TextView>(R.id.tv_title).text.toString()
                if (!new) {
                    savedAuctionViewModel.updateDealerSelection(itemName)
                    mDealerId = savedAuctionViewModel.getDealershipByName(itemName).id
                    // In saved mode the id string is parsed to Int for the UpdateDealer event.
                    savedAuctionViewModel.onUIEvent(SavedAuctionUIEvent.UpdateDealer(mDealerId.toInt()))
                } else mDealerId= newAuctionViewModel.getDealerId(itemName)
                mAdapter?.setCurrentSelection(itemName)
                mAdapter?.notifyDataSetChanged()
                mAdapter?.resetData()
                updateDealerShipName(itemName)
                // Runs after updateDealerShipName, so a picked item ends up gunmetal rather than
                // black2.
                context?.let { dealerText.setTextColor(ContextCompat.getColor(it, R.color.gunmetal)) }
                mDealershipDialog?.dismiss()
            }
            // In both modes the SAVE action saves only after validation and the back action closes
            // without saving.
            if (new) {
                (parentFragment as NewAuctionCreationFragment).setupTitleBar("Dealership", "SAVE", interactClick = {
                    if (validateDealershipSelection()) dismissFragment(true)},
                    backClick = { dismissFragment() })
            } else {
                (activity as NewAuctionCreationActivity).setupTitleBar("Dealership", "SAVE", interactClick = {
                    if (validateDealershipSelection()) dismissFragment(true)},
                    backClick = { dismissFragment() })
                // Saved mode only: the lock applies only when the dealership entry is read-only
                // and lists "dealer_id" among its read-only fields.
                savedAuctionViewModel.auction.value?.readOnlyFields?.dealership?.let {
                    if (it.read_only) {
                        // A read-only dealer id locks the selector and drops the save action
                        if (it.read_only_fields.any { field -> field.contentEquals("dealer_id") }) {
                            readOnlyLayout.readOnlyMsg.text = resources.getString(R.string.read_only_msg)
                            dealershipSelector.background = null
                            dealershipSelector.isEnabled = false
                            dealershipSelector.setPadding(0,0,0,0)
                            dealershipSelectorArrow.visibility = View.GONE
                            // The title bar is rebuilt with only a back action, replacing the SAVE
                            // bar set just above.
                            val title = resources.getString(R.string.dealership)
                            (activity as NewAuctionCreationActivity).setupTitleBar(title,
                                backClick = { dismissFragment() })
                        }
                    }
                }
            }
            // Each tap resets the adapter and builds a fresh dialog. The dialog is stored in
            // mDealershipDialog so the item listener can dismiss it.
            dealershipSelector.setOnClickListener {
                mAdapter?.resetData()
                mDealershipDialog = DialogHandler.getFilteredDealershipSelector(layoutInflater, mAdapter, listener)
                mDealershipDialog?.show(childFragmentManager, "dealership_selector")
            }
        }
    }
    /**
     * In new mode, save writes the id as Int to the bootstrap view model and asks the parent to
     * createAuction; otherwise the parent closes. In saved mode the save flag is ignored: the
     * subtitle is updated if an id is set, then CloseFragment is sent.
     */
    private fun dismissFragment(save: Boolean = false) {
        if (new) {
            if (save) {
                newAuctionViewModel.mDealerId = mDealerId.toInt()
                (parentFragment as NewAuctionCreationFragment).createAuction()
            } else (parentFragment as NewAuctionCreationFragment).closeFragment()
        } else {
            if (mDealerId.isNotBlank()) (activity as NewAuctionCreationActivity).viewBinding.titleBar.setSubTitle(savedAuctionViewModel.getDealershipName(mDealerId.toInt()))
            savedAuctionViewModel.onUIEvent(SavedAuctionUIEvent.CloseFragment)
        }
    }
    /**
     * Returns false and shows the invalid_dealerid dialog when no dealer has been chosen.
     */
    private fun validateDealershipSelection() : Boolean{
        if (mDealerId.isBlank()) {
            val mDialog = DialogHandler.getDialogView(layoutInflater, resources.getString(R.string.invalid_dealerid))
            mDialog.show(childFragmentManager, "Error")
            return false
        }
        return true
    }
    /**
     * The adapter is created here, after onViewCreated has set the view model, so mAdapter stays
     * null until the first resume. In saved mode, a saved dealerName such as "Main St" restores
     * its id and shows "MAIN ST".
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            if (new) {
                mAdapter = DealershipSelectAdapter(it, newAuctionViewModel.getDealerships(),0)
            } else {
                mAdapter = DealershipSelectAdapter(it, savedAuctionViewModel.getDealerships(),0)
                savedAuctionViewModel.savedAuctionState.value?.let {
                    if (it.dealerName.isNotEmpty()) {
                        mDealerId = savedAuctionViewModel.getDealershipByName(it.dealerName).id
                        updateDealerShipName(it.dealerName)
                    }
                }
            }
        }
    }

    /**
     * Marks str as selected and shows it upper-cased in black2, e.g. "North Lot" becomes "NORTH
     * LOT".
     */
    private fun updateDealerShipName(str: String) {
        mAdapter?.setCurrentSelection(str)
        viewBinding.dealerText.text = str.uppercase()
        viewBinding.dealerText.setTextColor(ResourceUtils.getColor(context, R.color.black2))
    }

    override fun onStop() {
        // Only in new mode is the parent's title bar hidden when this fragment stops.
        if (new) (parentFragment as NewAuctionCreationFragment).toggleTitleBar(View.GONE)
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view is not held; viewBinding throws after this.
        _binding = null
        super.onDestroyView()
    }
}
