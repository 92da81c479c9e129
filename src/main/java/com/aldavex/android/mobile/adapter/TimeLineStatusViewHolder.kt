/*
 * Keeps a timeline row's view binding so the adapter can reach its views directly.
 */
package com.aldavex.android.mobile.adapter

import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.mobile.databinding.RowTitleStatusBinding

class TimeLineStatusViewHolder(val viewBinding: RowTitleStatusBinding) : RecyclerView.ViewHolder(viewBinding.root)
