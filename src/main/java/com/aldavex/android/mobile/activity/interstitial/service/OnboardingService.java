/*
 * Fetches app messages in the background and hands them to the UI through the event bus. launch
 * enqueues the work, and onHandleWork registers this service as the presenter's view and then
 * requests messages. The page data comes back through updateMessage, which prefetches the page
 * images and then posts the serialized data as a sticky event. Injection in onCreate has to come
 * before any work, because both steps use the injected presenter and bus.
 */
package com.aldavex.android.mobile.activity.interstitial.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.core.app.JobIntentService;

import com.aldavex.android.mobile.activity.interstitial.OnboardingContract;
import com.aldavex.android.mobile.activity.interstitial.OnboardingPresenter;
import com.aldavex.android.mobile.activity.interstitial.OnboardingUtils;
import com.aldavex.android.mobile.activity.interstitial.model.event.DisplayAppMessageEvent;
import com.aldavex.android.mobile.activity.interstitial.model.gson.Data;
import com.aldavex.android.mobile.activity.interstitial.model.gson.Page;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class OnboardingService extends JobIntentService implements OnboardingContract.View {
    private static final String TAG = "OnboardingService";
    /**
     * JobIntentService expects the same job id for every enqueueWork call on this class.
     */
    static final int ONBOARDING_SERVICE_JOB_ID = 100;

    @Inject
    OnboardingPresenter mPresenter;

    @Inject
    EventBus mEventBus;

    public static void launch(Context context) {
        Timber.d("Starting service");
        Intent intent = new Intent(context, OnboardingService.class);
        enqueueWork(context, OnboardingService.class, ONBOARDING_SERVICE_JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Timber.d("intent received");
        if (intent != null) {
            Timber.d("querying messages");
            mPresenter.onViewVisible(this);
            mPresenter.getMessages();
        }
    }

    @Override
    public void updateMessage(final Data pageData) {
        Timber.d("received response");
        ArrayList<Page> pages = pageData.getPages();
        for (Page p : pages) {
            String url = p.getImage();
            if (url != null && !url.equals("")) {
                // fetch() downloads the image into Picasso's cache without showing it anywhere.
                Picasso.with(this).load(p.getImage()).fetch();
            }
        }
        Handler h = new Handler();
        // Posts after 2000 ms on the Looper of the thread that calls updateMessage.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                String data = OnboardingUtils.serializePageData(pageData);
                // The event is sticky, so a subscriber that registers later still gets the last
                // posted message; the generation passed here is always 0.
                mEventBus.postSticky(new DisplayAppMessageEvent(0, data));
            }
        }, 2000);
    }

    @Override
    public void onCreate() {
        // Fields are injected before super.onCreate, so they are already set before any work is
        // dispatched.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Timber.d("service destroyed");
        super.onDestroy();
    }
}
