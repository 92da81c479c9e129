/*
 * Shows the payment summary for a purchase and lets the user pick a payment provider before
 * submitting. Amounts are copied from the hosting PaymentActivity's presenter in onCreateView. On
 * each resume the injected PaymentSelectionPresenter fetches providers and calls back
 * updatePaymentProviders and addACHProviders. The continue button stays disabled until providers
 * arrive, needs a chosen provider, asks for extra confirmation for ACH accounts, then writes the
 * choice into the parent presenter and asks the activity to submit. showPaymentSelector and both
 * provider-list methods are synchronized on the fragment, because they share mProviderList and
 * mShowProvidersOnResult.
 */
package com.aldavex.android.mobile.activity.payments.fragments.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.payments.PaymentActivity;
import com.aldavex.android.mobile.activity.payments.PaymentPresenter;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.base.BaseFragment;
import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;
import com.aldavex.android.mobile.models.payments.model.PaymentProvider;
import com.aldavex.android.mobile.models.payments.model.PaymentProviderList;
import com.aldavex.android.mobile.util.App;
import com.aldavex.android.mobile.view.DialogHandler;
import com.google.gson.Gson;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

@Deprecated
public class PaymentFragment extends BaseFragment implements PaymentContract.View {

    private static final String NEEDS_REFRESH = "refresh";
    public static final String KEY_TRANSPORT = "transport";
    public static final String KEY_TITLE = "title";
    public static final String KEY_PAYMENT_NAME = "payment_name";
    private static final String TAG = "PaymentActivity2";

    private static final int REQUEST_TRANSPORT = 1;
    private static final int REQUEST_ADD_NEW_ACCOUNT = 11;
    @BindView(R.id.payment_container) public LinearLayout paymentContainer;
    @BindView(R.id.button_payment_comp) public Button mContinueButton;
    @BindView(R.id.payment_selector) public RelativeLayout mPaymentSelector;
    @Inject PaymentSelectionPresenter mPresenter;
    @BindView(R.id.tv_payment_selection) public TextView mPaymentSelectionTv;
    @BindView(R.id.pay_back_button) public ImageView mBackButton;
    @BindView(R.id.tv_sale_price_value) public TextView mSalePriceTv;
    @BindView(R.id.tv_buyer_fee_value) public TextView mBuyerFeeTv;
    @BindView(R.id.tv_transportation_value) public TextView mTransportTv;
    @BindView(R.id.tv_total_value) public TextView mTotalValueTv;
    @BindView(R.id.transportation_fee) public RelativeLayout mTransportRow;
    @BindView(R.id.payment_selection_fragment) public RelativeLayout fragmentContainer;
    @BindView(R.id.pay_title_text) public TextView mPayTitleTv;
    @BindView(R.id.tv_arbitration_cost) public TextView mArbCostTv;
    @BindView(R.id.arbitration_fee) public RelativeLayout mArbsRow;
    @BindView(R.id.scrollview) public ScrollView mScrollView;
    @Inject SessionInfoProvider mSessionManager;
    /**
     * Set when the user opens the selector before providers have loaded; updatePaymentProviders
     * clears it and opens the selector at that point.
     */
    private volatile boolean mShowProvidersOnResult = false;

    @Inject Analytics mAnalytics;
    private DialogView mPaymentSelectorDialog = null;
    private PaymentPresenter mParentPresenter;
    private DialogView mPaymentConfirmationDialog = null;
    private PaymentActivity mActivity;
    private Context mContext;
    private View mProgressLoader;
    private String mAuctionId = null;
    private String mTitle = null;
    private String mDealerId = null;
    private int mSalePrice;
    private int mBuyerCredit;
    private boolean mTransportSelected = false;
    private int mTransportPrice = 0;
    /**
     * Amount owed as computed in handleIntentData; it can be negative, and setupUi shows 0 in that
     * case.
     */
    private int mTotalCost = 0;
    private int mBuyerFee;
    private String mTransportStr = null;
    private ArrayList<PaymentProvider> mProviderList;
    /**
     * Stays null until an ACH result is stored; addACHProviders checks for null to decide whether
     * to refresh an open selector dialog.
     */
    private ArrayList<PaymentProvider> mACHProviderList;
    private int mArbitrationId = 0;
    /**
     * Null until the user picks a provider; isPaymentMethodValid blocks continuing while it is
     * null, and the submit path relies on that.
     */
    private PaymentProvider mCurrentSelectedProvider = null;
    private boolean mDismissDialogOnResume = false;
    private int mArbitrationCost = 0;
    private ExtendedArbDetail selectedArb = null;



