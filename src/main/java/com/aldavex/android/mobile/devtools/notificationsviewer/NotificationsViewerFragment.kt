/*
 * Shows the notification lines from the view model's state in a list, one plain TextView per row.
 * setUpView builds the adapter, and each state update hands the state's list to it. updateView
 * relies on setUpView having run first, because the adapter is lateinit.
 */
package com.aldavex.android.mobile.devtools.notificationsviewer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentNotificationsViewerBinding

class NotificationsViewerFragment: BaseViewModelFragment<NotificationsViewerViewState, NotificationsViewerUIEvent, NotificationsViewerViewModel, FragmentNotificationsViewerBinding>() {

    private lateinit var notificationsAdapter: AbstractListAdapter<String, NotificationViewHolder>

    override fun setUpView(view: FragmentNotificationsViewerBinding) {
        // Seeds the list with one placeholder entry, which shows until updateItems changes the
        // items.
        notificationsAdapter = object: AbstractListAdapter<String, NotificationViewHolder>(mutableListOf("test"), ::createHolder) {
            override fun renderItem(holder: NotificationViewHolder, position: Int, item: String) {
                holder.render(item)
            }
        }

        view.notificationList.adapter = notificationsAdapter
    }

    override fun updateView(viewState: NotificationsViewerViewState) {
        notificationsAdapter.updateItems(viewState.notifications)
    }

    /**
     * Ignores the inflater and position and builds each row as a bare TextView from the parent's
     * context.
     */
    fun createHolder(inflater: LayoutInflater, parent: ViewGroup, position: Int) = NotificationViewHolder(TextView(parent.context))

    override fun getVmClass(): Class<NotificationsViewerViewModel> = NotificationsViewerViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_notifications_viewer

    class NotificationViewHolder(private val view: TextView): RecyclerView.ViewHolder(view) {
        fun render(item: String) {
            this.view.text = item
        }
    }
}
