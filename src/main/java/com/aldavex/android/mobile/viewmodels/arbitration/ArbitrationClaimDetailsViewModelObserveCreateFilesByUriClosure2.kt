/*
 * Callback that receives the files created from the picked URIs, each paired with its original
 * path. It sorts every file into too large, repeated or loading, merges the result into the view
 * state's evidence list and starts the uploads. It reads and writes the view model's shared
 * _viewState and error cache, so the view state must already hold a value. If any item in the
 * merged list failed, one error message is set and the list goes to filterFailedEvidenceItems
 * instead of being stored directly. Loading items are uploaded either way.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import android.net.Uri
import com.aldavex.android.core.design.arbitrationclaims.EvidenceLoadingState
import com.aldavex.android.core.toEnglishList
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ErrorState
import com.aldavex.android.mobile.usecase.repositories.arbitrations.SavedEvidenceItem
import java.io.File

internal class ArbitrationClaimDetailsViewModelObserveCreateFilesByUriClosure2(
    private val uriList: List<Uri>,
    private val viewModel: ArbitrationClaimDetailsViewModel
) : (List<Pair<File, String>>) -> Unit {
    override fun invoke(filePairList: List<Pair<File, String>>) {
        //no file returned from callBack, likely because of oom
        if (filePairList.isEmpty() || uriList.size != filePairList.size) {
            val errorState = ErrorState.ErrorMessage(
                viewModel.platformResources.getString(R.string.arb_evidence_file_oom_error)
            )
            viewModel._arbitrationCache.setErrorState(errorState)
        }

        val parsedEvidenceItems = mutableListOf<SavedEvidenceItem>()
        filePairList.forEach {
            // Integer division rounds down to whole megabytes: 10,485,759 bytes gives 9 and
            // 11,534,336 bytes gives 11. With a limit of 10, only the second is ExceedsLimit,
            // since the test is strictly greater than.
            val fileSize = it.first.length() / 1024 / 1024
            if (fileSize > viewModel.fileSizeLimitMB) {
                val newEvidenceItem = SavedEvidenceItem(
                    "",
                    it.first,
                    "",
                    it.second,
                    EvidenceLoadingState.ExceedsLimit
                )
                parsedEvidenceItems.add(newEvidenceItem)
            } else {
                // Repeats are matched by originalPath only against evidence already in the view
                // state, not against other files in this batch.
                if (viewModel._viewState.value!!.evidenceList.any { item -> item.originalPath == it.second }) {
                    if (viewModel._viewState.value!!.evidenceList.any { item -> item.originalPath == it.second }) {
                        val newEvidenceItem = SavedEvidenceItem(
                            "",
                            it.first,
                            "",
                            it.second,
                            EvidenceLoadingState.Repeated
                        )
                        parsedEvidenceItems.add(newEvidenceItem)
                    }
                } else {
                    //todo: verify if valid file type.
                    //enter loading state
                    val fileType = it.first.extension.let { extension ->
                        viewModel.platformResources.getFileTypeFromExtension(extension)
                    } ?: ""
                    // An extension with no known type yields an empty file type rather than null.
                    val newEvidenceItem = SavedEvidenceItem(
                        "",
                        it.first,
                        fileType,
                        it.second,
                        EvidenceLoadingState.Loading
                    )
                    parsedEvidenceItems.add(newEvidenceItem)
                }
            }
        }

        // validFiles still includes the ExceedsLimit and Repeated items; the Loading check before
        // upload is what skips them.
        val validFiles = viewModel.refreshEvidenceListNames(parsedEvidenceItems)
        var tempList = viewModel._viewState.value!!.evidenceList + validFiles

        //see if the tempList contains repeated files to the tempList list, remove them, then show errors too
        val repeatedFiles = tempList.filter { it.loadingState is EvidenceLoadingState.Repeated }
        // Both filters scan the merged list, so failed items left over in the existing evidence
        // list also count.
        val exceedsFileSize = tempList.filter { it.loadingState is EvidenceLoadingState.ExceedsLimit }
        // When both kinds of failure apply, the repeated-file message wins over the size message,
        // so each call reports only one error.
        val errorState: ErrorState? =
            if (repeatedFiles.isNotEmpty())
                ErrorState.ErrorMessage(
                    viewModel.platformResources.getString(
                        R.string.arb_evidence_cannot_select_same_file,
                        repeatedFiles.map { it.name }.toEnglishList()
                    )
                )
            else if (exceedsFileSize.isNotEmpty())
                ErrorState.ErrorMessage(
                    viewModel.platformResources.getString(
                        R.string.arb_evidence_exceeds_size_limit,
                        exceedsFileSize.map { it.name }.toEnglishList(),
                        viewModel.fileSizeLimitMB
                    )
                )
            else null

        errorState?.let { viewModel._arbitrationCache.setErrorState(it) }

        if (repeatedFiles.isEmpty() && exceedsFileSize.isEmpty()) {
            //update list without showing error
            viewModel._viewState.value =
                viewModel._viewState.value!!.copy(
                    evidenceList = tempList,
                    canSave = viewModel.canSave(viewModel.currentUserDescription, tempList)
                )
        } else {
            //show error, then remove the error'd messages
            viewModel.filterFailedEvidenceItems(tempList.toMutableList(), false)
        }

        //after showing errors (or not), if we have valid files, start their upload
        validFiles.forEach {
            // Uploads start after the view state is changed, and only for new items in the Loading
            // state.
            if (it.loadingState is EvidenceLoadingState.Loading)
                viewModel.uploadEvidenceFile(it)
        }
    }
}
