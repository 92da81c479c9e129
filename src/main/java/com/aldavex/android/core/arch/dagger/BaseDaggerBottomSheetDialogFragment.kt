/*
 * Base bottom sheet dialog fragment whose fields are filled by Dagger Android injection when it
 * attaches. It exposes the injected dispatching injector so that its child fragments can be
 * injected through it.
 */
package com.aldavex.android.core.arch.dagger

import android.content.Context

import com.aldavex.android.core.di.DaggerViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

abstract class BaseDaggerBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Any>

  @Inject
  lateinit var viewModelFactory: DaggerViewModelFactory

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection runs after super.onAttach, so viewModelFactory can only be used from here onward.
    AndroidSupportInjection.inject(this)
  }

  override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
