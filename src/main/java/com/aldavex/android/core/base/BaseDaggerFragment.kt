/*
 * A base for Dagger-injected fragments that supplies a view-model factory, a slot for an error
 * dialog and a check on the child back stack.
 */
package com.aldavex.android.core.base

import android.view.View

import androidx.fragment.app.DialogFragment

import com.aldavex.android.core.di.DaggerViewModelFactory

import dagger.android.support.DaggerFragment

import javax.inject.Inject

abstract class BaseDaggerFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Used to display error messages
     */
    protected var errorDialog: DialogFragment? = null

    protected abstract fun setupInterface(view: View)

    protected fun isBackStackEmpty(): Boolean {
        // This counts only the entries of the child fragment manager, not those of the activity.
        return childFragmentManager.backStackEntryCount == 0
    }

}
