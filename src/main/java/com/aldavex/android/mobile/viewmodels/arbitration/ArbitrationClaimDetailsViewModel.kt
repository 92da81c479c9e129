/*
 * Drives the details screen for one arbitration issue by turning each UI event into a copied view
 * state, navigation events, analytics events and writes to a per-auction claim cache. OnStart or
 * ViewArbClaim has to arrive first, because they set auctionId and the lateinit cache that almost
 * every other branch reads. Evidence moves through three steps: EvidenceAdded resolves picked URIs
 * into files, uploadEvidenceFile sends each item and later finds it again by originalPath, and
 * every change to the list goes back through canSave. The user's text and the evidence running
 * total are kept in fields outside the view state, so canSave and naming can use them whenever the
 * list changes. Deleting a saved issue is split into a confirmation message here and the real
 * removal in handleMessageConfirmed.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.isServiceDownError
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.design.arbitrationclaims.EvidenceLoadingState
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.ArbitrationManagementProvider
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationAuctionClaimCache
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ErrorState
import com.aldavex.android.mobile.usecase.repositories.arbitrations.SavedArbitrationIssue
import com.aldavex.android.mobile.usecase.repositories.arbitrations.SavedEvidenceItem
import com.aldavex.android.remote.model.arbitrations.Evidence

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Two modes share one state: editing a draft issue for the cache's current question, and viewing
 * an already submitted claim picked through arbitrationManagementProvider, where evidence can
 * still be added.
 */
