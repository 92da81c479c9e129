/*
 * Shows an arbitration claim for one auction in one of two modes: an editable form with a
 * description and evidence files, or a read-only view of what was already submitted. setUpView
 * reads the auction id from the host activity's intent and sends a start or view event to the view
 * model. It then wires the inputs so that typing, focus, clearing, saving, deleting and removing
 * evidence become UI events. The system document picker adds new files, and onActivityResult
 * gathers the chosen URIs into one EvidenceAdded event. The view model answers with view states
 * drawn by updateView and with navigation effects passed to the NavigationListener given to
 * createInstance.
 */
package com.aldavex.android.mobile.fragments.arbitration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.arbitrationclaims.ArbitrationEvidenceItem
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.arbitrations.NavigationListener
import com.aldavex.android.mobile.databinding.ArbitrationClaimDetailsFragmentBinding
import com.aldavex.android.mobile.usecase.repositories.arbitrations.SavedEvidenceItem
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationClaimDetailsUIEvent
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationClaimDetailsViewModel
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationClaimDetailsViewState
import com.aldavex.android.mobile.viewmodels.arbitration.Navigation
import com.aldavex.android.mobile.viewmodels.arbitration.SubmittedEvidenceItem
import kotlin.jvm.JvmStatic

class ArbitrationClaimDetailsFragment :
    BaseViewModelFragment<ArbitrationClaimDetailsViewState, ArbitrationClaimDetailsUIEvent, ArbitrationClaimDetailsViewModel, ArbitrationClaimDetailsFragmentBinding>() {

    companion object {
        /**
         * Shared by startActivityForResult and onActivityResult, so that only results from the
         * document picker are handled.
         */
        const val GALLERY_REQUEST_CODE = 123

        @JvmStatic
        fun createInstance(listener: NavigationListener) =
            ArbitrationClaimDetailsFragment().apply {
                navigationListener = listener
            }
    }

    /**
     * Lists saved evidence in rvEvidenceList. updateView reads it in both modes, so setUpView must
     * run before any state is drawn.
     */
    private lateinit var evidenceAdapter: AbstractListAdapter<SavedEvidenceItem, EvidenceViewHolder>
    /**
     * Lists already submitted files in rvSubmittedArbFiles and is filled only in submitted mode.
     */
    private lateinit var submittedEvidenceAdapter: AbstractListAdapter<SubmittedEvidenceItem, EvidenceViewHolder>
    private lateinit var navigationListener: NavigationListener

    override fun getVmClass() = ArbitrationClaimDetailsViewModel::class.java
    override fun layoutRes() = R.layout.arbitration_claim_details_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is enabled from the start. Because addCallback gets this fragment as the
        // lifecycle owner, the callback stops with the fragment, and while it is active, back pops
        // the activity's fragment stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun setUpView(view: ArbitrationClaimDetailsFragmentBinding) {
        // With no "auctionId" extra there is no claim to load, so the flow is cancelled through
        // navigationListener.
        val auctionId = activity?.intent?.getStringExtra("auctionId")
        auctionId?.let {
            // The mode flag is read from the state current at setup. ViewArbClaim opens a
            // submitted claim, and OnStart begins an editable one.
            if (viewModel.viewState.value?.viewSubmittedArbDetails == true) {
                viewModel.onUIEvent(ArbitrationClaimDetailsUIEvent.ViewArbClaim(it))
            } else {
                viewModel.onUIEvent(ArbitrationClaimDetailsUIEvent.OnStart(it))
            }
        } ?: run {
            navigationListener.finishWithCancel()
        }

        with(view) {
            // The !! requires the view model to already hold a state when the view is set up.
            etProvideArbDetails.setText(viewModel.viewState.value!!.startingDescription)
            etProvideArbDetails.setOnFocusChangeListener { _, hasFocus ->
                viewModel.onUIEvent(
                    ArbitrationClaimDetailsUIEvent.TextInputFocusChanged(
                        hasFocus = hasFocus
                    )
                )
            }

            // Only onTextChanged does work; the other two callbacks are required by TextWatcher
            // and left empty.
            etProvideArbDetails.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Sends the whole current text on every change, not just the edited range.
                    viewModel.onUIEvent(ArbitrationClaimDetailsUIEvent.TextInputTextChanged(s.toString()))
                }
            })

            // setText(null) empties the field, which fires onTextChanged with "". The view model
            // therefore gets TextInputTextChanged("") and then ClearTextInput.
            etProvideArbDetailsLayout.setEndIconOnClickListener {
                etProvideArbDetails.setText(null)
                viewModel.onUIEvent(ArbitrationClaimDetailsUIEvent.ClearTextInput)
            }

            // Save sends the field's text as it reads at click time rather than relying on the
            // last change event.
            btnSave.setOnClickListener {
                viewModel.onUIEvent(
                    ArbitrationClaimDetailsUIEvent.SavedButtonClicked(
                        etProvideArbDetails.text.toString()
                    )
                )
            }

            // Holders come from createViewHolder. Saved items use the render overload that also
            // attaches a remove action.
            evidenceAdapter = object :
                AbstractListAdapter<SavedEvidenceItem, EvidenceViewHolder>(
                    factory = ::createViewHolder
                ) {
                override fun renderItem(
                    holder: EvidenceViewHolder,
                    position: Int,
                    item: SavedEvidenceItem
                ) {
                    holder.render(item)
                }
            }
            rvEvidenceList.adapter = evidenceAdapter
            // Built from ArbitrationClaimDetailsFragmentSetUpViewClosure8 wrapping
            // ArbitrationClaimDetailsFragmentSetUpViewClosure9, with this fragment passed in. Its
            // items are SubmittedEvidenceItem.
            submittedEvidenceAdapter = ArbitrationClaimDetailsFragmentSetUpViewClosure8(
                ArbitrationClaimDetailsFragmentSetUpViewClosure9(this@ArbitrationClaimDetailsFragment)
            )
            rvSubmittedArbFiles.adapter = submittedEvidenceAdapter
            btnDeleteArb.setOnClickListener {
                viewModel.onUIEvent(
                    ArbitrationClaimDetailsUIEvent.SavedIssueDeleteClicked
                )
            }

            btnChooseFile.setOnClickListener {
                // Clearing focus first makes the focus-lost event reach the view model before the
                // picker covers the screen.
                etProvideArbDetails.clearFocus()
                val imageFragmentLauncher = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    .setType("*/*")
                    .putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            arrayOf(
                                "image/jpeg",
                                "image/png",
                                "video/mp4",
                                "video/webm",
                                "image/webp",
                                "application/pdf",
                                "image/heic",
                                "image/heif"
                            )
                        else
                            arrayOf(
                                "image/jpeg",
                                "image/png",
                                "video/mp4",
                                "video/webm",
                                "image/webp",
                                "application/pdf"
                            )
                    )
                @Suppress("DEPRECATION")
                startActivityForResult(
                    imageFragmentLauncher,
                    GALLERY_REQUEST_CODE
                )
                // Sent right after launching, before any file is chosen; the files arrive later
                // through onActivityResult.
                viewModel.onUIEvent(ArbitrationClaimDetailsUIEvent.AddEvidenceButtonClicked)
            }

            // Tapping the background removes focus from the text field, which reports the focus
            // change.
            clParent.setOnClickListener {
                etProvideArbDetails.clearFocus()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and a cancelled picker are ignored once super has run.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val uriList = mutableListOf<Uri>()
            // A multiple pick arrives as clipData, and a single pick may arrive only as data. For
            // example, picking three files gives itemCount 3 and three URIs; entries without a URI
            // are skipped.
            if(data?.clipData != null) {
                with(data.clipData!!) {
                    for (index in 0 until itemCount) {
                        getItemAt(index).uri?.let { uri ->
                            uriList.add(uri)
                        }
                    }
                }
            } else {
                data?.data?.let { uriList.add(it) }
            }
            // An OK result that yields no URI shows an error toast instead of sending an empty
            // list.
            if(uriList.isNotEmpty()) {
                viewModel.onUIEvent(ArbitrationClaimDetailsUIEvent.EvidenceAdded(uriList = uriList))
            } else {
                Toast.makeText(context, getString(R.string.unknown_file_error), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }


    override fun updateView(viewState: ArbitrationClaimDetailsViewState) {
        // In submitted mode the input block is hidden and the submitted details and files are
        // shown. The save button is relabelled to submit additional evidence.
        if (viewState.viewSubmittedArbDetails) {
            with(binding) {
                clArbInput.visibility = View.GONE
                clArbViewSubmittedDetails.visibility = View.VISIBLE
                clArbViewSubmittedFiles.visibility = View.VISIBLE
                tvSubmittedArbDetails.text = viewState.startingDescription
                submittedEvidenceAdapter.updateItems(viewState.submittedEvidenceList)
                btnSave.text = resources.getString(R.string.submit_additional_evidence)
            }
        } else {
            with(binding) {
                clArbInput.visibility = View.VISIBLE
                clArbViewSubmittedDetails.visibility = View.GONE
                clArbViewSubmittedFiles.visibility = View.GONE
                tvDetailsTitle.text = viewState.title
                etProvideArbDetailsLayout.hint = viewState.textInputHint
                // textInputColor is a colour resource id, read once as a colour state list for the
                // hint and once as a single colour for the box stroke.
                etProvideArbDetailsLayout.setHintTextColor(
                    requireContext().getColorStateList(viewState.textInputColor)
                )
                etProvideArbDetailsLayout.setBoxStrokeColor(
                    requireContext().getColor(viewState.textInputColor)
                )
            }
        }
        // These run in both modes, so saved evidence and the button states are refreshed even
        // while the submitted view is shown.
        binding.btnSave.isEnabled = viewState.canSave
        binding.btnDeleteArb.show(viewState.showDeleteButton)
        evidenceAdapter.updateItems(viewState.evidenceList)
    }

    /**
     * Used as the adapter factory. Each holder gets a fresh ArbitrationEvidenceItem, and
     * layoutInflater, parent and viewType are not used. Removing an item sends EvidenceRemoved
     * with that item.
     */
    internal fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): EvidenceViewHolder {
        val context = requireContext()
        return ArbitrationEvidenceItem(context).let {
            EvidenceViewHolder(it, onRemoveListener = { file ->
                viewModel.onUIEvent(
                    ArbitrationClaimDetailsUIEvent.EvidenceRemoved(file)
                )
            })
        }
    }

    /**
     * Only Navigation effects are handled here, and every effect, navigation included, is then
     * passed on to super.
     */
    override fun effect(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            is Navigation -> {
                when (viewEvent) {
                    is Navigation.NavigateTo -> {
                        navigationListener.navigateTo(viewEvent.page)
                    }
                    is Navigation.ClearStackAndNavigateTo -> {
                        // Empty the back stack before navigating
                        for (i in 0..(activity?.supportFragmentManager?.backStackEntryCount
                            ?: 0)) {
                            activity?.supportFragmentManager?.popBackStack()
                        }
                        // popBackStack only queues the pops, so they run asynchronously with
                        // respect to this navigateTo call.
                        navigationListener.navigateTo(viewEvent.page)
                    }
                }
            }
        }
        super.effect(viewEvent)
    }

    /**
     * Serves both adapters through two render overloads; each adapter binds its own item type.
     */
    class EvidenceViewHolder(
        val view: ArbitrationEvidenceItem,
        private val onRemoveListener: (SavedEvidenceItem) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {
        fun render(item: SavedEvidenceItem) {
            view.setFileName(item.name)
            // The remove action is set again on every bind, so a recycled holder removes its
            // current item and not an earlier one.
            view.setOnRemoveListener { onRemoveListener(item) }
            view.setLoadingState(item.loadingState)
        }

        /**
         * No remove action is set here, so submitted files cannot be removed from this list.
         */
        fun render(item: SubmittedEvidenceItem) {
            view.setFileName(item.fileName)
            view.setLoadingState(item.loadingState)
        }
    }
}
