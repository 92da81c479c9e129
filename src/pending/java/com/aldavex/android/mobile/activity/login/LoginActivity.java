/*
 * Login screen that goes straight to the auction list when the session already reports a login,
 * and otherwise shows an email and password form. Checking the input and sending the login request
 * both go through the injected LoginPresenter. The activity implements the LoginContract.View
 * methods the presenter calls back into for error dialogs, field errors, the progress spinner and
 * moving on. It registers with the presenter in onResume and unregisters in onPause. Leaving for
 * the list requests feature flags, starts ContainerActivity and finishes this activity, and a
 * successful password-reset round trip shows an info dialog once on the next resume.
 */
package com.aldavex.android.mobile.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.AnalyticsEvent;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.base.BaseActivity;
import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.PasswordActivity;
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity;
import com.aldavex.android.mobile.featureflag.FeatureFlag;
import com.aldavex.android.mobile.featureflag.FeatureFlags;
import com.aldavex.android.mobile.messaging.NotificationManager;
import com.aldavex.android.mobile.util.App;
import com.aldavex.android.mobile.view.DialogHandler;
import com.google.gson.JsonObject;

import java.util.Calendar;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginActivity extends BaseActivity implements LoginContract.View
{
    private static final String TAG = "LoginActivity";

    //Constants
    public static final int REQUEST_RESET_PASSWORD = 11;
    public static final String KEY_OPEN_DEALERSHIP_SELECTOR = "open_dealer_selector";
    /**
     * EMAIL is both the intent extra key sent to PasswordActivity and a JSON property in the login
     * body; PASSWORD is the matching body key.
     */
    public static final String EMAIL = "email";
    public static final String PASSWORD = "password";

    @BindView(R.id.root_login)
    public RelativeLayout mRootLayout;
    @BindView(R.id.et_username)
    public EditText mEmailText;
    @BindView(R.id.et_password)
    public EditText mPasswordText;
    @BindView(R.id.button_login)
    public Button mLoginButton;
    @BindView(R.id.progress_login)
    public ProgressBar mProgressBar;
    @BindView(R.id.tv_forgot_pass)
    public TextView mForgotPass;
    @BindView(R.id.button_signup)
    public Button mSignUpButton;
    @BindView(R.id.copy_text)
    public TextView mCopyText;

    /**
     * Warning icon that setEmailError and setPasswordError place at the right end of a field; it
     * is created with square bounds in setupUI, so it stays null when the user was already logged
     * in.
     */
    private Drawable mErrorDrawable;

    /**
     * onCreate uses analytics and mSession right after super.onCreate, so these fields must be
     * injected by the time that call returns.
     */
    @Inject
    LoginPresenter mPresenter;
    @Inject
    SessionInfoProvider mSession;
    @Inject
    Analytics mAnalytics;

    @Inject
    SendAnalyticsEventsUseCase analytics;
    
    //set when returning from a successful password reset, shows the info dialog on resume
    private boolean mShowResetInfo = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before any content is set, and the not-logged-in
        // branch below calls setContentView, so this must stay ahead of it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sent on every creation, whether or not the user is logged in, together with whether
        // notifications are currently enabled.
        analytics.trackEvent(
                new AnalyticsEvent.AppOpened(
                    true,
                    NotificationManager.areNotificationEnabled(this)
                )
        );

        //check if the user has a session token already before trying ot log them in with this
        //activity
        if(mSession.isLoggedIn())
        {
            // In this branch no layout is inflated, no views are bound and setupUI never runs, so
            // moveToAuctionList must not touch any bound view or mErrorDrawable.
            Timber.v("Logged in");
            moveToAuctionList();
        }
        else
        {
            Timber.v("Not logged in");
            setContentView(R.layout.activity_login2);

            // The layout must be set before ButterKnife.bind can find the views, and binding must
            // finish before setupUI attaches listeners to them.
            TypeUtils.setup(this);
            ButterKnife.bind(this);
            setupUI();
        }
    }

    private void setupUI()
    {
        // On API 23 and up the drawable is resolved against the activity theme; older versions
        // fall back to the overload without a theme.
        if (Build.VERSION.SDK_INT > 22) {
            mErrorDrawable = getResources().getDrawable(R.drawable.warning_triangle, getTheme());
        } else {
            mErrorDrawable = getResources().getDrawable(R.drawable.warning_triangle);
        }
        // setCompoundDrawables draws nothing without bounds, so the icon gets a square of this
        // size; getDimension returns pixels and the int cast truncates, e.g. 18.7 becomes 18.
        int arrowDimension = (int) getResources().getDimension(R.dimen.error_indicator_icon_size);
        mErrorDrawable.setBounds(new Rect(0, 0, arrowDimension, arrowDimension));

        int year = Calendar.getInstance().get(Calendar.YEAR);
        String copyRightStringChoice = ResourceUtils.getString(this, R.string.copyright);
        String copyRightString = String.format(copyRightStringChoice, String.valueOf(year));
        mCopyText.setText(copyRightString);

        // Captured by the password field's listener so the keyboard can be hidden after
        // submitting.
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        mEmailText.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView textView, int imeAction, KeyEvent keyEvent)
            {
                // keyEvent is null for plain IME actions, hence the null check; a hardware Enter
                // or the Done action moves focus on, and anything else returns false so the
                // default handling still runs.
                if ((keyEvent != null
                        && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || imeAction == EditorInfo.IME_ACTION_DONE)
                {
                    mPasswordText.requestFocus();
                    return true;
                }
                return false;
            }
        });

        mPasswordText.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView textView, int imeAction, KeyEvent keyEvent) {
                // Same trigger as the email field, but it submits: attemptLogin runs first, then
                // the keyboard is hidden using this field's window token.
                if ((keyEvent != null
                        && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || imeAction == EditorInfo.IME_ACTION_DONE)
                {
                    attemptLogin();
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        mLoginButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                attemptLogin();
            }
        });


        mForgotPass.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Whatever has been typed, even an empty string, is passed on to prefill
                // PasswordActivity; its result comes back to onActivityResult under
                // REQUEST_RESET_PASSWORD.
                String email = "";
                if (mEmailText != null)
                    email = mEmailText.getText().toString();
                Intent forgotPasswordIntent = new Intent(LoginActivity.this, PasswordActivity.class);
                forgotPasswordIntent.putExtra(EMAIL, email);
                startActivityForResult(forgotPasswordIntent, REQUEST_RESET_PASSWORD);
                overridePendingTransition(R.anim.animate_right_to_left, R.anim.animate_right_to_left_out);
            }
        });

        mSignUpButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Opens the sign-up URL from App in whichever app handles a view intent for it.
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(App.getSignupUrl()));
                startActivity(intent);
            }
        });

        TouchDelegateUtils.setup(this, this.findViewById(R.id.tv_forgot_pass),
                R.dimen.text_touch_bounds);
    }

    /**
     * Reached from the login button and from Enter or Done in the password field; it clears old
     * error styling, checks both fields locally, and only sends anything when both pass.
     */
    private void attemptLogin()
    {
        //get the text from the edittext boxes
        String username = mEmailText.getText().toString();
        String password = mPasswordText.getText().toString();

        //reset the indicators
        mEmailText.setError(null);
        mPasswordText.setError(null);

        // Also removes the warning icon and restores the normal border and hint colour that
        // setEmailError or setPasswordError may have changed.
        resetView(mEmailText);
        resetView(mPasswordText);
        //first validate email and password
        if (!mPresenter.validEmail(username))
        {
            // Only one dialog is shown per attempt. Both fields invalid gives
            // error_login_credentials, a bad email with a good password gives error_invalid_email,
            // and a good email with a bad password falls through to error_empty_password below.
            if(!mPresenter.validPassword(password))
            {
                showErrorDialog(R.string.error_login_credentials);
            }
            else
            {
                showErrorDialog(R.string.error_invalid_email);
            }
            return;
        }

        if (!mPresenter.validPassword(password))
        {
            showErrorDialog(R.string.error_empty_password);
            return;
        }

        //email and password must be valid, construct JSON object with the data
        JsonObject postData =
                new JsonObject();
        // The request body is a JSON object whose keys are the shared EMAIL and PASSWORD
        // constants.
        postData.addProperty(EMAIL, username);
        postData.addProperty(PASSWORD, password);

        //show progress and attempt login
        showProgress(true);

        // attemptLogin never hides the spinner again; within this class only
        // showProgessLoader(false) switches the button back.
        mPresenter.attemptLogin(postData);
    }

    /**
     * Display the progress spinner
     * @param visible spinner visibility
     */
    private void showProgress(final boolean visible)
    {
        // runOnUiThread lets this be called from any thread; on the main thread it runs at once.
        runOnUiThread(new Runnable()
        {
             @Override public void run()
            {
                if(visible)
                {
                    mProgressBar.setVisibility(View.VISIBLE);
                    // The button is hidden and made unclickable while loading, so a second tap
                    // cannot start another login request.
                    mLoginButton.setVisibility(View.INVISIBLE);
                    mLoginButton.setClickable(false);
                }
                else
                {
                    mLoginButton.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mLoginButton.setClickable(true);
                }
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from the reset screen sets the flag; the dialog itself waits for
        // onPostResume, after the fragment state has been restored, instead of being shown from
        // here.
        if((REQUEST_RESET_PASSWORD == requestCode)
                && (Activity.RESULT_OK == resultCode))
        {
            mShowResetInfo = true;
        }
    }

    @Override
    public void onPostResume()
    {
        super.onPostResume();
        //show the email-sent info once after a password reset
        if(mShowResetInfo)
        {
            DialogView dialog =
                    DialogHandler.getDialogView(getLayoutInflater(), R.layout.dialog_info,
                            R.style.ErrorDialog2,
                            R.string.email_sent_message);
            dialog.show(getSupportFragmentManager(), "Info dialog");
            // Cleared straight away so later resumes do not show the dialog again.
            mShowResetInfo = false;
        }
    }


    /**
     * Returns null because this screen drives its own spinner through showProgress.
     */
    @Override public View getProgressBar()
    {
        return null;
    }

    @Override public void showErrorDialog(int messageId)
    {
        // Resolves the resource id to text and hands it to the String overload below.
        showErrorDialog(this.getResources().getString(messageId));
    }

    @Override public void showProgessLoader(boolean visible)
    {
        showProgress(visible);
    }

    /**
     * Public and static, it needs only a Context; it sets the red border and hint colour but not
     * the warning icon, which the setEmailError and setPasswordError callers add themselves.
     */
    public static void setErrorView(Context context, EditText editText)
    {
        Drawable redBorderDrawable = ResourceUtils.getDrawable(context, R.drawable.error_edittext_bg);
        int textColor =  ResourceUtils.getColor(context, R.color.errorDialogRed);

        editText.setBackground(redBorderDrawable);
        editText.setHintTextColor(textColor);
    }

    private void resetView(EditText editText)
    {
        resetEditText(this, editText,
                android.R.color.black, R.drawable.shape_login_field);
    }

    /**
     * Reverses both setErrorView and the icon: every compound drawable is cleared, then the given
     * border drawable and hint colour are applied.
     */
    public static void resetEditText(Context context, EditText editText, int blackColor,
                                     int blackBorderDrawable)
    {

        editText.setCompoundDrawables(null, null, null, null);
        Drawable drawable = ResourceUtils.getDrawable(context, blackBorderDrawable);
        int textColor =  ResourceUtils.getColor(context, blackColor);

        editText.setBackground(drawable);
        editText.setHintTextColor(textColor);
    }

    @Override public void showErrorDialog(String message)
    {
        // Inflated without a parent because the dialog hosts the view, so layout parameters on the
        // XML root are ignored.
        View view = getLayoutInflater().inflate(R.layout.dialog_error, null);
        TextView textView = view.findViewById(R.id.tv_error_message);
        textView.setText(message);

        DialogView.Builder builder = new DialogView.Builder();
        // The error slides in at the top, does not dim the form behind it, and can be swiped away.
        builder.setStyle(R.style.ErrorDialog1)
                .setView(view)
                .setGravity(Gravity.TOP)
                .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                .setSwipeToDismiss(true);

        final DialogView dialog = builder.build();

        // Only show() is posted to the UI thread; inflating the view and building the dialog have
        // already run on the caller's thread.
        LoginActivity.this.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                dialog.show(getSupportFragmentManager(), "DialogView error");
            }
        });
    }

    /**
     * Called from onCreate for an existing session and also as a LoginContract.View callback after
     * a successful login.
     */
    @Override public void moveToAuctionList()
    {
        // the user is logged in now, so fetch the feature flags that need a session
        FeatureFlag.QueryBuilder featureFlagBuilder = new FeatureFlag.QueryBuilder()
                .addFlag("show_reserve_on_ended", true)
                .addFlag("show_final_offer_button", false)
                .addFlag("acv_transportation_ui_2", false)
                .addFlag("assembly_payments_in_app", false)
                .addFlag("clear_search_on_scroll", false)
                .addFlag("multidealer_buyer", false)
                .addFlag("use_condition_report_v2", false)
                .addFlag("set_pickup_address", false)
                .addFlag("android_payments_ui_v3", false)
                .addFlag("saved_auction_custom_vehicle_info", false)
                .addFlag("collect_inventory_id", false)
                .addFlag("is_oversize", false)
                .addFlag("can_view_run_list", false)
                .addFlag("persistent_proxy", false)
                .addFlag("check_auto_red_light_odometer", false)
                .addFlag("engine_audio_playback_android", false)
                .addFlag("new_auction_creation_v2_android", false)
                .addFlag("acv_api_filters", false)
                .addFlag("android_view_virtual_lift", false)
                .addFlag("clear_filter_ui", false)
                .addFlag("check_auto_red_light_inop", false)
                .addFlag(FeatureFlags.SHOW_RESERVE_MET_IN_LIVE_LIST.getFlagName(), false)
                .addFlag(FeatureFlags.MARKET_REPORT.getFlagName(), false)
                .addFlag(FeatureFlags.REGISTRATION_DOCUMENTS.getFlagName(), false)
                .addFlag(FeatureFlags.SHARED_AUCTION_LISTS.getFlagName(), false)
                .addFlag(FeatureFlags.RUN_SHEET.getFlagName(), false)
                .addFlag(FeatureFlags.ANDROID_NEW_PAYMENT_UPDATE.getFlagName(), false)
                .addFlag(FeatureFlags.DIGITAL_RUN_SHEET_SHOW_SWEET_SPOT.getFlagName(), false);

        // The listener copies four of the requested flags into App; any other flag name falls
        // through the switch unhandled. Each of those four values is cast to Boolean, so it must
        // come back as a Boolean.
        FeatureFlag.getFlagsAsync(featureFlagBuilder, this, new FeatureFlag.QueryResult2()
        {
            @Override
            public void onResult(String flag, Object value)
            {
                switch (flag)
                {
                    case "show_reserve_on_ended":
                        App.setShowReservePrice((Boolean) value);
                        break;
                    case "show_final_offer_button":
                        App.setShowFinalOffer((Boolean) value);
                        break;
                    case "assembly_payments_in_app":
                        App.setShowPaymentMethods((Boolean) value);
                        break;
                    case "acv_transportation_ui_2":
                        App.setShowNewTransportationUi((Boolean) value);
                        break;
                }
            }
        });

        // finish() takes the login screen off the back stack, so Back from the list does not
        // return here.
        Intent launchContainer = new Intent(this, ContainerActivity.class);
        startActivity(launchContainer);
        finish();
    }

    @Override public void setEmailError()
    {
        // Relies on mErrorDrawable from setupUI; the icon goes at the right end, then setErrorView
        // applies the red border and hint colour.
        mEmailText.setCompoundDrawables(null, null, mErrorDrawable, null);
        LoginActivity.setErrorView(this, mEmailText);
    }

    @Override public void setPasswordError()
    {
        mPasswordText.setCompoundDrawables(null, null, mErrorDrawable, null);
        LoginActivity.setErrorView(this, mPasswordText);
    }

    @Override public void onResume()
    {
        super.onResume();
        // Pairs with onViewHidden in onPause, so the presenter gets this view each time the screen
        // returns to the foreground.
        mPresenter.onViewVisible(this);
    }

    @Override public void onPause()
    {
        super.onPause();
        mPresenter.onViewHidden();
    }
}
