/*
 * Shows one section of a condition-report form as editable rows, lets the user confirm it, and
 * returns the edited section to the caller as JSON. The caller starts it through launch with the
 * section JSON. onCreate parses that JSON into mSection and also turns it into question rows
 * inside mQuestionsContainer, and an optional extra JSON adds rows to a separate container. Each
 * question row carries a CrTag as its view tag, and both validation and serialisation walk the
 * container's children through those tags, so the rows hold the state that gets saved. The done
 * button and the back press both end in setResultAndQuit; they differ only in how they set the
 * confirmed flag.
 */
package com.aldavex.android.mobile.activity.cr15;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.core.base.BaseActivity;
import com.aldavex.android.core.design.crv2.CrTag;
import com.aldavex.android.core.design.crv2.CrV2FormParser;
import com.aldavex.android.core.models.crv2.Question;
import com.aldavex.android.core.models.crv2.Section;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.view.DialogHandler;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class CrSectionActivity extends BaseActivity {

    private static final String TAG = CrSectionActivity.class.getSimpleName();

    /**
     * Used both for the incoming section JSON and for the edited JSON in the result intent, so
     * getSectionDataFromIntent can read either one.
     */
    public static final String KEY_SECTION_DATA = "section_data";
    public static final String KEY_SECTION_CONFIRMED = "section_confirmed";
    /**
     * Passed on to the row builder; when the extra is missing it reads as false.
     */
    public static final String KEY_SHOW_TOGGLE_SWITCH = "show_toggle_switch";

    /**
     * Precondition: context must be a BaseActivity, because it is cast to start this screen for a
     * result with REQUEST_EDIT_SECTION; any other Context throws ClassCastException. The extra
     * JSON is added only when it is non-null, and parseIntent relies on that in its hasExtra
     * check.
     */
    public static void launch(Context context, String sectionData, String carfaxDataJson, boolean showToggleSwitch) {
        Intent intent = new Intent(context, CrSectionActivity.class);
        intent.putExtra(KEY_SECTION_DATA, sectionData);
        intent.putExtra(KEY_SHOW_TOGGLE_SWITCH, showToggleSwitch);
        if (carfaxDataJson != null) {
            intent.putExtra("carfax_data", carfaxDataJson);
        }
        ((BaseActivity) context).startActivityForResult(intent, REQUEST_EDIT_SECTION);
    }

    /**
     * Returns null instead of parsing when the section key is absent from the given intent.
     */
    public static Section getSectionDataFromIntent(Intent intent) {
        if (intent.hasExtra(KEY_SECTION_DATA)) {
            return CrV2FormParser.deserializeSectionObject(intent.getStringExtra(KEY_SECTION_DATA));
        }
        return null;
    }

    /**
     * Request code handed to startActivityForResult in launch, so the caller can match the result
     * to this screen.
     */
    private static final int REQUEST_EDIT_SECTION = 1;
    @BindView(R.id.cr_row_container) LinearLayout mQuestionsContainer;
    @BindView(R.id.carfax_data) LinearLayout mCarfaxDataContainer;
    @BindView(R.id.cv_title_save) TextView mNextButton;
    @BindView(R.id.send_auction_button) RelativeLayout mDoneButton;
    @BindView(R.id.scrollview) ScrollView mScrollView;
    @BindView(R.id.cv_back_button) View mBackButton;

    /**
     * Parsed copy of the incoming section. This screen changes only its confirmed flag and its
     * question list, and getSectionDataAsString replaces that list from the rows before
     * serialising.
     */
    private Section mSection;
    private String mCarfaxData;
    /**
     * Incoming JSON kept as received, so onBackPressed can tell whether anything changed by
     * comparing it with the re-serialised section.
     */
    private String mOriginalSectionData;

    @Inject Analytics mAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injects mAnalytics, which parseIntent uses at the end of onCreate; it runs before
        // super.onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before content is set, so this call precedes
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_crheader);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; setupUi and parseIntent both need these fields.
        ButterKnife.bind(this);
        TypeUtils.setup(this);
        setupUi();
        // Runs after the listeners are attached; those listeners read mSection only when tapped,
        // and by then this call has set it.
        parseIntent();
    }

    private void setupUi() {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard at startup with the HIDE_IMPLICIT_ONLY flag.
        inputManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        final ViewGroup rootView = (ViewGroup) getWindow().getDecorView().getRootView();
        mNextButton.setText(R.string.next);
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a row fails, allAnswersValid has already queued the scroll and the dialog,
                // so nothing happens here and the screen stays open.
                if(allAnswersValid()) {
                    mSection.setConfirmedSection(true);
                    setResultAndQuit();
                }
            }
        });
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        final View parent = mBackButton;
        TouchDelegateUtils.setup(this, parent);
    }

    /**
     * Walks the container children in order and returns false at the first row whose CrTag reports
     * invalid. Children without a CrTag are skipped, so an empty container counts as valid.
     * Example: for rows A (valid), B (invalid) and C, it returns false at B and never checks C.
     */
    private boolean allAnswersValid() {

        int questionsCount = mQuestionsContainer.getChildCount();
        for(int i = 0; i < questionsCount; i++) {
            final View view = mQuestionsContainer.getChildAt(i);
            Object tag = view.getTag();
            Timber.d("Type of tag: " + (tag != null ? tag.getClass().getName() : null));
            if (tag != null && tag instanceof CrTag) {
                CrTag crTag = (CrTag) tag;
                Timber.d("Validating tags: " + crTag.getJson());
                if (!crTag.isValid(view)) {
                    // The scroll and the dialog are posted to the scroll view's queue rather than
                    // run here, so they happen after this method has returned false.
                    mScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scroll to the invalid row and tell the user details are required
                            int scrollTo = view.getTop();
                            // getTop is measured inside mQuestionsContainer, and scrollY is
                            // animated to that offset over 400 ms.
                            ObjectAnimator.ofInt(mScrollView, "scrollY", scrollTo).setDuration(400).start();
                            DialogHandler.getDialogView(getLayoutInflater(), getResources().getString(R.string.required_details))
                                    .show(getSupportFragmentManager(), "required_fields");
                        }
                    });
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Rebuilds the section from the screen: each CrTag row gives its current Question in child
     * order, and that list replaces mSection's questions before Gson turns mSection into JSON.
     * Rows without a CrTag are left out. Because this method changes mSection, every call reflects
     * the rows as they are at that moment.
     */
    public String getSectionDataAsString() {
        ArrayList<Question> questions = new ArrayList<>();

        int questionsCount = mQuestionsContainer.getChildCount();
        for(int i = 0; i < questionsCount; i++) {
            final View view = mQuestionsContainer.getChildAt(i);
            Object tag = view.getTag();
            Timber.d("Type of tag: " + (tag != null ? tag.getClass().getName() : null));
            if (tag != null && tag instanceof CrTag) {
                CrTag crTag = (CrTag) tag;
                Question question = crTag.getQuestion(view);
                questions.add(question);
            }
        }
        mSection.setQuestions(questions);
        String sectionData = CrV2FormParser.GSON_INSTANCE.toJson(mSection);
        Timber.d(sectionData);
        return sectionData;
    }

    /**
     * Builds the screen from the launch intent, with the extra rows first and the section after
     * them. The section JSON is used twice: once to build mSection and once, as raw text, to build
     * the question rows, so the two match because both come from the same string.
     */
    private void parseIntent() {
        Intent intent = this.getIntent();
        LayoutInflater inflater = getLayoutInflater();

        String sectionData = intent.getStringExtra(KEY_SECTION_DATA);

        // The extra container stays hidden unless the extra is present and parses to at least one
        // item; with zero items nothing is added.
        if (intent.hasExtra("carfax_data")) {
            mCarfaxData = intent.getStringExtra("carfax_data");
            ArrayList carfaxItems = CarfaxDataParser.parse(mCarfaxData);
            Timber.d("Carfax data num issues " + carfaxItems.size());
            if (carfaxItems.size() > 0) {
                ArrayList<View> carfaxRows = CrV2FormParser.getCarfaxRows(inflater, carfaxItems);
                mCarfaxDataContainer.setVisibility(View.VISIBLE);
                for (View row : carfaxRows) {
                    mCarfaxDataContainer.addView(row);
                }
            }
        }

        // launch always supplies this extra; new String needs a non-null value.
        mOriginalSectionData = new String(sectionData);
        Timber.d("Section data: " + sectionData);
        mSection = CrV2FormParser.deserializeSectionObject(sectionData);

        boolean showToggleSwitch = getIntent().getBooleanExtra(KEY_SHOW_TOGGLE_SWITCH, false);
        ArrayList<View> ccrQuestionRows = CrV2FormParser.getCrRows(inflater, sectionData, showToggleSwitch);
        for (View row : ccrQuestionRows) {
            mQuestionsContainer.addView(row);
        }
        // Hides the keyboard again once the rows are in place.
        CrTag.hideKeyboard(this);
        // Needs mSection already parsed and mAnalytics already injected, so it comes last.
        mAnalytics.track(new CustomProperties("Condition Report Sections opened").add("section", mSection.getSectionName()));
    }

    /**
     * Shared exit for done and back. It re-serialises the current rows, so the result always
     * reflects edits, and it finishes with RESULT_OK even after a back press.
     */
    private void setResultAndQuit() {
        Intent intent = new Intent();
        String sectionData = getSectionDataAsString();
        intent.putExtra(KEY_SECTION_DATA, sectionData);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The section stays confirmed only if it was confirmed and nothing changed
        if (mSection.getConfirmedSection() == null || !mSection.getConfirmedSection() || !getSectionDataAsString().equals(mOriginalSectionData)) {
            mSection.setConfirmedSection(false);
        } else {
            mSection.setConfirmedSection(true);
        }
        setResultAndQuit();
    }

    @Override
    public View getProgressBar() {
        return null;
    }

}
