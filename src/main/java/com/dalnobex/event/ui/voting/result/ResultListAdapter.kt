/*
 * Shows each option of a question with its vote share, both as text and as a bar tinted in the
 * primary colour. The holder only exposes its three views; onBindViewHolder fills them from the
 * option's name and totalPercentage.
 */
package com.dalnobex.event.ui.voting.result

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption

import java.util.Locale

/**
 * A question's options with the share of the votes each got (totalPercentage, set by the result
 * page before it hands the options over).
 */
class ResultListAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseRealmRecyclerViewAdapter<RMVotingOption, ResultListAdapter.ResultVH>(context, onRecyclerViewClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultVH {
        return ResultVH(inflater.inflate(R.layout.quiz_result_item_view, parent, false), mPrimaryColor)
    }

    override fun onBindViewHolder(viewHolder: ResultVH, position: Int) {
        val option = getItem(position)
        viewHolder.textOption.text = option.name
        // Locale.ENGLISH keeps a dot as the decimal separator. For example, 33.333 prints as
        // "33.3%".
        viewHolder.textPercentage.text = String.format(Locale.ENGLISH, "%.1f%%", option.totalPercentage)
        // The bar takes whole numbers, so 33.333 shows as 33 and 66.7 as 67.
        viewHolder.progressVote.progress = Math.round(option.totalPercentage)
    }

    class ResultVH(view: View, primaryColor: Int) : RecyclerView.ViewHolder(view) {
        val textOption: TextView = view.findViewById(R.id.text_option)
        val textPercentage: TextView = view.findViewById(R.id.text_vote_percentage)
        val progressVote: ProgressBar = view.findViewById<ProgressBar>(R.id.progress_vote).apply {
            // A maximum of 100 lets the percentage be used directly as the progress value.
            max = 100
            progressTintList = ColorStateList.valueOf(primaryColor)
        }
    }
}
