/*
 * Wraps a filter screen's load, save and clear operations as LiveData, backed by RxJava calls to
 * FilterRepository. Each call makes its own MutableLiveData, runs the request on the io scheduler
 * and emits one success or error ViewTransaction on the main thread. Filter edits cached through
 * cacheFilterUpdate are held in mUnsavedFilterMap and merged into the next saveFilters call, which
 * drops them before the request and restores them if it fails. Analytics events are sent when the
 * screen opens, when filters are saved and when they are cleared.
 */
package com.aldavex.android.mobile.activity.filtersV2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.Analytics
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.CustomProperties
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.auth.session.SessionInfoProvider
import com.aldavex.android.core.base.BaseViewModel
import com.aldavex.android.core.wrapper.ViewTransaction
import com.aldavex.android.core.wrapper.ViewTransaction.Companion.error
import com.aldavex.android.core.wrapper.ViewTransaction.Companion.success
import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.empty.EmptyResponse
import com.aldavex.android.remote.model.filters.DataItem
import com.aldavex.android.repo.repositories.filtersV2.FilterRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class FiltersViewModel @Inject constructor(
    private val filterRepository: FilterRepository,
    var session: SessionInfoProvider,
    private val analyticsUseCase: SendAnalyticsEventsUseCase
) : BaseViewModel(), FiltersContract.ViewModel {

    var activeFilters = 0
    /**
     * Edits held locally until the next save, keyed by filter key; values are whatever Boolean or
     * String the callers cached.
     */
    private val mUnsavedFilterMap = HashMap<String, Any>()
    private val analytics: Analytics
    val activeFilterNames = mutableListOf<String>()


    init {
        analytics = Analytics.getInstance()
        // Runs once per instance, so the window-opened event is tracked each time a new ViewModel
        // is built.
        handleUIEvent(FiltersUIEvent.FiltersOpened)
    }

    override fun saveFilters(key: String, selected: Boolean): LiveData<ViewTransaction<Any>> {
        return saveFilters(hashMapOf(key to selected))
    }

    override fun saveFilters(key: String, value: String): LiveData<ViewTransaction<Any>> {
        return saveFilters(hashMapOf(key to value))
    }

    override fun saveFilters(filtersMap: HashMap<String, Any>): LiveData<ViewTransaction<Any>> {
        val data = MutableLiveData<ViewTransaction<Any>>()
        // Merge pending cached updates with the given filters
        val mergedMap = HashMap<String, Any>(mUnsavedFilterMap)
        // Explicit arguments override cached values for the same key: cached {"a" to true} saved
        // with {"a" to false} sends false.
        mergedMap.putAll(filtersMap)

        val customProperties = CustomProperties("Filter set")

        for ((key, value) in mergedMap) {
            // Every merged entry becomes a string property, so a Boolean true is reported as
            // "true".
            customProperties.add(key, value.toString())
        }
        analytics.track(customProperties)
        // Pending cached updates are dropped before the request runs and put back if the save
        // fails; they are already folded into mergedMap, which is what gets sent.
        val pendingUpdates = HashMap<String, Any>(mUnsavedFilterMap)
        // Clearing before the request starts means edits cached while it is in flight stay
        // separate from this save.
        clearPendingFilterUpdates()
        filterRepository.saveUserFilters(mergedMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<ApiEnvelope<*>>() {
                override fun onSuccess(t: ApiEnvelope<*>) {
                    // Emits true only when the envelope carries data; a response with null data
                    // still counts as a success, with value false.
                    data.value = success(t.data != null)
                }

                override fun onError(e: Throwable) {
                    for ((key, value) in pendingUpdates) {
                        // Only keys not cached again during the request are restored, so newer
                        // edits are never overwritten by older values.
                        if (!mUnsavedFilterMap.containsKey(key)) mUnsavedFilterMap[key] = value
                    }
                    data.value = error(e.message)
                }
            })
        return data
    }

    override fun queryFilters(): LiveData<ViewTransaction<List<DataItem>>> {
        activeFilterNames.clear()
        val data = MutableLiveData<ViewTransaction<List<DataItem>>>()
        filterRepository.getUserFilters()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<ApiEnvelope<List<DataItem>>>() {

                override fun onSuccess(t: ApiEnvelope<List<DataItem>>) {
                    t.data?.let {
                        data.value = success(it)
                    } ?: run {
                        t.error?.let {
                            Timber.d("Error! ${t.error}")
                            data.value = error(it.message)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    data.value = error(e.message)
                }
            })
        return data
    }


    override fun flushFilterUpdates(): LiveData<ViewTransaction<Any>> {
        // The copy is merged with the map inside saveFilters, which also clears the pending edits
        // before subscribing.
        val data = saveFilters(HashMap(mUnsavedFilterMap))
        mUnsavedFilterMap.clear()
        return data
    }

    override fun cacheFilterUpdate(key: String, selected: Boolean) {
        mUnsavedFilterMap[key] = selected
    }

    override fun cacheFilterUpdate(map: HashMap<String, Any>) {
        mUnsavedFilterMap.putAll(map)
    }

    override fun clearPendingFilterUpdates() {
        mUnsavedFilterMap.clear()
    }

    override fun clearFilters(): LiveData<ViewTransaction<EmptyResponse>> {
        // The clear event is tracked before the request is made, so it is sent whether or not the
        // clear succeeds.
        analyticsUseCase.trackEvent(AnalyticsEvent.ClearedFilters(activeFilterNames))
        val data = MutableLiveData<ViewTransaction<EmptyResponse>>()
        filterRepository.clearFilters()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<ApiEnvelope<EmptyResponse>>() {
                override fun onSuccess(t: ApiEnvelope<EmptyResponse>) {
                    t.data?.let {
                        data.value = success(it)
                    } ?: run {
                        t.error?.let {
                            Timber.d("Error! ${t.error}")
                            data.value = error(it.message)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    data.value = error(e.message)
                }
            })
        return data
    }

    fun handleUIEvent(event: FiltersUIEvent) {
        // FiltersOpened is the only event handled here, and it maps directly to one analytics
        // event.
        when (event) {
            FiltersUIEvent.FiltersOpened -> analyticsUseCase.trackEvent(AnalyticsEvent.FilterWindowOpened)
        }
    }

}
