/*
 * Lists a multi-answer question's options as check boxes tinted in the primary colour. The adapter
 * creates each OptionVH with itself as the view click listener. The holder forwards a box click
 * through onClickPerform, and onViewClick maps the position back to its option before passing the
 * option on to the outer list listener. Each box's tick comes from the option's checked field at
 * bind time.
 */
package com.dalnobex.event.ui.voting.quiz

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.core.widget.CompoundButtonCompat

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption

/**
 * The options of a multi-choice question as check boxes; a tap on a box reaches the listener with
 * the option and the box, already toggled.
 */
class MultiOptionListAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
    BaseRealmRecyclerViewAdapter<RMVotingOption, MultiOptionListAdapter.OptionVH>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH {
        return OptionVH(inflater.inflate(R.layout.option_item_view, parent, false), mPrimaryColor, this)
    }

    override fun onBindViewHolder(viewHolder: OptionVH, position: Int) {
        viewHolder.onBindView(getItem(position), position)
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    class OptionVH(view: View, primaryColor: Int, onViewClickListener: OnViewClickListener?) :
        BaseRecyclerViewHolder<RMVotingOption>(view, onViewClickListener) {

        /**
         * The tint and the click listener are set once per holder, not on every bind, because
         * neither depends on the option.
         */
        private val checkOption: CheckBox = view.findViewById<CheckBox>(R.id.check_option).apply {
            CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(primaryColor))
            setOnClickListener(::onClickPerform)
        }

        override fun onBindView(item: RMVotingOption, position: Int) {
            checkOption.text = item.name
            // Binding resets the box from the model, so a recycled holder does not keep the
            // previous option's tick. A tick not written back to item.checked is lost on the next
            // rebind.
            checkOption.isChecked = item.checked
        }
    }
}
