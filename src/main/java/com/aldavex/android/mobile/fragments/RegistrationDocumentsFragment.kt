/*
 * Runs a registration-documents screen: it lists dynamic questions, sends every edit, pick, image
 * choice and submit tap to the view model as a UI event, and redraws itself from each view state.
 * Selection requests come from the view model's selection stream and open a bottom sheet or date
 * picker, and the user's choice goes back as another event. An image is picked through an external
 * activity, and its Uri is turned into a file and MIME type when the result returns. setUpView
 * must run before updateView, because updateView uses the adapter that setUpView creates.
 */
package com.aldavex.android.mobile.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.util.FileUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.adapter.DynamicQuestionAction
import com.aldavex.android.mobile.adapter.DynamicQuestionAdapter
import com.aldavex.android.mobile.databinding.FragmentRegistrationDocumentsBinding
import com.aldavex.android.mobile.viewmodels.DealershipItem
import com.aldavex.android.mobile.viewmodels.DocumentTypeItem
import com.aldavex.android.mobile.viewmodels.RegistrationDocumentsUIEvent
import com.aldavex.android.mobile.viewmodels.RegistrationDocumentsViewModel
import com.aldavex.android.mobile.viewmodels.RegistrationDocumentsViewState
import com.aldavex.android.mobile.viewmodels.SelectionAction
import com.aldavex.android.mobile.viewmodels.StateItem
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion
import com.squareup.picasso.Picasso
import java.util.Calendar

