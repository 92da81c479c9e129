/*
 * Lets the user pick one of the session's dealerships, confirm it, reload checkout options for
 * that dealer and move the payment flow to its next step. Tapping the selector opens a list
 * dialog, and choosing a row stores the dealer and shows the continue button. Continue opens a
 * confirmation dialog whose positive button asks DealershipPresenter for options. The presenter
 * answers through updateCheckoutOptions, which copies the results into the hosting
 * PaymentActivity's presenter and opens the payment, arbitration or transportation fragment.
 * mCurrentSelectedDealer is the state each of these steps reads.
 */
package com.aldavex.android.mobile.activity.payments.fragments.dealership;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.core.models.dealership.Dealership;
import com.aldavex.android.core.models.dealership.DealershipList;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.payments.PaymentActivity;
import com.aldavex.android.mobile.activity.payments.PaymentPresenter;
import com.aldavex.android.mobile.activity.payments.fragments.arbitration.ArbitrationFragment;
import com.aldavex.android.mobile.activity.payments.fragments.payment.PaymentFragment;
import com.aldavex.android.mobile.activity.payments.fragments.transportation.TransportationFragment;
import com.aldavex.android.mobile.base.BaseFragment;
import com.aldavex.android.mobile.gson.transport.TransportQuote;
import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;
import com.aldavex.android.mobile.models.payments.model.PaymentProvider;
import com.aldavex.android.mobile.view.DialogHandler;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

@Deprecated
public class DealershipFragment extends BaseFragment implements DealershipContract.View {

  /**
   * Filled by ButterKnife.bind in onCreateView, so these are null before that call.
   */
  @BindView(R.id.payment_dealership_fragment) public RelativeLayout fragmentContainer;
  @BindView(R.id.ea_network_progress) public View mProgressLoader;
  @BindView(R.id.button_dealer_comp) public Button mContinueButton;
  @BindView(R.id.dealer_button_container) public RelativeLayout mDealerButtonContainer;

  /**
   * Package-visible so DealershipFragment_MembersInjector can assign them, which happens in
   * onAttach before any view code runs.
   */
  @Inject Analytics mAnalytics;
  @Inject SessionInfoProvider mSessionManager;
  @Inject DealershipPresenter mPresenter;

  private PaymentActivity mActivity;
  private Bundle mBundle;
  private PaymentPresenter mParentPresenter;
  /**
   * Set only by dealerSelected and null until a row in the selector dialog is picked;
   * onContinueClicked does nothing while it is null.
   */
  private Dealership mCurrentSelectedDealer;
  private RelativeLayout mDealershipSelector;
  /**
   * Read from the session in onCreateView and handed to each new selector dialog.
   */
  private ArrayList<Dealership> mDealerships;

  /**
   * These hold the latest dialog instances so click handlers and the readiness-failure path can
   * dismiss them; both are null until first shown.
   */
  private DialogView mDealerSelectionDialog = null;
  private DialogView mDealershipConfirmationDialog = null;

  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so the analytics, session and presenter fields are set
    // by the time onCreateView uses them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The host must be a PaymentActivity, or this cast throws. Its presenter holds the flow's
    // shared checkout state (title, auction id, plans, quote, fees) that this fragment reads and
    // fills.
    mActivity = (PaymentActivity) getActivity();
    mParentPresenter = mActivity.getPresenter();
    View rootView = inflater.inflate(R.layout.fragment_payment_dealership_selection, container, false);
    // Binding must come before setupUi, which reads fragmentContainer and the bound buttons.
    ButterKnife.bind(this, rootView);
    TypeUtils.parseViewTree((ViewGroup) rootView);
    handleIntentData();
    setupUi();

