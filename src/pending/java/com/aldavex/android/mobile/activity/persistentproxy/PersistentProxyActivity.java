/*
 * Lets the user enter or edit a proxy bid for one auction. The ProxyConfig arrives as JSON in the
 * launch intent and is handed to the presenter, which from then on supplies the current proxy,
 * next valid bid and bid interval shown here. A formatting text watcher keeps the hint and cancel
 * link in step with each edit. The main button validates through the presenter and opens the
 * confirmation screen; an OK result from that screen closes this one with OK. Push messages for
 * the same auction refresh the current bid while the screen is in the foreground, or lock the form
 * once the auction ends.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavex.android.analytics.AnalyticsEvent;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.base.BaseActivity;
import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.persistentproxy.model.ProxyConfig;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.core.framework.NumberTextWatcherV2;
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

public class PersistentProxyActivity
        extends BaseActivity
        implements PersistentProxyContract.View {

    private static final String TAG = "PersistentProxyActivity";
    /**
     * The same Gson writes the config in launch and reads it back in parseIntent, so the extra
     * round-trips with one set of settings.
     */
    public static Gson GSON_INSTANCE = new Gson();

    public static final String KEY_PROXY_CONFIG = "proxy_config";
    protected static final int REQUEST_CONFIRM_PROXY = 11;

    /**
     * The caller receives RESULT_OK after a confirmed proxy, or RESULT_CANCELED when the user
     * backs out, under the given requestCode.
     */
    public static final void launch(final Activity context, ProxyConfig config, int requestCode){
        Intent intent = new Intent(context, PersistentProxyActivity.class);
        intent.putExtra(KEY_PROXY_CONFIG, GSON_INSTANCE.toJson(config));
        context.startActivityForResult(intent, requestCode);
    }

    @Inject PersistentProxyPresenter mPresenter;
    @Inject SendAnalyticsEventsUseCase analytics;

    @BindView(R.id.rootview) ViewGroup root;

    @BindView(R.id.pp_header_title_container) RelativeLayout mHeaderLayout;
    @BindView(R.id.pp_header_title) TextView mHeaderTitle;
    @BindView(R.id.pp_back_button) View mBackButton;
    @BindView(R.id.et_proxy_input) EditText mEtProxyInput;
    @BindView(R.id.tv_proxy_instruction) TextView mTvProxyInstr;
    @BindView(R.id.tv_hint) TextView mTvProxyHint;
    @BindView(R.id.tv_special_hint) TextView mTvSpecialHint;
    @BindView(R.id.proxy_info_container) LinearLayout mProxyContainer;
    @BindView(R.id.proxy_button) TextView mProxyButton;
    @BindView(R.id.rl_network_progress) View mProgressView;

    /**
     * Keeps the cancel dialog now showing, so a later tap can dismiss it before building a new
     * one.
     */
    private DialogView mDialog = null;

    private int mErrorColor;
    private int mNormalColor;
    private TextWatcher mTextWatcher;
    /**
     * True while the field still shows a prefilled existing proxy; the next typed digit replaces
     * the whole amount instead of being appended.
     */
    private boolean mClearPriceOnEdit = false;
    private boolean mBackSpacePressed = false;
    /**
     * Result of the last button validation, null until the first press; the push handler reads it
     * to refresh a low-bid error.
     */
    private Constants.ErrorType mCurrentErrorType;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so mPresenter exists before parseIntent uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_persistent_proxy);

        // Views are bound before parseIntent and setupView; setupView also needs the presenter
        // config that parseIntent sets up, so that order matters too.
        ButterKnife.bind(this);
        TypeUtils.setup(this);
        parseIntent();
        setupView();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        ProxyConfig config = GSON_INSTANCE.fromJson(intent.getStringExtra(KEY_PROXY_CONFIG), ProxyConfig.class);
        mPresenter.setup(config);
    }

    private void setupView() {
        mErrorColor = ResourceUtils.getColor(getApplicationContext(), R.color.errorDialogRed);
        mNormalColor = ResourceUtils.getColor(getApplicationContext(), android.R.color.black);
        mTextWatcher = new NumberTextWatcherV2(mEtProxyInput, "#,###", new InputChangeListenerV2() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Replacing one character with nothing is taken as a backspace. Deleting turns off
                // replace mode, so the user can trim a prefilled amount instead of wiping it.
                mBackSpacePressed = (count == 1) && (after== 0);
                if (mBackSpacePressed) {
                    mClearPriceOnEdit = false;
                }
            }

            @Override
            public void onInputChanged(int proxy) {
                // First key typed over a prefilled proxy replaces it, keeping only the typed digit
                if (mClearPriceOnEdit && !mBackSpacePressed) {
                    mClearPriceOnEdit = false;
                    // The cursor is kept at the end, so a typed digit lands last. For example, a
                    // prefill of 1200 plus a typed 5 reports 12005, and 12005 % 10 = 5.
                    int newPrice = proxy % 10;
                    // The watcher is detached while the text is rewritten, so this rewrite does
                    // not call back into this method again.
                    mEtProxyInput.removeTextChangedListener(mTextWatcher);
                    mEtProxyInput.setText(Auction.formatCurrency(newPrice));
                    mEtProxyInput.addTextChangedListener(mTextWatcher);
                }

                // Any edit returns the amount from error red to normal.
                mEtProxyInput.setTextColor(mNormalColor);
                setCurrentProxyHint();
                // Rewrites the special hint on every edit, so an error shown there is replaced by
                // the cancel link or cleared as soon as the user types.
                setupCancelView();
                // Keeps the cursor at the end after reformatting adds separators.
                mEtProxyInput.setSelection(mEtProxyInput.getText().toString().length());
            }
        });
        mEtProxyInput.addTextChangedListener(mTextWatcher);

        // A nonzero current proxy means the user is editing an existing one. Replace mode is armed
        // only after setText, so the prefill itself is not treated as a first keystroke.
        if (mPresenter.getProxyConfig().getCurrentProxy() != 0) {
            mEtProxyInput.setText("" + mPresenter.getProxyConfig().getCurrentProxy());
            mHeaderTitle.setText(R.string.edit_proxy);
            mProxyButton.setText(R.string.update_proxy);
            mClearPriceOnEdit = true;
        } else {
            String s = "" + 0;
            mEtProxyInput.setText(s);
        }

        setCurrentProxyHint();
        setProxyInstruction();
        setupCancelView();
        TouchDelegateUtils.setup(getApplicationContext(), mBackButton);
    }

    private void setCurrentProxyHint() {
        if (mPresenter.getProxyConfig().getCurrentProxy() != 0) {
            mTvProxyHint.setVisibility(View.VISIBLE);
            mTvProxyHint.setTextColor(mNormalColor);
            // The string resource is HTML-formatted with the current proxy's currency text.
            String s = String.format(getResources().getString(R.string.current_proxy_hint), Auction.formatCurrency(mPresenter.getProxyConfig().getCurrentProxy()));
            mTvProxyHint.setText(Html.fromHtml(s));
        } else {
            mTvProxyHint.setVisibility(View.GONE);
        }
    }

    private void setupCancelView() {
        // The cancel link appears only for a persistent proxy that exists (nonzero) and is not yet
        // active. In every other case the hint text is blanked.
        if (!mPresenter.getProxyConfig().isActive() &&
                mPresenter.getProxyConfig().getCurrentProxy() != 0 &&
                mPresenter.getProxyConfig().isPersistent()) {
            SpannableString spanString = new SpannableString(getResources().getString(R.string.cancel_pending_proxy));
            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            mTvSpecialHint.setText(spanString);
            TouchDelegateUtils.setup(getApplicationContext(), mTvSpecialHint, R.dimen.text_touch_padding);
            mTvSpecialHint.setTextColor(ResourceUtils.getColor(getApplicationContext(), R.color.blue));
            mTvSpecialHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any earlier dialog is dismissed first, so repeated taps do not stack
                    // dialogs.
                    dismissDialogview(mDialog);
                    String msg = getResources().getString(R.string.cancel_proxy_msg);
                    mDialog = DialogHandler.getBottomConfirmationDialogWithTitle(getLayoutInflater(), R.layout.dialog_bottom_with_title, R.style.ErrorDialog3, com.aldavex.aldavex.R.id.tv_title, getResources().getString(R.string.cancel_pending_proxy2), R.id.dialog_info, msg, R.id.dialog_button_pos, R.string.yes, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The progress view is shown before the presenter's cancel
                                    // request; the reply is handled by presenter code.
                                    setLoading(true);
                                    dismissDialogview(mDialog);
                                    mPresenter.cancelProxyBid();
                                    analytics.trackEvent(new AnalyticsEvent.PersistentProxyCancelled(mPresenter.getProxyConfig().auctionId));
                                }
                            },
                            R.id.dialog_button_neg, R.string.no, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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

    private void dismissDialogview(DialogView dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the next valid bid and the bid interval. It runs at setup and on each push bid update,
     * and the pulse draws the eye when the numbers change.
     */
    private void setProxyInstruction() {
        String s = String.format(getResources().getString(R.string.proxy_bid_instruction),
                Auction.formatCurrency(mPresenter.getNextValidBidAmount()),
                Auction.formatCurrency(mPresenter.getProxyBidInterval()));
        mTvProxyInstr.setText(Html.fromHtml(s));
        YoYo.with(Techniques.Pulse).duration(300).playOn(mTvProxyInstr);
    }

    private void setProxyError(String error) {
        // The hint may have been the cancel link; clearing its listener keeps an error message
        // from opening the cancel dialog.
        mTvSpecialHint.setOnClickListener(null);
        mTvSpecialHint.setVisibility(View.VISIBLE);
        mEtProxyInput.setTextColor(mErrorColor);
        mTvSpecialHint.setTextColor(mErrorColor);
        mTvSpecialHint.setText(Html.fromHtml(error));
    }

    private void showProxyErrorForLowBidAmount() {
        setProxyError(String.format(getResources().getString(R.string.error_higher_than_currentBid),
                Auction.formatCurrency(mPresenter.getNextValidBidAmount())));
    }

    /**
     * Asks the presenter to judge the entered amount and stores the result for the push handler.
     * Each known error shows its message and returns false. NONE, or any result not listed,
     * returns true.
     */
    private boolean validProxy(){
        // Animates the container so the error text appearing or changing is shown as a transition.
        TransitionManager.beginDelayedTransition(mProxyContainer);
        int proxy = getEnteredProxy();
        mCurrentErrorType = mPresenter.validProxy(proxy);
        if(Constants.ErrorType.BID_AMOUNT_TOO_LOW == mCurrentErrorType){
            showProxyErrorForLowBidAmount();
        } else if (Constants.ErrorType.BID_AMOUNT_IS_NOT_A_MULTIPLE_OF_X == mCurrentErrorType) {
            setProxyError(String.format(getResources().getString(R.string.error_multiple_of_x),
                                       Auction.formatCurrency(mPresenter.getProxyBidInterval())));
        } else if (Constants.ErrorType.BID_AMOUNT_LOWER_THAN_CURRENT_PROXY == mCurrentErrorType) {
            setProxyError(String.format(getResources().getString(R.string.error_lower_than_proxy),
                                        Auction.formatCurrency(mPresenter.getProxyConfig().getCurrentProxy())));
        } else {
            return true;
        }
        return false;
    }

    private int getEnteredProxy() {
        // Reads the amount from the field's tag, not its text. With no tag it returns -1, and that
        // value goes to validation and analytics.
        return mEtProxyInput.getTag() == null ? -1 : ((Number) mEtProxyInput.getTag()).intValue();
    }

    @Override
    public View getProgressBar() {
        return mProgressView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is reattached and user settings are queried again on every resume.
        mPresenter.onViewVisible(this);
        mPresenter.queryDefaultUserSettings();

        // EventBus throws if a subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        // Unregistering here means push messages are only handled while the screen is in the
        // foreground.
        EventBus.getDefault().unregister(this);
        mPresenter.onViewHidden();

        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAuctionEvent(final PushMessageEvent event) {
        // Messages for other auctions are ignored.
        if (event.getAuctionId().equals(mPresenter.getProxyConfig().getAuctionId())) {
            if (event.getAction().equals("com.aldavex.bid")) {
                int bidAmount = ((ResponseGson) event.getMessage()).getData().getAuction().getCurrentBid();
                // Updates the shared config, so the instruction and any later validation use the
                // new current bid.
                mPresenter.getProxyConfig().setCurrentBidAmount(bidAmount);
                setProxyInstruction();
                // The low-bid error is rebuilt only while it is still shown, so its amount follows
                // the new next valid bid.
                if (Constants.ErrorType.BID_AMOUNT_TOO_LOW == mCurrentErrorType &&
                        mTvSpecialHint.getVisibility() == View.VISIBLE) {
                    showProxyErrorForLowBidAmount();
                }
            } else if (event.getAction().equals("com.aldavex.end")
                    || event.getAction().equals("com.aldavex.ended_update")) {
                TransitionManager.beginDelayedTransition(root);
                mEtProxyInput.setText("0");
                // After the auction ends the input is locked and shows 0.
                mEtProxyInput.setClickable(false);
                mEtProxyInput.setEnabled(false);
                setProxyError(getResources().getString(R.string.auction_ended));
                mProxyButton.setText(R.string.return_to_auction);
                // Replaces the button's original click handling, so it no longer validates or
                // opens confirmation; it just closes the screen.
                mProxyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    }

    @OnClick(R.id.pp_back_button)
    @Override
    public void onBackPressed(){
        // Logs a different analytics event depending on whether the auction is in the run list;
        // the entered amount may be -1 if none was read.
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
        // On failure validProxy has already shown the error, so the screen stays as it is.
        if (!validProxy())
            return;
        ProxyConfirmationActivity.launch(this, mPresenter.getProxyConfig(), REQUEST_CONFIRM_PROXY);
    }

    @Override
    public void onActivityResult(int request, int response, Intent data){
        super.onActivityResult(request, response, data);
        // Only an OK result from confirmation closes this screen; any other result leaves the user
        // editing.
        if(REQUEST_CONFIRM_PROXY == request &&
                Activity.RESULT_OK == response){
            quit();
        }
    }

    @Override
    public void quit(){
        setResult(Activity.RESULT_OK);
        finish();
    }
}
