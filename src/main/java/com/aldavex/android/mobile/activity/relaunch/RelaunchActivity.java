/*
 * Relaunches a saved auction for a VIN. onCreate reads the vin and seller_dealer_id intent extras,
 * then requests the saved auctions for that VIN with the session token, dealer id and user id as
 * query parameters. On an ok status with at least one result, it posts to the main thread, opens
 * the auction creation screen with the first result's id, and finishes. It also finishes on a null
 * response, an error status or a network failure.
 */
package com.aldavex.android.mobile.activity.relaunch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.base.BaseActivity;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.App;
import com.aldavex.android.mobile.util.NetworkUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Looks up the saved auction for a VIN and opens it in the auction creation flow.
 */
public class RelaunchActivity extends BaseActivity {

    private static final String TAG = "RelaunchActivity";

    @BindView(R.id.rl_network_progress)
    View mProgressIndicator;

    /**
     * Bound to the main looper in onCreate; the network callback posts navigation through it.
     */
    private Handler mUiHandler;
    private String mVin;
    /**
     * Set only inside the posted runnable, from the first saved auction's id.
     */
    private String mSavedId;

    private String mDealerId;

    @Inject
    Analytics mAnalytics;

    @Inject
    SessionInfoProvider mSession;

    /**
     * Pricing recommendation key.
     */
    public static final String KEY_PRICING_RECOMMENDATION = "pricing_recommendation";

    /**
     * Makes the null start explicit; onCreate then overwrites it from the intent extra.
     */
    public RelaunchActivity(){
        mDealerId = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Dagger's Android injection must run before super.onCreate so that mSession and
        // mAnalytics are set before any base-class setup.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_relaunch);

        TypeUtils.setup(this);

        // Must follow setContentView, because binding looks up rl_network_progress in the inflated
        // layout.
        ButterKnife.bind(this);

        //toggle the soft keyboard and keep it hidden for this window
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        mUiHandler = new Handler(Looper.getMainLooper());

        Intent intent = getIntent();
        mVin = intent.getStringExtra("vin");
        // getStringExtra returns null when the extra is absent, and that value flows into the
        // dealer_id query parameter.
        mDealerId = intent.getStringExtra("seller_dealer_id");

        // Starts the request last, after the handler and both extras are set, because the callback
        // and the URL builder read them.
        getSavedAuctionDetails(mVin);
    }



    /**
     * Loads the saved auction for the given VIN and opens it for relaunch.
     */
    private void getSavedAuctionDetails(String vin) {
        //Build the saved auction request url
        String path = String.format("saved_auctions/vin/%s", vin);
        // addPathSegments splits path on its slashes, so the result is three segments. HttpUrl.parse
        // returns null for an unparseable API path, which makes this throw.
        HttpUrl requestUrl = HttpUrl.parse(App.getApiPath()).newBuilder()
                .addPathSegments(path)
                .addQueryParameter("session_token", mSession.getSessionToken())
                .addQueryParameter("dealer_id", mDealerId)
                .addQueryParameter("user_id", mSession.getUserId())
                .build();

        // The listener ends in one of three ways: it finishes the activity, it posts navigation to
        // the main thread, or, for an ok status with an empty or missing array, it leaves the
        // activity open.
        NetworkUtils.doGet(requestUrl, new NetworkResponseListener() {
            @Override
            public void onSuccess(final JSONObject response) {
                if(response == null){
                    finish();
                    return;
                }

                Timber.d(response.toString());

                String status = JSONUtils.getStringFromJSON(response, "status");

                // Compares against the literal strings ok and error; any other status value takes
                // neither branch.
                if(status.equals("ok")){
                    final JSONArray savedArray = JSONUtils.getArrayFromJSON(response,
                            "saved_auctions");

                    if(savedArray != null && savedArray.length() > 0){
                        // Only the first element is used; any further saved auctions for the VIN
                        // are ignored.
                        final JSONObject savedObj = JSONUtils.getJSONObjectFromArray(savedArray, 0);
                        Timber.d("Saved auction: " + savedObj.toString());

                        mUiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mSavedId = JSONUtils.getStringFromJSON(savedObj, "id");
                                // Integer.parseInt requires the id to be a decimal integer string,
                                // for example "42" gives 42; otherwise it throws
                                // NumberFormatException on the main thread.
                                NewAuctionCreationActivity.Companion.newInstance(RelaunchActivity.this, Integer.parseInt(mSavedId), mVin);
                                // Finishing after starting the next screen removes this activity
                                // from the back stack.
                                finish();
                            }
                        });
                    }
                }else if(status.equals("error")){
                    finish();
                }
            }

            @Override
            public void onFailure(Exception ex) {
                Timber.e(ex);
                finish();
            }
        });
    }

    @Override
    public View getProgressBar() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
