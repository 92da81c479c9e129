package com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel

/**
 * Sealed class for all the events that the Won Filter Selection View can generate
 */
sealed class WonFilterSelectionUIEvent {
  /**
   * Carries the item as it was bound, whose isChecked is its state before the click.
   */
  data class FilterOptionSelected(val filterOptionSelected: FilterOptionItem): WonFilterSelectionUIEvent()
  object DoneButtonClicked: WonFilterSelectionUIEvent()
  object BackButtonClicked: WonFilterSelectionUIEvent()
  object ResetButtonClicked: WonFilterSelectionUIEvent()
  object SearchInputClicked: WonFilterSelectionUIEvent()
}
