/*
 * Hosts the notifications list. onCreateView binds the layout, and init wires the toolbar, the row
 * clicks, the adapter, swipe refresh and endless scrolling. The injected presenter drives the
 * data. onResume registers this fragment and fetches the first page, a swipe fetches it again, and
 * scrolling toward the end asks for older entries. Replies come back through the
 * NotificationsContract.View methods, which replace or extend the adapter's rows and end the
 * loading state.
 */
package com.aldavex.android.mobile.activity.notificationstab;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration;
import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.core.di.annotation.ApplicationContext;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.carview.CarViewActivity;
import com.aldavex.android.mobile.activity.notificationstab.model.NotificationRowData;
import com.aldavex.android.mobile.base.BaseFragment;
import com.aldavex.android.mobile.core.framework.EndlessRecyclerViewListener;
import com.aldavex.android.mobile.util.App;
import com.aldavex.android.mobile.view.DialogHandler;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

public class NotificationsFragment extends BaseFragment implements NotificationsContract.View {

  private static final String TAG = "NotificationsFragment";

  @Inject
  NotificationsPresenter mPresenter;

  @ApplicationContext
  @Inject
  Context mAppContext;

  @BindView(R.id.nv_title_mark_read)
  ImageView mButtonMarkAsRead;

  @BindView(R.id.rv_list)
  RecyclerView mRecyclerView;

  @BindView(R.id.swipe_layout)
  SwipeRefreshLayout mSwipeLayout;

  @BindView(R.id.progress_bar)
  View mProgressBar;

  NotificationItemClickListener mClickListener;
  NotificationsAdapter mAdapter;
  EndlessRecyclerViewListener mScrollListener;

  public NotificationsFragment() {
  }

  @Override
  public View getProgressBar() {
    return mProgressBar;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // ButterKnife binds the @BindView fields on the inflated root before anything else. This sets
    // mButtonMarkAsRead before TouchDelegateUtils receives it and sets every field before init
    // uses it.
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
    View view = binding.getRoot();
    ButterKnife.bind(this, view);
    TouchDelegateUtils.setup(mAppContext, mButtonMarkAsRead);
    TypeUtils.parseViewTree((ViewGroup) view);
    init(view);
    return view;
  }

  private void init(View view) {
    // The plain title_bar is hidden and the TitleBarComponent is shown in its place. Its menu item
    // and the nv_title_mark_read button both call markAllAsRead.
    view.findViewById(R.id.title_bar).setVisibility(View.GONE);
    TitleBarComponent titleBarComponent = view.findViewById(R.id.notificationsToolbar);
    titleBarComponent.setVisibility(View.VISIBLE);
    titleBarComponent.setOnMenuItemSelect(item -> {
      if (item.getItemId() == R.id.markAllAsRead) {
        mPresenter.markAllAsRead();
      }
      // The menu callback expects a Kotlin function returning Unit, so the Java lambda returns
      // Unit.INSTANCE.
      return Unit.INSTANCE;
    });
    view.findViewById(R.id.nv_title_mark_read).setOnClickListener(onClickView -> {
      mPresenter.markAllAsRead();
    });

    mClickListener = new NotificationItemClickListener() {
      @Override
      public void onClick(String auctionId, String messageId) {
        // With an auction id, the presenter is told of the click before the car view opens. A null
        // id opens nothing and only shows a dialog when App.debugEnabled() is true.
        if (auctionId != null) {
          mPresenter.onNotificationClicked(auctionId, messageId);
          CarViewActivity.launch(getContext(), auctionId);
        } else {
          if (App.debugEnabled()) {
            DialogHandler.getDialogView(getLayoutInflater(), getResources().getString(R.string.null_auction_id))
                    .show(getChildFragmentManager(), "null_auction_id");
          }
        }
      }
    };
    // The adapter gets a fresh empty list and the new row style, and rows arrive later through
    // updateList.
    mAdapter = new NotificationsAdapter(new ArrayList<NotificationRowData>(), mClickListener);
    mAdapter.setShowNewNotificationsUI(true);
    mRecyclerView.setAdapter(mAdapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    VerticalSpaceItemDecoration itemDecoration = new VerticalSpaceItemDecoration((int) getResources().getDimension(R.dimen.notificationListItemVerticalSpace));
    mRecyclerView.addItemDecoration(itemDecoration);
    // The padding is horizontal only. The item decoration above supplies the vertical gap between
    // rows.
    int listPadding = (int) getResources().getDimension(R.dimen.notificationsListPadding);
    mRecyclerView.setPadding(listPadding, 0, listPadding, 0);

    mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        mPresenter.getNotifications();
      }
    });
    mSwipeLayout.setColorSchemeResources(R.color.colorAccent);

    // page and totalItemsCount are not passed on, so getOlderNotifications gets no paging
    // arguments from here.
    mScrollListener = new EndlessRecyclerViewListener(layoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Triggered only when new data needs to be appended to the list
        mPresenter.getOlderNotifications();
      }
    };
    mRecyclerView.addOnScrollListener(mScrollListener);
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so mPresenter and mAppContext are set before any later
    // lifecycle step uses them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The view is registered before the fetch so the presenter has a target for its reply. Loading
    // stays shown until updateList calls setLoading(false).
    mPresenter.onViewVisible(this);
    setLoading(true);
    mPresenter.getNotifications();
  }

  @Override
  public void onPause() {
    super.onPause();
    mPresenter.onViewHidden();
  }

  @Override
  public synchronized void updateList(ArrayList<NotificationRowData> updatedList, boolean removeOldList) {
    // A full refresh replaces the rows, and otherwise the new page is appended. For example, 20
    // rows plus a page of 20 gives 40.
    if (removeOldList) {
      mAdapter.setItems(updatedList);
      // Very important to reset the scroll listener state in order to clear previously loaded data
      mScrollListener.resetState();
    } else {
      mAdapter.addItems(updatedList);
    }
    setLoading(false);
  }

  @Override
  public void setLoading(boolean isLoading) {
    super.setLoading(isLoading);
    // Only the end of loading clears the swipe spinner. Starting a load leaves the spinner as the
    // gesture set it.
    if (mSwipeLayout.isRefreshing() && !isLoading) {
      mSwipeLayout.setRefreshing(false);
    }
  }

  @Override
  public synchronized void onNewNotification(NotificationRowData row) {
    mAdapter.addSingleItem(row);
  }

  @Override
  public synchronized void onMarkAllAsRead(boolean updateVisuals) {
    if (updateVisuals) {
      mAdapter.markNotificationsAsRead();
    }
  }
}