class ArbitrationClaimDetailsViewModel(
    internal val platformResources: PlatformResources,
    private val issueProvider: ArbitrationIssueProvider,
    private val threadProvider: ThreadProvider,
    private val errorReportingProvider: ErrorReportingProvider,
    private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
    internal val arbitrationManagementProvider: ArbitrationManagementProvider
) : SingleViewStateBaseViewModel<ArbitrationClaimDetailsViewState, ArbitrationClaimDetailsUIEvent>() {

    /**
     * Running count of evidence items used to build default names in refreshEvidenceListNames,
     * reported in ArbitrationComplaintAdded and stored as totalEvidenceCount. It is only raised
     * there and reset in OnStart, so removing evidence does not lower it and later names keep
     * counting up.
     */
    private var currentEvidenceTotal: Int = 0
    /**
     * Copy of the typed text, so canSave can be worked out again when only the evidence list
     * changes. A null text is stored as an empty string.
     */
    internal var currentUserDescription = ""
    /**
     * Empty until OnStart or ViewArbClaim assigns it; uploads and analytics events send whatever
     * value it holds at that moment.
     */
    internal var auctionId: String = ""
    /**
     * Reading this before OnStart or ViewArbClaim has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var _arbitrationCache: ArbitrationAuctionClaimCache

    init {
        // Set here so the non-null assertions on _viewState.value in every handler hold from the
        // start; the only argument that depends on a provider is whether a submitted claim is
        // currently selected.
        _viewState.value = ArbitrationClaimDetailsViewState(
            null,
            emptyList(),
            platformResources.getString(R.string.arb_details_place_holder_text),
            R.color.standard_informational,
            false,
            null,
            false,
            arbitrationManagementProvider.getSelectedArbClaim() != null,
            emptyList()
        )
    }

    /**
     * Size limit in megabytes, kept internal so other code in the module can read it.
     */
    internal val fileSizeLimitMB = 600

    /**
     * Every branch builds the new state by copying the current one, so no field that an event does
     * not touch is lost.
     */
    override fun handleUIEvent(event: ArbitrationClaimDetailsUIEvent) {
        when (event) {
            is ArbitrationClaimDetailsUIEvent.TextInputFocusChanged -> {

                // The focused hint also resets the text colour, while the unfocused branch changes
                // only the hint.
                _viewState.value = if (event.hasFocus) {
                    _viewState.value!!.copy(
                        textInputHint = platformResources.getString(
                            R.string.arb_details_place_holder_text_focused
                        ),
                        textInputColor = R.color.standard_informational,
                    )
                } else {
                    _viewState.value!!.copy(
                        textInputHint = platformResources.getString(R.string.arb_details_place_holder_text)
                    )
                }
            }

            is ArbitrationClaimDetailsUIEvent.TextInputTextChanged -> {
                // canSave gets the raw event text rather than the stored copy, so whitespace is
                // judged on what the user just typed.
                currentUserDescription = event.text ?: ""
                _viewState.value = _viewState.value!!.copy(
                    canSave = canSave(event.text)
                )

            }
            is ArbitrationClaimDetailsUIEvent.ClearTextInput -> {
                // Clearing the text always disables saving, whatever evidence is present.
                currentUserDescription = ""
                _viewState.value = _viewState.value!!.copy(
                    canSave = false
                )
            }

            is ArbitrationClaimDetailsUIEvent.AddEvidenceButtonClicked -> {
                // Failed uploads are dropped and the error banner is cleared before the user picks
                // more files, so old failures do not sit beside new ones.
                filterFailedEvidenceItems(_viewState.value!!.evidenceList.toMutableList())
                _arbitrationCache.setErrorState(ErrorState.Clear)
            }

            is ArbitrationClaimDetailsUIEvent.EvidenceAdded -> {
                observeCreateFilesByUri(event.uriList)
            }

            is ArbitrationClaimDetailsUIEvent.EvidenceRemoved -> {
                // Only the first matching item is removed from the copied list.
                val updatedList = _viewState.value!!.evidenceList.toMutableList().apply {
                    remove(event.evidence)
                }
                // The section name comes from the cache's current section, or, when none is open,
                // from the saved issue of the current question; an empty string is sent if both
                // are missing.
                val currentSectionName = _arbitrationCache.currentSection?.sectionName
                    ?: _arbitrationCache.getSavedArbIssue(_arbitrationCache.currentQuestion?.questionId)?.sectionName

                val analyticsEvent = AnalyticsEvent.ArbitrationEventsV2.ArbitrationEvidenceRemoved(
                    auctionId,
                    currentSectionName ?: "",
                    _arbitrationCache.currentQuestion?.questionTitle ?: "",
                    event.evidence.name
                )
                sendAnalyticsEventsUseCase.trackEvent(analyticsEvent)
                _arbitrationCache.setErrorState(ErrorState.Clear)
                // The receiver of apply is the old state, so copy keeps every other field of it.
                _viewState.value!!.apply {
                    _viewState.value = copy(
                        evidenceList = updatedList,
                        canSave = canSave(currentUserDescription, updatedList)
                    )
                }
            }
            is ArbitrationClaimDetailsUIEvent.SavedIssueDeleteClicked -> {
                val sectionName = _arbitrationCache.currentSection?.sectionName
                    ?: _arbitrationCache.getSavedArbIssue(_arbitrationCache.currentQuestion?.questionId)?.sectionName

                val analyticsEvent = AnalyticsEvent.ArbitrationEventsV2.ArbitrationDeleteComplaintClicked(
                    auctionId,
                    sectionName ?: "",
                    _arbitrationCache.currentQuestion?.questionTitle ?: ""
                )
                sendAnalyticsEventsUseCase.trackEvent(analyticsEvent)

                // Only asks for confirmation; the positive answer is handled in
                // handleMessageConfirmed under the same event type.
                _message.value = Message.ConfirmationCenterAlign(
                    title = platformResources.getString(R.string.arb_confirm_delete_title),
                    message = platformResources.getString(R.string.arb_confirm_delete_message),
                    buttonPos = R.string.clear_all_dialog_yes,
                    buttonNeg = R.string.clear_all_dialog_no
                )
            }
            is ArbitrationClaimDetailsUIEvent.SavedButtonClicked -> {
                _arbitrationCache.setErrorState(ErrorState.Clear)
                // In submitted-claim mode the save adds evidence to the existing claim; otherwise
                // it stores a draft issue in the cache.
                if (viewState.value?.viewSubmittedArbDetails == true) {
                    if (arbitrationManagementProvider.getSelectedArbClaim() != null &&
                        _viewState.value?.evidenceList?.isNotEmpty() == true) {
                        // The upload block runs on the IO dispatcher. The selection is cleared,
                        // the cache for this auction is invalidated and the screen finishes only
                        // if that block does not throw; any exception is reported and the screen
                        // stays open.
                        viewModelScope.launch {
                            try {
                                withContext(
                                    threadProvider.dispatcherIo,
                                    ArbitrationClaimDetailsViewModelHandleUIEventClosure2x1(this@ArbitrationClaimDetailsViewModel)
                                )
                                arbitrationManagementProvider.clearSelectedArbClaim()
                                issueProvider.invalidateCacheInstance(auctionId)
                                _viewEvent.value = Navigation.NavigateTo(ArbitrationNavigation.FINISH_WITH_SUCCESS)

                            } catch (e: Exception) {
                                errorReportingProvider.reportError(e)
                            }
                        }
                    }

                } else {
                    // The section id follows the same fallback as the name: open section first,
                    // then the saved issue of the current question.
                    val currentSection = _arbitrationCache.currentSection
                    val currSection = if (currentSection != null) {
                        currentSection.sectionId
                    } else {
                        _arbitrationCache.getSavedArbIssue(_arbitrationCache.currentQuestion?.questionId)?.sectionId
                    }
                    val sectionName = _arbitrationCache.currentSection?.sectionName
                        ?: _arbitrationCache.getSavedArbIssue(_arbitrationCache.currentQuestion?.questionId)?.sectionName

                    val analyticsEvent = AnalyticsEvent.ArbitrationEventsV2.ArbitrationComplaintAdded(
                        auctionId,
                        _arbitrationCache.currentSection?.sectionName ?: "",
                        _arbitrationCache.currentQuestion?.questionTitle ?: "",
                        currentEvidenceTotal
                    )
                    sendAnalyticsEventsUseCase.trackEvent(analyticsEvent)
                    // The issue stores the evidence list exactly as shown, with each item's
                    // loading state, and the text carried by the event rather than
                    // currentUserDescription.
                    val completedIssue = SavedArbitrationIssue(
                        sectionId = currSection,
                        sectionName = sectionName,
                        questionId = _arbitrationCache.currentQuestion?.questionId,
                        title = _arbitrationCache.currentQuestion?.questionTitle,
                        userDisclosure = event.userDisclosureText,
                        savedEvidenceList = _viewState.value!!.evidenceList,
                        totalEvidenceCount = currentEvidenceTotal
                    )
                    _arbitrationCache.addSavedArbIssue(completedIssue)
                    // The open section is reset, so the next question starts without a section and
                    // falls back to its saved issue.
                    _arbitrationCache.currentSection = null
                    _viewEvent.value = Navigation.NavigateTo(ArbitrationNavigation.COMPLETED_ISSUE_LIST)
                }
            }
            is ArbitrationClaimDetailsUIEvent.OnStart -> {
                // The whole state is rebuilt from the saved issue of the current question. For
                // example, a saved issue with the text "scratch on door" gives canSave true and
                // shows the delete button, while a missing issue gives an empty list, canSave
                // false and no delete button.
                auctionId = event.auctionId
                _arbitrationCache = issueProvider.getCacheInstance(auctionId)
                val question = _arbitrationCache.currentQuestion
                val savedIssue =
                    _arbitrationCache.getSavedArbIssue(question?.questionId)
                savedIssue?.sectionName?.let { _arbitrationCache.setCurrentScreenTitle(it) }
                currentUserDescription = savedIssue?.userDisclosure ?: ""
                currentEvidenceTotal = savedIssue?.totalEvidenceCount ?: 0

                _viewState.value = ArbitrationClaimDetailsViewState(
                    title = question?.questionTitle,
                    evidenceList = savedIssue?.savedEvidenceList ?: emptyList(),
                    canSave = (savedIssue != null &&
                            !savedIssue.userDisclosure.isNullOrEmpty()),
                    startingDescription = savedIssue?.userDisclosure,
                    showDeleteButton = savedIssue != null,
                    viewSubmittedArbDetails = false,
                    submittedEvidenceList = emptyList(),
                    textInputHint = platformResources.getString(R.string.arb_details_place_holder_text),
                    textInputColor = R.color.standard_informational
                )
            }

            is ArbitrationClaimDetailsUIEvent.ViewArbClaim -> {
                // If no claim is selected, the state keeps its previous values and only auctionId
                // and the cache change.
                val arbAuctionId = event.auctionId
                auctionId = arbAuctionId
                _arbitrationCache = issueProvider.getCacheInstance(event.auctionId)

                val selectedArbClaim = arbitrationManagementProvider.getSelectedArbClaim()
                selectedArbClaim?.let { claim ->
                    _viewState.value = _viewState.value?.copy(
                        title = claim.questionTitle,
                        startingDescription = claim.feedback,
                        submittedEvidenceList = mapEvidences(claim.evidences)
                    )
                }
            }
        }

    }

    /**
     * Every submitted evidence item is shown with the ViewSubmitted state, keeping its file name
     * and URL.
     */
    private fun mapEvidences(evidences: List<Evidence>): List<SubmittedEvidenceItem> {
        return evidences.map {
            SubmittedEvidenceItem(it.fileName, it.url, EvidenceLoadingState.ViewSubmitted)
        }
    }

    override fun handleMessageConfirmed(lastUIEvent: ArbitrationClaimDetailsUIEvent) {
        when (lastUIEvent) {
            is ArbitrationClaimDetailsUIEvent.SavedIssueDeleteClicked -> {
                // The saved issue is looked up by the current question's id, falling back to 0
                // when no question is set.
                val sectionId = _arbitrationCache.currentQuestion?.questionId ?: 0
                val currentSectionName = _arbitrationCache.getSavedArbIssue(sectionId)?.sectionName ?: ""
                val analyticsEvent = AnalyticsEvent.ArbitrationEventsV2.ArbitrationComplaintDeleted(
                    auctionId,
                    currentSectionName,
                    _arbitrationCache.currentQuestion?.questionTitle ?: ""
                )
                sendAnalyticsEventsUseCase.trackEvent(analyticsEvent)
                // The section is reset before the open issue is removed, and the back stack is
                // cleared so the user cannot go back to the deleted issue.
                _arbitrationCache.currentSection = null
                _arbitrationCache.removeCurrentlyOpenedSavedIssue()
                _viewEvent.value =
                    Navigation.ClearStackAndNavigateTo(ArbitrationNavigation.COMPLETED_ISSUE_LIST)
            }
            else -> {
                //not in use
            }
        }

    }

    private fun observeCreateFilesByUri(uriList: List<Uri>) {
        // File creation runs off the UI thread; a failure is reported and shown through the
        // cache's error state, and the result is passed along with uriList to
        // ArbitrationClaimDetailsViewModelObserveCreateFilesByUriClosure2. The subscription is
        // added to compositeDisposable, so it is tied to the view model's disposables.
        compositeDisposable += issueProvider.createFileFromUri(uriList)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    errorReportingProvider.reportError(it)
                    _arbitrationCache.setErrorState(ErrorState.ErrorMessage(
                        platformResources.getString(
                            R.string.arb_evidence_file_retrieval_error
                        )
                    ))
                },
                onSuccess = ArbitrationClaimDetailsViewModelObserveCreateFilesByUriClosure2(uriList, this)
            )
    }


    internal fun uploadEvidenceFile(savedEvidenceItem: SavedEvidenceItem) {

        // The upload result is matched back to its list entry by originalPath, because the list
        // may have changed while the upload ran.
        compositeDisposable += issueProvider.uploadSingleEvidence(auctionId, savedEvidenceItem)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = { error ->
                    errorReportingProvider.reportError(error)
                    val newList = _viewState.value!!.evidenceList.toMutableList()
                    val index = newList.indexOfFirst { savedEvidenceItem.originalPath == it.originalPath }
                    if (index > -1) {
                        newList[index] = savedEvidenceItem.copy(loadingState = EvidenceLoadingState.Failed)
                    }
                    if( error.isServiceDownError()){
                        _arbitrationCache.setErrorState(ErrorState.ErrorMessage(
                            platformResources.getString(R.string.arb_service_unavailable)
                        ))
                    } else {
                        _arbitrationCache.setErrorState(ErrorState.ConnectivityError(
                            platformResources.getString(R.string.arb_evidence_upload_failed)
                        ))
                    }

                    _viewState.value = _viewState.value!!.copy(
                        evidenceList = newList,
                        canSave = false
                    )
                },
                onSuccess = { evidenceItem ->
                    val newList = _viewState.value!!.evidenceList.toMutableList()

                    val index = newList.indexOfFirst { evidenceItem.originalPath == it.originalPath }

                    if (index > -1) {
                        //sendAnalytics
                        val currentSection = _arbitrationCache.currentSection
                        val sectionName = currentSection?.sectionName
                            ?: _arbitrationCache.getSavedArbIssue(_arbitrationCache.currentQuestion?.questionId)?.sectionName

                        // The analytics event uses the name of the item as it sits in the list,
                        // not the name on the returned item.
                        val analyticsEvent = AnalyticsEvent.ArbitrationEventsV2.ArbitrationEvidenceAdded(
                            auctionId,
                            sectionName ?: "",
                            _arbitrationCache.currentQuestion?.questionTitle ?: "",
                            newList[index].name
                        )
                        sendAnalyticsEventsUseCase.trackEvent(analyticsEvent)
                        newList[index] = evidenceItem.copy(loadingState = EvidenceLoadingState.Success)

                        _viewState.value = _viewState.value!!.copy(
                            evidenceList = newList,
                            canSave = canSave(currentUserDescription, newList)
                        )
                    }

                })
    }

    /**
     * With the default flag, Failed items are dropped. Otherwise Repeated and ExceedsLimit items
     * are dropped and Failed ones are kept. The save state is then worked out against the
     * filtered list.
     */
    internal fun filterFailedEvidenceItems(
        savedEvidenceList: List<SavedEvidenceItem>,
        filterOnlyFailedFiles: Boolean = true
    ) {
        // Example: with items in the states Success, Failed and Repeated, the default call keeps
        // Success and Repeated, while passing false keeps Success and Failed.
        val filteredList = if (filterOnlyFailedFiles) {
            savedEvidenceList.filter { it.loadingState !is EvidenceLoadingState.Failed }
        } else {
            savedEvidenceList.filter {
                it.loadingState !is EvidenceLoadingState.Repeated && it.loadingState !is EvidenceLoadingState.ExceedsLimit
            }
        }
        _viewState.value!!.apply {
            _viewState.value = copy(
                evidenceList = filteredList,
                canSave = canSave(currentUserDescription, filteredList)
            )
        }
    }

    /**
     * Items that already have a name are left unchanged. Example: with the total at 2 and two
     * unnamed items whose files end in jpg and png, they become evidence_3.jpg and evidence_4.png
     * and the total ends at 4.
     */
    internal fun refreshEvidenceListNames(evidenceList: List<SavedEvidenceItem>): List<SavedEvidenceItem> =
        evidenceList.map { item ->
            item.takeIf { it.name.isNotEmpty() } ?: item.copy(
                name = "evidence_${++currentEvidenceTotal}.${item.file.extension}"
            )
        }

    /**
     * In submitted-claim mode the text is ignored: saving needs at least one item and none in the
     * Loading, Failed or ExceedsLimit states. In draft mode blank text blocks saving; otherwise
     * the same state check applies, and an empty list passes it.
     */
    internal fun canSave(
        userInput: String?,
        savedEvidenceList: List<SavedEvidenceItem> = _viewState.value!!.evidenceList
    ): Boolean {
        // With no list given, the evidence currently shown is used
        val evidenceList = savedEvidenceList
        // Only space characters are removed, so text made only of spaces is blank, while a newline
        // or tab still counts as text.
        val trimEmptySpaces = userInput?.filter { it != ' ' }
        val isBlank = trimEmptySpaces?.isEmpty() == true
        return when {
            // This reads the public viewState, so the mode comes from the state as it is before
            // the caller assigns its new copy.
            viewState.value?.viewSubmittedArbDetails == true -> evidenceList.isNotEmpty() &&
                    evidenceList.none {
                        it.loadingState is EvidenceLoadingState.Loading
                                || it.loadingState is EvidenceLoadingState.Failed
                                || it.loadingState is EvidenceLoadingState.ExceedsLimit
                    }
            isBlank ->  false
            evidenceList.none {
                it.loadingState is EvidenceLoadingState.Loading
                        || it.loadingState is EvidenceLoadingState.Failed
                        || it.loadingState is EvidenceLoadingState.ExceedsLimit
            } -> true
            else -> false
        }
    }
}
