/*
 * Drives a paged list from UserNotificationsViewModel. setUpView builds the adapter and wires row
 * clicks, the toolbar icon and the swipe gesture to UI events, then starts the data source and
 * observes three streams: pagedList feeds the adapter, listViewState drives the refresh spinner,
 * and navigationState opens the car view. NotificationViewHolder draws each row, and the diff
 * callback lets submitList redraw only the rows whose id or contents changed.
 */
package com.aldavex.android.mobile.fragments

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractPagingListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.databinding.FragmentUserNotificationsBinding
import com.aldavex.android.mobile.databinding.NotificationListItemBinding
import com.aldavex.android.mobile.viewmodels.NavigationState
import com.aldavex.android.mobile.viewmodels.UserNotification
import com.aldavex.android.mobile.viewmodels.UserNotificationsUIEvent
import com.aldavex.android.mobile.viewmodels.UserNotificationsViewModel
import com.aldavex.android.mobile.viewmodels.UserNotificationsViewState
import com.squareup.picasso.Picasso

/**
 * The notifications tab: pages the user's messages, opens the auction of a clicked message and
 * marks it read, marks all read from the title bar, and refreshes on swipe.
 */
class UserNotificationsFragment :
    BaseViewModelFragment<UserNotificationsViewState, UserNotificationsUIEvent, UserNotificationsViewModel, FragmentUserNotificationsBinding>() {

    override fun getVmClass(): Class<UserNotificationsViewModel> = UserNotificationsViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_user_notifications

    /**
     * lateinit: it is assigned in setUpView, which must run before anything submits a list to it.
     */
    private lateinit var notificationsAdapter: AbstractPagingListAdapter<UserNotification, NotificationViewHolder>

    override fun setUpView(view: FragmentUserNotificationsBinding) {
        notificationsAdapter = object : AbstractPagingListAdapter<UserNotification, NotificationViewHolder>(
            NOTIFICATION_DIFF,
            { inflater, parent, _ -> NotificationViewHolder(NotificationListItemBinding.inflate(inflater, parent, false)) }
        ) {
            override fun renderItem(holder: NotificationViewHolder, item: UserNotification) {
                // The lambda is rebuilt on every bind and forwards the bound item to the view
                // model as NotificationClicked.
                holder.render(item) { viewModel.onUIEvent(UserNotificationsUIEvent.NotificationClicked(it)) }
            }

            override fun getItemId(item: UserNotification): Long = item.id
        }
        view.notificationsList.layoutManager = LinearLayoutManager(requireContext())
        view.notificationsList.adapter = notificationsAdapter

        view.ccNotificationsToolbar.setupEndIconInteract(R.drawable.check) {
            viewModel.onUIEvent(UserNotificationsUIEvent.MarkAllAsRead)
        }
        view.swipeLayout.setOnRefreshListener {
            viewModel.onUIEvent(UserNotificationsUIEvent.Refresh)
        }

        viewModel.initializeDataSource()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, and a
        // recreated view does not collect duplicate observers.
        viewModel.pagedList.observe(viewLifecycleOwner) { notificationsAdapter.submitList(it) }
        // The spinner follows inProgress both on and off, so a swipe refresh ends when the view
        // model reports that it is done.
        viewModel.listViewState.observe(viewLifecycleOwner) { view.swipeLayout.isRefreshing = it.inProgress }
        // Only CarView opens anything here; it launches the car view for the auction id that the
        // state carries.
        viewModel.navigationState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is NavigationState.CarView -> CarViewActivity.launch(context, state.auctionId)
            }
        }
    }

    override fun updateView(viewState: UserNotificationsViewState) {
        binding.ccNotificationsToolbar.setTitle(viewState.title)
    }

    class NotificationViewHolder(private val binding: NotificationListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun render(item: UserNotification, onClick: (UserNotification) -> Unit) {
            binding.tvTitle.text = item.title
            binding.tvMessage.text = item.description
            binding.tvTime.text = item.time
            // INVISIBLE rather than GONE keeps the dot's space in the layout, whether the row is
            // read or unread.
            binding.ivUnread.visibility = if (item.isRead) android.view.View.INVISIBLE else android.view.View.VISIBLE
            if (!item.image.isNullOrBlank()) {
                // fit() sizes the image to the view, and the placeholder shows until the load
                // finishes.
                Picasso.with(binding.root.context).load(item.image).placeholder(R.drawable.placeholder).fit().into(binding.ivNotifImage)
            } else {
                // A recycled holder may have a load still pending or may show the last row's
                // image; cancelling the request and clearing the drawable keeps both off a row
                // that has no image.
                Picasso.with(binding.root.context).cancelRequest(binding.ivNotifImage)
                binding.ivNotifImage.setImageDrawable(null)
            }
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        private val NOTIFICATION_DIFF = object : DiffUtil.ItemCallback<UserNotification>() {
            // The same id means the same row; when equals reports no change, the row is not
            // redrawn.
            override fun areItemsTheSame(oldItem: UserNotification, newItem: UserNotification) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UserNotification, newItem: UserNotification) = oldItem == newItem
        }
    }
}
