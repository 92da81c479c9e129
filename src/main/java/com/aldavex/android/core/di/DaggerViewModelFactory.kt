/*
 * Builds ViewModels from a map of classes to providers, and Dagger keeps one instance of this
 * factory. create tries an exact key, then an assignable entry, and fails when neither exists.
 */
package com.aldavex.android.core.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DaggerViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        // No exact key: fall back to the first registered class assignable to modelClass

        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            // The cast to T is unchecked because of erasure, so a mismatched provider is not
            // caught here.
            return creator!!.get() as T
        } catch (e: Exception) {
            // Any exception from the provider is rethrown wrapped, with the original kept as the
            // cause.
            throw RuntimeException(e)
        }

    }
}
