/*
 * Binds one BadgeDetails to a badge row view. The title, description, url and icon views are
 * looked up once when the holder is built. render sets the icon, title and description, and shows
 * the url only when one is present. Tapping the url opens it with an ACTION_VIEW intent through
 * the context passed in at construction, after getUrlToNavigate adds a scheme when needed.
 */
package com.aldavex.android.core.design.badges

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.R

class BadgeDetailsViewHolder(view: View, val context: Context): RecyclerView.ViewHolder(view) {
    val tvTitle: TextView = itemView.findViewById(R.id.tv_message_title)
    val tvDescription: TextView = itemView.findViewById(R.id.tv_message_description)
    val tvUrl: TextView = itemView.findViewById(R.id.tv_message_url)
    val ivIcon = itemView.findViewById<ImageView>(R.id.badge_icon)

    fun render(badgeDetails: BadgeDetails) {
        tvUrl.visibility = View.GONE
        if (badgeDetails.url != null) {
            tvUrl.visibility = View.VISIBLE
            tvUrl.text = badgeDetails.url
            tvUrl.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getUrlToNavigate(badgeDetails.url)))
                context.startActivity(intent)
            }
        }
        // Both branches set visibility, so a recycled row that showed a link is hidden when its
        // next badge has a null url.
        if (badgeDetails.url == null) {
            tvUrl.visibility = View.GONE
        } else {
            tvUrl.visibility = View.VISIBLE
            tvUrl.text = badgeDetails.url
            tvUrl.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getUrlToNavigate(badgeDetails.url)))
                context.startActivity(intent)
            }
        }
        // The icon is set as the view background, not as the ImageView's image source.
        ivIcon.setBackgroundResource(badgeDetails.icon)
        tvTitle.text = badgeDetails.title
        tvDescription.text = badgeDetails.description
    }

    // Prefixes a scheme when the URL has none
    private fun getUrlToNavigate(mUrl: String): String {
        return if (!mUrl.startsWith("http")) {
            "http://$mUrl"
        } else mUrl
    }
}
