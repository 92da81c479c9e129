/*
 * Runs the report and refresh requests of the report-issue screen on the IO thread and delivers
 * their results to the attached view on the UI thread. Each subscription is kept in a
 * CompositeDisposable that is created on the first request and disposed and dropped in
 * onViewHidden. A successful report clears loading and then calls quit. A failed report clears
 * loading and shows an error dialog. A successful refresh calls refreshView; a failed refresh logs
 * the error and clears loading.
 */
package com.aldavex.android.mobile.activity.reportissue;

import com.aldavex.android.analytics.AnalyticsEvent;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.dagger.IBaseView;
import com.aldavex.android.core.arch.presenter.BasePresenter;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase;
import com.aldavex.android.mobile.util.Api;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class ReportIssuePresenter extends BasePresenter<ReportIssueContract.View>
        implements ReportIssueContract.Presenter
{

    @Inject
    ReportIssueUseCase reportIssue;

    @Inject
    ThreadProvider threadProvider;

    @Inject
    SessionInfoProvider sessionManager;

    @Inject
    Api mApi;

    /**
     * Null until the first request and again after onViewHidden. A disposed CompositeDisposable
     * disposes anything added to it later, so it is recreated rather than reused.
     */
    private CompositeDisposable compositeDisposable;

    @Inject
    SendAnalyticsEventsUseCase analyticsUseCase;

    /**
     * Fields are injected after construction, so they are still null inside this constructor.
     */
    @Inject
    public ReportIssuePresenter()
    {
        // for injection
    }

    @Override
    public void reportIssue(String auctionId, String dealerId, String action,
                            String message)
    {
        initializeDisposable();

        // The work is subscribed on the IO scheduler and its results observed on the UI scheduler,
        // so view calls run on the UI thread.
        compositeDisposable.add(
                reportIssue.reportIssue(auctionId,
                        dealerId, action, message)
                        .subscribeOn(threadProvider.getIo())
                        .observeOn(threadProvider.getUi())
                        .subscribe(this::stopLoadingAndQuit, (error) ->
                        {
                            stopLoading();
                            // The error's message can be null, and the dialog is then shown with a
                            // null message.
                            this.updateView(view -> view.showErrorDialog(error.getMessage()));
                        }));
    }

    @Override
    public void refreshIssues(String auctionId, String dealerId)
    {
        initializeDisposable();

        compositeDisposable.add(
                reportIssue.getAuctionActions(auctionId,
                       dealerId)
                        .subscribeOn(threadProvider.getIo())
                        .observeOn(threadProvider.getUi())
                        .subscribe((details) ->
                                {
                                    // Recorded on every successful refresh, including the one that
                                    // follows a report.
                                    analyticsUseCase.trackEvent(new AnalyticsEvent.IssueScreenViewed(auctionId, dealerId));
                                    this.updateView(view -> view.refreshView(details));
                                },
                                (error) ->
                                {
                                    analyticsUseCase.trackEvent(new AnalyticsEvent.IssueScreenViewedError(auctionId, dealerId));
                            Timber.e("Could not refresh auction action issues with: %s",
                                    error.getMessage());
                                    // Loading is cleared, but the view keeps the form it already
                                    // had.
                                    stopLoading();
                        }));
    }

    private void initializeDisposable()
    {
        if (compositeDisposable == null)
        {
            compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onViewHidden()
    {
        super.onViewHidden();
        if (compositeDisposable != null)
        {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    private void stopLoading()
    {
        stopLoadingAndQuitRationale(false);
    }

    private void stopLoadingAndQuit()
    {
        stopLoadingAndQuitRationale(true);
    }

    private void stopLoadingAndQuitRationale(boolean shouldQuit)
    {
        this.updateView(view ->
        {
            ((IBaseView) view).setLoading(false);
            if (shouldQuit)
            {
                view.quit();
            }
        });
    }
}
