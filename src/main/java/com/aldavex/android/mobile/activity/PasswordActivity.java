/*
 * Shows a password-reset screen that takes an email address and sends it to the server as a reset
 * request. onCreate builds the view, pre-fills the email from the launching intent and wires the
 * reset button to requestReset and the return link to returnToPrevious. requestReset clears
 * earlier error styling, rejects an address without "@" through isEmailValid, then sends a PUT
 * through the injected legacyWrapper while showProgress swaps the button for a spinner. The
 * activity finishes with RESULT_OK only when the server replies with status "ok"; the back key and
 * the return link finish it with RESULT_CANCELED.
 */
package com.aldavex.android.mobile.activity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldavex.android.core.arch.dagger.BaseActivity;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.App;
import com.aldavex.android.mobile.util.network.NetworkWrapper;
import com.aldavex.android.mobile.view.DialogHandler;

import java.util.Calendar;

import javax.inject.Inject;

import org.json.JSONObject;

public class PasswordActivity extends BaseActivity {
    /**
     * Set by PasswordActivity_MembersInjector, which is why the field is package-visible rather
     * than private.
     */
    @Inject
    NetworkWrapper legacyWrapper;

    private EditText mEmailEditText;
    private Drawable mErrorDrawable;
    private ProgressBar mProgressBar;
    private Button mResetButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so these two lines cannot swap.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_password);

        TypeUtils.setup(this);
        mErrorDrawable = ResourceUtils.getDrawable(this, R.drawable.warning_triangle);
        int mErrorIconSize = (int) getResources().getDimension(R.dimen.error_indicator_icon_size);
        // setCompoundDrawables draws a drawable using its own bounds, so without this square of
        // error_indicator_icon_size the warning icon set in isEmailValid would not appear.
        mErrorDrawable.setBounds(new Rect(0, 0, mErrorIconSize, mErrorIconSize));

        mProgressBar = findViewById(R.id.progress_reset);
        findViewById(R.id.tv_return_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToPrevious(true);
            }
        });
        TouchDelegateUtils.setup(this, findViewById(R.id.tv_return_login), R.dimen.text_touch_bounds);

        mEmailEditText = (EditText) findViewById(R.id.et_reset_email);
        String email = getIntent().getStringExtra("email");
        // An empty "email" extra leaves the field blank for the user to type in.
        if (!email.equals("")){
            mEmailEditText.setText(email, TextView.BufferType.EDITABLE);
        }

        mResetButton = (Button) findViewById(R.id.button_reset);
        mResetButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestReset();
                    }
                });

        //Set copyright info
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        String copyString = String.format(ResourceUtils.getString(this, R.string.copyright), year);
        TextView copyText = (TextView) findViewById(R.id.copy_text);
        copyText.setText(copyString);
    }

    private void requestReset() {
        String email = mEmailEditText.getText().toString();

        // Reset errors
        mEmailEditText.setError(null);
        // Styling from an earlier failed attempt is cleared before validation, so only the current
        // input decides whether the error look returns.
        resetView(mEmailEditText);

        // Check for a valid email address.
        if (!isEmailValid(email)) {
            // The dialog is shown and the method returns before showProgress, so an invalid
            // address never disables the button.
            DialogHandler.getDialogView(getLayoutInflater(), R.layout.dialog_error, R.string.error_invalid_email).show(getSupportFragmentManager(), "Dialogview error");
            return;
        }

        showProgress(true);

        String url = App.getApiPath() + "passwords";
        // Request body is a single-field object, for example {"email":"a@b"}, sent by PUT to the
        // API base path plus "passwords".
        JSONObject data = new JSONUtils.Builder()
                .add("email", email)
                .buildObject();
        legacyWrapper.doPut(url, data, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                // Any status other than "ok" only re-enables the button; no message is shown to
                // the user in that case.
                if (JSONUtils.getStringFromJSON(response, "status").equals("ok")) {
                    returnToPrevious(false);
                } else {
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(Exception e) {
                showProgress(false);
            }
        });
    }

    private void showProgress(final boolean status){
        // Posting through runOnUiThread lets the network callbacks call this from any thread; on
        // the UI thread it runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (status){
                    mProgressBar.setVisibility(View.VISIBLE);
                    mResetButton.setVisibility(View.INVISIBLE);
                    // Making the hidden button unclickable keeps a second reset request from
                    // starting while one is in flight.
                    mResetButton.setClickable(false);
                } else {
                    mResetButton.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mResetButton.setClickable(true);
                }
            }
        });
    }

    private boolean isEmailValid(String email) {
        // Only the presence of "@" is checked: "user.example.com" fails and "a@b" passes. A
        // failure also marks the field with the warning icon and error colours.
        if (!email.contains("@")) {
            mEmailEditText.setCompoundDrawables(null, null, mErrorDrawable, null);
            setErrorView(mEmailEditText);
            return false;
        }
        return true;
    }

    private void setErrorView(EditText editText){
        Drawable d = ResourceUtils.getDrawable(this, R.drawable.error_edittext_bg);
        int color = ResourceUtils.getColor(this, (R.color.errorDialogRed));

        editText.setBackground(d);
        editText.setHintTextColor(color);
    }

    private void resetView(EditText editText){
        // Reverses both parts of the error look: the trailing icon and the red background and hint
        // colour from setErrorView.
        editText.setCompoundDrawables(null, null, null, null);
        Drawable d = ResourceUtils.getDrawable(this, R.drawable.shape_login_field);
        int color = ResourceUtils.getColor(this, android.R.color.black);

        editText.setBackground(d);
        editText.setHintTextColor(color);
    }

    @Override
    public void onBackPressed() {
        returnToPrevious(true);
    }

    /**
     * cancelled is true for the back key and the return link and false only after a successful
     * reset, so the caller can tell the outcomes apart through the result code.
     */
    private void returnToPrevious(boolean cancelled){
        if (cancelled){
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK);
        }
        this.finish();
        // Called after finish so the closing activity slides out with the left-to-right animation
        // pair.
        overridePendingTransition(R.anim.animate_left_to_right_in, R.anim.animate_left_to_right);
    }

    /**
     * Returns null; this screen shows its own mProgressBar through showProgress.
     */
    @Override
    public View getProgressBar() {
        return null;
    }

}