    /**
     * Injection runs before super.onAttach so mPresenter, mSessionManager and mAnalytics are set
     * before any later lifecycle method uses them.
     */
    @Override
    public void onAttach(Context context) {
        // Inject the presenter.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a PaymentActivity; otherwise these casts throw ClassCastException.
        mParentPresenter = ((PaymentActivity) getActivity()).getPresenter();
        mActivity = (PaymentActivity) getActivity();
        mContext = getActivity().getApplicationContext();
        // inflater.inflate() is called typically in onCreateView(), but the generated view is put
        // into the container we are given
        View fragView = inflater.inflate(R.layout.fragment_payment_selection, container, false);
        // Views must be bound before handleIntentData and setupUi, because both write to bound
        // views.
        ButterKnife.bind(this, fragView);
        TypeUtils.parseViewTree((ViewGroup) fragView);
        // Fields are filled first because setupUi formats amounts and hides rows based on them.
        handleIntentData();
        setupUi();
        return fragView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is registered with the presenter before providers are requested, so the result
        // has a view to call back; onPause unregisters it.
        mPresenter.onViewVisible(this);
        // Providers are requested again on every resume, using the dealer id read directly from
        // the parent presenter.
        mPresenter.getPaymentProviders(mParentPresenter.getmDealerId());
        if (mDismissDialogOnResume) {
            mDismissDialogOnResume = false;
            dismissDialog(mPaymentSelectorDialog);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onViewHidden();
    }

    @Override
    public View getProgressBar() {
        return mProgressLoader;
    }

    /**
     * Prepares all the member variables from data held by the parent presenter.
     */
    private void handleIntentData() {
        mDealerId = mParentPresenter.getmDealerId();
        mSalePrice = mParentPresenter.getmSalePrice();
        mTitle = mParentPresenter.getmTitle();
        mAuctionId = mParentPresenter.getmAuctionId();
        mBuyerCredit = mParentPresenter.getmBuyerCredit();
        mBuyerFee = mParentPresenter.getmBuyerFee();
        mTransportPrice = mParentPresenter.getmTransportPrice();
        mTransportSelected = mParentPresenter.getmTransportSelected();
        selectedArb = mParentPresenter.getmSelectedArb();
        // Arbitration cost and id stay 0 when no arbitration is selected; a cost string that is
        // not an integer makes parseInt throw NumberFormatException.
        if(selectedArb != null) {
            mArbitrationCost = Integer.parseInt(selectedArb.getCost());
            mArbitrationId = selectedArb.getId();
        }

        // Shows the revoked-arbitration notice as soon as the data is read, under the same
        // fragment tag the payment-required error uses.
        if(mParentPresenter.getArbsRevoked())
        {
            DialogHandler.getDialogView(getLayoutInflater(), ResourceUtils.getString(mContext,
                    R.string.arb_revoked_message)).show(getFragmentManager(), "payment_required_window");
        }

        // mTransportStr stays null when the transport price is 0.
        if (mParentPresenter.getmTransportPrice() != 0) {
            mTransportStr = Integer.toString(mParentPresenter.getmTransportPrice());
        }
        // Credit is subtracted and every other charge added: sale 10000, fee 300, transport 500,
        // credit 100, arbitration 200 gives 10900. A large credit can make the result negative.
        mTotalCost = mSalePrice + mBuyerFee + mTransportPrice - mBuyerCredit + mArbitrationCost;
    }

    /**
     * Put the text in place and get things set up, click listeners etc
     */
    private void setupUi() {
        mPaymentSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPaymentSelector();
            }
        });

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no provider chosen, an error dialog appears and nothing is submitted.
                if (!isPaymentMethodValid()) {
                    return;
                }
                showConfirmationDialog();
            }
        });
        // confirm button should be disabled until providers are fetched
        mContinueButton.setEnabled(false);

        // The fee row shows the fee minus the credit, so fee 300 with credit 100 shows 200. This
        // value can go negative, unlike the total, which is clamped to 0 below.
        int buyerFee = mBuyerFee - mBuyerCredit;
        mSalePriceTv.setText(Auction.formatCurrency(mSalePrice));
        mBuyerFeeTv.setText(Auction.formatCurrency(buyerFee));
        mTransportTv.setText(Auction.formatCurrency(mTransportPrice));
        mTotalValueTv
                .setText(Auction.formatCurrency(mTotalCost >= 0 ? mTotalCost : 0));
        mPayTitleTv.setText(mTitle);
        mArbCostTv.setText(Auction.formatCurrency(mArbitrationCost));



        // The transport and arbitration rows are hidden when they do not apply, although their
        // text is still set above.
        if (mTransportPrice == 0) {
            mTransportRow.setVisibility(View.GONE);
        }
        if(selectedArb == null)
        {
            mArbsRow.setVisibility(View.GONE);
        }
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TouchDelegateUtils.setup(mContext, mBackButton);
        // Runs on every layout pass and pads the bottom of the payment content by 1.5 times the
        // button bar's height, so the last rows can scroll clear of the bar. For example, an 80 px
        // bar gives 120 px of padding.
        fragmentContainer.findViewById(R.id.button_container).getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = (int) (fragmentContainer.findViewById(R.id.button_container).getHeight() * 1.5);
                        paymentContainer.setPadding(paymentContainer.getPaddingLeft(),
                                paymentContainer.getPaddingTop(), paymentContainer.getPaddingRight(), height);
                    }
                });
        mAnalytics.track("Payment viewed");
    }

    /**
     * Check to see if mProviderList is set yet. If not, fetch payment providers and set
     * {@link #mShowProvidersOnResult} to true. If so, shows dialog immediately
     */
    private synchronized void showPaymentSelector() {
        // With no list yet, the request's result reopens the selector through
        // updatePaymentProviders, because the flag is set.
        if (mProviderList == null) {
            mPresenter.getPaymentProviders(mDealerId);
            mShowProvidersOnResult = true;
        } else {
            Timber.d("Current provider: " + new Gson().toJson(mCurrentSelectedProvider).toString());
            PaymentProviderList paymentListView = new PaymentProviderList(mProviderList, mACHProviderList,
                    getPaymentProviderClickListener(), getNewAccountAddClickListener());

            // For VCI sessions, or when payment methods are hidden, the list is not marked as
            // waiting for ACH accounts.
            if (mSessionManager.isVCI() || !App.showPaymentMethods()) {
                paymentListView.setACHAccountQueryPending(false);
            }
            paymentListView.setShowPaymentMethods(App.showPaymentMethods());
            // The existing dialog is passed in so it can be reused, and the current selection is
            // passed so it can be marked in the list.
            mPaymentSelectorDialog = DialogHandler.getPaymentSelectorDialog(getLayoutInflater(),
                    mPaymentSelectorDialog, paymentListView, mCurrentSelectedProvider);
            mPaymentSelectorDialog.show(getFragmentManager(), "payment_selector");
        }
    }

    private View.OnClickListener getPaymentProviderClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each provider row carries its PaymentProvider as the view tag.
                final PaymentProvider location = (PaymentProvider) v.getTag();
                paymentSelected(location);
                dismissDialog(mPaymentSelectorDialog);
            }
        };
    }

    private View.OnClickListener getNewAccountAddClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                startActivityForResult(intent, REQUEST_ADD_NEW_ACCOUNT);
            }
        };
    }

    /**
     * Sets the appropriate payment type in the parent presenter and passes on to the top level activity
     *  to be used for the confirmation dialog
     */
    private void onCompleteClicked() {
        // Runs only after isPaymentMethodValid has passed, so a provider is set. ACH providers are
        // tracked under a fixed label and stored by bank GUID; other providers use their API name
        // for both.
        String paymentMethod = mCurrentSelectedProvider.isPaymentViaACH()?"Assembly Pay":mCurrentSelectedProvider.getApiName();
        mAnalytics.track(new CustomProperties("Payment Form Submitted").add("auction_id",mAuctionId).add("payment_method",paymentMethod));
        if (mCurrentSelectedProvider.isPaymentViaACH()) {
            mParentPresenter.setmPaymentType(mCurrentSelectedProvider.getBankGuid());
        } else {
            mParentPresenter.setmPaymentType(mCurrentSelectedProvider.getApiName());
        }

        mParentPresenter.setPaymentId(mCurrentSelectedProvider.getId());
        mParentPresenter.setPaymentDisplayName(mCurrentSelectedProvider.getDisplayName());
        mActivity.submitPayment();
        // Sticky events are cleared only after the activity has been asked to submit.
        mPresenter.clearStickyEvents();
    }

    /**
     * Creates a confirmation dialog for ACH account before submitting the payment
     */
    private void showConfirmationDialog() {
        // Only ACH accounts get the bottom confirmation dialog: confirm runs onCompleteClicked and
        // then closes the dialog, and cancel just closes it. Other providers submit at once.
        if (mCurrentSelectedProvider.isPaymentViaACH()) {
            String msg = String.format(getResources().getString(R.string.payment_selection_confirmation),
                    mCurrentSelectedProvider.getDisplayName());
            mPaymentConfirmationDialog =
                    DialogHandler.getBottomConfirmationDialogWithTitle(getLayoutInflater(), R.layout.dialog_bottom_with_title,
                            R.style.ErrorDialog3, com.aldavex.aldavex.R.id.tv_title, msg, R.id.dialog_info,
                            getResources().getString(R.string.payment_selection_message), R.id.dialog_button_pos, R.string.confirm,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onCompleteClicked();
                                    dismissDialog(mPaymentConfirmationDialog);
                                }
                            }, R.id.dialog_button_neg, R.string.cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDialog(mPaymentConfirmationDialog);
                                }
                            });
            mPaymentConfirmationDialog.show(getFragmentManager(), "payment_conf_dialog");
        } else {
            onCompleteClicked();
        }
    }


    /**
     * If the current selected provider is null, then moan about it.
     *
     * @return true if there is a selected provider, otherwise false
     */
    private boolean isPaymentMethodValid() {
        if (mCurrentSelectedProvider == null) {
            DialogHandler.getDialogView(getLayoutInflater(), ResourceUtils.getString(mContext, R.string.error_payment_required))
                    .show(getFragmentManager(), "payment_required_window");
            return false;
        }
        return true;
    }

    private void onBackPressed() {
        mActivity.previousFragment();
    }

    private void dismissDialog(DialogView dialog) {
        // Lets callers pass a dialog field that was never created.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Update our storage of the selected payment provider and set the UI to reflect change
     *
     * @param location the provider selected
     */
    private void paymentSelected(PaymentProvider location) {
        // The chosen provider's name replaces the prompt and is shown in the accent color and bold
        // font.
        mCurrentSelectedProvider = location;
        mPaymentSelectionTv.setText(location.getDisplayName());
        mPaymentSelectionTv.setTextColor(ResourceUtils.getColor(mContext, R.color.colorAccent));
        TypeUtils.with(mContext).setType(mPaymentSelectionTv, "Roboto-Bold.ttf");
    }

    @Override
    public synchronized void updatePaymentProviders(ArrayList<PaymentProvider> providers) {
        // Any arriving list, even an empty one, enables the selector and the continue button. A
        // request to open the selector made while loading is served here.
        this.mProviderList = providers;
        mPaymentSelector.setEnabled(true);
        if (mShowProvidersOnResult) {
            mShowProvidersOnResult = false;
            showPaymentSelector();
        }
        mContinueButton.setEnabled(true);
    }

    @Override
    public synchronized void addACHProviders(ArrayList<PaymentProvider> achProviders) {

        // When payment methods are hidden, ACH results are dropped after sticky events are
        // cleared, and mACHProviderList stays null.
        if (!App.showPaymentMethods()) {
            mPresenter.clearStickyEvents();
            return;
        }

        // Only the first ACH result that arrives while the selector dialog is showing rebuilds its
        // content. Later results, or results with no dialog showing, are only stored and used the
        // next time the selector opens.
        if ((mPaymentSelectorDialog != null && mPaymentSelectorDialog.getDialog() != null) && mACHProviderList == null) {
            Timber.d("Adding new view");
            PaymentProviderList payList = new PaymentProviderList(mProviderList, achProviders, getPaymentProviderClickListener(),
                    getNewAccountAddClickListener());
            payList.setRefreshListWithACHAccounts(true);
            DialogHandler.getPaymentSelectorDialog(getLayoutInflater(),
                    mPaymentSelectorDialog, payList, mCurrentSelectedProvider);
        } else {
            Timber.d("not adding new view");
        }

        // Stored in both branches, so the next showPaymentSelector call includes these accounts.
        mACHProviderList = achProviders;
    }
}
