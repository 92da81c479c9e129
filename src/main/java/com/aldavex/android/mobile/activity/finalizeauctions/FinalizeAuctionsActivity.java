/*
 * Opens with a spinner, fetches the list through Api, parses it with Gson and adds one card per
 * auction to the container; the back button only closes the screen. The parsed result is handed to
 * the UI thread, where showAuctions fills the container, and a failed request leaves the container
 * empty.
 */
package com.aldavex.android.mobile.activity.finalizeauctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.mobile.activity.finalizeauctions.model.FinalizableAuctionRowData;
import com.aldavex.android.mobile.activity.finalizeauctions.model.gson.FinalizeAuctionsData;
import com.aldavex.android.mobile.databinding.ActivityFinalizeAuctionsBinding;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;
import timber.log.Timber;

/**
 * Modal that lists the user's auctions that still need to be finalized, one card each; tapping a
 * card opens that auction. Opened when the user has such auctions (see
 * {@link FinalizeAuctionsContract.IShowModalCallback}).
 */
public class FinalizeAuctionsActivity extends DaggerAppCompatActivity {

    @Inject
    Api mApi;

    private ActivityFinalizeAuctionsBinding mBinding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FinalizeAuctionsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = ActivityFinalizeAuctionsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.backButton.setOnClickListener(v -> finish());
        loadAuctions();
    }

    private void loadAuctions() {
        // Stays visible until showAuctions runs for either outcome, unless the screen is finishing
        // by then.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mApi.getFinalizableAuctions(new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                // The anonymous TypeToken subclass keeps the nested generic type, which Gson needs
                // to build the list of FinalizeAuctionsData.
                Type type = new TypeToken<GsonResponseV2<ArrayList<FinalizeAuctionsData>>>() {
                }.getType();
                GsonResponseV2<ArrayList<FinalizeAuctionsData>> finalizeAuctionsResponse =
                        new Gson().fromJson(response.toString(), type);
                // A response without data gives null, which showAuctions treats like a failure.
                ArrayList<FinalizeAuctionsData> auctions = finalizeAuctionsResponse.getData();
                runOnUiThread(() -> showAuctions(auctions));
            }

            @Override
            public void onFailure(Exception error) {
                Timber.e(error);
                // On failure the spinner is hidden and the container stays empty; the error is
                // only logged.
                runOnUiThread(() -> showAuctions(null));
            }
        });
    }

    private void showAuctions(ArrayList<FinalizeAuctionsData> auctions) {
        // A result that arrives after the screen has started closing is dropped.
        if (isFinishing()) {
            return;
        }
        mBinding.progressBar.setVisibility(View.GONE);
        // Cleared first, so a second result does not add its cards after the first ones.
        mBinding.auctionContainer.removeAllViews();
        if (auctions == null) {
            return;
        }
        for (FinalizeAuctionsData auction : auctions) {
            // getView adds the card to the container itself.
            new FinalizableAuctionRowData(auction).getView(this, mBinding.auctionContainer);
        }
    }
}
