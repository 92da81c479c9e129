/*
 * Lists the arbitration plans held by the parent PaymentActivity's presenter, lets the user check
 * one row, then moves on to PaymentFragment. On view creation it reads the auction id, bundle and
 * plan list from the parent presenter; if there is exactly one plan, it is saved at once through
 * ArbitrationPresenter, whose answer returns in completeArbitration. The current choice is the
 * tapped row view, whose tags carry the plan id and cost, and proceedToPayment matches that id
 * against the parent's list to record the selected plan. A failed save reloads the plans, and
 * refreshView rebuilds the rows from the new list.
 */
package com.aldavex.android.mobile.activity.payments.fragments.arbitration;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.AnalyticsEvent;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.payments.PaymentActivity;
import com.aldavex.android.mobile.activity.payments.PaymentPresenter;
import com.aldavex.android.mobile.activity.payments.fragments.payment.PaymentFragment;
import com.aldavex.android.mobile.base.BaseFragment;
import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;
import com.aldavex.android.mobile.view.DialogHandler;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * A fragment that displays arbitration details.
 */
@Deprecated
public class ArbitrationFragment extends BaseFragment implements ArbitrationContract.View {
    public static final String KEY_TITLE = "title";
    public static final String KEY_DETAILS = "details";
    private static final String TAG = "ExtendedArbFragment";
    private static final int REQUEST_PAYMENT = 22;
    @Inject
    SendAnalyticsEventsUseCase analyticsEventsUseCase;
    @BindView(R.id.fragment_arbitration) public RelativeLayout fragmentContainer;
    @BindView(R.id.extended_arbs_container) public LinearLayout mArbsView;
    @BindView(R.id.ea_network_progress) public View mProgressLoader;
    @BindView(R.id.button_arb_comp) public Button mContinueButton;
    @Inject ArbitrationPresenter mPresenter;
    @Inject Analytics mAnalytics;
    private PaymentActivity mActivity;
    /**
     * The row view the user last tapped, or null until a tap; its arb_id tag decides which plan
     * proceedToPayment picks.
     */
    private View mCurrentSelectedView = null;
    private Bundle mBundle;
    private PaymentPresenter mParentPresenter; //We will store all of the passed values in here
    private String mAuctionId = null;
    /**
     * Set only when the parent list holds exactly one plan, which is saved automatically;
     * proceedToPayment falls back to it when no row was tapped.
     */
    private int mArbitrationId = 0;
    private boolean mArbsRevoked = false;
    
    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so mPresenter and the analytics fields are set
        // before any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mActivity = (PaymentActivity) getActivity();
        mParentPresenter = mActivity.getPresenter();
        View view = inflater.inflate(R.layout.fragment_payment_extended_arbs, container, false);
        // Views must be bound before setupIntentData and setupUi, which use the container, list,
        // progress view and continue button.
        ButterKnife.bind(this, view);
        TypeUtils.parseViewTree((ViewGroup) view);

        mBundle = mParentPresenter.getmBundle();

