/*
 * Shows a full-screen, untitled, transparent-background pager of message pages, described by a
 * JSON string passed in the launching intent. onCreate deserializes that string first, because the
 * page count decides between a multi-page and a single-page layout before the views are bound.
 * setupView then builds one dot per page and wires a PageAdapter whose buttons finish, advance or
 * open a URL. It also keeps the highlighted dot in step with the selected page. Back and URL opens
 * close the screen only when the message type is not a required upgrade, and back also requires
 * that viewing every page is not mandatory.
 */
package com.aldavex.android.mobile.activity.interstitial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.core.arch.dagger.BaseActivity;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.interstitial.model.gson.Data;
import com.aldavex.android.mobile.activity.interstitial.model.gson.Page;

import java.util.ArrayList;

public class OnboardingActivity extends BaseActivity {

    /**
     * Intent extra key holding the serialized Data JSON that parseIntent reads.
     */
    public static final String KEY_APP_MESSAGES = "app_messages";
    @BindView(R.id.container)
    ViewPager mViewPager;

    @BindView(R.id.indicators)
    LinearLayout mIndicatorLayout;

    private PageAdapter mSectionsPagerAdapter;
    private ArrayList<Page> mPages;
    private Data mPageData;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start this
     * screen.
     */
    public static void launch(Context context, String appMessages) {
        Intent i = new Intent(context, OnboardingActivity.class);
        i.putExtra(KEY_APP_MESSAGES, appMessages);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which runs below.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Must run before the layout is chosen, since mPages is read on the next step.
        parseIntent();

        int layout;
        // Example: three pages use activity_onboarding with indicators; one page uses
        // activity_onboarding_single.
        if (mPages.size() > 1) {
            layout = R.layout.activity_onboarding;
        } else {
            layout = R.layout.activity_onboarding_single;
        }
        setContentView(layout);

        // Binding after setContentView fills mViewPager and mIndicatorLayout from whichever layout
        // was chosen; both bindings are required, so each layout must contain both ids.
        ButterKnife.bind(this);

        setupView();
    }

    /**
     * Keeps the whole Data, which later supplies the url, message type and mustViewAllPages, as
     * well as its page list.
     */
    private void parseIntent() {
        String appMsg = getIntent().getStringExtra(KEY_APP_MESSAGES);
        mPageData = OnboardingUtils.deserializePageData(appMsg);
        mPages = mPageData.getPages();
    }

    /**
     * Setup the content view
     */
    private void setupView() {
        int pageCount = mPages.size();

        // Create and add indicators
        if (pageCount > 1) {
            // Clears whatever the layout placed in the row, so only the dots created below remain.
            mIndicatorLayout.removeAllViews();

            int indicatorSize = (int) getResources().getDimension(R.dimen.indicator_size);
            int indicatorMargin = (int) getResources().getDimension(R.dimen.indicator_margin);

            for (int i = 0; i < pageCount; i++) {
                ImageView indicatorView = new ImageView(this);
                indicatorView.setBackgroundResource(R.drawable.shape_circle_dark_grey);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                // Every dot except the last gets a right margin, so spacing sits only between
                // dots: four pages give three gaps.
                if (i != pageCount - 1) {
                    layoutParams.rightMargin = indicatorMargin;
                }
                mIndicatorLayout.addView(indicatorView, layoutParams);
            }
        } else {
            // With one page no dots are created and the row is hidden.
            mIndicatorLayout.setVisibility(View.GONE);
        }

        OnboardingContract.PageActionListener actionListener = new OnboardingContract.PageActionListener() {
            @Override
            public void onClose() {
                OnboardingActivity.this.finish();
            }

            // position is the index of the page whose button was pressed.
            @Override
            public void onButtonClick(Constants.ACTION action, int position) {
                if (action == Constants.ACTION.DISMISS) {
                    OnboardingActivity.this.finish();
                } else if (action == Constants.ACTION.CONTINUE) {
                    // CONTINUE moves one page forward; on the last page, ViewPager clamps the
                    // index to the final item.
                    mViewPager.setCurrentItem(position + 1);
                } else if (action == Constants.ACTION.OPEN_URL) {
                    // The url comes from the message-level Data rather than from the page at
                    // position, so every page's OPEN_URL button opens the same target.
                    String url = mPageData.getUrl();
                    String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    Intent openIntent;
                    if (url.contains(appPackageName)) {
                        openIntent = new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("market://details?id=" + appPackageName));
                    } else {
                        openIntent = new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse(mPageData.getUrl()));
                    }
                    OnboardingActivity.this.startActivity(openIntent);

                    // Finish activity unless an upgrade is required
                    if (OnboardingUtils.isMessageDismissible(mPageData.getMessageType())) {
                        OnboardingActivity.this.finish();
                    }
                }
            }
        };

        // The adapter receives the whole Data and the listener, so page buttons report back
        // through onButtonClick with their position.
        mSectionsPagerAdapter = new PageAdapter(mPageData, actionListener);

        // Sets the pixel gap shown between pages while swiping.
        int pageMargin = (int) getResources().getDimension(R.dimen.onboarding_page_margin);
        mViewPager.setPageMargin(pageMargin);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                updateIndicators(pos);

            }
        };

        mViewPager.addOnPageChangeListener(pageChangeListener);
        // ViewPager does not fire onPageSelected for the initial page, so the first dot is
        // highlighted by calling it for position 0 once the pager has been laid out.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(0);
            }
        });
    }

    /**
     * Update content indicators
     *
     * @param positionToSet int position of the page to set, 0 indexed
     */
    void updateIndicators(int positionToSet) {
        // When dots were created, the child count equals the page count.
        int nIndicators = mIndicatorLayout.getChildCount();

        if (nIndicators < 2) {
            return; // no view to update
        }
        for (int i = 0; i < nIndicators; i++) {
            ImageView indicatorView = (ImageView) mIndicatorLayout.getChildAt(i);
            // Example: position 1 of three makes the second dot white and the other two dark grey.
            if (i == positionToSet) {
                indicatorView.setBackgroundResource(R.drawable.shape_circle_white);
            } else {
                indicatorView.setBackgroundResource(R.drawable.shape_circle_dark_grey);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * super.onBackPressed is never called, so when the condition below fails, a back press does
     * nothing at all.
     */
    @Override
    public void onBackPressed() {
        // Only allow activity to be dismissed if no upgrade is required and the user isn't required to view all pages
        if (OnboardingUtils.isMessageDismissible(mPageData.getMessageType()) && !mPageData.getMustViewAllPages()) {
            finish();
        }
    }

    /**
     * Supplies no progress view to BaseActivity.
     */
    @Override
    public View getProgressBar() {
        return null;
    }
}
