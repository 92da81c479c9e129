/*
 * Shows a screen for reporting an issue on one auction. Callers put the auction details as JSON
 * into the launching Intent; onCreate reads them back, sets the title and fills the container with
 * form views from FormDataParser. While the screen is resumed, toggle events from the EventBus go
 * to the presenter's reportIssue. A successful report calls quit, which refetches the issues, and
 * refreshView then rebuilds the form. The presenter is attached in onResume and detached in
 * onPause, in step with the EventBus registration, so pending requests are cancelled whenever the
 * screen is paused.
 */
package com.aldavex.android.mobile.activity.reportissue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.analytics.AnalyticsEvent;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.dagger.BaseActivity;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.reportissue.model.events.ToggleButtonEvent;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlags;
import com.aldavex.android.mobile.view.DialogHandler;
import com.aldavex.android.repo.model.reportissue.AuctionDetails;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity for reporting an issue on an auction.
 *
 * Info is transferred via JSON strings in the Intent.
 */
@Deprecated
public class ReportIssueActivity extends BaseActivity implements ReportIssueContract.View
{
    /**
     * Extra keys. KEY_DETAILS holds the Gson JSON of AuctionDetails, which setupUi needs to read,
     * so the screen must be started through one of the launch methods. KEY_CONDITION_REPORT is
     * only set by launchForResult; after launch it is absent, and the null from getStringExtra is
     * passed on to FormDataParser.
     */
    public static final String KEY_DETAILS = "details";
    public static final String KEY_CONDITION_REPORT = "condition_report";
    /**
     * Set by injection in onCreate; every report and refresh goes through it, so it must be
     * present before onResume.
     */
    @Inject
    ReportIssuePresenter mPresenter;

    /**
     * The container receives the parsed form views; the progress container is handed out by
     * getProgressBar.
     */
    @BindView(R.id.container)
    LinearLayout mContainerLayout;

    @BindView(R.id.progress_bar_container)
    RelativeLayout mProgressView;

    /**
     * Registered only between onResume and onPause, so toggle events are handled only while the
     * screen is resumed.
     */
    @Inject
    EventBus mEventBus;

    /**
     * Its ARBITRATION_ISSUE_CLAIMS flag is read each time the form is rebuilt.
     */
    @Inject
    FeatureFlagProvider mFeatureFlagProvider;

    /**
     * Request code after which the issues are refreshed
     */
    public static final int REQUEST_REPORT_ISSUE = 22;

    /**
     * Request code whose OK result finishes this screen with OK
     */
    public static final int ARBITRATION_RESULT = 101011;

    /**
     * Raw condition-report text from the Intent, reused unchanged on every form rebuild.
     */
    private String mConditionReportStr;

    /**
     * Replaced by every refreshView; its auction and dealer ids feed every presenter call and
     * analytics event.
     */
    private AuctionDetails mAuctionDetails;

    @Inject
    SendAnalyticsEventsUseCase mSendAnalyticsEventsUseCase;

    /**
     * Starts the screen without a result and without a condition report.
     */
    public static void launch(AuctionDetails details, Context activity)
    {
        Intent intent = new Intent(activity, ReportIssueActivity.class);
        intent.putExtra(KEY_DETAILS, new Gson().toJson(details));
        activity.startActivity(intent);
    }