        setupIntentData();
        setupUi();
        return view;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Paired with onViewVisible in onResume, which hands this fragment to the presenter as the
        // view that save and refresh results go to.
        mPresenter.onViewHidden();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onViewVisible(this);
    }
    
    /**
     * With exactly one plan there is nothing to choose, so its id is kept and saved right away
     * with the loader shown; for any other count the user must tap a row. Example: a list holding
     * only plan 7 sets mArbitrationId to 7 and calls saveArbitration(auctionId, 7).
     */
    private void setupIntentData() {
        mAuctionId = mParentPresenter.getmAuctionId();
        ArrayList<ExtendedArbDetail> array = mParentPresenter.getExtendedArbs();
        
        if (array.size() == 1) {
            ExtendedArbDetail arbitration = array.get(0);
            mArbitrationId = arbitration.getId();
            setLoading(true);
            mPresenter.saveArbitration(mAuctionId, arbitration.getId());
        }
    }

    @Override
    public View getProgressBar() {
        return mProgressLoader;
    }

    @Override
    public void refreshView(ArrayList<ExtendedArbDetail> refreshedArbs) {
        // An empty refresh means the arbitrations were revoked, so the selection is zeroed and the
        // flow moves straight to payment. The selected row's tags are zeroed only if a row was
        // tapped.
        if (refreshedArbs.size() == 0) {
            if (mCurrentSelectedView != null) {
                mCurrentSelectedView.setTag(R.id.arb_id, 0);
                mCurrentSelectedView.setTag(R.id.arb_cost, 0);
            }
            mParentPresenter.setmArbsArray(null);
            mParentPresenter.setArbsRevoked(true);
            proceedToPayment();
        }
        // Reached for empty lists too. removeAllViews comes first because setupUi appends rows and
        // the policy disclaimer, so without it every refresh would add a second copy.
        mParentPresenter.setmArbsArray(refreshedArbs);
        mArbsView.removeAllViews();
        setupUi();
        setLoading(false);
    }
    
    /**
     * Picks the plan whose id equals the tapped row's arb_id tag, or mArbitrationId when nothing
     * was tapped, records it, logs the choice and pushes PaymentFragment with the shared bundle.
     * Example: rows tagged 5 and 9 with row 9 tapped store plan 9. If no id matches,
     * setmSelectedArb is not called; if the parent list is null, nothing happens.
     */
    private void proceedToPayment() {
        if (mParentPresenter.getExtendedArbs() != null) {
            for(ExtendedArbDetail simpleArb: mParentPresenter.getExtendedArbs()) {
                if (simpleArb.getId() == (mCurrentSelectedView != null
                        ? (int)mCurrentSelectedView.getTag(R.id.arb_id) : mArbitrationId)) {
                    mParentPresenter.setmSelectedArb(simpleArb);
                }
            }
            mAnalytics.track(new CustomProperties("Arbitration Selection chosen")
                    .add("auction_id", mAuctionId)
                    .add("arbitration_id", mParentPresenter.getmSelectedArb().getId()));
            PaymentFragment fragment = new PaymentFragment();
            mActivity.nextFragment(fragment, mBundle);
        }
    }
    
    @Override
    public void completeArbitration(Boolean success, String error) {
        setLoading(false);
        // A successful save continues to payment; a failed one shows the message and reloads the
        // plans so the rows follow the server's current list through refreshView.
        if (success) {
            proceedToPayment();
        } else {
            showErrorDialog(error);
            mPresenter.refreshExtendedArbs(mAuctionId);
        }
    }

    /**
     * Builds one row per plan, appends the policy disclaimer after them, and wires the back and
     * continue buttons. It runs on first display and again after every refresh, so listeners are
     * set anew each time.
     */
    private void setupUi() {
        // Setup text
        ((TextView) fragmentContainer.findViewById(R.id.extended_arbs_title_text)).setText(mParentPresenter.getmTitle());
        fragmentContainer.findViewById(R.id.extended_arbs_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TouchDelegateUtils.setup(getContext(), fragmentContainer.findViewById(R.id.extended_arbs_back_button));
        ArrayList<ExtendedArbDetail> detailsArr = mParentPresenter.getExtendedArbs();
        for (int i = 0; i < detailsArr.size(); i++) {
            // Inflated without a parent, so the row's layout comes only from the layoutParams
            // passed to addView, which add a bottom gap between rows.
            final View container = getLayoutInflater().inflate(R.layout.layout_arbitration_detail, null, false);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.extended_arbs_margin_vertical));

            final TextView titleView = container.findViewById(R.id.extended_arb_title);
            final TextView descView = container.findViewById(R.id.extended_arb_desc);
            final ImageView imgView = container.findViewById(R.id.extended_arb_check);
            final ExtendedArbDetail arbitration = detailsArr.get(i);
            titleView.setText(arbitration.getFormattedTitle());
            titleView.setContentDescription(arbitration.getFormattedTitle());
            descView.setText(arbitration.getDescription());
            final int id = arbitration.getId();


            // Keeps a single checked row: tapping the current row does nothing; otherwise the
            // previous row's color, check image and description are reset before this row is
            // highlighted.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentSelectedView == v) {
                        return;
                    }
                    if (mCurrentSelectedView != null) {
                        final TextView prevTitleView = mCurrentSelectedView.findViewById(R.id.extended_arb_title);
                        final ImageView prevImgView = mCurrentSelectedView.findViewById(R.id.extended_arb_check);
                        prevTitleView.setTextColor(getResources().getColor(R.color.carviewTextColor1));
                        prevImgView.setImageResource(R.drawable.uncheck_bg);
                        prevImgView.setContentDescription(null);
                    }
                    mCurrentSelectedView = v;
                    final TextView curTitleView = mCurrentSelectedView.findViewById(R.id.extended_arb_title);
                    final ImageView curImgView = mCurrentSelectedView.findViewById(R.id.extended_arb_check);
                    curTitleView.setTextColor(getResources().getColor(R.color.colorAccent));
                    curImgView.setImageResource(R.drawable.filter_check);
                    curImgView.setContentDescription(arbitration.getFormattedTitle() + " checked");
                }
            });

            container.setTag(R.id.arb_id, id);
            // There are instances in which there is no match for cost, this process grabs only the
            // numbers of cost field.
            try {
                // Example: "$150" becomes 150, while "$1,500" leaves "1,500", which parseInt
                // rejects, so the tag is 0.
                container.setTag(R.id.arb_cost, Integer.parseInt(arbitration.getCost().replace("$", "")));
            } catch (NumberFormatException e) {
                container.setTag(R.id.arb_cost, 0);
            }
            mArbsView.addView(container, layoutParams);
        }

        // Disclaimer with link
        final View linkContainer = getLayoutInflater().inflate(R.layout.layout_arbitration_policy, null, false);
        TextView link = linkContainer.findViewById(R.id.arbitration_link);
        link.setText(Html.fromHtml(getResources().getString(R.string.arbitration_policy)));

        // A tap records a policy-viewed event with the auction id, auction status and pre-purchase
        // source, then opens the policy page through an ACTION_VIEW intent.
        link.setOnClickListener(v -> {
            analyticsEventsUseCase.trackEvent(new AnalyticsEvent.ArbitrationPolicyViewed(
                                            mParentPresenter.getmAuctionId(),
                                            mActivity.getAuctionStatus(),
                                            AnalyticsEvent.ArbitrationPolicyViewed.Companion.Source.PREPURCHASE));
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://marketplace.example/arbitration")));
        });
        final LinearLayout.LayoutParams policyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        policyParams.setMargins(0, (int) getResources().getDimension(R.dimen.extended_arbs_policy_margin_top), 0, 0);
        mArbsView.addView(linkContainer, policyParams);
        
        TypeUtils.parseViewTree((ViewGroup) mArbsView);
        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCompleteClicked();
            }
        });
        
        // Sent on every setupUi run, so each refresh logs another view.
        mAnalytics.track("Arbitration viewed");
    }
    
    /**
     * Continuing needs a tapped row; the mArbitrationId fallback in proceedToPayment is reached
     * only through the automatic single-plan save.
     */
    private void onCompleteClicked() {
        if (mCurrentSelectedView == null) {
            showErrorDialog("Please Select an arbitration plan");
            return;
        }
        proceedToPayment();
    }
    
    @Override
    public void showErrorDialog(String text) {
        DialogHandler.getDialogView(getLayoutInflater(), text)
                .show(getFragmentManager(), "error_dialog");
    }
    
    /**
     * The header back button steps back within PaymentActivity's fragment flow.
     */
    private void onBackPressed() {
        mActivity.previousFragment();
    }
}
