/*
 * Routes auction messages from the publishers into EventBus events, listener callbacks and local
 * broadcast intents, and manages channel subscriptions on every publisher in messagesPublishers.
 * That list starts with the publisher given to the constructor, and registerWithPushServices adds
 * or removes the Firebase publisher according to a feature flag. A publisher hands a JSON string
 * to onNotificationReceived, and sendBroadcast picks the message type by substring, parses it with
 * Gson, and posts the results. A new-auction message also subscribes every publisher to that
 * auction's update and ended-update channels. fcmMessageReceived does the same subscribing from a
 * push data map but posts nothing.
 */
package com.aldavex.android.mobile.messaging;

import android.content.Intent;

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlags;
import com.aldavex.android.mobile.messaging.broadcast.BroadcastProvider;
import com.aldavex.android.mobile.messaging.event.MessageEvent;
import com.aldavex.android.mobile.messaging.event.PushMessageEvent;
import com.aldavex.android.mobile.messaging.gson.auctionend.AuctionEndGson;
import com.aldavex.android.mobile.messaging.gson.auctionend.AuctionEndedUpdate;
import com.aldavex.android.mobile.messaging.gson.auctionstart.AuctionStartGson;
import com.aldavex.android.mobile.messaging.gson.auctionupdate.ResponseGson;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Simple class managing the communication with the message publishers. Provides interface for subscribing user and
 * sending push notification registration to channel that the user is subscribed to.
 */
public class MessagingManager implements MessagesConsumer {
    /**
     * Used as both the Intent action and the MessageEvent action, so broadcast receivers and bus
     * subscribers must compare against these exact strings.
     */
    public static final String ACTION_NEW_AUCTION = "com.aldavex.new_auction";
    public static final String ACTION_BID = "com.aldavex.bid";
    public static final String ACTION_END = "com.aldavex.end";
    public static final String ACTION_KILLED = "com.aldavex.killed";
    public static final String ACTION_ENDED_UPDATE = "com.aldavex.ended_update";
    public static final String ACTION_FINALIZE_AUCTION = "com.aldavex.finalize_auction";
    public static final String KEY_DATA = "data";
    /**
     * KEY_ID names the auction id extra on broadcast intents; the next two keys are looked up in
     * the push data map in fcmMessageReceived.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_ACV_MESSAGE_TYPE = "acv_message_type";
    private static final String KEY_AUCTION_ID = "auction_id";
    //region Message types
    private static final String TYPE_BID = "BID";
    /**
     * These type names are matched as substrings of the whole payload in sendBroadcast, not as the
     * value of one field.
     */
    private static final String TYPE_BID_RESPONSE = "BID_RESPONSE";
    private static final String TYPE_OUT_BID = "OUT_BID";
    private static final String TYPE_END = "END";
    private static final String TYPE_KILLED = "KILLED";
    private static final String TYPE_ENDED_UPDATE = "ENDED_UPDATE";
    private static final String TYPE_NEW_AUCTION_V2 = "LAUNCH_NOTIFICATION_V2";
    private static final String TYPE_FINALIZE_AUCTION = "FINALIZE_AUCTION";
    //endregion
    //region Channels
    private final String USER_CHANNEL = "user.%s";
    /**
     * String.format templates: auction id 1234 gives updates.1234 and ended_updates.1234, and user
     * 42 gives user.42.
     */
    private final String UPDATES_CHANNEL = "updates.%s";
    private final String ENDED_UPDATES_CHANNEL = "ended_updates.%s";
    //endregion
    private final ArrayList<MessagesPublisher> messagesPublishers = new ArrayList<>();

    /**
     * Built with serializeNulls, so the data extra keeps null fields as explicit nulls. The
     * branches that parse with a plain Gson still write their extras through this instance.
     */
    private final Gson gsonInstance;
    private final FeatureFlagProvider featureFlagProvider;
    private final BroadcastProvider broadcastManager;
    private final MessagesPublisher firebasePublisher;
    /**
     * Optional callbacks, set from outside. Both receive every non-sticky event, after it is
     * posted to the bus.
     */
    public LiveAuctionEventListener liveAuctionEventListener = null;
    public LiveAuctionEventListener allNotificationListener = null;
    EventBus eventBus;

    @Inject
    public MessagingManager(FeatureFlagProvider featureFlagProvider, BroadcastProvider broadcastManager, MessagesPublisher publisher, MessagesPublisher firebasePublisher, EventBus eventBus) {
        gsonInstance = new GsonBuilder()
                .serializeNulls()
                .create();
        this.featureFlagProvider = featureFlagProvider;
        this.broadcastManager = broadcastManager;
        this.firebasePublisher = firebasePublisher;
        this.eventBus = eventBus;
        // Routes this publisher's messages to onNotificationReceived. This publisher stays in the
        // list for the manager's lifetime; only the Firebase one is added or removed later.
        publisher.setListener(this);
        messagesPublishers.add(publisher);
    }

