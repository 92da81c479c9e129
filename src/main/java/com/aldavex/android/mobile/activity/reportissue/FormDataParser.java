/*
 * All the work runs in the constructor: it decodes the actions, inflates one detached row for each
 * kept action and collects the rows for getViewElements, and the caller then adds them to its own
 * container. The listeners keep the inflater, fragment manager, activity and details for later
 * use. After construction, the only state that changes is mDialog, the confirmation dialog shown
 * most recently. parseActions and isEnabled are static and package-private, so code in this
 * package can use them without an instance.
 */
package com.aldavex.android.mobile.activity.reportissue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.aldavex.android.analytics.AnalyticsEvent;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activities.arbitrations.ArbitrationClaimActivity;
import com.aldavex.android.mobile.activity.reportissue.model.events.ToggleButtonEvent;
import com.aldavex.android.mobile.view.DialogHandler;
import com.aldavex.android.remote.model.ApiEnvelope;
import com.aldavex.android.remote.model.reportissue.AuctionAction;
import com.aldavex.android.repo.model.reportissue.AuctionDetails;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows of ReportIssueActivity's form from the auction's actions, which
 * AuctionDetails.extraDetails holds as the JSON of the actions response. Each TEXT or TOGGLE
 * action gives one row, in the server's order; other input types give none, and details without
 * actions give an empty form.
 * A TOGGLE row is on while its issue exists; switching it asks for confirmation, then posts a
 * ToggleButtonEvent (the action type and the new state) that the activity reports. A TEXT row opens
 * IssueActivity for that action, or, for an arbitration with arbitration claims on, the claim flow.
 * Only enabled actions react; a disabled or unset "disabled" counts as disabled.
 */
public class FormDataParser {
    /**
     * These are compared with equals against the server's values, so matching is exact and
     * case-sensitive.
     */
    static final String INPUT_TEXT = "TEXT";
    static final String INPUT_TOGGLE = "TOGGLE";
    static final String ARBITRATION_ACTION_TYPE = "ARBITRATION";

    private final LayoutInflater mInflater;
    private final FragmentManager mFragmentManager;
    private final AuctionDetails mDetails;
    private final boolean mArbitrationClaimsEnabled;
    private final Activity mActivity;
    private final SendAnalyticsEventsUseCase mAnalytics;
    private final String mConditionReport;
    private final List<View> mViewElements = new ArrayList<>();
    /**
     * The dialog's own button listeners read this field, and they only run after it has been
     * assigned. Each change of a switch replaces it.
     */
    private DialogView mDialog;

    public FormDataParser(LayoutInflater inflater, FragmentManager fragmentManager, AuctionDetails details,
                          boolean arbitrationClaimsEnabled, Activity activity,
                          SendAnalyticsEventsUseCase analytics, String conditionReport) {
        mInflater = inflater;
        mFragmentManager = fragmentManager;
        mDetails = details;
        mArbitrationClaimsEnabled = arbitrationClaimsEnabled;
        mActivity = activity;
        mAnalytics = analytics;
        mConditionReport = conditionReport;
        // The loop index counts every action, including skipped ones, so the position passed to
        // IssueActivity is the index in the server's list. For example, for actions [TOGGLE,
        // other, TEXT] the text row gets position 2.
        List<AuctionAction> actions = parseActions(details.getExtraDetails());
        for (int position = 0; position < actions.size(); position++) {
            AuctionAction action = actions.get(position);
            if (INPUT_TOGGLE.equals(action.getInputType())) {
                mViewElements.add(toggleRow(action));
            } else if (INPUT_TEXT.equals(action.getInputType())) {
                mViewElements.add(textRow(action, position));
            }
        }
    }

    /** The rows, each a ViewGroup, in the order they are shown. */
    public List<View> getViewElements() {
        return mViewElements;
    }

    /**
     * The anonymous TypeToken subclass keeps the envelope's generic type, which erasure would
     * otherwise lose. Null text, a JSON null or an envelope without data all give a new empty
     * list. Text that is not valid JSON makes fromJson throw, and the exception leaves the
     * constructor.
     */
    static List<AuctionAction> parseActions(String extraDetails) {
        if (extraDetails == null) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<ApiEnvelope<ArrayList<AuctionAction>>>() {
        }.getType();
        ApiEnvelope<ArrayList<AuctionAction>> envelope = new Gson().fromJson(extraDetails, type);
        return envelope == null || envelope.getData() == null ? new ArrayList<>() : envelope.getData();
    }

