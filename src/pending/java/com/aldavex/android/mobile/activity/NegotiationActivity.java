package com.aldavex.android.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.transition.TransitionManager;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.core.base.BaseActivity;
import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.auction.Bid;
import com.aldavex.android.mobile.auction.Negotiator;
import com.aldavex.android.mobile.core.framework.NumberTextWatcher;
import com.aldavex.android.mobile.interfaces.BiddingInterface;
import com.aldavex.android.mobile.interfaces.InputChangeListener;
import com.aldavex.android.mobile.interfaces.NegotiationListener;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.pojo.BidViewHelper;
import com.aldavex.android.mobile.receivers.PollingReceiver;
import com.aldavex.android.mobile.view.DialogHandler;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class NegotiationActivity extends BaseActivity {

    private EditText mEtCounter;
    private BroadcastReceiver mAuctionReceiver;
    private BidViewHelper mCounterBidHelper;
    private BidViewHelper mAcceptBidHelper;
    private static final String TAG = "NegotiationActivity";
    private LayoutInflater mInflater;
    private int mCurrentBidAmount;
    private TextView mCurrentOffer;
    private TextView mBidViewLabel;
    private LinearLayout mChatContainer;
    private ScrollView mScrollView;
    private TextView mBidViewLabel2;
    private Button mSendButton;
    private Button mAcceptButton;
    private Button mDeclineButton;
    private DialogView mConfirmationDialog;
    private Negotiator mNegotiator;
    private String mAuctionId;
    private String mDealerId = null;
    private TextView mCurrentOfferTitle;
    private Handler mUiHandler;
    private Runnable mRefreshRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_negotiation);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        TypeUtils.setup(this);
        mInflater = getLayoutInflater();
        // Bound to the main looper so refreshes posted from the broadcast receiver run on the UI
        // thread.
        mUiHandler = new Handler(Looper.getMainLooper());
        // Shared refresh task posted from several places; using one instance lets removeCallbacks
        // cancel pending copies. It passes true, while direct refreshes elsewhere pass false.
        mRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                mNegotiator.refresh(true);
            }
        };

        Intent launchIntent = getIntent();
        mDealerId = launchIntent.getStringExtra("seller_dealer_id");
        TextView headerText = (TextView)findViewById(R.id.neg_title_text);
        headerText.setText(launchIntent.getStringExtra("title"));
        mChatContainer = (LinearLayout)findViewById(R.id.negotiation_container);

        mAuctionId = launchIntent.getStringExtra("auction_id");
        mCurrentOffer = (TextView)findViewById(R.id.neg_header_val);
        mCurrentOfferTitle = (TextView)findViewById(R.id.neg_header_title);
        mSendButton = (Button)findViewById(R.id.button_send);
        mAcceptButton = (Button)findViewById(R.id.button_accept);
        mDeclineButton = (Button)findViewById(R.id.button_end_deal);
        mBidViewLabel = (TextView)findViewById(R.id.bid_view_label);
        mBidViewLabel2 =(TextView)findViewById(R.id.bid_view_label2);
        mScrollView = (ScrollView) findViewById(R.id.scrollview_container);

        final LinearLayout container = (LinearLayout)findViewById(R.id.negotiation_container);
        mEtCounter = (EditText)findViewById(R.id.et_counter_val);
        // Formats the counter input with grouping separators and reports the parsed integer. A
        // valid counter is stored as the pending amount and shows Send with Accept styled as a
        // ghost button; an invalid one hides Send and restores Accept's filled style.
        // mCurrentBidAmount keeps its last valid value when input becomes invalid.
        final NumberTextWatcher watcher = new NumberTextWatcher(mEtCounter, "#,###", new InputChangeListener() {
            @Override
            public void onInputChanged(int newValue) {
                Timber.d("Input changed: " + newValue);
                if (mNegotiator.isValidCounter(newValue))
                {
                    mCurrentBidAmount = newValue;
                    mSendButton.setVisibility(View.VISIBLE);
                    mAcceptButton.setBackground(getResources().getDrawable(R.drawable.ripple_drawable_ghost_button_right));
                    mAcceptButton.setTextColor(getResources().getColor(R.color.carviewTextColor1));
                }
                else
                {
                    mSendButton.setVisibility(View.GONE);
                    mAcceptButton.setTextColor(getResources().getColor(R.color.white));
                    mAcceptButton.setBackground(getResources().getDrawable(R.drawable.ripple_drawable_button));
                }
            }
        });
        // The delay lets the soft keyboard open and the layout settle before scrolling the chat to
        // the bottom; scrolling at once would use the pre-keyboard height.
        mEtCounter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToEnd();
                    }
                }, 600L);
            }
        });
        findViewById(R.id.neg_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TouchDelegateUtils.setup(this, findViewById(R.id.neg_back_button));

        mEtCounter.addTextChangedListener(watcher);
        // Runs on every layout pass, so the bottom padding follows the input's current height; for
        // example a 48 px input gives 96 px of padding.
        mEtCounter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // keep the chat above the counter input
                container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), mEtCounter.getHeight() *2);
            }
        });

        // Negotiator drives the conversation state; only onRefreshFinished is acted on here, and
        // it rebuilds the whole view on the UI thread.
        mNegotiator = new Negotiator(this, mAuctionId, new NegotiationListener() {
            @Override
            public void onActionButtonChanged(Bid.AuctionActionText text, final Bid.AuctionActions action) {

            }

            @Override
            public void onBidTextChanged(Bid.BidText action, String theirBidText) {

            }

            @Override
            public void onTimerTextChanged(Bid.TimerText timerText) {

            }

            @Override
            public void onRefreshFinished() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setupView();
                    }
                });
            }

            @Override
            public void onNegotiation(boolean isBidding, int myOfferAmount, int theirOfferAmount) {
            }
        });
        // First load is unforced; onResume then posts a forced refresh too.
        mNegotiator.refresh(false);
    }

    /**
     * Rebuilds the screen from the negotiator's latest auction state after each refresh. It clears
     * and re-adds every chat element, so it is safe to call repeatedly, and listeners are
     * reassigned each time rather than added. Bid.STATUS.valueOf throws if the auction status
     * string has no matching constant.
     */
    private void setupView(){
        // Remove all already parsed views
        mChatContainer.removeAllViews();
        Bid.STATUS status = Bid.STATUS.valueOf(mNegotiator.getAuction().getStatus());
        // Once a counter has been declined, counter entry and Send are hidden; other statuses
        // leave them as they are.
        switch (status) {
        case counter_declined:
            mEtCounter.setVisibility(View.GONE);
            mSendButton.setVisibility(View.GONE);
            break;
        default:
            break;
        }
        mAcceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any earlier confirmation dialog is dismissed before a new one replaces the
                // field, so only one confirmation is open at a time.
                dismissConfirmationDialog(mConfirmationDialog);
                // The accepted amount is the other party's last offer, not what was typed in the
                // counter field.
                String confirmationMsg = String.format(getResources().getString(R.string.accept_msg), Auction.formatCurrency(mNegotiator.getTheirLastOffer()));
                mConfirmationDialog = DialogHandler.getBottomConfirmationDialogWithTitle(getLayoutInflater(),
                    R.layout.dialog_bottom_with_title, R.style.ErrorDialog3, com.aldavex.aldavex.R.id.tv_title, getResources().getString(R.string.accept_offer_title),
                    R.id.dialog_info, Html.fromHtml(confirmationMsg).toString(),
                    R.id.dialog_button_pos, R.string.yes, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissConfirmationDialog(mConfirmationDialog);
                            showNetworkProgress(true);
                            // A null return means the request was not started, so no listener
                            // callback will hide the progress; the error is shown directly.
                            String result = mNegotiator.acceptOffer(mNegotiator.getTheirLastOffer(), new NetworkResponseListener() {
                                @Override
                                public void onSuccess(JSONObject data) {
                                    Timber.d(data.toString());
                                    showNetworkProgress(false);
                                    final String status = JSONUtils.getStringFromJSON(data, "status");
                                    // A response with no status is treated as a failed accept, the
                                    // same as "error".
                                    if (status == null) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                analytics.track(new CustomProperties("Accept failed").add("auction_id", mAuctionId).add("amount", mNegotiator.getTheirLastOffer()));
                                                DialogView d = DialogHandler.getDialogView(getLayoutInflater(), getResources().getString(R.string.failure_accept));
                                                d.show(getSupportFragmentManager(), "failure_accept");
                                            }
                                        });
                                        return;
                                    }
                                    else if (status.equals("ok")) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                analytics.track(new CustomProperties("Audit Trail").add("auction_id", mAuctionId).add("accepted", true).add("amount", mNegotiator.getTheirLastOffer()));
                                                dismissConfirmationDialog(mConfirmationDialog);
                                                setResultAndFinish();
                                            }
                                        });
                                    }
                                    else if (status.equals("error")) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                analytics.track(new CustomProperties("Accept failed").add("auction_id", mAuctionId).add("amount", mNegotiator.getTheirLastOffer()));
                                                DialogView d = DialogHandler.getDialogView(getLayoutInflater(), getResources().getString(R.string.failure_accept));
                                                d.show(getSupportFragmentManager(), "failure_accept");
                                            }
                                        });

                                    }
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    Timber.e(e);
                                    showNetworkProgress(false);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            analytics.track(new CustomProperties("Accept failed").add("auction_id", mAuctionId).add("amount", mNegotiator.getTheirLastOffer()));
                                            DialogView d = DialogHandler.getDialogView(getLayoutInflater(), getResources().getString(R.string.failure_accept));
                                            d.show(getSupportFragmentManager(), "failure_accept");
                                        }
                                    });
                                }
                            });

                            if (result == null) {
                                showError("Accept offer call failed, please try again");
                            }
                        }
                    }, R.id.dialog_button_neg, R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissConfirmationDialog(mConfirmationDialog);
                    }
                });
                mConfirmationDialog.show(getSupportFragmentManager(), "send_confirmation");
            }
        });
        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-checks the stored amount at tap time, since the negotiator's limits may have
                // changed on refresh after the value was typed.
                if (!mNegotiator.isValidCounter(mCurrentBidAmount))
                {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogView dialog = DialogHandler.getDialogView(getLayoutInflater(), getResources().getString(R.string.invalid_counter));
                            dialog.show(getSupportFragmentManager(), "invalid_counter");
                        }
                    });
                }else
                {
                    dismissConfirmationDialog(mConfirmationDialog);
                    String confirmationMsg = String.format(getResources().getString(R.string.counter_msg), Auction.formatCurrency(mCurrentBidAmount));
                    mConfirmationDialog = DialogHandler.getBottomConfirmationDialogWithTitle(getLayoutInflater(), R.layout.dialog_bottom_with_title, R.style.ErrorDialog3, com.aldavex.aldavex.R.id.tv_title, getResources().getString(R.string.counter_title),
                            R.id.dialog_info,
                            Html.fromHtml(confirmationMsg).toString(),
                            R.id.dialog_button_pos, R.string.yes, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissConfirmationDialog(mConfirmationDialog);
                                        }
                                    });
                                    showNetworkProgress(true);

                                    // Sends mCurrentBidAmount as read when the confirmation is
                                    // tapped, not when the dialog was built.
                                    String result = mNegotiator.counterOffer(mCurrentBidAmount, new NetworkResponseListener() {

                                        @Override
                                        public void onSuccess(JSONObject data) {
                                            Timber.d(data.toString());
                                            showNetworkProgress(false);
                                            final String response = JSONUtils.getStringFromJSON(data, "status");
                                            // A missing status, or "error", ends silently; only
                                            // "ok" resets the input and refreshes the chat.
                                            if ( response == null)
                                                return;
                                            else
                                            if (response.equals("ok"))
                                            {
                                                analytics.track(new CustomProperties("Counter offer sent").add("auction_id", mAuctionId).add("counter_offer", mCurrentBidAmount));
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        mAcceptButton.setBackground(getResources().getDrawable(R.drawable.ripple_drawable_button));
                                                        mAcceptButton.setTextColor(getResources().getColor(R.color.white));
                                                        mNegotiator.refresh(false);
                                                        mEtCounter.setText("");
                                                        mSendButton.setVisibility(View.GONE);
                                                    }
                                                });
                                            }
                                            else if (response.equals("error")) {
                                            }

                                        }

                                        @Override
                                        public void onFailure(Exception e) {

                                            showNetworkProgress(false);
                                            Timber.e(e);
                                        }
                                    });

                                    if (result == null)
                                    {
                                        showError("Counter offer call failed. Please try again");
                                    }

                                }
                            }, R.id.dialog_button_neg, R.string.cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissConfirmationDialog(mConfirmationDialog);
                                }
                            });
                    mConfirmationDialog.show(getSupportFragmentManager(), "send_confirmation");
                }
            }
        });
        // Seller and buyer both see the other side's last offer; only the seller gets the decline
        // button.
        if (mNegotiator.getAuction().isSeller(mDealerId)) {
            //You are the seller
            Timber.d("user is seller: " + mDealerId);
            mCurrentOfferTitle.setText(R.string.buyers_offer);
            int offerAmount = mNegotiator.getTheirLastOffer();
            mCurrentOffer.setText(Auction.formatCurrency(offerAmount));

            //set can decline
            mDeclineButton.setVisibility(View.VISIBLE);

            mDeclineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mConfirmationDialog != null) {
                        mConfirmationDialog.dismiss();
                    }
                    mConfirmationDialog = DialogHandler.getBottomConfirmationDialogWithTitle(getLayoutInflater(), R.layout.dialog_bottom_with_title, R.style.ErrorDialog3, com.aldavex.aldavex.R.id.tv_title, getResources().getString(R.string.end_deal_title),
                            R.id.dialog_info,
                            getResources().getString(R.string.end_deal_msg),
                            R.id.dialog_button_pos, R.string.yes, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    declineOffer();
                                    dismissConfirmationDialog(mConfirmationDialog);

                                }
                            }, R.id.dialog_button_neg, R.string.cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissConfirmationDialog(mConfirmationDialog);
                                }
                            });
                    mConfirmationDialog.show(getSupportFragmentManager(), "reset confirmation");
                }
            });

        } else {
            //You are the buyer
            mDeclineButton.setVisibility(View.GONE);
            mCurrentOfferTitle.setText(R.string.sellers_offer);
            mCurrentOffer.setText(Auction.formatCurrency(mNegotiator.getTheirLastOffer()));
        }
        //setup chat items
        for (ViewGroup item : mNegotiator.getChatElements()) {
            mChatContainer.addView(item);
        }
        scrollToEnd();

    }

    private void scrollToEnd() {
        mScrollView.post(new Runnable() {

            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    private void dismissConfirmationDialog(DialogView confirmationDialog) {
        if (confirmationDialog != null) {
            confirmationDialog.dismiss();
        }
    }



    /**
     * Closes the screen only on success. A failure is tracked for analytics but shows nothing to
     * the user, and a null return means the call was never made.
     */
    private void declineOffer() {
        String response = mNegotiator.declineOffer(new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject data) {
                Timber.d(data.toString());
                analytics.track(new CustomProperties("Audit Trail").add("auction_id", mAuctionId).add
                    ("accepted", false).add("amount", mNegotiator.getTheirLastOffer()));
                setResultAndFinish();
            }

            @Override
            public void onFailure(Exception e) {
                analytics.track(new CustomProperties("Decline failed").add("auction_id",mAuctionId));
            }
        });

        if (response == null) {
            showError("Decline call failed. Please try again");
            return;
        }

    }

    private ViewGroup getLayoutForUser() {
        View chatView = mInflater.inflate(R.layout.negotiation_elem_person1, null);
        RelativeLayout restrictionLayout = ((RelativeLayout)(chatView.findViewById(R.id.layout_person_1)));
        restrictionLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        return restrictionLayout;
    }

    /**
     * Counter-offer bidding callbacks. The amount sent on timeout is the one passed in, which
     * getNextBiddingAmount supplies from the current counter value.
     */
    private BiddingInterface getInterfaceForCounter() {
        BiddingInterface bi = new BiddingInterface() {
            @Override
            public void onButtonDown() {

                mBidViewLabel.setText(R.string.place_counter);
                mBidViewLabel2.setText(R.string.place_counter_success);
            }

            @Override
            public int getNextBiddingAmount() {
                return mCurrentBidAmount;
            }

            @Override
            public void onAnimationFinished() {
                Timber.d("Animate!");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onBiddingTimeoutExpired(int amount) {
                String result = mNegotiator.counterOffer(amount, new NetworkResponseListener() {
                    @Override
                    public void onSuccess(JSONObject data) {

                        Timber.d(data.toString());
                        String status = JSONUtils.getStringFromJSON(data, "status");
                        // Null and "error" statuses both report failure to the counter helper so
                        // its UI can reset; only "ok" reports success and refreshes.
                        if (status == null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mCounterBidHelper.bidSucceeded(false);
                                }
                            });
                            return;
                        }
                        if (status.equals("ok")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mCounterBidHelper.bidSucceeded(true);
                                    // submit call to refresh chat window
                                    mNegotiator.refresh(false);
                                    mEtCounter.setText("");
                                }
                            });
                        }
                        else if (status.equals("error"))
                        {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mCounterBidHelper.bidSucceeded(false);
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailure(Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mCounterBidHelper.bidSucceeded(false);
                            }
                        });
                        Timber.e(e);
                    }
                });
                if (result == null) {
                    showError("Counter offer call failed. Please try again");
                    return;
                }
            }
        };
        return bi;
    }

    /**
     * Accept bidding callbacks; the amount offered is always the other party's last offer.
     */
    private BiddingInterface getInterfaceForAccept() {
        BiddingInterface bi = new BiddingInterface() {
            @Override
            public void onButtonDown() {

                mBidViewLabel.setText(R.string.accept_offer);
                mBidViewLabel2.setText(R.string.accept_offer_success);
            }

            @Override
            public int getNextBiddingAmount() {
                return mNegotiator.getTheirLastOffer();
            }

            @Override
            public void onAnimationFinished() {
                Timber.d("Animate!");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onBiddingTimeoutExpired(int amount) {
                String result = mNegotiator.acceptOffer(amount, new NetworkResponseListener() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        Timber.d(data.toString());
                        String status = JSONUtils.getStringFromJSON(data, "status");
                        if (status == null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAcceptBidHelper.bidSucceeded(false);
                                }
                            });
                            return;
                        }
                        // A successful accept ends the screen with RESULT_OK right after the
                        // helper shows success.
                        if (status.equals("ok")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAcceptBidHelper.bidSucceeded(true);
                                    setResultAndFinish();
                                }
                            });
                        }
                        else if (status.equals("error"))
                        {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAcceptBidHelper.bidSucceeded(false);
                                }
                            });
                        }
                    }
                    @Override
                    public void onFailure(Exception e) {
                        Timber.e(e);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mAcceptBidHelper.bidSucceeded(false);
                            }
                        });
                    }
                });
                if (result == null)
                {
                    showError("Accept offer call failed. Please try again");
                }
            }
        };
        return bi;
    }

    @Override
    public View getProgressBar() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAuctionReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mAuctionReceiver);
            mAuctionReceiver = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps a single receiver registered; onPause clears the field so the next
        // resume registers a fresh one.
        if (mAuctionReceiver == null)
        {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.aldavex.ended_update");
            intentFilter.addAction("com.aldavex.android.mobile.service.one_time");
            mAuctionReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The periodic poll action is handled before any auction-specific work, so
                    // poll broadcasts never reach the id and data checks below. Any pending
                    // refresh is removed before posting a new one, so repeated polls queue at most
                    // one immediate refresh, and doPoll re-arms the next one-time timer.
                    if (intent.getAction().equals("com.aldavex.android.mobile.service.one_time"))
                    {
                        // Removing first keeps rapid polls from stacking refresh calls on the main
                        // handler.
                        mUiHandler.removeCallbacks(mRefreshRunnable);
                        mUiHandler.post(mRefreshRunnable);
                        doPoll();
                        return;
                    }

                    // Only the ended-update action reaches this point; its "id" extra is compared
                    // with this screen's auction id, so broadcasts for other auctions are ignored.
                    String id = intent.getStringExtra("id");

                    Timber.d("Received broadcast: " + intent.getStringExtra("data"));

                    if (id.equals(mAuctionId))
                    {
                        String data = intent.getStringExtra("data");
                        //the negotiation has ended, close the screen
                        if (data.contains(Bid.STATUS.counter_accepted.get()) || data.contains(Bid.STATUS.counter_original_accepted.get()) || data.contains(Bid.STATUS.counter_original_declined.get()))
                        {
                            setResultAndFinish();
                        } else if (data.contains(Bid.STATUS.counter_declined.get())) {
                            mUiHandler.postDelayed(mRefreshRunnable, 1500L);
                        }else
                        {
                            //standard ping, refresh the negotiation
                            mUiHandler.post(mRefreshRunnable);
                        }
                    }
                }
            };

            // The receiver is registered on the application context's LocalBroadcastManager and
            // unregistered in onPause through this activity's instance; both resolve to the same
            // process-wide manager, so registration lasts only while the screen is in the
            // foreground.
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mAuctionReceiver, intentFilter);
        }
        // Every resume forces a forced refresh and starts a new 15 second poll cycle, whether or
        // not the receiver was already registered.
        mUiHandler.post(mRefreshRunnable);
        doPoll();
    }

    /**
     * Schedules a single broadcast of the one_time action 15000 ms ahead; the receiver above
     * re-arms it each time it fires, which makes it a repeating poll while resumed.
     */
    private void doPoll() {
        PollingReceiver.setOnetimeTimer(this, "com.aldavex.android.mobile.service.one_time", 15000L);
    }

    private void showNetworkProgress(final boolean show)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    findViewById(R.id.rl_network_progress).setVisibility(View.VISIBLE);
                }else
                {
                    // Hiding animates through a delayed transition on the root view; showing is
                    // immediate.
                    TransitionManager.beginDelayedTransition((ViewGroup) getWindow().getDecorView().getRootView());
                    findViewById(R.id.rl_network_progress).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * RESULT_OK tells the caller the negotiation concluded, whether accepted, declined or ended by
     * broadcast.
     */
    private void setResultAndFinish()
    {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Result code 100 distinguishes leaving by back navigation from a concluded negotiation.
        setResult(100);
        super.onBackPressed();
    }

    @Inject
    Analytics analytics;
}
