/*
 * Screen listing filter categories: it inflates one header row per DataItem from FiltersViewModel
 * and counts how many are active. Filters are re-queried on every resume, so changes made in
 * FilterSectionActivity show up on return. Tapping a row serializes its DataItem to JSON and opens
 * that section screen. Each render stores the active count on the view model, posts it as a sticky
 * event and, behind a feature flag, shows a count label and a clear button. The back button
 * returns the count to the caller, and clearing filters goes through a confirmation dialog before
 * it re-queries the list.
 */
package com.aldavex.android.mobile.activity.filtersV2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.aldavex.android.core.base.BaseActivity
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.util.TouchDelegateUtils
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.core.wrapper.ViewTransaction
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.filtersV2.events.ActiveFiltersEvent
import com.aldavex.android.mobile.activity.settings.SettingsContainerActivity
import com.aldavex.android.mobile.featureflag.FeatureFlag
import com.aldavex.android.mobile.usecase.UserSettingsUseCase
import com.aldavex.android.remote.model.filters.DataItem
import com.aldavex.android.mobile.view.DialogHandler
import com.squareup.moshi.JsonAdapter

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_filter_list.*

import org.greenrobot.eventbus.EventBus

class FilterListActivity : BaseActivity() {

    /**
     * Turns the tapped filter into the JSON string handed to FilterSectionActivity.
     */
    @Inject
    lateinit var mDataItemAdapter: JsonAdapter<DataItem>

    lateinit var mFilterVM: FiltersViewModel

    /**
     * A new dialog is built on each clear-button tap, and its button listeners dismiss it through
     * this field, so it is assigned before show.
     */
    lateinit var clearFiltersDialog: DialogView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android needs window features requested before setContentView adds content.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_filter_list)
        TypeUtils.setup(this)
        mFilterVM =
            ViewModelProviders.of(this, viewModelFactory).get(FiltersViewModel::class.java)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        refreshFilters()
    }

    /**
     * Rebuilds the whole list on each call; removeAllViews drops the previous rows so repeated
     * refreshes do not stack copies.
     */
    private fun renderViews(filterList: List<DataItem>) {
        list_container.removeAllViews()
        var activeFilterCount = 0
        for (filter in filterList) {
            // Inflated without a parent, so the explicit params below supply the width and top
            // margin.
            val view = layoutInflater.inflate(R.layout.layout_filterv2_header, null)
            mapView(filter, view)
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = resources.getDimension(R.dimen.filter_v2_margin_3).toInt()
            list_container.addView(view, params)
            // For example, three filters with two active end with a count of 2, and both titles
            // are added to the view model.
            if (filter.isFilterActive) {
                activeFilterCount++
                mFilterVM.activeFilterNames.add(filter.title)
            }
        }
        // The count label and the clear button appear only when the "clear_filter_ui" flag is on,
        // with false as the default.
        if (FeatureFlag.getBooleanAsync(
                "clear_filter_ui", false,
                this
            )
        ) {
            activeFilter.visibility = View.VISIBLE
            activeFilterDivider.visibility = View.VISIBLE
            activeFilter.text =
                String.format(
                    getString(R.string.active_filter),
                    activeFilterCount
                )
            // A zero count leaves the clear button's visibility as it was.
            if (activeFilterCount > 0) {
                showHideClearFilterButton(true)
            }
        }
        // Stored so the back button can return it; the sticky post lets subscribers that register
        // later still get the latest count.
        mFilterVM.activeFilters = activeFilterCount
        EventBus.getDefault()
            .postSticky(ActiveFiltersEvent(0, activeFilterCount))
    }

    private fun mapView(data: DataItem, view: View) {
        view.findViewById<TextView>(R.id.title).text = data.title
        // A subtitle that differs from the default text marks a changed filter. Rows are freshly
        // inflated, so the tint never needs resetting.
        if (data.subtitle != getString(R.string.default_filter_value)) {
            view.findViewById<TextView>(R.id.subtitle).setTextColor(
                ContextCompat.getColor(this, R.color.reddishOrange)
            )
        }
        view.findViewById<TextView>(R.id.subtitle).text = data.subtitle

        view.setOnClickListener {
            val json = mDataItemAdapter.toJson(data)
            FilterSectionActivity.launch(this, json)
        }

        TypeUtils.parseViewTree(view as ViewGroup)
    }

    private fun refreshFilters() {
        mFilterVM.queryFilters().observe(this, Observer {
            when (it?.status) {
                ViewTransaction.Result.SUCCESS -> {
                    it.data?.let { filterList ->
                        renderViews(filterList)
                    }
                }

                ViewTransaction.Result.ERROR -> {
                    // Falls back to the generic error text when no error message is given.
                    showError(it?.error ?: resources.getString(R.string.generic_error))
                }

                // A result with no status is ignored.
                null -> Unit
            }
        })
    }

    private fun setupView() {
        back_button.setOnClickListener {
            val returnIntent = Intent()
            // The caller reads the active filter count from the "count" extra.
            returnIntent.putExtra("count", mFilterVM.activeFilters)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        TouchDelegateUtils.setup(this, back_button)

        buttonClearFilter.setOnClickListener {
            this.clearFiltersDialog = DialogHandler.getBottomConfirmationDialogWithTitle(
                layoutInflater,
                R.layout.dialog_bottom_with_title,
                R.style.ErrorDialog3,
                com.aldavex.aldavex.R.id.tv_title,
                getString(R.string.clear_filters),
                R.id.dialog_info,
                getString(R.string.clear_filter_message),
                R.id.dialog_button_pos,
                R.string.yes,
                View.OnClickListener {
                    // Clears first, then dismisses; the result is handled asynchronously by
                    // clearFilters.
                    clearFilters()
                    clearFiltersDialog.dismiss()
                },
                R.id.dialog_button_neg,
                R.string.cancel,
                View.OnClickListener {
                    clearFiltersDialog.dismiss()
                }
            )
            clearFiltersDialog.show(supportFragmentManager, "clear filters")
        }

        notifications.setOnClickListener {
            SettingsContainerActivity.start(
                UserSettingsUseCase.DynamicSettingGroupId.Notifications.id,
                this
            )
        }
    }

    internal fun clearFilters() {
        // On success the list is re-queried and the button is hidden; a later render shows it
        // again only if the count is above zero.
        mFilterVM.clearFilters().observe(this, Observer {
            when (it?.status) {
                ViewTransaction.Result.SUCCESS -> {
                    refreshFilters()
                    showHideClearFilterButton(false)
                }

                ViewTransaction.Result.ERROR -> {
                    showError(it?.error ?: resources.getString(R.string.generic_error))
                }

                null -> Unit
            }
        })
    }

    /**
     * This screen supplies no progress bar to the base activity.
     */
    override fun getProgressBar(): ProgressBar? {
        return null
    }

    private fun showHideClearFilterButton(isVisible: Boolean) {
        if (isVisible) {
            buttonClearFilter.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            buttonClearFilter.visibility = View.GONE
        }
    }
}
