/*
 * Shows a condition report passed as a JSON string in the "condition_report" intent extra,
 * building the list views in code. onCreate validates and parses the string, and finishes the
 * activity at once when it is missing or cannot be parsed. parseData then walks the sections and
 * adds a header for each non-empty title. addItemView walks each section's subsections and their
 * questions, adding one row per question with the question title, an optional seller disclosure
 * line and a colored Yes or No. The screen has no loading indicator, and both back and the close
 * button leave with a left-to-right transition.
 */
package com.aldavex.android.mobile.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldavex.android.core.base.BaseActivity;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ConditionReportActivity extends BaseActivity {

    private final static String TAG = "ConditionReportActivity";
    private JSONObject mCRData = null;
    private ViewGroup mRootLayout = null;
    private LinearLayout mContainerLayout = null;
    LayoutInflater mInflater = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This call must come before setContentView, because the framework rejects window feature
        // requests made after the content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_conditionreport);

        TypeUtils.setup(this);

        // addTitleView and addItemView both use mInflater, so it must be set before parseData
        // runs.
        mInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);

        // Get the layout elements done
        mRootLayout = (ViewGroup)findViewById(R.id.condition_rep_root);
        // Every header and question row is appended to this container in the order the JSON lists
        // them.
        mContainerLayout = (LinearLayout)findViewById(R.id.condition_report_container);

        String jsonString = getIntent().getStringExtra("condition_report");
        // A missing extra and a string that JSONUtils rejects both end the screen before any view
        // is built. The return is needed because finish() does not stop onCreate from continuing.
        if (jsonString == null || !JSONUtils.isValidJSON(jsonString)) {
            // No data, just finish
            finish();
            return;
        }
        try {
            // If parsing throws, finish() is called and onCreate returns before parseData runs.
            mCRData = new JSONObject(jsonString);
        } catch (JSONException ex) {
            Timber.e(ex);
            // Possibly corrupted content, close the screen
            finish();
            return;
        }

        // This method will parse the data and construct the layout
        parseData();

        ImageView close = findViewById(R.id.cr_back_button);
        // The close button goes through onBackPressed so that both ways out use the same slide-out
        // transition.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConditionReportActivity.this.onBackPressed();
            }
        });
        TouchDelegateUtils.setup(this, close);
    }

    @Override
    public View getProgressBar() {
        return null;
    }

    /**
     * Expects mCRData to hold a "sections" array of objects, each with a "title" and
     * "subsections". Without that array, this logs the whole payload and leaves the container
     * empty.
     */
    private void parseData() {
        JSONArray arr = JSONUtils.getArrayFromJSON(mCRData, "sections");
        if (arr == null) {
            Timber.e("Error occurred parsing condition report data: "+(mCRData instanceof JSONObject ? JSONObjectInstrumentation.toString(mCRData) : mCRData.toString()));
            return;
        }
        // For example, take two sections where the first is titled "Exterior" and has one
        // subsection of three questions. The container receives that header and three rows, and
        // then the second section's views.
        final int NUM_SECTIONS = arr.length();
        for (int i = 0; i < NUM_SECTIONS; i++) {
            JSONObject obj = JSONUtils.getJSONObjectFromArray(arr, i);
            String title = JSONUtils.getStringFromJSON(obj, "title");
            addTitleView(title);

            // Get the subsections
            JSONArray subs = JSONUtils.getArrayFromJSON(obj, "subsections");
            addItemView(subs);
        }
    }

    /**
     * Only an exactly empty title is skipped; any other value, including null, goes on to be
     * inflated into a header.
     */
    private void addTitleView(String title) {
        if ("".equals(title)) return;
        // With a null parent, the inflated root does not take layout params from the container, so
        // addView gives it the container's defaults.
        RelativeLayout v = (RelativeLayout)mInflater.inflate(R.layout.condition_report_list_header, null);

        TextView titleView = (TextView)v.findViewById(R.id.cr_header_title);
        titleView.setText(title);
        TypeUtils.with(this).setType(titleView, "Roboto-Black.ttf");
        mContainerLayout.addView(v);
    }

    private void addItemView(JSONArray sub) {
        // When subs is null, the section keeps its header but gets no rows.
        if (sub == null) return;
        final int NUM_SUBS = sub.length();
        for (int i = 0; i<NUM_SUBS; i++) {
            JSONObject subSection = JSONUtils.getJSONObjectFromArray(sub, i);
            JSONArray questions = JSONUtils.getArrayFromJSON(subSection, "questions");
            // A subsection without questions is skipped, and later subsections in the same section
            // still render.
            if (questions == null) continue;
            final int NUM_QUESTIONS = questions.length();
            for (int j = 0; j<NUM_QUESTIONS; j++) {
                JSONObject question = JSONUtils.getJSONObjectFromArray(questions, j);
                RelativeLayout v = (RelativeLayout)mInflater.inflate(R.layout.condition_report_list_item, null);
                mInflater.inflate(R.layout.layout_separator, null);

                TextView itemTitleTV = (TextView)v.findViewById(R.id.cr_item_title);
                TextView itemStateTV = (TextView)v.findViewById(R.id.cr_item_state);
                TextView itemSubtitleTV = (TextView)v.findViewById(R.id.cr_item_subtitle);
                TypeUtils.parseViewTree(v);

                // Just data retrieval and display assignment here
                String title = JSONUtils.getStringFromJSON(question, "title");
                itemTitleTV.setText(title);

                String subtitle = JSONUtils.getStringFromJSON(question, "seller_disclosure"); // The subtitle
                // For null or empty text the disclosure line is set GONE and takes no space;
                // otherwise it is shown. Both branches set visibility, so the result never depends
                // on the layout's default.
                if (subtitle != null && !subtitle.equals("")) {
                    itemSubtitleTV.setVisibility(View.VISIBLE);
                    itemSubtitleTV.setText(subtitle);
                } else {
                    itemSubtitleTV.setVisibility(View.GONE);
                }

                // Only a "yes_no" value of exactly 1 shows Yes in the accent color. Any other
                // integer, such as 0 or 2, shows No in gunmetal.
                if (1 == JSONUtils.getIntegerFromJSON(question, "yes_no"))      // "Yes"
                {
                    itemStateTV.setTextColor(ResourceUtils.getColor(this, R.color.colorAccent));
                    itemStateTV.setText(ResourceUtils.getString(this, R.string.yes));
                } else                                                  // "No"
                {
                    itemStateTV.setTextColor(ResourceUtils.getColor(this, R.color.gunmetal));
                    itemStateTV.setText(ResourceUtils.getString(this, R.string.no));
                }
                mContainerLayout.addView(v);
            }
        }
    }

    /**
     * Finishes the activity and overrides the exit transition so leaving slides left to right.
     * Both the close button and the system back action reach this method.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.animate_left_to_right_in, R.anim.animate_left_to_right);
    }
}
