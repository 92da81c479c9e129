/*
 * Lets the user enter or edit a persistent proxy bid for one auction, and passes a valid amount to
 * a confirmation screen. The proxy config arrives as JSON in the launch intent. onCreate parses it
 * and hands it to the presenter, and every later step reads the current proxy, next valid bid and
 * bid interval back from the presenter. A number-formatting text watcher resets colours, hints and
 * error state on each edit. The button or the Enter key asks the presenter for an error type and
 * shows a matching red message. While resumed, the screen listens for push events that update the
 * current bid or lock the input when the auction ends. A RESULT_OK from the confirmation screen is
 * passed back to the caller.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.transition.TransitionManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavex.android.analytics.AnalyticsEvent;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.dagger.BaseActivity;
import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.ProxyConfig;
import com.aldavex.android.mobile.core.framework.NumberTextWatcherV2;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.interfaces.InputChangeListenerV2;
import com.aldavex.android.mobile.messaging.event.PushMessageEvent;
import com.aldavex.android.mobile.messaging.gson.auctionupdate.ResponseGson;
import com.aldavex.android.mobile.view.DialogHandler;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersistentProxyActivity extends BaseActivity implements PersistentProxyContract.View {
    /**
     * Intent extra key under which launch stores the ProxyConfig as a JSON string; parseIntent
     * reads it back with the same key.
     */
    public static final String KEY_PROXY_CONFIG = "proxy_config";
    /**
     * Request code for the confirmation screen; onActivityResult finishes this screen with success
     * only when this code comes back with RESULT_OK.
     */
    protected static final int REQUEST_CONFIRM_PROXY = 11;
    /**
     * One Gson instance serves both launch and parseIntent, so the JSON written by one is read by
     * the other.
     */
    public static Gson GSON_INSTANCE = new Gson();
    @BindView(R.id.pp_header_title_container)
    RelativeLayout mHeaderLayout;
    @BindView(R.id.pp_header_title)
    TextView mHeaderTitle;
    @BindView(R.id.et_proxy_input)
    EditText mEtProxyInput;
    @BindView(R.id.tv_special_hint)
    TextView mTvSpecialHint;
    @BindView(R.id.tv_proxy_instruction)
    TextView mTvProxyInstr;
    @BindView(R.id.tv_hint)
    TextView mTvProxyHint;
    @BindView(R.id.proxy_button)
    TextView mProxyButton;
    @BindView(R.id.proxy_info_container)
    LinearLayout mProxyContainer;
    @BindView(R.id.rootview)
    ViewGroup root;
    @BindView(R.id.pp_back_button)
    View mBackButton;
    @BindView(R.id.rl_network_progress)
    View mProgressView;
    @Inject
    PersistentProxyPresenter mPresenter;
    static final String FROM = "vehicle_detail_page";
    @Inject
    SendAnalyticsEventsUseCase analytics;
    private int mErrorColor;
    private int mProxyNormalColor;
    private int mInstructionNormalColor;
    /**
     * Last validation result. The bid push handler re-shows the too-low error only while this is
     * BID_AMOUNT_TOO_LOW, and every input change resets it to NONE.
     */
    private Constants.ErrorType mCurrentErrorType;
    /**
     * Kept in a field so onInputChanged can detach this same watcher while it rewrites the text.
     */
    private TextWatcher mTextWatcher;
    private DialogView mDialog = null;
    /**
     * Set when an existing proxy pre-fills the field. The first edit that is not a backspace then
     * rewrites the field from the price the watcher reports, instead of editing the old text.
     */
    private boolean mClearPriceOnEdit = false;
    /**
     * True when the last change removed exactly one character and inserted none, as a backspace
     * does.
     */
    private boolean mBackSpacePressed = false;

    @Inject
    FeatureFlagProvider featureFlagProvider;
    final private boolean deleteProxyFeatureFlag = false;
    /**
     * Recomputed on every input change and copied into the config just before the confirmation
     * screen is launched.
     */
    private boolean isProxyEdited=false;

    /**
     * Starts this screen for a result with the config serialized into an extra. The caller gets
     * RESULT_OK after a confirmed proxy and RESULT_CANCELED when the user backs out.
     */
    public static void launch(Activity activity, ProxyConfig proxyConfig, int requestCode) {
        Intent intent = new Intent(activity, PersistentProxyActivity.class);
        intent.putExtra(KEY_PROXY_CONFIG, GSON_INSTANCE.toJson(proxyConfig));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so mPresenter and analytics are set before parseIntent and
        // setupView use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView installs the content.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_persistent_proxy);
        // Binding has to follow setContentView so the @BindView lookups find the inflated views.
        ButterKnife.bind(this);
        TypeUtils.setup(this);

        // parseIntent must come before setupView, because setupView reads the current proxy and
        // amounts from the presenter's config.
        parseIntent();
        setupView();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        ProxyConfig proxyConfig = GSON_INSTANCE.fromJson(intent.getStringExtra(KEY_PROXY_CONFIG), ProxyConfig.class);
        mPresenter.setup(proxyConfig);
    }

    private void setupView() {
        mErrorColor = ResourceUtils.getColor(getApplicationContext(), R.color.errorDialogRed);
        mProxyNormalColor = ResourceUtils.getColor(getApplicationContext(), android.R.color.black);
        mInstructionNormalColor = ResourceUtils.getColor(getApplicationContext(), R.color.chimney);

        mTextWatcher = new NumberTextWatcherV2(mEtProxyInput, "#,###", new InputChangeListenerV2() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A change of count 1 and after 0 means one character replaced by nothing, i.e. a
                // deletion. A deletion cancels the pending rewrite so the user can edit the
                // pre-filled amount digit by digit.
                mBackSpacePressed = count == 1 && after == 0;
                if (mBackSpacePressed) {
                    mClearPriceOnEdit = false;
                }
            }

            @Override
            public void onInputChanged(int currentPrice) {
                // The watcher is removed around setText so the rewrite does not re-enter this
                // callback, then attached again.
                if (mClearPriceOnEdit && !mBackSpacePressed) {
                    mClearPriceOnEdit = false;
                    mEtProxyInput.removeTextChangedListener(mTextWatcher);
                    mEtProxyInput.setText(Auction.formatCurrency(currentPrice));
                    mEtProxyInput.addTextChangedListener(mTextWatcher);
                }
                // This becomes true whenever the config holds a nonzero current proxy, whatever
                // the entered value is.
                isProxyEdited= mPresenter.getProxyConfig().getCurrentProxy()!=0;
                mEtProxyInput.setTextColor(mProxyNormalColor);
                setCurrentProxyHint();
                showInstructionNormal(false);
                mCurrentErrorType = Constants.ErrorType.NONE;
                setupCancelView();
                // Moves the cursor to the end, since reformatting with separators can shift it.
                mEtProxyInput.setSelection(mEtProxyInput.getText().toString().length());// keep edit text cursor on end
            }
        });
        mEtProxyInput.addTextChangedListener(mTextWatcher);

        mEtProxyInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // Submits only for an Enter key event. When the IME sends no event, the condition
                // fails and false is returned, so the system handles the action.
                if ((event != null && (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO || event.getAction() == KeyEvent.ACTION_DOWN)) && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    onProxyButtonClicked();
                    handled = true;
                }

                return handled;
            }
        });

        // An existing proxy pre-fills the field and switches the title and button to edit/update
        // wording. mClearPriceOnEdit is set after setText, so the watcher callback fired by this
        // setText does not use it up.
        if (mPresenter.getProxyConfig().getCurrentProxy() != 0) {
            mEtProxyInput.setText(mPresenter.getProxyConfig().getCurrentProxy() + "");
            mHeaderTitle.setText(R.string.edit_proxy);
            mProxyButton.setText(R.string.update_proxy);
            mClearPriceOnEdit = true;
        } else {
            // Without a current proxy the field starts at "0".
            mEtProxyInput.setText("0");
        }

        setCurrentProxyHint();
        showInstructionNormal(true);
        setupCancelView();
        TouchDelegateUtils.setup(getApplicationContext(), mBackButton);
    }

    /**
     * Shows the existing proxy as an HTML-formatted hint, or hides the hint when the current proxy
     * is 0.
     */
    private void setCurrentProxyHint() {
        if (mPresenter.getProxyConfig().getCurrentProxy() != 0) {
            mTvProxyHint.setVisibility(View.VISIBLE);
            mTvProxyHint.setTextColor(mProxyNormalColor);
            String str = String.format(getResources().getString(R.string.current_proxy_hint), Auction.formatCurrency(mPresenter.getProxyConfig().getCurrentProxy()));
            mTvProxyHint.setText(Html.fromHtml(str));
        } else {
            mTvProxyHint.setVisibility(View.GONE);
        }
    }

    private void setupCancelView() {
        // The cancel link appears only for an existing proxy whose auction is in the run list or
        // not active; otherwise the hint text is cleared.
        if (mPresenter.getProxyConfig().getCurrentProxy() != 0 && (mPresenter.getProxyConfig().inRunList || !mPresenter.getProxyConfig().isActive())) {
            SpannableString ss = new SpannableString(getResources().getString(R.string.cancel_pending_proxy));
            ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
            mTvSpecialHint.setText(ss);
            TouchDelegateUtils.setup(getApplicationContext(), mTvSpecialHint, R.dimen.text_touch_padding);
            mTvSpecialHint.setTextColor(ResourceUtils.getColor(getApplicationContext(), R.color.blue));
            mTvSpecialHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any dialog already showing is dismissed first, so two cancel dialogs cannot
                    // stack.
                    dismissDialogview(mDialog);
                    String message = getResources().getString(R.string.cancel_proxy_msg);
                    String title = getResources().getString(R.string.cancel_pending_proxy2);
                    mDialog = DialogHandler.getBottomConfirmationDialogWithTitle(getLayoutInflater(), R.layout.dialog_bottom_with_title, R.style.ErrorDialog3, R.id.tv_title, title,//title
                            R.id.dialog_info, message, R.id.dialog_button_pos, R.string.yes, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Shows the progress view before asking the presenter to
                                    // cancel the proxy bid.
                                    setLoading(true);
                                    dismissDialogview(mDialog);
                                    mPresenter.cancelProxyBid();
                                }
                            }, R.id.dialog_button_neg, R.string.no, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dismissDialogview(mDialog);
                                }
                            });
                    mDialog.show(getSupportFragmentManager(), "cancel_proxy");
                }
            });
        } else {
            mTvSpecialHint.setText("");
        }
    }

    private void dismissDialogview(DialogView dialogView) {
        if (dialogView != null) {
            dialogView.dismiss();
        }
    }

    /**
     * Builds the instruction from the presenter's next valid bid and bid interval. The pulse plays
     * only when setupView passes true, not on keystrokes or bid updates.
     */
    private void showInstructionNormal(Boolean triggerAnimation) {
        String instruction = String.format(getResources().getString(R.string.proxy_bid_instruction), Auction.formatCurrency(mPresenter.getNextValidBidAmount()), Auction.formatCurrency(mPresenter.getProxyBidInterval()));
        mTvProxyInstr.setTextColor(mInstructionNormalColor);
        mTvProxyInstr.setText(Html.fromHtml(instruction));
        if (triggerAnimation) {
            YoYo.with(Techniques.Pulse).duration(300).playOn(mTvProxyInstr);
        }
    }

    /**
     * Turns both the input text and the instruction red; the next input change restores normal
     * colours through onInputChanged.
     */
    private void showInstructionError(CharSequence instruction) {
        mEtProxyInput.setTextColor(mErrorColor);
        mTvProxyInstr.setTextColor(mErrorColor);
        mTvProxyInstr.setText(instruction);
        YoYo.with(Techniques.Pulse).duration(300).playOn(mTvProxyInstr);
    }

    private void showProxyErrorForAuctionEnded() {
        showInstructionError(Html.fromHtml(getResources().getString(R.string.auction_ended)));
    }

    private void showProxyErrorForBidAmountSame() {
        showInstructionError(Html.fromHtml(getResources().getString(R.string.error_same_amount)));
    }

    private void showProxyErrorForLowBidAmount() {
        showInstructionError(Html.fromHtml(String.format(getResources().getString(R.string.error_higher_than_currentBid), Auction.formatCurrency(mPresenter.getNextValidBidAmount()))));
    }

    private void showProxyErrorForNotMultipleOfX() {
        showInstructionError(Html.fromHtml(String.format(getResources().getString(R.string.error_multiple_of_x), Auction.formatCurrency(mPresenter.getProxyBidInterval()))));
    }

    /**
     * The delayed transition animates the layout change caused by a longer or shorter message. The
     * three listed error types block submission; any other type the presenter returns, including
     * NONE, counts as valid here.
     */
    private boolean validProxy() {
        TransitionManager.beginDelayedTransition(mProxyContainer);
        int enteredProxy = getEnteredProxy();
        mCurrentErrorType = mPresenter.validProxy(enteredProxy);
        if (Constants.ErrorType.BID_AMOUNT_TOO_LOW == mCurrentErrorType) {
            showProxyErrorForLowBidAmount();
            return false;
        } else if (Constants.ErrorType.BID_AMOUNT_IS_NOT_A_MULTIPLE_OF_X == mCurrentErrorType) {
            showProxyErrorForNotMultipleOfX();
            return false;
        } else if (Constants.ErrorType.BID_AMOUNT_SAME == mCurrentErrorType) {
            showProxyErrorForBidAmountSame();
            return false;
        }
        return true;
    }

    /**
     * Strips every non-digit before parsing, so "12,500" gives 12500. Empty text, or text such as
     * "$" that leaves no digits, gives -1. A number too large for an int also gives -1.
     */
    private int getEnteredProxy() {
        if (mEtProxyInput.getText().toString().equals("")) {
            return -1;
        } else {
            try {
                return Integer.parseInt(mEtProxyInput.getText().toString().replaceAll("[^0-9]", ""));
            } catch (Exception e) {
                return -1;
            }
        }
    }

    //---------------lifecycle------------------
    @Override
    public void onResume() {
        super.onResume();
        // The presenter gets the view on resume and releases it in onPause. The isRegistered check
        // prevents a second registration, which EventBus rejects.
        mPresenter.onViewVisible(this);
        mPresenter.queryDefaultUserSettings();
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        // Unregistering on pause means push events arriving while the screen is hidden are not
        // delivered here.
        EventBus.getDefault().unregister(this);
        mPresenter.onViewHidden();
        super.onPause();
    }

    //---------------event handler-----------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAuctionEvent(PushMessageEvent event) {
        // Events for other auctions are ignored.
        if (!event.getAuctionId().equals(mPresenter.getProxyConfig().getAuctionId())) { return; }
        // A new bid updates the config's current bid and refreshes the instruction. If the last
        // error was too-low, it is shown again against the new minimum.
        if (event.getAction().equals("com.aldavex.bid")) {
            int newPrice = ((ResponseGson) event.getMessage()).getData().getAuction().getCurrentBid();
            mPresenter.getProxyConfig().setCurrentBidAmount(newPrice);
            showInstructionNormal(false);
            if (Constants.ErrorType.BID_AMOUNT_TOO_LOW == mCurrentErrorType) {
                showProxyErrorForLowBidAmount();
            }
        } else if (event.getAction().equals("com.aldavex.end") || event.getAction().equals("com.aldavex.ended_update")) {
            // The field is reset to "0" before the ended message is shown. The text change runs
            // onInputChanged, which restores normal colours, so reversing these steps would lose
            // the red error styling.
            TransitionManager.beginDelayedTransition(root);
            mEtProxyInput.setText("0");
            mEtProxyInput.setClickable(false);
            mEtProxyInput.setEnabled(false);
            showProxyErrorForAuctionEnded();
            mProxyButton.setText(R.string.return_to_auction);
            // Replaces the bound click handler, so the button now closes the screen without
            // validation.
            mProxyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    //----------------onclick------------------------
    @Override
    @OnClick(R.id.pp_back_button)
    public void onBackPressed() {
        if (mPresenter.getProxyConfig().inRunList) {
            analytics.trackEvent(new AnalyticsEvent.ProxyScheduleWindowClosed(mPresenter.getProxyConfig().auctionId, mPresenter.getProxyConfig().auctionFloorPrice, getEnteredProxy(), mPresenter.getProxyConfig().auctionStatus, mPresenter.getProxyConfig().currentBidAmount));
        } else {
            analytics.trackEvent(new AnalyticsEvent.BidWindowClosed(mPresenter.getProxyConfig().auctionId, mPresenter.getProxyConfig().auctionStatus, getEnteredProxy(), mPresenter.getProxyConfig().getCurrentBidAmount(), true));
        }
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.proxy_button)
    public void onProxyButtonClicked() {
        // Only a valid amount proceeds, and the edit flag is stored in the config before the
        // config is handed to the confirmation screen.
        if (validProxy()) {

            mPresenter.getProxyConfig().isProxyEdited(isProxyEdited);
            ProxyConfirmationActivity.launch(PersistentProxyActivity.this, mPresenter.getProxyConfig(), REQUEST_CONFIRM_PROXY);
        }
    }

    //----------------activity result on back------------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of confirmation, leaves this screen open for
        // further editing.
        if (REQUEST_CONFIRM_PROXY == requestCode && RESULT_OK == resultCode) {
            quit();
        }
    }

    @Override
    public void quit() {
        // Returns RESULT_OK to whoever started this screen through launch.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public View getProgressBar() {
        return mProgressView;
    }
}
