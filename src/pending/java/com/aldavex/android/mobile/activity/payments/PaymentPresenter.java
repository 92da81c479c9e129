/*
 * Holds the checkout state for one payment flow: auction, dealer, prices, fees, credit, transport
 * quote, arbitration plans and payment providers. That state is filled either all at once by
 * handleIntentData or piece by piece through the setters. getCheckoutOptions asks DataRepo for
 * fresh options. The reply reaches handleApiEvent through mCallback, which replaces the options
 * and fees, picks the next checkout step and refreshes the view. mAuctionId and mDealerId should
 * be set before getCheckoutOptions, and mDealerId must be non-null when a successful reply
 * arrives. getTotalPrice combines whatever values are stored at the time it is called.
 */
package com.aldavex.android.mobile.activity.payments;

import android.os.Bundle;

import com.aldavex.android.core.models.dealership.Dealership;
import com.aldavex.android.mobile.activity.payments.fragments.dealership.model.DataRepo;
import com.aldavex.android.mobile.activity.payments.fragments.dealership.model.events.RefreshCheckoutOptionsEvent;
import com.aldavex.android.mobile.base.BasePresenter;
import com.aldavex.android.mobile.gson.transport.TransportQuote;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;
import com.aldavex.android.mobile.models.payments.model.PaymentProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import javax.inject.Inject;

public class PaymentPresenter extends BasePresenter<PaymentContract.View> implements PaymentContract.Presenter{
    private Bundle mBundle;
    private String mAuctionId = null;
    private TransportQuote mTransportQuote;
    /**
     * The value "-1" makes a successful options reply start at the dealership step.
     */
    private String mDealerId = null;
    private int mSalePrice;
    private int mBuyerFee;
    /**
     * May hold a negative value; getmBuyerCredit clamps it to zero when it is read.
     */
    private int mBuyerCredit;
    private boolean mTransportSelected = false;
    /**
     * Set from the transport quote's amount after each successful reply; a failed reply leaves it
     * unchanged.
     */
    private int mTransportPrice = 0;
    private ArrayList<ExtendedArbDetail> mArbsArray = null;
    private ExtendedArbDetail mSelectedArb = null;
    private ArrayList<PaymentProvider> mProviderList;
    private String mTitle = null;
    private Integer paymentId;
    private String paymentDisplayName;
    private String mPaymentType = null;
    private boolean isPaymentViaACH = false;
    private boolean mArbsRevoked = false;
    private ArrayList<Dealership> mDealerArray = null;


    /**
     * The checkout step chosen by the last successful reply; a failed reply keeps the previous
     * value.
     */
    private PaymentFragment currentFragment = PaymentFragment.NONE;


    private PaymentContract.Callback mCallback;
    DataRepo mDataRepo;

    @Inject
    public PaymentPresenter(DataRepo dataRepo) {
        mDataRepo = dataRepo;

        // Binds this presenter, so every repo result passed through mCallback lands in
        // handleApiEvent.
        mCallback = this::handleApiEvent;
    }

    /**
     * Overwrites only the listed fields. Transport selection, selected arbitration, providers,
     * payment type and payment id keep their current values.
     */
    public void handleIntentData(String auctionId, TransportQuote transportQuote, ArrayList<ExtendedArbDetail> arbs,
                                 String dealerId, int salePrice, int buyerCredit, int buyerFee, int transportPrice, String title, ArrayList<Dealership> dealerList){
        mAuctionId = auctionId;
        mTransportQuote = transportQuote;
        mArbsArray = arbs;
        mDealerId = dealerId;
        mSalePrice = salePrice;
        mBuyerCredit = buyerCredit;
        mBuyerFee = buyerFee;
        mTransportPrice = transportPrice;
        mTitle = title;
        mDealerArray = dealerList;
    }

    public void setmBundle(Bundle value){
        mBundle = value;
    }

    public void setmAuctionId(String value){
        mAuctionId = value;
    }

    public void setmTransportQuote(TransportQuote value){
        mTransportQuote = value;
    }

    public void setmDealerId(String value) {
        mDealerId = value;
    }

