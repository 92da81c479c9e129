/*
 * Shows the payment-flow step where the buyer says yes or no to transport, based on the quote held
 * by the shared PaymentPresenter. onCreateView binds the views and hands off to setupUi. setupUi
 * fills in the zip codes, the rounded price and the footnotes, and wires the yes, no, continue and
 * back controls. The choice lives only in each button's R.id.tag_state tag:
 * onTransportButtonClicked writes it, refreshTransportButtons restyles from it, and
 * onCompleteClicked reads it. onCompleteClicked then stores the choice and price on the presenter
 * and moves to the arbitration or payment step. Without a quote the screen records no transport
 * and advances at once.
 */
package com.aldavex.android.mobile.activity.payments.fragments.transportation;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.core.models.dealership.Dealership;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.payments.PaymentActivity;
import com.aldavex.android.mobile.activity.payments.PaymentPresenter;
import com.aldavex.android.mobile.activity.payments.fragments.arbitration.ArbitrationFragment;
import com.aldavex.android.mobile.activity.payments.fragments.payment.PaymentFragment;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.base.BaseFragment;
import com.aldavex.android.mobile.featureflag.FeatureFlag;
import com.aldavex.android.mobile.gson.transport.Address;
import com.aldavex.android.mobile.gson.transport.TransportQuote;
import com.aldavex.android.mobile.view.DialogHandler;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

@Deprecated
public class TransportationFragment extends BaseFragment {

    private static final int REQUEST_ARBS = 22;
    private static final String TAG = "TransportFragment";
    /**
     * Values stored under R.id.tag_name, so onTransportButtonClicked can tell which button was
     * tapped from the view alone.
     */
    private static final String TAG_YES = "yes";
    private static final String TAG_NO = "no";

    // Values stored under R.id.tag_state on the yes/no buttons
    private static final int SELECTED = 1;
    private static final int UNSELECTED = 0;

    @BindView(R.id.transport_fragment)
    public RelativeLayout fragmentContainer;

    @BindView(R.id.fragment_transport_title_text)
    public TextView transportTitleText;

    @BindView(R.id.button_trans_comp)
    public Button mContinueButton;

    @BindView(R.id.fragment_transport_back_button)
    public ImageView mBackButton;

    @BindView(R.id.transport_footnote)
    public TextView mTransportFootnote;

    @BindView(R.id.tv_origin_zip_value)
    public TextView mOriginZip;

    @BindView(R.id.tv_dest_zip_value)
    public TextView mDestZip;

    @BindView(R.id.tv_trans_value)
    public TextView mTransValue;

    @BindView(R.id.tv_price_confirm)
    public TextView mPriceConfirm;

    @BindView(R.id.transport_delivery_address_tag)
    public TextView mDeliveryAddressTag;

    @BindView(R.id.button_container)
    public RelativeLayout mButtonContainer;

    @BindView(R.id.transport_container)
    public LinearLayout transportContainer;

    @BindView(R.id.transport_dealer_location_layout)
    public LinearLayout transportDealerLocation;

    @BindView(R.id.transport_dealer_incorrect_address_footnote)
    public TextView mDealerIncorrectAddress;

    @BindView(R.id.transport_dealer_name)
    public TextView mDealerName;

    @BindView(R.id.transport_dealer_address)
    public TextView mDealerAddress;

    @BindView(R.id.tv_ready_log_link)
    public TextView mReadyLogLink;

    /**
     * Application context set in onCreateView, used for colors, strings and the feature flag
     * lookup.
     */
    private Context mContext;

    /**
     * Presenter taken from PaymentActivity. The quote, title, dealer data and extended arbs are
     * read from it, and the chosen transport and price are written back to it.
     */
    private PaymentPresenter parentPresenter;
    private PaymentActivity mActivity;

    /**
     * Package-private rather than private so the view binding can assign these fields directly.
     */
    @BindView(R.id.fragment_transport_no)
    Button mButtonNo;

    @BindView(R.id.fragment_transport_yes)
    Button mButtonYes;

    private ValueAnimator mColorAnimatorYes;
    private ValueAnimator mColorAnimatorNo;
    private View mProgressLoader;

    /**
     * Destination of the quote, captured in setupUi and read by setDestinationAddress when Yes is
     * tapped.
     */
    private Address mDestinationAddress;
    private boolean mHasNoTransportOption = false;

