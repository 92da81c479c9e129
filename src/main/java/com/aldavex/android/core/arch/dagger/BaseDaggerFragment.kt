/*
 * Base Dagger fragment that holds an injected view model factory and a shared, nullable error
 * dialog slot for subclasses.
 */
package com.aldavex.android.core.arch.dagger

import androidx.fragment.app.DialogFragment

import com.aldavex.android.core.di.DaggerViewModelFactory

import dagger.android.support.DaggerFragment

import javax.inject.Inject

abstract class BaseDaggerFragment : DaggerFragment() {

  /** Shared error dialog. */
  protected var errorDialog: DialogFragment? = null

  @Inject
  lateinit var viewModelFactory: DaggerViewModelFactory
  /**
   * Counts only the child fragment manager's entries, not the host activity's back stack.
   */
  protected fun isBackStackEmpty(): Boolean = childFragmentManager.backStackEntryCount == 0
}
