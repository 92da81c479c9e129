/*
 * A base bottom sheet that injects itself with Dagger on attach and hands out an injector to its
 * own child fragments. Subclasses get a view-model factory that is ready to use.
 */
package com.aldavex.android.core.base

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
        // Injection runs after super.onAttach, so viewModelFactory is set before onCreate, and
        // reading it any earlier throws.
        AndroidSupportInjection.inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
