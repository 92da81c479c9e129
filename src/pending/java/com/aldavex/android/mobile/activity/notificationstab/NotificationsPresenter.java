/*
 * Handles the notifications list: it asks the model for pages of notifications and read markings,
 * then turns the model's replies into view updates and unread-count events. Each request stores a
 * fresh request code. Replies come back through mNotificationsListCallback, and handleApiEvent
 * compares a reply's code with the stored codes to tell which request it answers. A successful
 * list reply updates the pagination state, which later page and refresh requests read. View
 * changes go through updateView with a ViewTransaction.
 */
package com.aldavex.android.mobile.activity.notificationstab;

import com.aldavex.android.analytics.AnalyticsEvent;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.mobile.activity.notificationstab.model.NotificationRowData;
import com.aldavex.android.mobile.activity.notificationstab.model.NotificationsModel;
import com.aldavex.android.mobile.activity.notificationstab.model.gsonV2.Data;
import com.aldavex.android.mobile.activity.notificationstab.model.gsonV2.Message;
import com.aldavex.android.mobile.activity.notificationstab.model.gsonV2.Pagination;
import com.aldavex.android.mobile.base.BasePresenter;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.messaging.event.MessageEvent;
import com.aldavex.android.mobile.messaging.event.NotificationEvent;
import com.aldavex.android.mobile.refactor.ViewTransaction;
import com.aldavex.android.mobile.util.Api;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NotificationsPresenter extends BasePresenter<NotificationsContract.View> implements NotificationsContract.Presenter {

	private NotificationsModel model;
	private EventBus mEventBus;
	private NotificationsContract.Callback mNotificationsListCallback;
	private SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase;

	public static final String KEY_RESET = "reset";
	private static final String TAG = "NotificationsPresenter";
	private static final int DEFAULT_LIST_SIZE = 30;
	private static final int DEFAULT_START_INDEX = 0;
	private static final boolean CLEAR_LIST = true;

	/**
	 * These hold the code of the latest request of each kind. A newer request replaces the code,
	 * so a late reply to an older request no longer matches in handleApiEvent.
	 */
	private volatile long mMarkAllAsReadRequestCode = 0;
	private volatile long mGetNotificationsRequestCode = 0;
	private volatile long mMarkMessageAsRead = 0;
	/**
	 * mPaginationSize counts the rows loaded since the first page, and mPaginationFrom is the
	 * cursor for the next page; when it is null, getOlderNotifications does nothing.
	 */
	private Integer mPaginationSize = DEFAULT_START_INDEX;
	private Integer mPaginationFrom = DEFAULT_START_INDEX;

	@Inject
	public NotificationsPresenter(NotificationsModel model, EventBus bus, SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase ) {
		this.model = model;
		this.mEventBus = bus;
		this.sendAnalyticsEventsUseCase = sendAnalyticsEventsUseCase;

		
		// Sends model replies on: an ApiEvent goes to handleApiEvent and a MessageEvent to
		// onGetNotificationsEvent.
		mNotificationsListCallback = new NotificationsContract.Callback() {

			@Override
			public void onApiEvent(ApiEvent event) {
				handleApiEvent(event);
			}

			@Override
			public void onMessageEvent(MessageEvent event) {
				onGetNotificationsEvent(event);
			}

		};
	}

	@Override
	public void getNotifications()
	{
		// This reloads everything loaded so far in one request from index 0. For example, after
		// pages with counts 30 and 30, size is 60; before any reply it is 0, so 30 is used.
		int size = mPaginationSize == DEFAULT_START_INDEX ? DEFAULT_LIST_SIZE : mPaginationSize;
		mGetNotificationsRequestCode = Api.getRequestCode();
		model.getNotifications( mGetNotificationsRequestCode, DEFAULT_START_INDEX,
				size, CLEAR_LIST, mNotificationsListCallback );
	}

	@Override
	public void getOlderNotifications() {
		if ( mPaginationFrom == null ) return;
		mGetNotificationsRequestCode = Api.getRequestCode();
		// The page is added to the list rather than replacing it, starts at the stored cursor and
		// uses the fixed size of 30.
		model.getNotifications( mGetNotificationsRequestCode, mPaginationFrom,
				DEFAULT_LIST_SIZE, ! CLEAR_LIST, mNotificationsListCallback );
	}

	@Override
	public void markAllAsRead()
	{
		mMarkAllAsReadRequestCode = Api.getRequestCode();
		model.markAllAsRead( mMarkAllAsReadRequestCode, mNotificationsListCallback );
	}

	@Override
	public void onNotificationClicked(String notificationUrl, String messageId) {
		// Mark the message as read
		mMarkMessageAsRead = Api.getRequestCode();
		model.markMessageAsRead( mMarkMessageAsRead, messageId, mNotificationsListCallback );
		// The click is tracked right away, without waiting for the read reply.
		sendAnalyticsEventsUseCase.trackEvent(new AnalyticsEvent.NotificationItemClicked(notificationUrl));
	}

	/**
	 * Pushes the new unread item count event onto the event bus
	 */
	private void updateUnreadNotificationCount( final int unreadCount )
	{
		mEventBus.post( new NotificationEvent(null, unreadCount ));
	}

	public void handleApiEvent(final ApiEvent event )
	{
		if ( event.getRequestCode() == mMarkAllAsReadRequestCode )
		{
			// The unread count goes out as 0, and the view is given the request's success flag.
			updateUnreadNotificationCount( 0 );
			updateView(new ViewTransaction<NotificationsContract.View>() {
				@Override
				public void updateView(NotificationsContract.View view) {
					view.onMarkAllAsRead( event.isSuccess() );
				}
			});
		}
		else if ( event.getRequestCode() == mGetNotificationsRequestCode )
		{
			if ( event.isSuccess() )
			{
				Gson gson = new Gson();
				Type t = new TypeToken<GsonResponseV2<Data>>() {	}.getType();
				// The reply body is parsed as JSON through the instrumentation wrapper. The
				// TypeToken is needed because a generic type like GsonResponseV2<Data> cannot be
				// passed as a plain class.
				GsonResponseV2<Data> responseV2 = GsonInstrumentation.fromJson(gson, event.getMessage(), t );
				Pagination pagination = responseV2.getData().getPagination();
				// A page with no previous page is a first page, so the count starts again. For
				// example, a first page with count 30 gives 0+30=30, and a later page with count
				// 20 gives 50.
				if ( pagination.getPrev() == null ) mPaginationSize =  DEFAULT_START_INDEX;
				mPaginationFrom =  pagination.getNext();
				mPaginationSize += pagination.getCount();

				// Transform Message from API into NotificationRowData
				List<Message> notifications = responseV2.getData().getMessages();
				final ArrayList<NotificationRowData> dataSet = new ArrayList<>();
				for ( Message data : notifications )
				{
					dataSet.add( new NotificationRowData( data ));
				}
				updateUnreadNotificationCount( responseV2.getData().getMessageCounts().getUnseen() );
				updateView(new ViewTransaction<NotificationsContract.View>() {
					@Override
					public void updateView(NotificationsContract.View view) {
						// If the reply carries no reset property, reset is false and the rows are
						// added to the list.
						final boolean reset = event.hasProperty(KEY_RESET) ? event.getBooleanProperty( KEY_RESET ) : false;
						view.updateList( dataSet, reset );
					}
				});
			}
		}
	}

	/**
	 * Ready-made rows always replace the whole list; a null message changes nothing.
	 */
	public void onGetNotificationsEvent( final MessageEvent<ArrayList<NotificationRowData>> event )
	{
		if ( event.getMessage() != null ) updateView(new ViewTransaction<NotificationsContract.View>() {
			@Override
			public void updateView(NotificationsContract.View view) {
				view.updateList( event.getMessage(), CLEAR_LIST );
			}
		});
	}

}
