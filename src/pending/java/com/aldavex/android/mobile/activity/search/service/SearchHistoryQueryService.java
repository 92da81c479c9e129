package com.aldavex.android.mobile.activity.search.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.aldavex.android.mobile.activity.search.SearchPresenter;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import timber.log.Timber;

/**
 * Background job that fetches the user's search history from the server; the presenter's data
 * repository stores the returned terms as the saved search history.
 */
public class SearchHistoryQueryService extends JobIntentService {
    static final int SEARCH_HISTORY_SERVICE_JOB_ID = 101;

    @Inject
    SearchPresenter mPresenter;

    public static void launch(Context context) {
        Timber.d("Starting search history service");
        Intent intent = new Intent(context, SearchHistoryQueryService.class);
        enqueueWork(context, SearchHistoryQueryService.class, SEARCH_HISTORY_SERVICE_JOB_ID, intent);
    }

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        mPresenter.querySearchHistory();
    }
}
