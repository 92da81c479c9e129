/*
 * Shows a condition report as a list of section headers, lets the user open each section in
 * CrSectionActivity, and saves the whole report on leaving. onCreate injects, binds the views and
 * parses the intent. Parsing reads the template JSON into CrV2Data, stores each section in
 * mSectionMap by id, and shows the done button only when every section is confirmed. Edited
 * sections come back through onActivityResult, replace their map entry and trigger a delayed
 * checkmark refresh. The back key, back arrow and done button all save through the presenter and
 * finish with RESULT_OK.
 */
package com.aldavex.android.mobile.activity.cr15;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.core.base.BaseActivity;
import com.aldavex.android.core.design.crv2.CrV2FormParser;
import com.aldavex.android.core.models.crv2.CrV2Data;
import com.aldavex.android.core.models.crv2.Section;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import timber.log.Timber;

public class CrHeaderActivity extends BaseActivity implements CrHeaderContract.View {
    private static final String TAG = "CrHeaderActivity";

    @Inject
    CrHeaderPresenter mPresenter;

    @Inject
    Analytics mAnalytics;

    @BindView(R.id.cr_row_container) LinearLayout mQuestionsContainer;
    @BindView(R.id.rl_network_progress) RelativeLayout mProgressView;
    @BindView(R.id.progress_text) TextView mProgressText;

    @BindView(R.id.cv_back_button) View mBackButton;

    @BindView(R.id.send_auction_button) RelativeLayout mDoneButton;

    private String mVin;
    private String mFormTemplate;
    /**
     * Sections keyed by section id. LinkedHashMap keeps the template order, which saveCrToDb uses
     * to rebuild the list. Putting an existing id keeps its position but replaces the section.
     */
    private LinkedHashMap<Integer, Section> mSectionMap = new LinkedHashMap<Integer,Section>();
    /**
     * Main-looper handler, so the delayed refresh runs on the UI thread.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());
    private String mSavedAuctionId = null;
    private boolean mUseToggleSwitch = false;
    /**
     * Optional extra passed unchanged to each opened section; it stays null when the intent lacks
     * it.
     */
    private String mCarfaxData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, the order Dagger's Android injection expects for
        // activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call stays above it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_crheader);
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
        TypeUtils.setup(this);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TouchDelegateUtils.setup(this,mBackButton);
        // The done button behaves exactly like back: save, then finish.
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Runs last because it uses the bound views.
        parseIntent();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        mVin = intent.getStringExtra("vin");
        // The condition_report extra must be present and parse into a CrV2Data with a section
        // list, because the lines below read it directly.
        mFormTemplate = intent.getStringExtra("condition_report");
        mSavedAuctionId = intent.getStringExtra("saved_auction_id");
        if (intent.hasExtra("carfax_data")) mCarfaxData = intent.getStringExtra("carfax_data");
        Timber.d("Form template: "+mFormTemplate);
        CrV2Data crData = CrV2FormParser.GSON_INSTANCE.fromJson(mFormTemplate, CrV2Data.class);
        mUseToggleSwitch = crData.getUseToggleSwitch();
        ArrayList<Section> sectionsArray = crData.getSections();
        int numConfirmed = 0;
        for (Section section : sectionsArray) {
            mSectionMap.put(section.getSectionId(),section);
            // A missing confirmed flag becomes false, so the count below can read it as a boolean.
            if (section.getConfirmedSection() == null) {
                section.setConfirmedSection(false);
            }
            if (section.getConfirmedSection()) {
                numConfirmed++;
            }
        }
        // Example: three sections with two confirmed hide the button. With no sections, 0 equals
        // 0, so the button shows.
        if (sectionsArray.size() == numConfirmed) {
            mDoneButton.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the button from the layout; refreshProgress hides it with INVISIBLE,
            // which keeps its space.
            mDoneButton.setVisibility(View.GONE);
        }
        // The container is cleared first because refreshCrView only appends.
        mQuestionsContainer.removeAllViews();
        refreshCrView(mFormTemplate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewVisible here is paired with onViewHidden in onPause.
        mPresenter.onViewVisible(this);
        // This is sent on every resume, including each return from a section screen.
        mAnalytics.track(new CustomProperties("Condition Report Sections opened")
        .add("vin",mVin));
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onViewHidden();
    }

