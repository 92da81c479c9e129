/*
 * Runs as a scheduled job that deletes old auction-info records on the IO scheduler, then sends an
 * analytics event and a debug log stamped with the completion time. onStartJob only subscribes to
 * the clearing Completable and returns at once, so the work carries on after the callback returns.
 */
package com.aldavex.android.mobile.service;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.mobile.auction.db.FinalizableAuctionInfo;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class AuctionInfoCleanupService extends JobService {
	@Override
	public boolean onStartJob(JobParameters job) {
		// Errors are logged by doOnError, and the empty error handler in subscribe keeps RxJava
		// from sending them on to its global error handler.
		FinalizableAuctionInfo.clearOldEntries()
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.doOnError(Timber::e)
				.doOnComplete(() -> {
					// The US locale keeps the digits in the timestamp ASCII whatever the device
					// locale is.
					SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
					Analytics.getInstance().track(new CustomProperties("Old auction info entries cleared")
							.add("scheduled time", format.format(new Date())));
					Timber.d("Old auction info entries cleared at " + format.format(new Date()));
				})
				.subscribe(() -> {
				}, throwable -> {
				});
		// Returning false reports the job as finished at once, so the dispatcher neither waits for
		// the asynchronous clear nor learns how it ended.
		return false;
	}

	@Override
	public boolean onStopJob(JobParameters job) {
		return false;
	}
}
