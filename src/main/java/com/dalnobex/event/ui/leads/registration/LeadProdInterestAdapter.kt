/*
 * Shows exhibitor products as tinted checkboxes and keeps each product's checked flag in step with
 * the user's taps. A tap goes from the view holder's change listener to the adapter's onViewClick,
 * which writes the new state onto the item at that position. onBindViewHolder reads the flag back
 * whenever a row is redrawn. The checked items can then be read out, set one at a time, or
 * cleared.
 */
package com.dalnobex.event.ui.leads.registration

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.dihad032019.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import io.realm.RealmList

class LeadProdInterestAdapter(
        context: Context,
        onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRealmRecyclerViewAdapter<RMExhibitorProduct, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener), OnViewClickListener {

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val exhibitorProduct = getItem(position)
        // Only a CheckBox with the check_ex_product id updates the item; any other view passed
        // here is ignored.
        if (view.id == R.id.check_ex_product && view is CheckBox) exhibitorProduct.checked = view.isChecked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(com.dalnobex.event.R.layout.lead_prod_interest_item_view, parent, false)
        return LeadProdVH(view, this, mPrimaryColor)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val exhibitorProduct = getItem(position)
        if (viewHolder is LeadProdVH) {
            viewHolder.checkExProduct.isChecked = exhibitorProduct.checked
            viewHolder.checkExProduct.text = exhibitorProduct.name
        }

    }

    class LeadProdVH(view: View, private val onViewClickListener: OnViewClickListener?, primaryColor: Int)
        : RecyclerView.ViewHolder(view) {

        var checkExProduct = view.findViewById(com.dalnobex.event.R.id.check_ex_product) as AppCompatCheckBox

        init {
            // Lollipop and later tint the box directly, while older versions go through
            // CompoundButtonCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) checkExProduct.buttonTintList = ColorStateList.valueOf(primaryColor)
            else CompoundButtonCompat.setButtonTintList(checkExProduct, ColorStateList.valueOf(primaryColor))

            checkExProduct.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                val position = adapterPosition
                // Without an adapter position the tap cannot be tied to a product, so the box is
                // flipped back to its previous state.
                if (position == RecyclerView.NO_POSITION) {
                    buttonView.isChecked = !isChecked
                    return@setOnCheckedChangeListener
                } else (buttonView as CheckBox).isChecked = isChecked
                if (onViewClickListener != null)
                    onViewClickListener.onViewClick(null, buttonView, position)
            }
        }
    }

    /**
     * Collects the checked products into a new RealmList; getCheckedItems does the same into an
     * ArrayList.
     */
    val checkItem: RealmList<RMExhibitorProduct>
        get() {
            val exhibitorProducts = RealmList<RMExhibitorProduct>()
            for (exhibitorProduct in getItems()) if (exhibitorProduct?.checked == true) exhibitorProducts.add(exhibitorProduct)
            return exhibitorProducts
        }

    fun setChecked(exhibitorProduct: RMExhibitorProduct) {
        // A product that is not in the list leaves everything unchanged.
        val index = getItems().indexOf(exhibitorProduct)
        if (index != -1) {
            val checkedItem = getItems()[index]
            checkedItem?.checked = true
            // Redraws only that row so its checkbox shows the new state.
            notifyItemChanged(index)
        }
    }

    fun getCheckedItems(): List<RMExhibitorProduct> {
        val exhibitorProducts = ArrayList<RMExhibitorProduct>()
        for (exhibitorProduct in getItems()) if (exhibitorProduct?.checked == true) exhibitorProducts.add(exhibitorProduct)
        return exhibitorProducts
    }

    fun clearSelection() {
        for (exhibitorProduct in getItems()) exhibitorProduct?.checked = false
        // Every row is rebound, since any of them may have been checked.
        notifyDataSetChanged()
    }
}
