/*
 * Hosts the filter flow in one activity, showing the filter types, selection and search screens as
 * fragments swapped into a single container. Each fragment gets this activity as its
 * NavigationListener, so page changes and back requests from fragments come back here. The flow
 * always starts on the filter types screen, and going back from the last remaining screen closes
 * the activity.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.view

import android.os.Bundle
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ActivityMyacvWonFilterBinding
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.NavigationListener
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.WonFilterNavigation
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSearch.view.MyAcvWonFilterSearchFragment
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.view.MyAcvWonFilterSelectionFragment
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.view.MyAcvWonFilterTypesFragment
import dagger.android.support.DaggerAppCompatActivity

class MyAcvWonFilterActivity : DaggerAppCompatActivity(), NavigationListener {

    /**
     * Filled in onCreate before any fragment is started, so it must not be read earlier.
     */
    lateinit var view: ActivityMyacvWonFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        view = ActivityMyacvWonFilterBinding.inflate(layoutInflater)
        setContentView(view.root)

        // Opens the first screen on every onCreate, which also clears any entries the fragment
        // manager already holds.
        navigateToFilterTypesScreen()
    }

    /**
     * Called by the hosted fragments to move to another filter screen.
     */
    override fun navigateTo(page: WonFilterNavigation) {
        when (page) {
            WonFilterNavigation.FILTER_TYPES -> navigateToFilterTypesScreen()
            WonFilterNavigation.FILTER_SELECTION -> navigateToFilterSelectionScreen()
            WonFilterNavigation.FILTER_SEARCH -> navigateToFilterSearchScreen()
            else -> {}
        }
    }

    private fun navigateToFilterTypesScreen() {
        // Removes every back-stack entry, so the types screen becomes the only entry and a later
        // back request finishes the activity.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        startFragment(MyAcvWonFilterTypesFragment.createInstance(this), MyAcvWonFilterTypesFragment()::class.simpleName)
    }

    private fun navigateToFilterSelectionScreen() {
        startFragment(MyAcvWonFilterSelectionFragment.createInstance(this), MyAcvWonFilterSelectionFragment()::class.simpleName)
    }

    private fun navigateToFilterSearchScreen() {
        startFragment(MyAcvWonFilterSearchFragment.createInstance(this), MyAcvWonFilterSearchFragment()::class.simpleName)
    }

    /**
     * Each screen replaces the previous one and adds one back-stack entry, tagged with the
     * fragment's class name.
     */
    private fun startFragment(fragment: Fragment, tag: String?) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_fragment_container, fragment)
            addToBackStack(tag)
            commit()
        }
    }

    /**
     * For example, after types, selection and search the count is 3, two back requests bring it to
     * 1, and the third finishes the activity.
     */
    override fun popBackStack() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

}
