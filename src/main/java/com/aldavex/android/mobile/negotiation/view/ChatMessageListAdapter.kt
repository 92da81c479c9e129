/*
 * Shows negotiation chat messages in a RecyclerView, using one of two message components per row
 * depending on the message's chat type. The ListAdapter compares each submitted list with
 * DIFF_CALLBACK. getItemViewType passes the chat type id to onCreateViewHolder, which builds the
 * holder. onBindViewHolder then gives the item to that holder's bind, which converts the HTML
 * message text before showing it.
 */
package com.aldavex.android.mobile.negotiation.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.negotiation.OurChatMessageComponent
import com.aldavex.android.core.design.negotiation.TheirChatMessageComponent
import com.aldavex.android.core.extensions.fromHtmlNougat
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.negotiation.models.ChatMessage

class ChatMessageListAdapter() : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched across lists by id and are rebound only when equals reports a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChatMessage>() {
            override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The id must equal THEIRS.id or OURS.id, otherwise onCreateViewHolder throws for this
        // row.
        return getItem(position).chatType.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ChatMessage.ChatType.THEIRS.id -> TheirChatViewHolder(TheirChatMessageComponent(parent.context))
            ChatMessage.ChatType.OURS.id -> OurChatViewHolder(OurChatMessageComponent(parent.context))
            else -> throw IllegalStateException("No ViewHolder for ViewType value $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class is left unbound.
        when (holder) {
            is TheirChatViewHolder -> holder.bind(getItem(position))
            is OurChatViewHolder -> holder.bind(getItem(position))
        }
    }

    inner class OurChatViewHolder(val view: OurChatMessageComponent) : RecyclerView.ViewHolder(view) {
        fun bind(chat: ChatMessage) {
            view.setTimeStamp(chat.timeStamp)
            view.setMessage(chat.message.fromHtmlNougat())
        }
    }

    inner class TheirChatViewHolder(val view: TheirChatMessageComponent) : RecyclerView.ViewHolder(view) {
        fun bind(chat: ChatMessage) {
            // Only AcvMessage and OfferMessage set the icon and message text; any other message
            // type on this side shows just its timestamp and name.
            if (chat is ChatMessage.AcvMessage) {
                view.setIcon(chat.primaryImageThumbnail)
                view.setMessage(chat.message.fromHtmlNougat())
            } else if (chat is ChatMessage.OfferMessage) {
                view.setIcon(chat.primaryImageThumbnail)
                // Offer text is set like Acv text, but also passes a black color and 1 to
                // setMessage.
                view.setMessage(chat.message.fromHtmlNougat(), R.color.black, 1)
            }

            view.setTimeStamp(chat.timeStamp)
            view.setName(chat.chatName)
        }
    }
}