    //region Consumer methods
    @Override
    public void onNotificationReceived(String notificationJson) {
        sendBroadcast(notificationJson);
    }

    public void fcmMessageReceived(Map<String, String> message) {
        // Acts only when the message type equals the new-auction V2 type exactly and an auction id
        // is present; any other map is ignored. A null id would still be formatted, as the channel
        // updates.null.
        if(message.containsKey(KEY_ACV_MESSAGE_TYPE) && Objects.equals(message.get(KEY_ACV_MESSAGE_TYPE), TYPE_NEW_AUCTION_V2)
        && message.containsKey(KEY_AUCTION_ID)) {
            String auctionId = message.get(KEY_AUCTION_ID);
            subscribeToLiveAuction(auctionId);
            subscribeToEndedAuction(auctionId);
        }
    }
    //endregion

    public void subscribeUser(String userId) {
        // Subscribes only the publishers in the list at call time, so the Firebase publisher joins
        // only if registerWithPushServices already added it.
        String channelName = String.format(USER_CHANNEL, userId);
        for (MessagesPublisher publisher : messagesPublishers) {
            publisher.subscribe(channelName);
        }
    }

    /**
     * Subscribes every publisher to the live updates channel of the auction
     *
     * @param auctionId id of the new auction
     */
    public void subscribeToLiveAuction(String auctionId) {
        String channelName = String.format(UPDATES_CHANNEL, auctionId);
        for (MessagesPublisher publisher : messagesPublishers) {
            publisher.subscribe(channelName);
        }
    }

    public void unSubscribeToLiveAuction(String auctionId) {
        String channelName = String.format(UPDATES_CHANNEL, auctionId);
        for (MessagesPublisher publisher : messagesPublishers) {
            publisher.unSubscribe(channelName);
        }
    }

    public void subscribeToEndedAuction(String auctionId) {
        String channelName = String.format(ENDED_UPDATES_CHANNEL, auctionId);
        for (MessagesPublisher publisher : messagesPublishers) {
            publisher.subscribe(channelName);
        }
    }

    public void unSubscribeToEndedAuction(String auctionId) {
        String channelName = String.format(ENDED_UPDATES_CHANNEL, auctionId);
        for (MessagesPublisher publisher : messagesPublishers) {
            publisher.unSubscribe(channelName);
        }
    }

    public void unSubscribeAll() {
        for (MessagesPublisher publisher : messagesPublishers) {
            publisher.unSubscribeAll();
        }
    }

    public void clearRegistrations() {
        for (MessagesPublisher publisher : messagesPublishers) {
            publisher.clearRegistration();
        }
    }

    public void registerWithPushServices(Boolean isIdEnabled) {
        // Unboxes the Boolean, so passing null throws a NullPointerException.
        if (isIdEnabled) {
            // Syncs the Firebase publisher first, so the register loop below includes or skips it
            // according to the current flag.
            checkIfFirebaseIsInUse();
            for (MessagesPublisher publisher : messagesPublishers) {
                publisher.register();
            }
        } else {
            Timber.wtf("No play services available");
        }
    }

    public void enablePushOnChannel(String token, String userId) {
        Timber.d("Enabling push on user channel");
        String channelName = String.format(USER_CHANNEL, userId);
        for (MessagesPublisher publisher : messagesPublishers) {
            // Every publisher in the list gets the same token, each for the user's channel, e.g.
            // user.42.
            publisher.enablePushOnChannel(token, channelName);
        }
    }

