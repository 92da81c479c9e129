/*
 * Hosts the marketplace search flow in a single fragment container. The launch Intent carries a
 * MarketplaceSearchWorkflow, onCreate picks the first screen from it, and each
 * LaunchSearchListener callback swaps in the matching fragment. Every swap goes on the back stack,
 * so Back steps through earlier screens and finishes the activity once the stack is empty. The
 * saved-search callbacks show a snackbar, set a result code and finish.
 */
package com.aldavex.android.mobile.marketplace.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.aldavex.android.core.extensions.getParcelableArgument
import com.aldavex.android.core.util.SnackbarUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.MarketplaceSearchActivityBinding
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.view.ConditionFilterDetailFragment
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.view.ConditionFilterSelectionFragment
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterDetailFragment
import com.aldavex.android.mobile.marketplace.search.filters.filterSearch.view.FilterSearchFragment
import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.view.FilterSelectionFragment
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchDetail.view.SavedSearchFragment

import dagger.android.support.DaggerAppCompatActivity

class MarketplaceSearchActivity : DaggerAppCompatActivity(), LaunchSearchListener {
    lateinit var view: MarketplaceSearchActivityBinding

    companion object {
        const val WORKFLOW_TYPE = "workflow_type"

        /**
         * Result codes passed to setResult when a saved search is created or deleted, so the
         * caller can tell the two outcomes apart.
         */
        const val SAVED_SEARCH_CREATED = 12345
        const val SAVED_SEARCH_DELETED = 12346

        fun launch(context: Context, search: MarketplaceSearchWorkflow) {
            context.startActivity(createLaunchIntent(context, search))
        }

        /**
         * Stores the workflow under WORKFLOW_TYPE, which is the key onCreate reads it back from.
         */
        fun createLaunchIntent(context: Context, search: MarketplaceSearchWorkflow): Intent {
            val intent = Intent(context, MarketplaceSearchActivity::class.java)
            intent.putExtras(Bundle().apply {
                putParcelable(WORKFLOW_TYPE, search)
            })
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        view = MarketplaceSearchActivityBinding.inflate(layoutInflater)
        setContentView(view.root)

        // QuickSearch is both the passed default and the elvis fallback, so the routing below
        // always has a workflow, even when the Intent has no extras.
        val workflowType = intent.extras?.getParcelableArgument(
            WORKFLOW_TYPE, MarketplaceSearchWorkflow::class, MarketplaceSearchWorkflow.QuickSearch
        ) ?: MarketplaceSearchWorkflow.QuickSearch
        // Runs only on first creation. After recreation the FragmentManager restores the existing
        // back stack, and pushing a fragment again would stack a duplicate screen.
        if (savedInstanceState == null) when (workflowType) {
            is MarketplaceSearchWorkflow.QuickSearch -> {
                launchFilterSelection(workflowType)
            }
            else -> {
                // MakeSearch.New, MakeSearch.Existing and SaveNewSearch all open the saved-search
                // screen.
                saveSearch(workflowType)
            }
        }
    }

    override fun launchSearch() {
        startFragment(FilterSearchFragment())
    }

    override fun launchFilterSelection(searchWorkflow: MarketplaceSearchWorkflow) {
        startFragment(FilterSelectionFragment.createInstance(this, searchWorkflow))
    }

    override fun launchConditionFilterSelection(searchWorkflow: MarketplaceSearchWorkflow) {
        startFragment(ConditionFilterSelectionFragment.createInstance(this, searchWorkflow))
    }

    override fun launchFilterDetail(searchWorkflow: MarketplaceSearchWorkflow) {
        startFragment(FilterDetailFragment.newInstance(searchWorkflow))
    }

    override fun launchConditionFilterDetail(searchWorkflow: MarketplaceSearchWorkflow) {
        startFragment(ConditionFilterDetailFragment.newInstance(searchWorkflow))
    }

    /**
     * searchWorkflow is ignored here, and SavedSearchFragment receives only this activity.
     */
    override fun saveSearch(searchWorkflow: MarketplaceSearchWorkflow) {
        startFragment(SavedSearchFragment.newInstance(this))
    }

    /**
     * Uses replace instead of add, so the container shows one search screen at a time.
     */
    private fun startFragment(fragment: Fragment) {
        val fm: FragmentManager = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.replace(R.id.fl_fragment_container, fragment)
        // The first screen is pushed too, so popping it would leave an empty container, which
        // onBackPressed handles.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Example: after selection and then detail, the stack holds 2. Back pops to 1 and shows
        // selection, and Back again pops to 0, so the activity finishes.
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        }
    }

    override fun searchSaved() {
        SnackbarUtil.getSuccessSnackbar(resources.getString(R.string.saved_search_created), view.root)
        // The result is set before finish so the caller receives SAVED_SEARCH_CREATED when this
        // activity closes.
        setResult(SAVED_SEARCH_CREATED)
        finish()
    }

    override fun searchDeleted() {
        SnackbarUtil.getSuccessSnackbar(resources.getString(R.string.saved_search_deleted), view.root)
        setResult(SAVED_SEARCH_DELETED)
        finish()
    }
}