    /**
     * Package-private so the members injector can assign it directly; setupUi and
     * onCompleteClicked both track events through it.
     */
    @Inject
    Analytics mAnalytics;

    @Inject
    public TransportationFragment() {}

    @Override
    public void onAttach(Context context) {
        // Injection comes before anything else so mAnalytics is set before onCreateView runs
        // setupUi, which tracks the view event.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the host is a PaymentActivity, and its presenter must already exist
        // because setupUi reads the quote from it straight away.
        mActivity = (PaymentActivity) getActivity();
        parentPresenter = mActivity.getPresenter();

        View root = inflater.inflate(R.layout.fragment_payment_transportation, container, false);
        // Binding must happen before setupUi, which reads the bound views. Because setupUi runs
        // inside onCreateView, the no-quote path navigates away before this view is even returned.
        ButterKnife.bind(this, root);
        TypeUtils.parseViewTree((ViewGroup) root);
        mContext = getActivity().getApplicationContext();

        setupUi();
        return root;
    }

    private void setupUi() {
        if (parentPresenter.getmTransportQuote() == null) {
            // If for some reason we don't have a transport quote, skip this screen.
            mHasNoTransportOption = true;
            // No is marked selected so isTransportValid passes and onCompleteClicked records no
            // transport with a price of 0. The return skips all further setup, including every
            // click listener.
            mButtonNo.setTag(R.id.tag_state, SELECTED);
            mButtonYes.setTag(R.id.tag_state, UNSELECTED);
            onCompleteClicked();
            return;
        }
        parentPresenter.setmTitle(parentPresenter.getmTitle());
        // The delivery address block starts hidden; only a Yes tap with the feature flag on can
        // show it.
        showDeliveryAddressInformation(false);
        mDealerIncorrectAddress.setText(getString(R.string.transport_incorrect_address_footnote, parentPresenter.getmTransportQuote().getCsPhone()));
        mButtonYes.setTag(R.id.tag_name, TAG_YES);
        mButtonNo.setTag(R.id.tag_name, TAG_NO);
        // Both choices start unselected, so Continue shows the required-choice error until one is
        // tapped. The tags must hold Integers here, because every later read casts them to int and
        // would fail on a missing tag.
        mButtonYes.setTag(R.id.tag_state, UNSELECTED);
        mButtonNo.setTag(R.id.tag_state, UNSELECTED);

        int desiredColor = ResourceUtils.getColor(mContext, android.R.color.white);
        int accentColor = ResourceUtils.getColor(mContext, R.color.colorAccent);

        mColorAnimatorYes = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                desiredColor,
                accentColor);

