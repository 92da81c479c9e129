/*
 * Hosts the deprecated payment checkout workflow. onCreate reads the launch extras and hands them
 * to the injected PaymentPresenter, then either shows a dealership picker or starts fetching
 * checkout options. When updateCheckoutOptions runs, the activity opens the arbitration, payment
 * or transportation fragment inside workflow_container, each pushed on the back stack so
 * previousFragment can walk back. submitPayment packs the presenter's final state into an intent
 * for PaymentService, records an analytics event and closes with RESULT_OK. The presenter is
 * attached in onResume and detached in onPause.
 */
package com.aldavex.android.mobile.activity.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentTransaction;

import com.aldavex.android.analytics.AnalyticsEvent;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.base.BaseActivity;
import com.aldavex.android.core.models.dealership.Dealership;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.payments.fragments.arbitration.ArbitrationFragment;
import com.aldavex.android.mobile.activity.payments.fragments.dealership.DealershipFragment;
import com.aldavex.android.mobile.activity.payments.fragments.payment.PaymentFragment;
import com.aldavex.android.mobile.activity.payments.fragments.payment.PaymentSelectionPresenter;
import com.aldavex.android.mobile.activity.payments.fragments.transportation.TransportationFragment;
import com.aldavex.android.mobile.base.BaseFragment;
import com.aldavex.android.mobile.gson.transport.TransportQuote;
import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;
import com.aldavex.android.mobile.service.PaymentService;
import com.aldavex.android.mobile.view.DialogHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.android.AndroidInjection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Activity that handles the payment workflow.
 */
@Deprecated
public class PaymentActivity extends BaseActivity implements PaymentContract.View {

    /**
     * Both come from the launch extras; status feeds getAuctionStatus and the analytics event, the
     * VIN only the event.
     */
    private String auctionStatus;
    private String auctionVin;

    public static final String AUCTION_STATUS = "auction_status";
    public static final String AUCTION_VIN = "auction_vin";

    @Inject
    SessionInfoProvider mSessionManager;
    @Inject
    PaymentSelectionPresenter PayPresenter;
    @Inject
    SendAnalyticsEventsUseCase analytics;
    @Inject
    PaymentPresenter mPresenter;

