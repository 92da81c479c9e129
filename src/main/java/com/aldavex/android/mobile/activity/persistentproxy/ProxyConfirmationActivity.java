/*
 * Shows a confirmation screen for an entered proxy bid amount, lets the user choose between a
 * regular and a persistent proxy row, and closes with an activity result on confirm or cancel. The
 * caller passes a ProxyConfig as JSON in the intent; onCreate decodes it into the presenter, and
 * setupView reads it back to show the amount and preselect a row. The chosen type is stored only
 * as Boolean tags on the two row layouts, which isPersistentProxy and validSelection read, and the
 * confirm/cancel buttons appear once one tag is true. Each resume registers for EventBus and asks
 * the presenter for proxy types, whose titles arrive in refreshUi, while a sticky settings event
 * can pick the default row when the config leaves the choice open.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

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

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.base.BaseActivity;
import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.persistentproxy.model.ProxyConfig;
import com.aldavex.android.mobile.activity.persistentproxy.model.events.ProxyBiddingSettingEvent;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.gson.ProxyType;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.view.DialogHandler;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProxyConfirmationActivity extends BaseActivity implements PersistentProxyContract.View2  {
    @BindView(R.id.rl_network_progress)
    View mProgressView;
    @BindView(R.id.tv_rec_price_value)
    TextView mTvEnteredProxy;
    @BindView(R.id.rl_proxy1)
    RelativeLayout mRlRegularProxy;
    @BindView(R.id.rl_proxy2)
    RelativeLayout mRlPersistentProxy;
    @BindView(com.aldavex.aldavex.R.id.icon_check)
    ImageView mRegularProxyIcon;
    @BindView(R.id.icon_check2)
    ImageView mPersistentProxyIcon;

    @BindView(R.id.button_container)
    View mButtonContainer;
    @BindView(R.id.button_cancel)
    Button mCancelButton;
    @BindView(R.id.button_confirm)
    Button mConfirmButton;
    @BindView(R.id.tv_proxy1)
    TextView mTvRegularProxy;
    @BindView(R.id.tv_proxy1_exp)
    TextView mTvRegularProxyExp;
    @BindView(R.id.tv_proxy2)
    TextView mTvPersistentProxy;
    @BindView(R.id.tv_proxy2_exp)
    TextView mTvPersistentProxyExp;
    @BindView(R.id.rootview)
    ViewGroup mRoot;
    @BindView(R.id.cbi_back_button)
    View mBackButton;
    @BindView(R.id.proxy_types_container)
    View mProxyTypesContainer;

    /**
     * Intent extra key shared by launch, which writes the config JSON, and parseIntent, which
     * reads it.
     */
    public static final String KEY_CONFIG = "config";
    /**
     * Single Gson used for both directions of the config round trip through the intent.
     */
    public static Gson GSON_INSTANCE = new Gson();
    /**
     * Setting value that selects the regular row; any other value of the setting selects
     * persistent.
     */
    private static final String SETTING_VALUE_ONE_TIME = "one_time";
    /**
     * Key looked up inside the "data" object of the settings event JSON.
     */
    private static final String SETTING_DEFAULT_PROXY_BID_TYPE = "default_proxy_bid_type";

    /**
     * Tells onProxyViewClicked which row to mark as chosen.
     */
    protected enum ProxyView {
        REGULAR_PROXY,
        PERSISTENT_PROXY
    }

    @Inject
    PersistentProxyPresenter mPresenter;

    @Inject
    EventBus mEventBus;

    @Inject
    Analytics mAnalytics;
    private DialogView mDialog;

    /**
     * resultCode is passed as the request code of startActivityForResult, so the caller gets it
     * back in onActivityResult with RESULT_OK from quit or RESULT_CANCELED from onBackPressed.
     */
    public static void launch(final Activity activity, final ProxyConfig config, int resultCode) {
        final Intent intent = new Intent(activity, ProxyConfirmationActivity.class);
        intent.putExtra(KEY_CONFIG, GSON_INSTANCE.toJson(config));
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter and event bus are set before
        // anything below uses them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_proxy_confirmation);

        // Binding looks views up in the layout just inflated, so it must follow setContentView.
        ButterKnife.bind(this);

        TypeUtils.setup(this);

        // parseIntent hands the config to the presenter, and setupView reads it back from there,
        // so this order is required.
        parseIntent();
        setupView();
    }

    private void parseIntent() {
        final String configJson = getIntent().getStringExtra(KEY_CONFIG);
        // A missing extra passes null to Gson, which returns null, and that null config goes to
        // the presenter.
        final ProxyConfig config = GSON_INSTANCE.fromJson(configJson, ProxyConfig.class);

        mPresenter.setup(config);
    }

    private synchronized void setupView() {
        final ProxyConfig config = mPresenter.getProxyConfig();

        mTvEnteredProxy.setText(Auction.formatCurrency(config.getNewProxy()));

        // Buttons stay hidden until setButtonVisibility finds a chosen row.
        mButtonContainer.setVisibility(View.GONE);

        mRlRegularProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the config is not active, tapping a row only shows an error dialog and the
                // selection stays as it is.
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

        // Persistent not allowed on an active bid: the chooser is hidden and regular is set
        // through the tags directly, without the highlighting from onProxyViewClicked, so the
        // buttons show at once.
        if (!config.allowPersistent && config.isActive()) {
            mProxyTypesContainer.setVisibility(View.GONE);

            mRlRegularProxy.setTag(true);
            mRlPersistentProxy.setTag(false);

            setButtonVisibility();
        }

        // A known persistent flag preselects its row; when it is null the choice comes later from
        // the sticky settings event, unless regular is forced above.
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
                // Marks the screen busy; refreshUi and showError are where this class calls
                // setLoading(false).
                setLoading(true);

                // Active configs place a bid with the chosen type; inactive ones update the
                // existing proxy with no type argument, matching the rule that rows cannot be
                // changed then.
                if (config.isActive()) {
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
     * A null tag means no row has been chosen yet and counts as regular; after the PERSISTENT
     * branch of onProxyViewClicked the tag is true.
     */
    private synchronized boolean isPersistentProxy() {
        if (mRlPersistentProxy.getTag() == null) {
            return false;
        }

        return ((boolean)mRlPersistentProxy.getTag());
    }

    /**
     * Highlights the chosen row with the accent color and check icon, greys the other, and writes
     * both tags so exactly one is true.
     */
    private synchronized void onProxyViewClicked(ProxyView view) {

        if (ProxyView.REGULAR_PROXY.equals(view)) {
            mTvRegularProxy.setTextColor(ResourceUtils.getColor(this, R.color.colorAccent));
            mTvPersistentProxy.setTextColor(ResourceUtils.getColor(this, R.color.gunmetal));

            mRegularProxyIcon.setImageResource(R.drawable.filter_check);
            mPersistentProxyIcon.setImageResource(R.drawable.uncheck_bg);

            mRlRegularProxy.setTag(true);
            mRlPersistentProxy.setTag(false);
        } else if (ProxyView.PERSISTENT_PROXY.equals(view)) {
            mTvRegularProxy.setTextColor(ResourceUtils.getColor(this, R.color.gunmetal));
            mTvPersistentProxy.setTextColor(ResourceUtils.getColor(this, R.color.colorAccent));

            mRegularProxyIcon.setImageResource(R.drawable.uncheck_bg);
            mPersistentProxyIcon.setImageResource(R.drawable.filter_check);

            mRlRegularProxy.setTag(false);
            mRlPersistentProxy.setTag(true);
        }

        // Called before setButtonVisibility so the button container's change in the next layout
        // pass is animated.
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
        if (!mPresenter.getProxyConfig().isActive()) {
            showError(getResources().getString(R.string.error_change_proxy_type));

            return false;
        }

        return true;
    }

    /**
     * True when either tag is true, with a null tag counting as false; before any choice both tags
     * are null, so the buttons stay hidden.
     */
    private boolean validSelection() {
        return (mRlPersistentProxy.getTag() != null && (boolean)mRlPersistentProxy.getTag())
                || (mRlRegularProxy.getTag() != null && (boolean)mRlRegularProxy.getTag());
    }

    @Override
    public void refreshUi(ArrayList<ProxyType> proxyTypes) {
        // A null list hides both rows and the buttons, and showError(null) falls back to the
        // generic error text.
        if (proxyTypes == null) {
            mRlPersistentProxy.setVisibility(View.GONE);
            mRlRegularProxy.setVisibility(View.GONE);


            mButtonContainer.setVisibility(View.GONE);
            showError(null);
        } else {
            // Each type fills the row that matches its persistent flag; if several share a flag,
            // the last one's text stays.
            for (ProxyType type: proxyTypes
                 ) {
                if (type.getIsPersistent()) {
                    mTvPersistentProxy.setText(type.getTitle());
                    mTvPersistentProxyExp.setText(type.getDescription());
                } else {
                    mTvRegularProxy.setText(type.getTitle());
                    mTvRegularProxyExp.setText(type.getDescription());
                }
            }

            // Only the non-null path clears loading here; the null path clears it inside
            // showError.
            setLoading(false);
        }

    }

    @Override
    public void quit() {
        // Sends RESULT_OK to the activity that called launch.
        setResult(Activity.RESULT_OK);

        finish();
    }

    @Override
    public synchronized void showError(String errMessage) {
        // A null or empty message is replaced by the generic error string.
        if (errMessage == null || errMessage.isEmpty()) {
            errMessage = getResources().getString(R.string.error_something);
        }

        setLoading(false);
        // The previous dialog is dismissed first so that only one error dialog is shown at a time.
        if (mDialog != null) { mDialog.dismiss(); }
        mDialog = DialogHandler.getDialogView(getLayoutInflater(), errMessage);
        mDialog.show(getSupportFragmentManager(), "error_dialog");
    }

    /**
     * Sticky, so an event posted before onResume registers this activity is still delivered when
     * it registers.
     */
    @Subscribe(sticky = true)
    public synchronized void updateUserSettings(final ProxyBiddingSettingEvent proxyBiddingSettingEvent) {
        final String settingsResponse = proxyBiddingSettingEvent.getMessage();
        // Expects JSON shaped like {"data":{"default_proxy_bid_type":"one_time"}}; if the data
        // object or the key is missing, a NullPointerException is thrown before the config is
        // read.
        final String settingValue = (new Gson().fromJson(settingsResponse, JsonObject.class)).getAsJsonObject("data").get(SETTING_DEFAULT_PROXY_BID_TYPE).getAsString();

        ProxyConfig config = mPresenter.getProxyConfig();
        // Applies only when the config leaves the type open and the chooser is shown; this
        // condition is the negation of the forced-regular case in setupView, so allowPersistent
        // false with an active bid skips it.
        if (config.isPersistent() == null && (config.allowPersistent || !config.isActive())) {
            // Trimmed, so " one_time" also picks regular; every other value picks persistent.
            if (!settingValue.trim().equals(SETTING_VALUE_ONE_TIME)) {
                onProxyViewClicked(ProxyView.PERSISTENT_PROXY);
            } else {
                onProxyViewClicked(ProxyView.REGULAR_PROXY);
            }
        }

        // Removing the sticky event stops it from being delivered again on the next resume and
        // overriding the user's choice.
        mEventBus.removeStickyEvent(proxyBiddingSettingEvent);
    }


    @Override
    public void onBackPressed() {
        // The cancel button, the back view and the system back key all finish through here with
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);

        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The view is attached before queryProxyTypes so the answer can reach refreshUi.
        mPresenter.onViewVisible(this);

        // EventBus throws when an already registered subscriber registers again, so this guards
        // repeated resumes.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        // Progress stays visible until refreshUi or showError turns it off.
        setLoading(true);
        mPresenter.queryProxyTypes();
    }

    @Override
    public void onPause() {
        // Pairs with the register call in onResume, so no events are handled while paused.
        mEventBus.unregister(this);

        mPresenter.onViewHidden();

        super.onPause();
    }

    /**
     * Supplies the bound progress overlay to the loading handling that this override serves.
     */
    @Override
    public View getProgressBar() {
        return mProgressView;
    }
}
