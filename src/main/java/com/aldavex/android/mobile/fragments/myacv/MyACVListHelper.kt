/*
 * Picks the title and subtitle shown for an empty My ACV list by switching on the list type
 * string. The title and an inner subtitle are chosen per type. The inner subtitle is then wrapped
 * in an outer template, which differs between active-style lists and ended ones, while offers uses
 * its own fixed subtitle. An unrecognized type gets an empty title but still passes an empty inner
 * subtitle through the ended template.
 */
package com.aldavex.android.mobile.fragments.myacv

import android.content.res.Resources
import com.aldavex.android.mobile.R

fun getMYACVEmptyListMessage(type: String, list: String, resources: Resources, query: String? = null): Pair<String, String> {

    val title: String = when(type) {
        "active" -> {
            resources.getString(R.string.myacv_empty_active_auctions_title_template, list.capitalize())
        }
        "negotiation" -> {
            resources.getString(R.string.myacv_empty_active_negotiations_title_template, list.capitalize())
        }
        "offers" -> {
            resources.getString(R.string.myacv_empty_offers_title)
        }
        "won" -> {
            // A search query changes the title only for "won"; other types ignore it here.
            if (query == null) {
                resources.getString(R.string.myacv_empty_won_title_template)
            } else {
                resources.getString(R.string.myacv_empty_won_title_template_search_query, query)
            }
        }
        "sold" -> {
            resources.getString(R.string.myacv_empty_sold_title_template)
        }
        "saved" -> {
            resources.getString(R.string.myacv_empty_saved_title_template)
        }
        "persistent_proxy" -> {
            resources.getString(R.string.myacv_empty_active_pending_title_template)
        }
        else -> ""
    }

    val subtitle: String = when(type) {
        "active" -> {
            resources.getString(R.string.myacv_empty_auctions_subtitle_template, list)
        }
        "negotiation" -> {
            resources.getString(R.string.myacv_empty_active_negotiations_subtitle_template, type)
        }
        "won",
        "sold",
        "saved" -> {
            resources.getString(R.string.myacv_empty_auctions_subtitle_template, list)
        }
        "persistent_proxy" -> {
            resources.getString(R.string.myacv_empty_active_pending_subtitle_template)
        }
        else -> ""
    }

    // For "won", "sold" or "saved" with no query, the subtitle built from the list name goes into
    // the ended template. With any query, those types get the fixed empty-search text instead, and
    // the inner subtitle is dropped.
    val subtitleText: String = when (type) {
        "offers" -> resources.getString(R.string.myacv_empty_offers_subtitle)
        "active", "negotiation", "persistent_proxy" -> resources.getString(R.string.myacv_empty_list_active_subtitle, subtitle)
        else -> {
            if (query == null) {
                resources.getString(R.string.myacv_empty_list_ended_subtitle, subtitle)
            } else {
                resources.getString(R.string.myacv_empty_list_empty_search_won)
            }
        }
    }

    return Pair(title, subtitleText)
}