    public void setmSalePrice(int value) {
        mSalePrice = value;
    }

    public void setmBuyerFee(int value) {
        mBuyerFee = value;
    }

    public void setmBuyerCredit(int value) {
        mBuyerCredit = value;
    }

    public void setmTransportSelected(boolean value){
        mTransportSelected = value;
    }

    public void setmTransportPrice(int value){
        mTransportPrice = value;
    }

    /**
     * A null list is stored as null, and getExtendedArbs then returns null rather than an empty
     * list.
     */
    public void setmArbsArray(ArrayList<ExtendedArbDetail> value){
        if(value == null){
            mArbsArray = null;
        }else{
            mArbsArray = value;
        }
    }

    public void setmSelectedArb(ExtendedArbDetail value){
        mSelectedArb = value;
    }

    public void setmTitle(String value){
        mTitle = value;
    }

    public void setmPaymentType(String value){
        mPaymentType = value;
    }

    public void setPaymentViaACH(boolean value){
        isPaymentViaACH = value;
    }

    public void setArbsRevoked(boolean value){
        mArbsRevoked = value;
    }

    public void setDealerships(ArrayList<Dealership> value){
        mDealerArray = value;
    }

    public void setPaymentProviders(ArrayList<PaymentProvider> value){
        mProviderList = value;
    }

    public Bundle getmBundle(){
        return mBundle;
    }

    public String getmAuctionId(){
        return mAuctionId;
    }

    public TransportQuote getmTransportQuote(){
        return mTransportQuote;
    }

    public ArrayList<ExtendedArbDetail> getExtendedArbs(){
        return mArbsArray;
    }

    public ExtendedArbDetail getmSelectedArb(){
        return mSelectedArb;
    }

    public boolean getmTransportSelected(){
        return mTransportSelected;
    }

    /**
     * The int field is boxed on return, so the result is never null.
     */
    public Integer getmSalePrice(){
        return mSalePrice;
    }

    /**
     * Negative credit reads as zero, so getTotalPrice never adds money for it. For example, a
     * stored -50 returns 0.
     */
    public Integer getmBuyerCredit(){
        if(mBuyerCredit < 0){
            return 0;
        }else {
            return mBuyerCredit;
        }
    }

    public Integer getmBuyerFee(){
        return mBuyerFee;
    }

    public String getmTitle(){
        return mTitle;
    }

    public String getmDealerId(){
        return mDealerId;
    }

    public int getmTransportPrice(){
        return mTransportPrice;
    }

    public String getmPaymentType(){
        return mPaymentType;
    }

    public boolean getPaymentViaACH(){
        return isPaymentViaACH;
    }

    public boolean getArbsRevoked() {
        return mArbsRevoked;
    }

    public ArrayList<Dealership> getDealerships(){
        return mDealerArray;
    }

    public ArrayList<PaymentProvider> getPaymentProviders(){
        return mProviderList;
    }

    /**
     * Ready means the provider list is non-null, even if it is empty. A successful reply or
     * setPaymentProviders sets it; a failed reply clears it.
     */
    public boolean isReadyForPayment(){
        return mProviderList != null;
    }

    public Integer getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Integer paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentDisplayName() {
        return paymentDisplayName;
    }

    public void setPaymentDisplayName(String paymentDisplayName) {
        this.paymentDisplayName = paymentDisplayName;
    }

    enum PaymentFragment {NONE, DEALERSHIP, TRANSPORT, ARBITRATION, PAYMENT, CONFIRMATION};

    @Override
    public void getCheckoutOptions() {
        // Sends the current auction and dealer ids; the result arrives asynchronously through
        // mCallback.
        mDataRepo.getCheckoutOptions(mAuctionId, mDealerId, mCallback);
    }

