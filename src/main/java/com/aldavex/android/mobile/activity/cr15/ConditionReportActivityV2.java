/*
 * Shows a condition report passed to the screen as a JSON string in the launching intent. onCreate
 * sets up the views and the back button, then parseIntent decodes the JSON into CrV2Data, clears
 * the container and passes the sections to the injected presenter. The presenter calls back into
 * addTitleView, addQuestionView and addQuestionTable, which append one row per section header or
 * question to the vertical container. The presenter must be attached with onViewVisible before
 * parseCr runs, and onDestroy detaches it. Back, from either the on-screen button or the system
 * key, closes the screen with a left-to-right slide.
 */
package com.aldavex.android.mobile.activity.cr15;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.arch.dagger.BaseActivity;
import com.aldavex.android.core.design.crv2.CrV2FormParser;
import com.aldavex.android.core.models.crv2.CrV2Data;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

public class ConditionReportActivityV2 extends BaseActivity implements ConditionReportContract.View {
    private static final String TAG = "ConditionReportActivityV2";

    @Inject
    ConditionReportPresenter mPresenter;

    @Inject
    Analytics mAnalytics;

    @BindView(R.id.condition_report_container)
    LinearLayout mContainerLayout;

    @BindView(R.id.cr_back_button)
    ImageView mBackButton;

    private LayoutInflater mInflater;
    private CrV2Data mCrData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that mPresenter is in place by the time parseIntent uses it at
        // the end of onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, otherwise Android
        // throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_condition_report_v2);

        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout that call inflates.
        ButterKnife.bind(this);
        TypeUtils.setup(this);
        // One inflater is cached here and reused by every add method for each row.
        mInflater = getLayoutInflater();

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onBackPressed();
            }
        });

        TouchDelegateUtils.setup(this, mBackButton);

        // Runs last, because it may call finish and it fills the container that the steps above
        // bound.
        parseIntent();
    }

    /**
     * Reads the "condition_report" extra. If the extra is missing, the screen closes before the
     * presenter is ever attached or asked to parse anything.
     */
    private void parseIntent() {
        final String crDataString = getIntent().getStringExtra("condition_report");
        if (crDataString == null) {
            finish();
            return;
        }

        mCrData = CrV2FormParser.GSON_INSTANCE.fromJson(crDataString, CrV2Data.class);
        // Empties the container so that it holds only the rows added by this parse.
        mContainerLayout.removeAllViews();

        // The view must be attached before parseCr, since parseCr gets the view and adds every row
        // through it.
        mPresenter.onViewVisible(this);
        mPresenter.parseCr(mCrData.getSections());
    }

    @Override
    public void onDestroy() {
        // Detaches the view before teardown so the presenter stops referring to this destroyed
        // screen.
        mPresenter.onViewHidden();
        super.onDestroy();
    }

    @Override
    public void addTitleView(final String title) {
        // An empty title produces no header row. A null title does not match here and still gets a
        // header.
        if ("".equals(title)) {
            return;
        }

        // The view is inflated with a null parent, so the root's XML layout params are dropped and
        // the container applies its own defaults when the row is added.
        final RelativeLayout inflate = (RelativeLayout) mInflater.inflate(R.layout.condition_report_list_header, null);
        final TextView textView = (TextView) inflate.findViewById(R.id.cr_header_title);
        textView.setText(title);
        TypeUtils.with(this).setType(textView, "Roboto-Black.ttf");
        mContainerLayout.addView(inflate);
    }

    @Override
    public void addQuestionView(final String questionName, final String displayValue, final boolean isSelected) {
        final ConstraintLayout constraintLayout = (ConstraintLayout) mInflater.inflate(R.layout.condition_report_list_item_v2, null);
        final TextView titleText = (TextView) constraintLayout.findViewById(R.id.cr_item_title);
        final TextView stateText = (TextView) constraintLayout.findViewById(R.id.cr_item_state);
        final TextView subtitleText = (TextView) constraintLayout.findViewById(R.id.cr_item_subtitle);
        titleText.setText(questionName);

        if (displayValue == null || "".equals(displayValue)) {
            subtitleText.setVisibility(View.GONE);
        } else {
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(displayValue);
        }

        setSelectedState(stateText, isSelected);

        TypeUtils.parseViewTree(constraintLayout);
        mContainerLayout.addView(constraintLayout);
    }

    @Override
    public void addQuestionTable(final String questionName, final ArrayList<CrV2FormParser.DisplayTuple> displayedAnswers, final boolean isSelected) {
        final ConstraintLayout constraintLayout = (ConstraintLayout) mInflater.inflate(R.layout.condition_report_list_item_v2, null);
        final TextView titleText = (TextView) constraintLayout.findViewById(R.id.cr_item_title);
        final TextView stateText = (TextView) constraintLayout.findViewById(R.id.cr_item_state);
        final TextView subtitleText = (TextView) constraintLayout.findViewById(R.id.cr_item_subtitle);
        final LinearLayout container = (LinearLayout) constraintLayout.findViewById(R.id.ll_container);
        titleText.setText(questionName);
        subtitleText.setVisibility(View.GONE);

        if (displayedAnswers != null && displayedAnswers.size() > 0) {
            final ArrayList<View> answerViews = CrV2FormParser.getNestedTableView(mInflater, displayedAnswers);
            for (final View answer : answerViews) {
                container.addView(answer);
            }
            // The container is made visible only after the answer views have been appended.
            container.setVisibility(View.VISIBLE);
        }

        setSelectedState(stateText, isSelected);

        TypeUtils.parseViewTree(constraintLayout);
        mContainerLayout.addView(constraintLayout);
    }

    /**
     * A selected question shows "yes" in the accent color; an unselected one shows "no" in
     * gunmetal.
     */
    private void setSelectedState(final TextView stateText, final boolean isSelected) {
        if (isSelected) {
            stateText.setTextColor(ResourceUtils.getColor(this, R.color.colorAccent));
            stateText.setText(R.string.yes);
        } else {
            stateText.setTextColor(ResourceUtils.getColor(this, R.color.gunmetal));
            stateText.setText(R.string.no);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // This must follow finish so that the slide animation applies to this screen's exit.
        overridePendingTransition(R.anim.animate_left_to_right_in, R.anim.animate_left_to_right);
    }

    @Override
    public View getProgressBar() {
        return null;
    }
}
