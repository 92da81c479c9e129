/*
 * Shows the proxy type choice and confirmation for one bid. onCreate reads a ProxyConfig from its
 * intent as JSON and gives it to the presenter. The regular-or-persistent choice lives in the
 * Boolean tags of the two rows, and the buttons appear only once one tag is true. A type can come
 * from the config, from a sticky user-settings event on EventBus, or from a click. Each resume
 * reattaches the presenter, registers with EventBus and reloads the type texts while loading
 * shows, and the presenter answers through refreshUi, showError or quit.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.core.arch.dagger.BaseActivity;
import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.ProxyConfig;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.events.ProxyBiddingSettingEvent;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.gson.ProxyType;
import com.aldavex.android.mobile.view.DialogHandler;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lets the user choose between a regular and a persistent proxy and confirm the bid,
 * or update the amount of an existing proxy.
 */
public class ProxyConfirmationActivity
        extends BaseActivity
        implements PersistentProxyContract.View2 {

    /**
     * User-settings key read in updateUserSettings; only the value one_time picks a regular proxy,
     * and any other value picks persistent.
     */
    private static final String SETTING_DEFAULT_PROXY_BID_TYPE = "default_proxy_bid_type";
    private static final String SETTING_VALUE_ONE_TIME = "one_time";

    /**
     * Intent extra holding the config as JSON; launch writes it and parseIntent reads it.
     */
    public static final String KEY_CONFIG = "config";
    @BindView(R.id.tv_rec_price_value)
    TextView mTvEnteredProxy;
    @BindView(R.id.icon_check)
    ImageView mRegularProxyIcon;
    @BindView(R.id.icon_check2)
    ImageView mPersistentProxyIcon;
    @BindView(R.id.tv_proxy1)
    TextView mTvRegularProxy;
    @BindView(R.id.tv_proxy1_exp)
    TextView mTvRegularProxyExp;
    @BindView(R.id.tv_proxy2)
    TextView mTvPersistentProxy;
    @BindView(R.id.tv_proxy2_exp)
    TextView mTvPersistentProxyExp;
    @BindView(R.id.rl_proxy1)
    RelativeLayout mRlRegularProxy;
    @BindView(R.id.rl_proxy2)
    RelativeLayout mRlPersistentProxy;
    @BindView(R.id.button_container)
    View mButtonContainer;
    @BindView(R.id.button_cancel)
    Button mCancelButton;
    @BindView(R.id.button_confirm)
    Button mConfirmButton;
    @BindView(R.id.proxy_types_container)
    View mProxyTypesContainer;
    @BindView(R.id.rootview)
    ViewGroup mRoot;
    @BindView(R.id.cbi_back_button)
    View mBackButton;
    @BindView(R.id.rl_network_progress)
    View mProgressView;
    @Inject
    EventBus mEventBus;
    @Inject
    PersistentProxyPresenter mPresenter;
    private DialogView mDialog;

    /**
     * Both launch and parseIntent use it, so the config is written and read with the same Gson
     * setup.
     */
    public static Gson GSON_INSTANCE = new Gson();

    public static void launch(Activity activity, ProxyConfig proxyConfig, int requestCode) {
        Intent intent = new Intent(activity, ProxyConfirmationActivity.class);
        // The config travels as a JSON string, so this activity works on a fresh copy rather than
        // the caller's object.
        intent.putExtra(KEY_CONFIG, GSON_INSTANCE.toJson(proxyConfig));

        // The caller gets the result under requestCode: RESULT_OK from quit, and RESULT_CANCELED
        // from back or cancel.
        activity.startActivityForResult(intent, requestCode);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so mPresenter and mEventBus are set before
        // anything below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_proxy_confirmation);
        ButterKnife.bind(this);
        TypeUtils.setup(this);
        // Must run before setupView, which reads the config from the presenter.
        parseIntent();

        setupView();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        String serialized = intent.getStringExtra(KEY_CONFIG);

        ProxyConfig proxyConfig = GSON_INSTANCE.fromJson(serialized, ProxyConfig.class);
        mPresenter.setup(proxyConfig);
    }

    private synchronized void setupView() {
        ProxyConfig config = mPresenter.getProxyConfig();

        mTvEnteredProxy.setText(Auction.formatCurrency(config.getNewProxy()));
        // Buttons stay hidden until a proxy type is selected; setButtonVisibility then shows them.
        mButtonContainer.setVisibility(View.GONE);

        mRlRegularProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An inactive config, whose confirm only updates the amount, keeps its type; the
                // click shows an error instead.
                if (!canChangeProxyTypeRationale()) {
                    return;
                }
                onProxyViewClicked(ProxyView.REGULAR_PROXY);
            }
        });

        mRlPersistentProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!canChangeProxyTypeRationale()) {
                    return;
                }

                onProxyViewClicked(ProxyView.PERSISTENT_PROXY);
            }
        });

        // When persistent proxies are not allowed on an active config, the choice rows hide and
        // the tags force a regular proxy. That makes validSelection true and shows the buttons at
        // once.
        if (!config.allowPersistent
                && config.isActive()) {
            mProxyTypesContainer.setVisibility(View.GONE);
            mRlRegularProxy.setTag(true);
            mRlPersistentProxy.setTag(false);
            setButtonVisibility();
        }

        // A type already in the config wins; when it is null the default from the user settings
        // event chooses instead, unless a regular proxy is forced above.
        if (config.isPersistent() != null) {
            if (config.isPersistent()) {
                onProxyViewClicked(ProxyView.PERSISTENT_PROXY);
            } else {
                onProxyViewClicked(ProxyView.REGULAR_PROXY);
            }
        }

        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading stays on until the reply closes the screen through quit or clears it
                // through showError.
                setLoading(true);
                // Active configs place a new bid with the chosen type; inactive ones only update
                // the amount and do not send the type.
                if (mPresenter.getProxyConfig().isActive()) {
                    mPresenter.doProxyBid(isPersistentProxy());
                } else {
                    mPresenter.updateProxyBid();
                }

            }
        });


        TouchDelegateUtils.setup(getApplicationContext(), mBackButton);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * With no selection yet the tag is null, and the bid counts as regular.
     */
    private synchronized boolean isPersistentProxy() {
        if (mRlPersistentProxy.getTag() == null) {
            return false;
        }
        return (boolean) mRlPersistentProxy.getTag();
    }

    /**
     * The row tags are the selection state that isPersistentProxy and validSelection read, so both
     * tags are set on every call; colours, icons and the selected flag only mirror them.
     */
    private synchronized void onProxyViewClicked(ProxyView proxyView) {
        if (ProxyView.REGULAR_PROXY == proxyView) {
            mTvRegularProxy.setTextColor(
                    ResourceUtils.getColor(this, R.color.colorAccent));
            mTvPersistentProxy.setTextColor(
                    ResourceUtils.getColor(this, R.color.gunmetal));
            mRegularProxyIcon.setImageResource(R.drawable.filter_check);
            mPersistentProxyIcon.setImageResource(R.drawable.uncheck_bg);

            mRlRegularProxy.setTag(true);
            mRlRegularProxy.setSelected(true);
            mRlPersistentProxy.setTag(false);
            mRlPersistentProxy.setSelected(false);
        } else if (ProxyView.PERSISTENT_PROXY == proxyView) {
            mTvRegularProxy.setTextColor(
                    ResourceUtils.getColor(this, R.color.gunmetal));
            mTvPersistentProxy.setTextColor(
                    ResourceUtils.getColor(this, R.color.colorAccent));

            mRegularProxyIcon.setImageResource(R.drawable.uncheck_bg);
            mPersistentProxyIcon.setImageResource(R.drawable.filter_check);

            mRlRegularProxy.setTag(false);
            mRlRegularProxy.setSelected(false);
            mRlPersistentProxy.setTag(true);
            mRlPersistentProxy.setSelected(true);
        }

        // Animates the button container appearing when the first selection makes it visible.
        TransitionManager.beginDelayedTransition(mRoot);
        setButtonVisibility();
    }

    private void setButtonVisibility() {
        if (validSelection()) {
            mButtonContainer.setVisibility(View.VISIBLE);
        } else {
            mButtonContainer.setVisibility(View.GONE);
        }
    }

    private boolean canChangeProxyTypeRationale() {
        // Returns false for an inactive config after showing the change-type error.
        if (!mPresenter
                .getProxyConfig()
                .isActive()) {

            showError(getResources()
                    .getString(R.string.error_change_proxy_type));
            return false;
        }

        return true;
    }

    private boolean validSelection() {
        // True when either row's tag is Boolean true; untagged rows count as not chosen.
        return (mRlPersistentProxy.getTag() != null
                && (boolean) mRlPersistentProxy.getTag())
                || (mRlRegularProxy.getTag() != null
                && (boolean) mRlRegularProxy.getTag());
    }

    @Override
    public void refreshUi(ArrayList<ProxyType> proxyTypes) {
        // Null means the type lookup failed. Both rows and the buttons hide, and the generic error
        // shows because showError replaces null with it.
        if (proxyTypes == null) {
            mRlPersistentProxy.setVisibility(View.GONE);
            mRlRegularProxy.setVisibility(View.GONE);
            mButtonContainer.setVisibility(View.GONE);
            showError(null);
            return;
        }

        // Each entry fills the row matching its persistent flag. A later entry of the same kind
        // overwrites an earlier one, and an empty list leaves the texts unchanged.
        for (ProxyType proxyType : proxyTypes) {
            if (proxyType.getIsPersistent()) {
                mTvPersistentProxy.setText(proxyType.getTitle());
                mTvPersistentProxyExp.setText(proxyType.getDescription());
            } else {
                mTvRegularProxy.setText(proxyType.getTitle());
                mTvRegularProxyExp.setText(proxyType.getDescription());
            }
        }

        // Ends the loading started in onResume.
        setLoading(false);
    }

    @Override
    public void quit() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public synchronized void showError(String message) {
        // Null or empty messages fall back to the generic error text.
        if (message == null
                || message.isEmpty()) {
            message = getResources().getString(R.string.error_something);
        }

        setLoading(false);
        // Any open error dialog closes first, so only one shows at a time.
        if (mDialog != null) mDialog.dismiss();
        mDialog = DialogHandler.getDialogView(getLayoutInflater(), message);
        mDialog.show(getSupportFragmentManager(), "error_dialog");
    }

    /**
     * Sticky, so a settings event posted before registration in onResume is still delivered once
     * this registers.
     */
    @Subscribe(sticky = true)
    public synchronized void updateUserSettings(ProxyBiddingSettingEvent event) {
        String json = event.getMessage();
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
        // The message must hold a data object with the default-type key; if either is missing, the
        // next lines throw.
        JsonObject settings = jsonObject.getAsJsonObject("data");
        String bidType = settings.get(SETTING_DEFAULT_PROXY_BID_TYPE)
                .getAsString();

        ProxyConfig config = mPresenter.getProxyConfig();
        // Applies only when the config has no type yet and setupView did not force a regular
        // proxy, so an explicit or forced choice is never overridden.
        if (config.isPersistent() == null
                && (config.allowPersistent || !config.isActive())) {
            if (bidType.trim().equals(SETTING_VALUE_ONE_TIME)) {
                onProxyViewClicked(ProxyView.REGULAR_PROXY);
            } else {
                onProxyViewClicked(ProxyView.PERSISTENT_PROXY);
            }
        }

        // Removing the sticky event stops it from being delivered again on the next resume.
        mEventBus.removeStickyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Backing out only closes the screen with RESULT_CANCELED; no request is sent.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with onViewHidden in onPause.
        mPresenter.onViewVisible(this);

        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        // Proxy types are fetched again on every resume, and progress shows until refreshUi or
        // showError clears it.
        setLoading(true);
        mPresenter.queryProxyTypes();
    }

    @Override
    public void onPause() {
        // While unregistered, this only receives events posted in the meantime if they are sticky.
        mEventBus.unregister(this);

        mPresenter.onViewHidden();

        super.onPause();
    }

    @Override
    public View getProgressBar() {
        return mProgressView;
    }

    /**
     * Names the two selectable rows passed to onProxyViewClicked.
     */
    protected enum ProxyView {REGULAR_PROXY, PERSISTENT_PROXY}
}