    /**
     * Sends a local broadcast of the pushNotification data
     *
     * @param eventData the event data
     */
    protected synchronized void sendBroadcast(String eventData) {

        // Only the finalize branch sets this. Sticky events bypass the two listeners.
        boolean sticky = false;
        Intent intent = new Intent();
        MessageEvent event = null;

        // The order of checks matters, because the tests are substring matches. BID_RESPONSE and
        // OUT_BID both contain BID, so they are tested before BID; ENDED_UPDATE contains END, so
        // it is tested before END. For example, an OUT_BID payload returns early and never reaches
        // the BID branch.
        if (eventData.contains(TYPE_NEW_AUCTION_V2)) {
            AuctionStartGson json = gsonInstance.fromJson(eventData, AuctionStartGson.class);
            event = new MessageEvent<>(0L, json);
            event.setAction(ACTION_NEW_AUCTION);
            String auctionId = json.getAuction().getId().toString();
            // Subscribes as soon as the launch arrives, so later bid and ended-update messages for
            // this auction reach the publishers.
            subscribeToLiveAuction(auctionId);
            subscribeToEndedAuction(auctionId);
            event.setAuctionId(auctionId);

            intent.setAction(ACTION_NEW_AUCTION);
            intent.putExtra(KEY_DATA, gsonInstance.toJson(json.getAuction()));
            intent.putExtra(KEY_ID, auctionId);
        } else if (eventData.contains(TYPE_BID_RESPONSE)) {
            // Bid responses and outbid messages end here: no event and no broadcast.
            return;
        } else if (eventData.contains(TYPE_OUT_BID)) {
            return;
        } else if (eventData.contains(TYPE_BID)) {
            // A plain Gson parses here, but the data extra is written with gsonInstance, so its
            // nulls are kept.
            ResponseGson json = new Gson().fromJson(eventData, ResponseGson.class);
            event = new PushMessageEvent<>(0L, json);
            event.setAction(ACTION_BID);
            event.setAuctionId(json.getData().getAuction().getId().toString());

            intent.setAction(ACTION_BID);
            intent.putExtra(KEY_ID, json.getData().getAuction().getId().toString());
            intent.putExtra(KEY_DATA, gsonInstance.toJson(json.getData().getAuction()));
        } else if (eventData.contains(TYPE_ENDED_UPDATE)) {
            AuctionEndedUpdate json = new Gson().fromJson(eventData, AuctionEndedUpdate.class);
            event = new PushMessageEvent<>(0L, json);
            event.setAction(ACTION_ENDED_UPDATE);
            String auctionId = String.valueOf(json.getData().getMessage().getAuction().getId());
            event.setAuctionId(auctionId);
            intent.putExtra(KEY_ID, auctionId);
            intent.putExtra(KEY_DATA, gsonInstance.toJson(json.getData().getMessage().getAuction()));
            intent.setAction(ACTION_ENDED_UPDATE);
        } else if (eventData.contains(TYPE_END) || eventData.contains(TYPE_KILLED)) {
            AuctionEndGson json = new Gson().fromJson(eventData, AuctionEndGson.class);
            event = new PushMessageEvent<>(0L, json);
            event.setAction(ACTION_END);
            event.setAuctionId(json.getData().getAuction().getId().toString());
            intent.putExtra(KEY_ID, json.getData().getAuction().getId().toString());
            intent.putExtra(KEY_DATA, gsonInstance.toJson(json.getData().getAuction()));
            intent.setAction(ACTION_END);
            if (eventData.contains(TYPE_KILLED)) {
                // Only the event's action changes to KILLED; the intent keeps ACTION_END, so
                // broadcast receivers cannot tell an end from a kill.
                event.setAction(ACTION_KILLED);
            }
        } else if (eventData.contains(TYPE_FINALIZE_AUCTION)) {
            // Parsed only to read the auction id. The event carries the raw JSON string, and no
            // intent action is set, so no broadcast is sent.
            AuctionStartGson json = new Gson().fromJson(eventData, AuctionStartGson.class);
            String auctionId = String.valueOf(json.getAuction().getId());
            event = new PushMessageEvent<>(-1L, eventData);
            event.setAction(ACTION_FINALIZE_AUCTION);
            event.setAuctionId(auctionId);
            sticky = true;
        } else {
            // Both event and intent action stay null, so nothing is posted.
            Timber.d("Unhandled type: %s", eventData);
        }

        Timber.d("sending broadcast");
        if (event != null) {
            // A non-sticky event goes to the bus, then to liveAuctionEventListener, then to
            // allNotificationListener. A sticky event only goes to the bus.
            if (!sticky) {
                eventBus.post(event);

                if (liveAuctionEventListener != null) {
                    liveAuctionEventListener.onNewLiveAuctionEvent(event);
                }

                if (allNotificationListener != null) {
                    allNotificationListener.onNewLiveAuctionEvent(event);
                }

            } else {
                eventBus.postSticky(event);
            }
        }

        // Only the new-auction, bid, ended-update and end/killed branches set an action, so only
        // they produce a local broadcast.
        if (intent.getAction() != null) {
            broadcastManager.sendBroadcast(intent);
        }
    }

    /**
     * With the flag on, the contains check keeps the Firebase publisher from being added twice,
     * and its listener is pointed here. With the flag off, it is detached and removed if present,
     * and its registration is cleared on every call, even if it was never added.
     */
    private void checkIfFirebaseIsInUse() {
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.NOTIFICATIONS_REGISTER_WITH_FIREBASE)) {
            if (!messagesPublishers.contains(firebasePublisher)) {
                firebasePublisher.setListener(this);
                messagesPublishers.add(firebasePublisher);
            }
        } else {
            if (messagesPublishers.contains(firebasePublisher)) {
                firebasePublisher.setListener(null);
                messagesPublishers.remove(firebasePublisher);
            }
            firebasePublisher.clearRegistration();
        }
    }

    /**
     * Receives the same MessageEvent instances that go to the EventBus, synchronously and on the
     * thread that ran sendBroadcast.
     */
    public interface LiveAuctionEventListener {
        void onNewLiveAuctionEvent(MessageEvent event);
    }
}