class RegistrationDocumentsFragment :
    BaseViewModelFragment<
        RegistrationDocumentsViewState,
        RegistrationDocumentsUIEvent,
        RegistrationDocumentsViewModel,
        FragmentRegistrationDocumentsBinding
    >(), DynamicQuestionAction {

    // Assigned only in setUpView; updateView reads it, so a state delivered before setUpView would
    // throw UninitializedPropertyAccessException.
    private lateinit var mAdapter: DynamicQuestionAdapter

    override fun setUpView(view: FragmentRegistrationDocumentsBinding) {
        mAdapter = DynamicQuestionAdapter(this)
        view.registrationDocumentsQuestionList.adapter = mAdapter
        view.registrationDocumentsQuestionList.addItemDecoration(
            VerticalSpaceItemDecoration(
                resources.getDimension(R.dimen.settingsListItemVerticalSpacing).toInt()
            )
        )
        // Turns off nested scrolling for the question list, so the list does not take part in
        // nested scroll dispatch.
        ViewCompat.setNestedScrollingEnabled(view.registrationDocumentsQuestionList, false)
        // If selection is null, no observer is attached and no picker is ever shown; binding to
        // viewLifecycleOwner drops the observer when the view is destroyed.
        viewModel.selection?.observe(
            viewLifecycleOwner,
            Observer {
                selectionAction -> handleSelectionAction(selectionAction)
            }
        )

        view.titleBar.setBackClick {
            // Back finishes the whole host activity rather than popping this fragment.
            activity?.finish()
        }

        view.fileUploadButton.setOnClickListener {
            // The picker is limited to images in MediaStore's external storage collection; the
            // result comes back in onActivityResult under REQUEST_CODE.
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ),
                REQUEST_CODE
            )
        }

        view.submitButton.setOnClickListener {
            viewModel.onUIEvent(RegistrationDocumentsUIEvent.SubmitButtonClicked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards every resume to the view model, including the resume that follows returning
        // from the image picker.
        viewModel.onResume()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, a missing intent or any other request code is ignored without
        // feedback.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val file = data.data
            // get the File object for the image from the Uri object
            if (file != null) {
                // The MIME type comes from the ContentResolver; it is null if the fragment has no
                // context or the provider reports no type.
                val fileType = context?.contentResolver?.getType(file)
                val imageFile = FileUtils.createImageFileFromUri(
                    context = requireContext(),
                    data = file
                )
                // Both the MIME type and the copied file are needed; if either is missing, the
                // user sees the not-permitted toast and no event is sent.
                if (fileType != null && imageFile != null) {
                    viewModel.onUIEvent(RegistrationDocumentsUIEvent.FileUploadButtonClicked(imageFile, fileType))
                } else {
                    Toast.makeText(context, getString(R.string.file_type_not_permitted), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    // Checks the subtypes in order; any other SelectionAction is ignored.
    private fun handleSelectionAction(
        selectionAction: SelectionAction
    ) {
        if (selectionAction is SelectionAction.DealershipSelection) {
            showDealerships(selectionAction)
        } else if (selectionAction is SelectionAction.StateSelection) {
            showStates(selectionAction)
        } else if (selectionAction is SelectionAction.DocumentTypeSelection) {
            showDocumentTypes(selectionAction)
        } else if (selectionAction is SelectionAction.DateSelection) {
            showDatePicker(selectionAction)
        }
    }

    // Wraps each dealership in a bottom-sheet item, and the tapped item's DealershipItem goes back
    // as DealershipSelected.
    private fun showDealerships(stateSelection: SelectionAction.DealershipSelection) {
        val items = stateSelection.dealershipList.map {
            DealershipSingleSelectBottomSheetItem(it)
        }

        // The items list is built once, so the sheet shows the dealerships as they were when the
        // action arrived, even if state changes while it is open.
        SingleSelectBottomSheet.createInstance(
            getString(R.string.select_dealership),
            object : SingleSelectBottomSheet.SingleSelectBottomSheetListener<DealershipSingleSelectBottomSheetItem> {
                override fun onItemSelected(item: DealershipSingleSelectBottomSheetItem) {
                    viewModel.onUIEvent(
                        RegistrationDocumentsUIEvent.DealershipSelected(
                            item.dealershipItem
                        )
                    )
                }

                override fun getItemsToDisplay() = items
            }
        ).show(childFragmentManager, "DealershipSelection")
    }

    // Same flow as the dealership sheet, over the issuing states, sending StateSelected.
    private fun showStates(stateSelection: SelectionAction.StateSelection) {
        val items = stateSelection.statesList.map {
            StateSingleSelectBottomSheetItem(it)
        }

        SingleSelectBottomSheet.createInstance(
            getString(R.string.issuing_state),
            object : SingleSelectBottomSheet.SingleSelectBottomSheetListener<StateSingleSelectBottomSheetItem> {
                override fun onItemSelected(item: StateSingleSelectBottomSheetItem) {
                    viewModel.onUIEvent(
                        RegistrationDocumentsUIEvent.StateSelected(
                            item.stateItem
                        )
                    )
                }

                override fun getItemsToDisplay() = items
            }
        ).show(childFragmentManager, "StateSelection")
    }

    // Same flow over the document types, sending DocumentTypeSelected.
    private fun showDocumentTypes(documentTypeSelection: SelectionAction.DocumentTypeSelection) {
        val items = documentTypeSelection.documentTypeList.map {
            DocumentTypeSingleSelectBottomSheetItem(it)
        }

        SingleSelectBottomSheet.createInstance(
            getString(R.string.select_doc_type),
            object : SingleSelectBottomSheet.SingleSelectBottomSheetListener<DocumentTypeSingleSelectBottomSheetItem> {
                override fun onItemSelected(item: DocumentTypeSingleSelectBottomSheetItem) {
                    viewModel.onUIEvent(
                        RegistrationDocumentsUIEvent.DocumentTypeSelected(
                            item.documentTypeItem
                        )
                    )
                }

                override fun getItemsToDisplay() = items
            }
        ).show(childFragmentManager, "DocumentTypeSelection")
    }

    // The dialog opens on the device's current date, read from a default Calendar.
    private fun showDatePicker(dateSelection: SelectionAction.DateSelection) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Without a context, no dialog is shown and the request is dropped.
        context?.let {
            DatePickerDialog(
                it,
                { _: DatePicker?, year_i: Int, month_i: Int, day_i: Int ->
                    val month = month_i + 1
                    // The callback's month is zero-based and is shifted by one above; day and
                    // month are then zero-padded to two digits. For example, day_i 5 and month_i 2
                    // give "05" and "03". The year is sent unpadded.
                    val dayString = day_i.toString()
                    val monthString = month.toString()
                    val dayToSend = if (day_i < 10) {
                        "0$dayString"
                    } else {
                        dayString
                    }
                    val monthToSend = if (month < 10) {
                        "0$monthString"
                    } else {
                        monthString
                    }
                    // The event carries the id of the question that asked for the date, so the
                    // view model can write the value back to that question.
                    viewModel.onUIEvent(
                        RegistrationDocumentsUIEvent.DateSelectEntryChanged(
                            dateSelection.selectedId,
                            dayToSend,
                            monthToSend,
                            year_i.toString()
                        )
                    )
                },
                year,
                month,
                day
            ).show()
        }
    }

    // Gives the adapter the full question list on every state, then syncs the title, thumbnail,
    // buttons and overlays.
    override fun updateView(viewState: RegistrationDocumentsViewState) {
        mAdapter.updateItems(viewState.questionList)
        binding.titleBar.setTitle(viewState.title)
        // The thumbnail shows only while the state holds a file, which Picasso loads into the
        // image view; otherwise the view is removed from layout with GONE.
        if (viewState.file != null) {
            binding.fileThumbnailImageView.visibility = View.VISIBLE
            Picasso.with(context).load(viewState.file).into(binding.fileThumbnailImageView)
        } else {
            binding.fileThumbnailImageView.visibility = View.GONE
        }
        // The toast appears on every state that carries a non-empty errorMessage, so a repeated
        // state shows the same message again.
        if (viewState.errorMessage.isNotEmpty()) {
            Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_LONG).show()
        }
        binding.dealerDocDirectionsTextView.text = viewState.instructions
        // canSubmit only switches clickability, while showDocumentFields controls whether the
        // buttons are shown, so a button can be shown yet not respond.
        binding.fileUploadButton.isClickable = viewState.canSubmit
        binding.fileUploadButton.show(viewState.showDocumentFields)
        binding.submitButton.isClickable = viewState.canSubmit
        binding.submitButton.show(viewState.showDocumentFields)
        // The white loading overlay and its text are tied to canSubmit, not to
        // isLoading, so they cover the screen whenever the buttons are disabled; the progress bar
        // follows isLoading on its own.
        binding.whiteLoadingScreen.show(!viewState.canSubmit)
        binding.loadingText.show(!viewState.canSubmit)
        binding.progressBar.show(viewState.isLoading)
    }

    // Only enabled single-select questions react to taps; the view model answers through the
    // selection stream, which opens the matching picker.
    override fun clicked(question: DynamicQuestion) {
        if (question is DynamicQuestion.SingleSelectQuestion && question.isEnabled) {
            viewModel.onUIEvent(RegistrationDocumentsUIEvent.SingleSelectEntryChanged(question))
        }
    }

    // Boolean toggles are not used on this screen and are dropped.
    override fun boolStateChanged(selected: Boolean, question: DynamicQuestion) {
        // No-op
    }

    // Positive/negative answers are likewise dropped.
    override fun positiveNegativeStateChange(newValue: Boolean, question: DynamicQuestion) {
        // No-op
    }

    // Forwards the new value with the question id, but only for an enabled IntQuestion.
    override fun intChanged(value: Int, question: DynamicQuestion) {
        if (question is DynamicQuestion.IntQuestion && question.isEnabled) {
            viewModel.onUIEvent(
                RegistrationDocumentsUIEvent.IntSelectionEntryChanged(question.id, value)
            )
        }
    }

    override fun textChanged(
        text: String,
        question: DynamicQuestion
    ) {
        // Text edits go to the view model only for an enabled StringQuestion; edits to other
        // question types are dropped.
        if (question is DynamicQuestion.StringQuestion && question.isEnabled) {
            viewModel.onUIEvent(
                RegistrationDocumentsUIEvent.StringQuestionChanged(
                    question.id,
                    text
                )
            )
        }
    }

    // Tells the base fragment which view model class to obtain.
    override fun getVmClass(): Class<RegistrationDocumentsViewModel> = RegistrationDocumentsViewModel::class.java

    // Layout inflated by the base fragment for this screen's binding.
    override fun layoutRes(): Int {
        return R.layout.fragment_registration_documents
    }

    // Adapts a DealershipItem to the bottom sheet's item interface; each property is a getter that
    // reads the wrapped item on every access.
    class DealershipSingleSelectBottomSheetItem(val dealershipItem: DealershipItem) :
        SingleSelectBottomSheetItem {
        override val id get() = dealershipItem.id

        override val title get() = dealershipItem.title

        override val isSelected get() = dealershipItem.isSelected
    }

    // Same adapter shape for StateItem.
    class StateSingleSelectBottomSheetItem(val stateItem: StateItem) : SingleSelectBottomSheetItem {
        override val id get() = stateItem.id

        override val title get() = stateItem.title

        override val isSelected get() = stateItem.isSelected
    }

    // Same adapter shape for DocumentTypeItem.
    class DocumentTypeSingleSelectBottomSheetItem(
        val documentTypeItem: DocumentTypeItem
    ) : SingleSelectBottomSheetItem {
        override val id get() = documentTypeItem.id

        override val title get() = documentTypeItem.title

        override val isSelected get() = documentTypeItem.isSelected
    }

    companion object {
        /**
         * Shared by the pick intent and the check in onActivityResult; both must use the same
         * value for the result to be handled.
         */
        const val REQUEST_CODE = 123
    }
}