        mColorAnimatorNo = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                desiredColor,
                accentColor);

        mColorAnimatorYes.setDuration(100);
        mColorAnimatorNo.setDuration(100);
        mColorAnimatorYes.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mButtonYes.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });

        mColorAnimatorYes.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (SELECTED == (int) mButtonYes.getTag(R.id.tag_state)) {
                    mButtonYes.setBackgroundResource(R.drawable.ripple_drawable_accent_button_left);
                } else {
                    mButtonYes.setBackgroundResource(R.drawable.ripple_drawable_ghost_button_left);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        mColorAnimatorNo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mButtonNo.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });

        mColorAnimatorNo.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (SELECTED == (int) mButtonNo.getTag(R.id.tag_state)) {
                    mButtonNo.setBackgroundResource(R.drawable.ripple_drawable_accent_button_right);
                } else {
                    mButtonNo.setBackgroundResource(R.drawable.ripple_drawable_ghost_button_right);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TouchDelegateUtils.setup(mContext, mBackButton);

        transportTitleText.setText(parentPresenter.getmTitle());

        TransportQuote quote = parentPresenter.getmTransportQuote();
        // The provider name is inserted into the string resource, and Html.fromHtml turns the
        // resulting markup into styled text.
        String link = String.format(getResources().getString(R.string.generic_transport_link2), quote.getProvider().getName());
        mReadyLogLink.setText(Html.fromHtml(link));
        mReadyLogLink.setVisibility(View.VISIBLE);

        mOriginZip.setText(quote.getOriginAddress().getPostalCode());
        mDestZip.setText(quote.getDestinationAddress().getPostalCode());

        // The amount is rounded up for display, the same way as the recorded price. For example,
        // 249.60 shows as 250 and is recorded as 250.
        String formatted = Auction.formatCurrency((int) Math.ceil(quote.getAmount()));
        mTransValue.setText(formatted);
        String confirm = String.format(ResourceUtils.getString(mContext,
            R.string.trasport_confirm_msg), formatted);
        mPriceConfirm.setText( confirm );
        mDestinationAddress = parentPresenter.getmTransportQuote().getDestinationAddress();

        mButtonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTransportButtonClicked(view);
            }
        });

        mButtonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTransportButtonClicked(view);
            }
        });

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCompleteClicked();
            }
        });

        // Keeps room below the content equal to 1.5 times the button container's height; for
        // example, a 96 px container gives 144 px of bottom padding. The listener is never
        // removed, so it reapplies the padding on every layout pass.
        mButtonContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = (int) (mButtonContainer.getHeight() * 1.5);
                transportContainer.setPadding(
                        transportContainer.getPaddingLeft(),
                        transportContainer.getPaddingTop(),
                        transportContainer.getPaddingRight(),
                        height);
            }
        });

        // Analytics
        mAnalytics.track("Transport viewed");
    }

    /**
     * Validates the choice, records it on the presenter and advances. If neither button is
     * selected, an error dialog is shown and nothing is stored. The fee is the quote amount
     * rounded up only when Yes is selected (100.01 becomes 101), and 0 otherwise. The same value
     * goes to analytics and to setmTransportPrice. The next step is ArbitrationFragment when the
     * presenter has extended arbs, and PaymentFragment when that list is null or empty; each is
     * given the presenter's bundle.
     */
    private void onCompleteClicked() {
        if (!isTransportValid()) {
            DialogHandler.getDialogView(getLayoutInflater(),
                ResourceUtils.getString(mContext,
                    R.string.error_transport_required)).
                show(getFragmentManager(), "error_transport_required");
            return;
        }
        // Only Yes counts as wanting transport; a selected No, including the no-quote path, gives
        // false.
        boolean selected = SELECTED == (int) mButtonYes.getTag(R.id.tag_state);

        // Analytics
        int price = 0;
        if (selected) {
            price = (int) Math.ceil(parentPresenter.getmTransportQuote().getAmount());
        }

        mAnalytics.track(new CustomProperties("Transport Form Submitted")
            .add("auction_id", parentPresenter.getmAuctionId())
            .add("wants_transport", selected)
            .add("transport_fee", price));

        parentPresenter.setmTransportSelected(selected);
        parentPresenter.setmTransportPrice(price);

        if (parentPresenter.getExtendedArbs() == null || parentPresenter.getExtendedArbs().size() == 0) {
            PaymentFragment paymentFragment = new PaymentFragment();
            mActivity.nextFragment(paymentFragment, parentPresenter.getmBundle());
        } else {
            ArbitrationFragment arbitrationFragment = new ArbitrationFragment();
            mActivity.nextFragment(arbitrationFragment, parentPresenter.getmBundle());
        }
    }

    /**
     * True when at least one of the two buttons is marked SELECTED. Both tags must already hold
     * Integers, as setupUi sets them, or the unboxing cast fails.
     */
    private boolean isTransportValid() {
        int yesValue = (int) mButtonYes.getTag(R.id.tag_state);
        int noValue = (int) mButtonNo.getTag(R.id.tag_state);
        return !((UNSELECTED == yesValue) && (UNSELECTED == noValue));
    }

    /**
     * Restyles both buttons from their tag_state. The selected one gets the accent background and
     * white text; the other gets the ghost background and gunmetal text and is forced to
     * UNSELECTED. Yes is checked first, so it wins if both were marked SELECTED. When neither is
     * selected, nothing changes.
     */
    private void refreshTransportButtons() {
        int white = ResourceUtils.getColor(mContext, android.R.color.white);
        int textColor = ResourceUtils.getColor(mContext, R.color.gunmetal);

        int stateYes = (int) mButtonYes.getTag(R.id.tag_state);
        int stateNo = (int) mButtonNo.getTag(R.id.tag_state);

        if (SELECTED == stateYes) {
            mButtonYes.setBackgroundResource(R.drawable.ripple_drawable_accent_button_left);
            mButtonYes.setTextColor(white);
            mButtonNo.setTextColor(textColor);
            mButtonNo.setBackgroundResource(R.drawable.ripple_drawable_ghost_button_right);
            mButtonNo.setTag(R.id.tag_state, UNSELECTED);
        } else if (SELECTED == stateNo) {
            mButtonNo.setBackgroundResource(R.drawable.ripple_drawable_accent_button_right);
            mButtonYes.setTextColor(textColor);
            mButtonNo.setTextColor(white);
            mButtonYes.setBackgroundResource(R.drawable.ripple_drawable_ghost_button_left);
            mButtonYes.setTag(R.id.tag_state, UNSELECTED);
        }
    }

    /**
     * Handles taps on either choice button. Tapping the button that is already selected changes no
     * state and skips the restyle. The address step before the early return still runs, so a
     * repeated Yes can refresh the dealer address and a repeated No still hides it.
     */
    private void onTransportButtonClicked(View button) {
        String tag = (String) button.getTag(R.id.tag_name);
        int state = (int) button.getTag(R.id.tag_state);

        if (tag.equals(TAG_YES)) {
            // The flag defaults to false; only when it is on does a Yes tap try to show the dealer
            // delivery address.
            Boolean transportDeliveryAddressFlag = FeatureFlag.getBooleanAsync("transport_delivery_address", false, mContext);
            if (transportDeliveryAddressFlag) {
                setDestinationAddress();
            }

            if (SELECTED == state) {
                return;
            }

            mButtonNo.setTag(R.id.tag_state, UNSELECTED);
            mButtonYes.setTag(R.id.tag_state, SELECTED);
        } else {
            showDeliveryAddressInformation(false);

            if (SELECTED == state) {
                return;
            }

            mButtonNo.setTag(R.id.tag_state, SELECTED);
            mButtonYes.setTag(R.id.tag_state, UNSELECTED);
        }
        refreshTransportButtons();
    }

    /**
     * Toggles between the generic transport footnote and the dealer delivery address block, so the
     * two are never visible together.
     */
    private void showDeliveryAddressInformation(Boolean isDeliveryAddressOn) {
        if (isDeliveryAddressOn) {
            mTransportFootnote.setVisibility(View.GONE);

            mDeliveryAddressTag.setVisibility(View.VISIBLE);
            transportDealerLocation.setVisibility(View.VISIBLE);
            mDealerIncorrectAddress.setVisibility(View.VISIBLE);
        } else {
            mTransportFootnote.setVisibility(View.VISIBLE);

            mDeliveryAddressTag.setVisibility(View.GONE);
            transportDealerLocation.setVisibility(View.GONE);
            mDealerIncorrectAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Fills in the dealer delivery address from the quote's destination and the name of the
     * dealership whose id matches the presenter's dealer id. The loop does not stop at a match, so
     * with duplicate ids the last name wins. If any of the four address parts or the name is null,
     * the block is hidden rather than showing a partial address.
     */
    private void setDestinationAddress() {
        String line1 = mDestinationAddress.getAddressLineOne();
        String postalCode = mDestinationAddress.getPostalCode();
        String city = mDestinationAddress.getCity();
        String state = mDestinationAddress.getRegion();
        String dealerId = parentPresenter.getmDealerId();

        String dealerName = null;
        for (Dealership dealer : parentPresenter.getDealerships()) {
            if (dealer.getId().equals(dealerId)) {
                dealerName = dealer.getName();
            }
        }

        if (line1 == null || postalCode == null || city == null || state == null || dealerName == null) {
            showDeliveryAddressInformation(false);
        } else {
            showDeliveryAddressInformation(true);
            mDealerName.setText(dealerName);
            mDealerAddress.setText(buildDealershipAddressString(line1, postalCode, state, city));
        }
    }

    /**
     * Hands control back to the activity's previous fragment without writing anything to the
     * presenter.
     */
    private void onBackPressed() {
        mActivity.previousFragment();
    }

    /**
     * Removes every period from the first line (the dot is escaped because replaceAll takes a
     * regex) and joins the parts as line, city, state and postal code, which differs from the
     * parameter order. For example, "12 Oak St.", "30301", "GA", "Atlanta" gives "12 Oak St,
     * Atlanta, GA 30301".
     */
    private String buildDealershipAddressString(String line1, String postalCode, String state, String city) {
        line1 = line1.replaceAll("\\.", "");
        return line1 + ", " + city + ", " + state + " " + postalCode;
    }

    @Override
    public View getProgressBar() {
        return mProgressLoader;
    }
}