    return rootView;
  }

  private void handleIntentData()
  {
    // The selector's rows come from the session's dealership objects.
    mDealerships = mSessionManager.getDealershipObjects();
  }

  private void setupUi()
  {
    ((TextView) fragmentContainer.findViewById(R.id.pay_dealership_title_text)).setText(mParentPresenter.getmTitle());

    // The continue button only opens the confirmation; the checkout request is sent from that
    // dialog's positive button.
    mContinueButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        showDealshipConfirmation();
      }
    });

    mDealershipSelector = (RelativeLayout) fragmentContainer.findViewById(R.id.payment_dealership_selector);
    // A tap on the selector row opens the dealership list dialog.
    mDealershipSelector.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        showDealershipSelector();
      }
    });

    View backButton = fragmentContainer.findViewById(R.id.pay_dealership_back_button);
    // Back ends the whole payment flow through the activity rather than returning to an earlier
    // step.
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    mAnalytics.track("Dealership selection viewed");
  }

  @Override
  public void onPause()
  {
    super.onPause();
    mPresenter.onViewHidden();
  }

  @Override
  public void onResume() {

    super.onResume();
    // Gives the presenter this fragment as its view on each resume; onPause pairs it with
    // onViewHidden.
    mPresenter.onViewVisible(this);
  }

  // SHARED INTERFACE METHODS

  @Override
  public void updateCheckoutOptions(
      ArrayList<ExtendedArbDetail> arbitrationPlans,
      TransportQuote transportQuote,
      ArrayList<PaymentProvider> paymentProviders,
      int buyerFee,
      int buyerCredit,
      boolean isLoaded)
  {
    // On a failed load this shows the error and then continues; the nulls and zeros are stored
    // below and the readiness check decides whether to stop.
    if (!isLoaded) {
      showErrorDialog("Failed to fetch updated checkout information for dealership");
    }

    // Ends the loading state that onContinueClicked started.
    setLoading(false);

    // Replaces the parent presenter's checkout state with the results for the chosen dealer.
    mParentPresenter.setmArbsArray(arbitrationPlans);
    mParentPresenter.setmTransportQuote(transportQuote);
    mParentPresenter.setPaymentProviders(paymentProviders);
    // Clears any earlier plan choice, since the plan list was just replaced.
    mParentPresenter.setmSelectedArb(null);
    mParentPresenter.setmBuyerFee(buyerFee);
    mParentPresenter.setmBuyerCredit(buyerCredit);

    // If the parent presenter is not ready for payment, the confirmation dialog is closed, an
    // error is shown and no next step opens. The dealer id is stored only after this check passes.
    if (!mParentPresenter.isReadyForPayment()) {
      dismissDialog(mDealershipConfirmationDialog);
      showErrorDialog("Failed to fetch updated checkout information for dealership");
      return;
    }

    mParentPresenter.setmDealerId(mCurrentSelectedDealer.getId());

    // Without a transport quote the flow goes to the arbitration step, or to payment when there
    // are no arbitration plans. Otherwise it goes to transportation.
    if (mParentPresenter.getmTransportQuote() == null && ((mParentPresenter.getExtendedArbs() == null) ||
        (mParentPresenter.getExtendedArbs().size() < 1))) {
      PaymentFragment paymentFragment = new PaymentFragment();
      mActivity.nextFragment(paymentFragment, mBundle);
    }else if(mParentPresenter.getmTransportQuote() == null) {
      ArbitrationFragment paymentPlanFragment = new ArbitrationFragment();
      mActivity.nextFragment(paymentPlanFragment, mBundle);
    }else {
      TransportationFragment transportationFragment = new TransportationFragment();
      mActivity.nextFragment(transportationFragment, mBundle);
    }
  }

  // event handlers

  private void onContinueClicked() {
    // Continuing before any dealer is picked is a no-op.
    if (mCurrentSelectedDealer == null) {
      return;
    }

    setLoading(true);

    // Records the auction and dealer ids before the request goes out.
    mAnalytics.track(new CustomProperties("Dealer Selection chosen")
        .add("auction_id", mParentPresenter.getmAuctionId())
        .add("dealer_id", mCurrentSelectedDealer.getId()));

    // The answer comes back asynchronously through the presenter's callback into
    // updateCheckoutOptions.
    mPresenter.getCheckoutOptions(mParentPresenter.getmAuctionId(), mCurrentSelectedDealer.getId());
  }

  // dialog methods

  private void showDealshipConfirmation() {

    String dealerName = mCurrentSelectedDealer.getLegalName();
    String confirmationMessage = getResources().getString(R.string.dealership_selection_confirmation);

    // The string resource is a format pattern that takes the dealer's legal name as its one
    // argument.
    String message = String.format(confirmationMessage, dealerName);

    mDealershipConfirmationDialog = DialogHandler.getBottomConfirmationDialog2(getLayoutInflater(),
        R.layout.dialog_bottom_with_title, R.style.ErrorDialog3, com.aldavex.aldavex.R.id.tv_title, message, R.id.dialog_button_pos, R.string.confirm,
        new View.OnClickListener() {
          // The positive button starts the request first and then closes the dialog. The field is
          // read at click time, so it refers to the dialog just shown.
          @Override
          public void onClick(View v) {
            onContinueClicked();
            dismissDialog(mDealershipConfirmationDialog);
          }
        }, R.id.dialog_button_neg, R.string.cancel, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dismissDialog(mDealershipConfirmationDialog);
          }
        });

    mDealershipConfirmationDialog.show(getFragmentManager(), "dealership_conf_dialog");
  }

  /**
   * Each call builds a fresh list and passes the previous dialog and the current selection to
   * DialogHandler.
   */
  private synchronized void showDealershipSelector() {
    DealershipList dealerList = new DealershipList(mDealerships, new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // Each row carries its Dealership as the view tag, and this cast relies on that.
        Dealership dealer = (Dealership) v.getTag();
        dealerSelected(dealer);
        dismissDialog(mDealerSelectionDialog);
      }
    });

    // The returned dialog replaces the field, so the row handler's dismiss reaches the dialog
    // shown here.
    mDealerSelectionDialog = DialogHandler.getDealershipSelectorDialog(getLayoutInflater(), mDealerSelectionDialog,
        dealerList, mCurrentSelectedDealer);

    mDealerSelectionDialog.show(getFragmentManager(), "dealership_selector");
  }

  private void dealerSelected(Dealership dealer) {

    // Making the continue container visible here ties its appearance to a dealer being chosen.
    mDealerButtonContainer.setVisibility(View.VISIBLE);

    mCurrentSelectedDealer = dealer;

    TextView dealerName = (TextView) fragmentContainer.findViewById(R.id.tv_payment_dealership_selection);
    // Switches the label to the selected-text color and shows the chosen dealer's legal name.
    dealerName.setTextColor(getResources().getColor(R.color.carviewTextColor1));
    dealerName.setText(mCurrentSelectedDealer.getLegalName());
  }

  private void dismissDialog(DialogView dialog) {
    // The null check covers dialogs that have not been created yet.
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  private void onBackPressed()
  {
    mActivity.finishPayment();
  }

  @Override
  public View getProgressBar() {
    // Hands BaseFragment the bound progress view.
    return mProgressLoader;
  }

  @Override
  public void showErrorDialog(String message) {
    // Uses the child fragment manager, unlike the selector and confirmation dialogs, which use
    // getFragmentManager.
    DialogHandler.getDialogView(getLayoutInflater(), message).show(getChildFragmentManager(), "error_dialog");
  }
}