    @Override
    public void refreshCrView(String templateJson) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header tag must be the section's Integer id. The click sends the current map
                // entry as JSON, so a reopened section shows its last returned data.
                Integer sectionId = (Integer) v.getTag();
                CrSectionActivity.launch(CrHeaderActivity.this, CrV2FormParser.GSON_INSTANCE.toJson(mSectionMap.get(sectionId)),mCarfaxData,mUseToggleSwitch);
            }
        };
        ArrayList<View> views = CrV2FormParser.getSectionHeaders(getLayoutInflater(), templateJson, clickListener);
        for (View view : views) {
            mQuestionsContainer.addView(view);
        }
    }

    private void setLoading(final boolean isLoading, String loadingText) {
        super.setLoading(isLoading);
        mProgressText.setText(loadingText);
    }

    private void refreshProgress() {
        Runnable updateProgressRunnable = new Runnable() {
            @Override
            public void run() {
                // Rows whose row_item tag is not an Integer count in numRows but never in
                // numConfirmed, so any such row keeps the done button hidden.
                int numRows = mQuestionsContainer.getChildCount();
                int numConfirmed = 0;
                for (int i = 0; i < numRows; i++) {
                    View row = mQuestionsContainer.getChildAt(i);
                    Object tagObj = row.findViewById(R.id.row_item).getTag();
                    if (tagObj == null || !(tagObj instanceof Integer)) {
                        continue;
                    } else {
                        Timber.d("Tag obj: "+tagObj);
                        // Reads the section from the map at run time, so it sees the entry
                        // onActivityResult just stored.
                        Boolean isConfirmed = mSectionMap.get((int) tagObj).getConfirmedSection();
                        if (isConfirmed != null && isConfirmed) {
                            ((ImageView) row.findViewById(R.id.check)).setImageResource(R.drawable.filter_check);
                            numConfirmed++;
                        } else {
                            ((ImageView) row.findViewById(R.id.check)).setImageDrawable(null);
                        }
                    }
                }
                // Example: four rows all confirmed show the button; with three confirmed it
                // becomes INVISIBLE.
                if (numConfirmed == numRows) {
                    mDoneButton.setVisibility(View.VISIBLE);
                } else {
                    mDoneButton.setVisibility(View.INVISIBLE);
                }
            }
        };
        // Updates the section checkmarks after a short delay.
        mUiHandler.postDelayed(updateProgressRunnable, 150);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent args) {
        super.onActivityResult(requestCode, resultCode, args);
        // Results that are not RESULT_OK, or that carry no section, leave the map unchanged. The
        // request code is not checked.
        if (RESULT_OK == resultCode) {
            Section returnData = CrSectionActivity.getSectionDataFromIntent(args);
            if (returnData != null) {
                Timber.d("Return data: "+CrV2FormParser.GSON_INSTANCE.toJson(returnData));
                // Replaces the stored section with the same id. An id not yet in the map is
                // appended at the end.
                mSectionMap.put(returnData.getSectionId(),returnData);
                refreshProgress();
            }
        }
    }

    private void saveCrToDb() {
        // validCr stays true only if every section is confirmed; an empty map leaves it true.
        boolean validCr = true;
        ArrayList<Integer> keys = new ArrayList<>(mSectionMap.keySet());
        ArrayList<Section> sections = new ArrayList<Section>();
        for (Integer key : keys) {
            Section section = mSectionMap.get(key);
            // This logic keeps this boolean false if we set it false somewhere
            if (validCr && (section.getConfirmedSection() == null || !section.getConfirmedSection())) {
                validCr = false;
            }
            sections.add(section);
        }
        // The template is parsed again so all fields other than sections keep their template
        // values; only the section list comes from the map.
        CrV2Data crData = CrV2FormParser.GSON_INSTANCE.fromJson(mFormTemplate, CrV2Data.class);
        crData.setSections(sections);
        Timber.d("valid cr: "+validCr);
        // Runs on every exit, whether or not the report is complete; validCr tells the presenter
        // which case it is.
        mPresenter.saveCrToDb(mVin,crData,validCr);
    }

    @Override
    public View getProgressBar() {
        return mProgressView;
    }

    @Override
    public void onBackPressed() {
        // super is not called. The screen saves, sets RESULT_OK and finishes itself, so every way
        // out returns OK.
        saveCrToDb();
        setResult(RESULT_OK);
        finish();
    }
}