    static boolean isEnabled(AuctionAction action) {
        // Boolean.FALSE.equals is true only for an explicit false, so TRUE and null are both
        // treated as disabled, and a null is never unboxed.
        return Boolean.FALSE.equals(action.getDisabled());
    }

    private View textRow(AuctionAction action, int position) {
        // The row is inflated without a parent, so the root's XML layout params are dropped and
        // the container the caller adds it to supplies its own.
        View row = mInflater.inflate(R.layout.layout_text_input, null, false);
        setTexts(row, action);
        // A disabled row shows no arrow and gets no click listener, so tapping it does nothing.
        row.findViewById(R.id.iv_arrow).setVisibility(isEnabled(action) ? View.VISIBLE : View.GONE);
        if (isEnabled(action)) {
            View.OnClickListener open = view -> openAction(action, position);
            row.setOnClickListener(open);
            row.findViewById(R.id.iv_arrow).setOnClickListener(open);
        }
        return row;
    }

    private void openAction(AuctionAction action, int position) {
        // An ARBITRATION action with the claims flag off falls through to IssueActivity. Both
        // launches pass a request code defined by ReportIssueActivity, so the result comes back to
        // the hosting activity under that code.
        if (mArbitrationClaimsEnabled && ARBITRATION_ACTION_TYPE.equals(action.getActionType())) {
            mAnalytics.trackEvent(new AnalyticsEvent.ArbitrationEventsV2.StartAnArbitration(mDetails.getAuctionId(), "v2"));
            ArbitrationClaimActivity.Companion.launch(mActivity, mDetails.getAuctionId(), mConditionReport,
                    mDetails.getOdometer(), mDetails.isAutoSell(), ReportIssueActivity.ARBITRATION_RESULT);
        } else {
            IssueActivity.Companion.launch(mDetails, mActivity, ReportIssueActivity.REQUEST_REPORT_ISSUE, position);
        }
    }

    private View toggleRow(AuctionAction action) {
        View row = mInflater.inflate(R.layout.layout_toggle_button, null, false);
        setTexts(row, action);
        SwitchMaterial toggle = row.findViewById(R.id.toggle);
        // Captured once when the row is built. The listener compares every change with this value,
        // and answering no restores it.
        boolean reported = action.getIssue() != null;
        toggle.setChecked(reported);
        toggle.setEnabled(isEnabled(action));
        // The listener is attached after setChecked above, so setting the initial state opens no
        // dialog.
        toggle.setOnCheckedChangeListener((button, checked) -> {
            // A change back to the captured state returns at once. This lets the revert on no run
            // without opening a second dialog.
            if (checked == reported) {
                return;
            }
            mDialog = DialogHandler.getBottomConfirmationDialogWithTitle(mInflater, R.layout.dialog_bottom_with_title,
                    R.style.ErrorDialog3, R.id.tv_title, action.getConfirmationHeading(), R.id.dialog_info,
                    action.getConfirmationDetail(), R.id.dialog_button_pos, R.string.yes, view -> {
                        mDialog.dismiss();
                        // The event carries the action id, the new checked state and the action
                        // type. The switch stays in its new position.
                        ToggleButtonEvent event = new ToggleButtonEvent(action.getId(), checked);
                        event.setAction(action.getActionType());
                        EventBus.getDefault().post(event);
                    }, R.id.dialog_button_neg, R.string.no, view -> {
                        mDialog.dismiss();
                        toggle.setChecked(reported);
                    });
            // Back presses and outside touches do not close the dialog, so it ends only through
            // yes or no.
            mDialog.setCancelable(false);
            mDialog.show(mFragmentManager, "confirm_issue");
        });
        return row;
    }

    private static void setTexts(View row, AuctionAction action) {
        ((TextView) row.findViewById(R.id.tv_title)).setText(action.getText());
        TextView subtitle = row.findViewById(R.id.tv_subtitle);
        // A missing subtitle is hidden so that it takes no space, and setText(null) then shows
        // empty text.
        subtitle.setVisibility(action.getSubText() == null ? View.GONE : View.VISIBLE);
        subtitle.setText(action.getSubText());
    }
}