    /**
     * Example: sale 10000, fee 300, transport 450, selected arbitration cost "200" and credit 100
     * give 10000 + 300 + 450 + 200 - 100 = 10850. The transport price is added whether or not
     * mTransportSelected is set.
     */
    public int getTotalPrice(){
        int totalPrice = 0;

        try {
            // A cost string that is not a number is logged and skipped, and the remaining amounts
            // are still summed.
            if (getmSelectedArb() != null) {
                totalPrice += Integer.parseInt(getmSelectedArb().getCost());
            }
        } catch (NumberFormatException e){
            e.printStackTrace();
        }

        totalPrice += getmSalePrice();
        totalPrice += getmBuyerFee();
        totalPrice += getmTransportPrice();
        totalPrice -= getmBuyerCredit();

        return totalPrice;
    }

    /**
     * Only RefreshCheckoutOptionsEvent is handled; any other event is ignored and the view is not
     * refreshed.
     */
    public void handleApiEvent(ApiEvent event) {
        if (event instanceof RefreshCheckoutOptionsEvent) {
            if (event.isSuccess()) {
                JsonParser parser = new JsonParser();
                // Expects the message to be a JSON object whose "data" object carries the plans,
                // quote, providers and post_auction_data keys read below.
                JsonObject eventObject = parser.parse(event.getMessage()).getAsJsonObject();
                JsonObject data = eventObject.getAsJsonObject("data");

                JsonArray extendedArbsArray = data.getAsJsonArray("arbitration_plans");
                JsonObject transportObj = data.getAsJsonObject("transportation_quote");
                JsonArray paymentProvidersJson = data.getAsJsonArray("payment_providers");
                JsonObject feesObject = data.getAsJsonObject("post_auction_data");

                // Fees are read as whole ints from post_auction_data.
                int buyerFee = feesObject.get("buyer_fee").getAsInt();
                int buyerCredit = feesObject.get("buyer_credit").getAsInt();
                int buyerTotal = feesObject.get("buyer_total").getAsInt();

                TypeToken<ArrayList<ExtendedArbDetail>> extendedArbListToken = new TypeToken<ArrayList<ExtendedArbDetail>>() {};
                TypeToken<ArrayList<PaymentProvider>> paymentProviderListToken = new TypeToken<ArrayList<PaymentProvider>>() {};

                // Each call gets its own Gson instance; type tokens keep the generic element types
                // for the two lists.
                ArrayList<ExtendedArbDetail> extArr = new Gson().fromJson(extendedArbsArray, extendedArbListToken.getType());
                TransportQuote transport = new Gson().fromJson(transportObj, TransportQuote.class);
                ArrayList<PaymentProvider> pProviders = new Gson().fromJson(paymentProvidersJson, paymentProviderListToken.getType());

                mArbsArray = extArr;
                mTransportQuote = transport;
                // The int cast truncates any fraction toward zero, so an amount of 450.75 becomes
                // 450. A missing quote makes the price 0.
                mTransportPrice = transport != null ? (int) transport.getAmount() : 0;
                mProviderList = pProviders;
                // The earlier selection may not exist in the new plan list, so the user has to
                // choose again.
                mSelectedArb = null;
                mBuyerFee = buyerFee;
                mBuyerCredit = buyerCredit;

                // An unset dealer ("-1") goes to dealership selection first. Otherwise the first
                // step that applies wins: transport if a quote exists, then arbitration if plans
                // exist, else payment. The isEmpty check needs a non-null plan list.
                if (mDealerId.equals("-1")) {
                    currentFragment = PaymentFragment.DEALERSHIP;
                } else {
                    if (mTransportQuote != null) {
                        currentFragment = PaymentFragment.TRANSPORT;
                    } else if (!mArbsArray.isEmpty()) {
                        currentFragment = PaymentFragment.ARBITRATION;
                    } else {
                        currentFragment = PaymentFragment.PAYMENT;
                    }
                }
            } else {
                // Clearing the providers makes isReadyForPayment false. The transport price,
                // dealer id and currentFragment keep their old values.
                mArbsArray = null;
                mTransportQuote = null;
                mProviderList = null;
                mSelectedArb = null;
                mBuyerFee = 0;
                mBuyerCredit = 0;
            }

            // Runs for both success and failure, so the view always redraws from the updated
            // state.
            updateView(PaymentContract.View::updateCheckoutOptions);

        }
    }
}