    public final static String KEY_TITLE = "title";
    /**
     * Read from the "dealer_changeable" extra and passed on unchanged to PaymentService in
     * submitPayment.
     */
    private boolean mDealerChangeable = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the @Inject fields; it must run before handleIntentData, which uses
        // mSessionManager and mPresenter.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call stays above it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_payment_workflow);
        TypeUtils.setup(this);
        // The activity cannot start without extras; a missing bundle throws NullPointerException
        // here.
        Bundle dataBundle = Objects.requireNonNull(getIntent().getExtras());
        handleIntentData(dataBundle);
    }

    /**
     * Decodes the extras: the transport quote and the arbitration list arrive as JSON strings,
     * numeric fields default to 0, and a dealer id of "-1" marks that no dealer is chosen yet.
     */
    private void handleIntentData(Bundle dataBundle){
        String mAuctionId = dataBundle.getString("auction_id");
        String serializedQuote = dataBundle.getString("transport");
        Gson gson = new Gson();
        TransportQuote mTransportQuote = gson.fromJson(serializedQuote, TransportQuote.class);
        // TypeToken keeps the generic element type, so Gson builds ExtendedArbDetail objects
        // rather than maps.
        Type listType = new TypeToken<ArrayList<ExtendedArbDetail>>() {}.getType();
        // The arbitration list travels under the "arbitration_id" key as a JSON array; a missing
        // string makes fromJson return null.
        String serializedArbs = dataBundle.getString("arbitration_id");
        ArrayList<ExtendedArbDetail> extendedArbs = gson.fromJson(serializedArbs, listType);
        String mDealerId = dataBundle.getString("dealer_id");
        int mSalePrice = dataBundle.getInt("sale_price", 0);
        int mBuyerCredit = dataBundle.getInt("buyer_credit", 0);
        int mBuyerFee = dataBundle.getInt("buyer_fee", 0);
        int mTransportPrice = dataBundle.getInt("transport_price", 0);
        String mTitle = dataBundle.getString(KEY_TITLE);
        ArrayList<Dealership> dealershipObjects = mSessionManager.getDealershipObjects();
        mDealerChangeable = dataBundle.getBoolean("dealer_changeable", false);
        auctionStatus = dataBundle.getString(AUCTION_STATUS);
        auctionVin = dataBundle.getString(AUCTION_VIN);
        mPresenter.setDealerships(dealershipObjects);
        mPresenter.setmTitle(mTitle);
        mPresenter.setmAuctionId(mAuctionId);
        mPresenter.setmSalePrice(mSalePrice);

        // With exactly one dealership and no dealer chosen, that dealership is picked
        // automatically: for example one dealership with id "42" and the extra "-1" stores "42".
        // If there is exactly one dealership and dealer_id is missing, equals is called on null
        // and throws.
        if(dealershipObjects.size() == 1 && mDealerId.equals("-1")){
            mPresenter.setmDealerId(dealershipObjects.get(0).getId());
        } else{
            mPresenter.setmDealerId(mDealerId);
        }

        // Still "-1" here means no single dealership could be chosen, so the user picks one in
        // DealershipFragment.
        if(mPresenter.getmDealerId().equals("-1")){
            if (findViewById(R.id.workflow_container) != null) {
                DealershipFragment dealershipFragment = new DealershipFragment();
                // Uses add with no back stack entry, so the picker is the base of the flow and is
                // not popped by previousFragment.
                getSupportFragmentManager().beginTransaction().add(R.id.workflow_container, dealershipFragment).commit();
            }
        } else{
            // Loading stays on until updateCheckoutOptions switches it off.
            setLoading(true);
            mPresenter.getCheckoutOptions();
        }
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    @Override
    public void quit() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches this activity to the presenter while visible; onPause detaches it.
        mPresenter.onViewVisible(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onViewHidden();
    }

    /**
     * Gives callers the same presenter instance this activity uses, so state set through it is
     * what submitPayment reads.
     */
    public PaymentPresenter getPresenter(){
        return mPresenter;
    }

    @Override
    public void nextFragment(BaseFragment newFragment, Bundle newFragBundle){
        // Replace whatever is in the workflow_container view with this fragment,
        // and add the transaction to the back stack so the user can navigate back
        newFragment.setArguments(newFragBundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.workflow_container, newFragment);
        transaction.addToBackStack(null);

        // Commit the transaction
        transaction.commit();
    }

    /**
     * Back navigation inside the flow: with one entry left, the whole payment is closed rather
     * than popping to an empty container. For example, after two fragments are pushed, the first
     * back pops to the earlier one and the second back finishes.
     */
    public void previousFragment(){
        if(getSupportFragmentManager().getBackStackEntryCount() == 1){
            finishPayment();
        }else{
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Hands the payment to PaymentService instead of doing the work here, then closes at once with
     * RESULT_OK, so the caller learns only that it was submitted.
     */
    public void submitPayment(){
        Intent intent = new Intent(this, PaymentService.class);
        Bundle bundle = new Bundle();
        bundle.putString("auction_id", mPresenter.getmAuctionId());
        bundle.putString("payment_type", mPresenter.getmPaymentType());
        bundle.putBoolean("is_payment_via_ach", mPresenter.getPaymentViaACH());
        bundle.putString("session_token", mSessionManager.getSessionToken());
        bundle.putString("user_id", mSessionManager.getUserId());
        // Both "transport" and "transport_success" carry the same transport-selected flag.
        bundle.putBoolean("transport", mPresenter.getmTransportSelected());
        bundle.putString(KEY_TITLE, mPresenter.getmTitle());
        bundle.putInt("sale_price", mPresenter.getmSalePrice());
        bundle.putInt("buyer_fee", mPresenter.getmBuyerFee());
        bundle.putInt("buyer_credit", mPresenter.getmBuyerCredit());
        bundle.putBoolean("transport_success", mPresenter.getmTransportSelected());

        // Values for the analytics event when no arbitration is selected: id -1 and the "not
        // available" title.
        Integer arbId = -1;
        Integer arbPrice = 0;
        String arbTitle = getResources().getString(R.string.arbitration_not_available);
        if(mPresenter.getmSelectedArb() != null){
            bundle.putInt("arbitration_id", mPresenter.getmSelectedArb().getId());
            arbId = mPresenter.getmSelectedArb().getId();
            // The cost is held as a string; a non-numeric cost throws NumberFormatException here,
            // before the service is started.
            bundle.putInt("arbitration_cost", Integer.parseInt(mPresenter.getmSelectedArb().getCost()));
            arbPrice = Integer.parseInt(mPresenter.getmSelectedArb().getCost());
            arbTitle = mPresenter.getmSelectedArb().getTitle();
        }
        // Zip codes and transport price are sent only when a quote exists; otherwise the bundle
        // has no such keys.
        if(mPresenter.getmTransportQuote() != null) {
            bundle.putString("origin_zip", mPresenter.getmTransportQuote().getOriginAddress().getPostalCode());
            bundle.putString("destination_zip", mPresenter.getmTransportQuote().getDestinationAddress().getPostalCode());
            bundle.putInt("transport_price", mPresenter.getmTransportPrice());
        }
        bundle.putBoolean("dealer_changeable", mDealerChangeable);
        // A dealer still at "-1" falls back to the session's dealer id.
        if(mPresenter.getmDealerId().equals("-1")){
            bundle.putString("dealer_id", mSessionManager.getDealerId());
        } else {
            bundle.putString("dealer_id", mPresenter.getmDealerId());
        }
        // Tracked on submission, not on a confirmed result, since the service has only been asked
        // to start.
        AnalyticsEvent.PaymentCompleted paymentCompleted = new AnalyticsEvent.PaymentCompleted(
                mPresenter.getmAuctionId(),
                auctionStatus,
                mPresenter.getTotalPrice(),
                mPresenter.getmTransportSelected(),
                arbId,
                arbTitle,
                mPresenter.getPaymentId(),
                mPresenter.getPaymentDisplayName(),
                mSessionManager.getUserId(),
                mSessionManager.getDealerId(),
                auctionVin
        );
        analytics.trackEvent(paymentCompleted);
        intent.putExtras(bundle);
        // The intent names both the service class and this action string.
        intent.setAction("com.aldavex.payment_transport");
        startService(intent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void finishPayment(){
        finish();
    }

    /**
     * Picks the first step from the loaded data. With no quote and at least one arbitration it
     * opens ArbitrationFragment. With no quote and no arbitrations (null or empty) it goes
     * straight to PaymentFragment. With any quote it opens TransportationFragment, whatever the
     * arbitrations.
     */
    @Override
    public void updateCheckoutOptions() {
        setLoading(false);
        // Not ready means the checkout data is unusable, so an error dialog is requested and the
        // activity finishes.
        if(!mPresenter.isReadyForPayment()) {
            showErrorDialog("Failed to fetch checkout information");
            finish();
        } else if (mPresenter.getmTransportQuote() == null && mPresenter.getExtendedArbs() != null && mPresenter.getExtendedArbs().size() >= 1) { // no transport, arbs available
            // Use an Arbitration Fragment
            final BaseFragment newFragment = new ArbitrationFragment();
            Bundle newFragBundle = new Bundle();
            nextFragment(newFragment, newFragBundle);
        } else if (mPresenter.getmTransportQuote() == null && (mPresenter.getExtendedArbs() == null || mPresenter.getExtendedArbs().size() < 1)) { // no transport or arbs
            // Use a Payment Fragment
            final BaseFragment newFragment = new PaymentFragment();
            Bundle newFragBundle = new Bundle();
            nextFragment(newFragment, newFragBundle);
        } else { // transport available
            // Use a Transportation Fragment
            final BaseFragment newFragment = new TransportationFragment();
            Bundle newFragBundle = new Bundle();
            nextFragment(newFragment, newFragBundle);
        }
    }

    @Override
    public View getProgressBar(){
        return null;
    }

    /**
     * Shows the DialogHandler dialog under the fragment tag "error_dialog".
     */
    public void showErrorDialog(String message){
        DialogHandler.getDialogView(getLayoutInflater(), message).show(getSupportFragmentManager(), "error_dialog");
    }

}
