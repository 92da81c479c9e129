/*
 * Lets the seller edit a disclosure note for an auction being created, using the
 * NewAuctionCreationViewModel shared through the host activity. onCreateView inflates the binding,
 * observes the disclosure state, then calls setupView. setupView configures the title bar,
 * prefills the input, may lock it as read-only, and only then attaches the text watcher. Typed
 * text goes out as NoteUpdated events and state changes come back through updateUI.
 */
package com.aldavex.android.mobile.fragments.sellernotes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.databinding.FragmentSellerNotesBinding
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.newauctioncreation.AdditionDisclosureUIEvent
import com.aldavex.android.mobile.viewmodels.newauctioncreation.AdditionalDisclosureState
import com.aldavex.android.mobile.viewmodels.newauctioncreation.NewAuctionCreationViewModel
import com.aldavex.android.mobile.viewmodels.newauctioncreation.SavedAuctionUIEvent

class SellerNotesFragment: BaseDaggerFragment() {
    private var _binding: FragmentSellerNotesBinding? = null
    /**
     * Valid only after onCreateView has inflated the binding; any other time the !! throws.
     */
    private val binding: FragmentSellerNotesBinding get() = _binding!!

    private lateinit var viewModel: NewAuctionCreationViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSellerNotesBinding.inflate(inflater, container, false)

        // Scoped to the activity, not this fragment, so the note state is the instance the rest of
        // the auction flow shares; the cast throws under any other host.
        viewModel = ViewModelProvider(activity as NewAuctionCreationActivity, viewModelFactory)
            .get(NewAuctionCreationViewModel::class.java)
            .also {
                it.additionalDisclosureState.observe(viewLifecycleOwner) { state ->
                    updateUI(state)
                }
            }

        setupView()
        return binding.root
    }

    private fun setupView() {
        val activity = activity as NewAuctionCreationActivity
        val titleBarLeft = View.OnClickListener { viewModel.onUIEvent(SavedAuctionUIEvent.CloseFragment) }
        // Done checks the current state: a blank or whitespace-only note shows the err_notes
        // dialog, otherwise the note is saved before the close event is sent.
        activity.setupTitleBar(resources.getString(R.string.additional_disclosures),
            resources.getString(R.string.done),
            interactClick = {
                viewModel.additionalDisclosureState.value?.let { state ->
                    if(state.note.isBlank()){
                        val dialog = DialogHandler.getDialogView(layoutInflater, resources.getString(R.string.err_notes))
                        dialog.show(activity.supportFragmentManager, "err_notes")
                    } else {
                        viewModel.saveSellerNotes()
                        viewModel.onUIEvent(SavedAuctionUIEvent.CloseFragment)
                    }
                }
            }, backClick = titleBarLeft)

        // The prefill runs before the watcher is attached at the end of setupView, so restoring
        // the text sends no NoteUpdated event.
        viewModel.additionalDisclosureState.value?.let { state ->
            if(!state.note.isBlank()){
                binding.sellerNoteInput.setText(state.note)
                // Puts the cursor after the text, e.g. at index 12 for a 12-character note.
                binding.sellerNoteInput.setSelection(state.note.length)
            }
        }

        // Lock the note input when the auction marks seller notes as read-only
        viewModel.auction.value?.let { savedAuction ->
            savedAuction.readOnlyFields?.let { readOnlyFields ->
                readOnlyFields.sellerNotes.let { readOnly ->
                    if(readOnly.read_only){
                        // Locks only when read_only is set and the list holds exactly "notes"; the
                        // title bar is then set again with only the title and back action.
                        if(readOnly.read_only_fields.any { field -> field.contentEquals("notes") }){
                            binding.readOnlyLayout.readOnlyMsg.text = resources.getString(R.string.read_only_msg)
                            binding.sellerNoteInput.isEnabled = false
                            binding.sellerNoteInput.background = null
                            binding.sellerNoteInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.sludge))
                            activity.setupTitleBar(resources.getString(R.string.additional_disclosures),
                                backClick = titleBarLeft)
                        }
                    }
                }
            }
        }
        binding.sellerNoteInput.addTextChangedListener(sellerNoteWatcher)
    }

    private val sellerNoteWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val note = s.toString()
            // Blank text is never sent, so clearing the input leaves the view model's note as it
            // was.
            if(!note.isBlank()) {
                viewModel.onUIEvent(AdditionDisclosureUIEvent.NoteUpdated(note))
            }
        }
    }

    private fun updateUI(state: AdditionalDisclosureState) {
        if(!state.note.isBlank()){
            // The watcher is detached while the state's text is written, so setText fires no
            // NoteUpdated event that would loop back through the observer.
            binding.sellerNoteInput.removeTextChangedListener(sellerNoteWatcher)
            binding.sellerNoteInput.setText(state.note)
            binding.sellerNoteInput.setSelection(state.note.length)
            binding.sellerNoteInput.addTextChangedListener(sellerNoteWatcher)
        }
    }
}