    /**
     * The caller gets requestCode back in its own onActivityResult, for example when this screen
     * finishes with RESULT_OK after an arbitration result.
     */
    public static void launchForResult(AuctionDetails details,
                                       String conditionReportStr,
                                       Activity activity, int requestCode)
    {
        Intent intent = new Intent(activity, ReportIssueActivity.class);
        intent.putExtra(KEY_DETAILS, new Gson().toJson(details));
        intent.putExtra(KEY_CONDITION_REPORT, conditionReportStr);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Injection comes before super.onCreate, so the injected fields are already set when the
        // base class runs its own onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // A window feature must be requested before content is added, so this line has to stay
        // above setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_report_issue);

        TypeUtils.setup(this);
        // Binding has to follow setContentView so the bound ids exist, and has to precede setupUi,
        // which fills mContainerLayout.
        ButterKnife.bind(this);
        setupUi();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mPresenter.onViewVisible(this);
        // Registering an object that greenrobot's EventBus already holds throws, so the check
        // keeps repeated resumes from failing.
        if (!mEventBus.isRegistered(this))
        {
            mEventBus.register(this);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Unregistering and then detaching the presenter, which disposes its pending requests,
        // means a response that arrives after pausing is dropped.
        mEventBus.unregister(this);
        mPresenter.onViewHidden();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Request code 22 refetches the issues; request code 101011
        // passes OK on to this screen's caller and closes it. Any other result does nothing.
        if (RESULT_OK == resultCode)
        {
            if (REQUEST_REPORT_ISSUE == requestCode)
            {
                // refresh view, yo.
                refreshIssues();
            }
            else if (ReportIssueActivity.ARBITRATION_RESULT == requestCode)
            {
                this.setResult(RESULT_OK);
                this.finish();
            }
        }
    }

    private void refreshIssues()
    {
        // The loading state is cleared later, either by refreshView or by the presenter when the
        // refresh fails.
        setLoading(true);
        mPresenter.refreshIssues(mAuctionDetails.getAuctionId(), mAuctionDetails.getDealerId());
    }

    /**
     * Setup the UI
     */
    private void setupUi()
    {
        Intent intent = getIntent();

        TouchDelegateUtils.setup(this, findViewById(R.id.ri_back_button));
        findViewById(R.id.ri_back_button).setOnClickListener(view -> onBackPressed());
        String detailsStr = intent.getStringExtra(KEY_DETAILS);
        mConditionReportStr = intent.getStringExtra(KEY_CONDITION_REPORT);
        // If KEY_DETAILS is absent, Gson returns null here and the getTitle call below fails, so
        // the details extra is required.
        mAuctionDetails = new Gson().fromJson(detailsStr, AuctionDetails.class);
        String title = mAuctionDetails.getTitle();
        ((TextView) findViewById(R.id.ri_title_text)).setText(title);
        // Must come after both fields above are read, because the parser is built from them.
        parseFormData();
        // The presenter records the same event again after each successful refresh.
        mSendAnalyticsEventsUseCase.trackEvent(new AnalyticsEvent.IssueScreenViewed(mAuctionDetails.getAuctionId(),
                mAuctionDetails.getDealerId()));
    }

    private void parseFormData()
    {
        FormDataParser formDataParser = new FormDataParser(getLayoutInflater(),
                getSupportFragmentManager(),
                mAuctionDetails,
                mFeatureFlagProvider.isFeatureEnabled(FeatureFlags.ARBITRATION_ISSUE_CLAIMS),
                ReportIssueActivity.this,
                mSendAnalyticsEventsUseCase,
                mConditionReportStr);
        // Clearing the container first means a rebuild replaces the old form rather than adding to
        // it.
        mContainerLayout.removeAllViews();
        for (View view : formDataParser.getViewElements())
        {
            // Every element is cast to ViewGroup, so the parser must return only ViewGroups, or a
            // ClassCastException is thrown.
            TypeUtils.parseViewTree((ViewGroup) view);
            mContainerLayout.addView(view);
        }
    }

    /**
     * Does not close the screen. The presenter calls this after a successful report, having
     * already cleared loading, so the refetch runs without the loading state that refreshIssues
     * sets.
     */
    @Override
    public void quit()
    {
        // recheck info, yo.
        mPresenter.refreshIssues(mAuctionDetails.getAuctionId(), mAuctionDetails.getDealerId());
    }

    @Override
    public void showErrorDialog(String msg)
    {
        // The dialog is shown under the tag "error_dialog"; the message may be null if the error
        // carried none.
        DialogHandler.getDialogView(getLayoutInflater(),
                msg)
                .show(getSupportFragmentManager(), "error_dialog");
    }

    @Override
    public void refreshView(AuctionDetails details)
    {
        mAuctionDetails = details;
        parseFormData();
        setLoading(false);
    }

    /**
     * Delivered on the main thread. A null message reaches the presenter as the four-letter text
     * "null", because String.valueOf turns null into that text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleToggleButtonEvent(ToggleButtonEvent event)
    {
        setLoading(true);
        mPresenter.reportIssue(mAuctionDetails.getAuctionId(), mAuctionDetails.getDealerId(),
                event.getAction(), String.valueOf(event.getMessage()));
    }

    /**
     * Gives out the bound progress container as this view's loading indicator.
     */
    @Override
    public View getProgressBar()
    {
        return mProgressView;
    }
}
