/*
 * Shows a user's exhibitor products in a RecyclerView, one row per RMExhibitorProduct with its
 * name, first category, publish status pill, edit button and thumbnail. The adapter inflates
 * MyProductViewHolder rows and hands itself to them as their OnViewClickListener. A tap is
 * resolved to a position inside the holder (sectioned when a section listener exists), sent back
 * to onViewClick, and forwarded with the item to the outer listener. filter rebuilds items from
 * backupList and keeps the keyword, which row binding then highlights in product names.
 */
package com.dalnobex.event.ui.product.userlist.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.TextColorUtil
import com.mikhaellopez.circularimageview.CircularImageView

import java.util.Locale

import okhttp3.internal.Util

class MyProductListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?)
	: BaseRealmRecyclerViewAdapter<RMExhibitorProduct, RecyclerView.ViewHolder>(context), OnViewClickListener {

	/**
	 * Both status colors are resolved once here, so each bind only picks one of them instead of
	 * looking the color up again.
	 */
	private val publishStatusColor = ContextCompat.getColor(context, R.color.publish_status_color)
	private val unPublishStatusColor = ContextCompat.getColor(context, R.color.md_grey_300)

	/**
	 * The stable id is the product's exhibitorProductId converted to Long, so the same product
	 * keeps its id after filtering reorders items.
	 */
	override fun getItemId(position: Int): Long {
		val product = items[position]
		return product?.exhibitorProductId!!.toLong()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.my_product_item_view, parent, false)
		// Passing this as the click listener routes every row tap back through onViewClick before
		// it reaches the external listener.
		return MyProductViewHolder(view, this, sectionListener)
	}

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		if (viewHolder is MyProductViewHolder) {
			onBindProductViewHolder(viewHolder, position)
		}
	}


	/**
	 * The position arrives already mapped by the holder, so getItem receives the sectioned
	 * position when sections are in use.
	 */
	override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
		onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
	}

	/**
	 * Every field is set on each bind because rows are recycled and would otherwise keep the
	 * previous product's values.
	 */
	private fun onBindProductViewHolder(holder: MyProductViewHolder, position: Int) {
		val item = getItem(position)
		val productName = item.name
		holder.textName.text = productName
		// The plain name is set first and is only replaced by a highlighted spannable while a
		// filter is active, so clearing the filter restores plain text.
		if (!TextUtils.isEmpty(filter)) {
			val spannable = TextColorUtil.getInstance().getSpanText(productName, filter, mPrimaryColor)
			holder.textName.setText(spannable, TextView.BufferType.SPANNABLE)
		}
		// Only approved == 1 counts as published; any other value, including 0 or 2, shows the
		// unpublished text and color.
		val isPublished = item.approved == 1
		// Set Product Category
		holder.textTitle.text = null
		item.exProductsCategoriesList?.let { productCategories ->
			if (productCategories.isNotEmpty()){
				// The title is cleared first, so a row with no categories does not keep the text
				// of whichever item was last bound to this recycled view.
				holder.textTitle.text = productCategories.firstOrNull()?.name
		  }
		}

		// Set publish status
		holder.textStatus.text = context.getString(
				if (isPublished) R.string.published else R.string.un_published)
		// The edit button is shown only when owned == 1, and gone() for any other value so it
		// takes no space in the row.
		if (item.owned == 1){
			holder.btnEdit.show()
		}else{
			holder.btnEdit.gone()
		}

		// Set publish or un publish color

		val shapeDrawable = DrawableUtil.getShapeDrawable(
				40f, if (isPublished) publishStatusColor else unPublishStatusColor)
		holder.textStatus.background = shapeDrawable

		// Set product image
		var imageUrl: String? = null
		// Only the first image is used; with no images imageUrl stays null.
		if (item.productImages.size > 0) {
			val productImage = item.productImages.firstOrNull()
			var frontUrl = productImage?.path

			// Drop the leading "uploads" segment from the stored path
			if (frontUrl != null && frontUrl.startsWith("uploads")) {
				// Cuts the first 7 characters, the length of "uploads", so for example
				// "uploads/img/a.png" becomes "/img/a.png" before it is appended to
				// baseStorageURL.
				frontUrl = Util.trimSubstring(frontUrl, 7, frontUrl.length)
			}

			imageUrl = baseStorageURL + frontUrl
			Log.d("ProductImages", "BaseURL" + baseStorageURL +" ---- FrontURL  " + frontUrl)
			Log.d("ProductImages", "ImageURL" + imageUrl +" ----  " + item.name)

		}
		// The thumbnail load runs even when imageUrl is null, so a recycled row does not keep the
		// previous product's picture.
		holder.onBindThumbnail(context, imageUrl)
			}

	/**
	 * Matching is a case-insensitive substring test on the name. For example, keyword "  Tea "
	 * becomes "tea" and keeps "Green Tea" but drops "Coffee".
	 */
	fun filter(keyword: String) {
		// The trim drops every leading and trailing character up to and including the space, which
		// also removes tabs and other control characters.
		val searchText = keyword.toLowerCase(Locale.ENGLISH).trim { it <= ' ' }
		filter = searchText
		items.clear()
		// A blank keyword restores the full backupList, and the stored empty filter turns
		// highlighting off in the next bind.
		if (searchText.isEmpty()) {
			items.addAll(backupList)
		} else {
			for (product in backupList) {
				val name = product.name.toLowerCase(Locale.ENGLISH)
				if (name.contains(searchText)) {
					items.add(product)
				}
			}
		}
		// The whole list is redrawn because the filtered items can differ from the previous ones
		// at any position.
		notifyDataSetChanged()
	}

	/**
	 * A product row variant without the edit-button field. Its tap and toggle handling resolve
	 * positions the same way MyProductViewHolder does.
	 */
	class ProductViewHolder(itemView: View, private val onViewClickListener : OnViewClickListener?, private val sectionListener : IRealmSectionPosition?)
		: RecyclerView.ViewHolder(itemView) {

		var imgProduct : ImageView
		var textName : TextView
		var textTitle : TextView
		var textStatus : TextView


		init {
			imgProduct = itemView.findViewById<CircularImageView>(R.id.img_product)
			textName = itemView.findViewById<AppCompatTextView>(R.id.text_prod_name)
			textTitle = itemView.findViewById<AppCompatTextView>(R.id.text_title)
			textStatus = itemView.findViewById<AppCompatTextView>(R.id.text_status)

			itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener { v -> onItemClick(v) }
			itemView.findViewById<LinearLayout>(R.id.btn_edit_product).setOnClickListener { v -> onItemClick(v) }
		}

		fun onItemClick( view: View) {
			val position = adapterPosition
			if (position == RecyclerView.NO_POSITION) {
				return
			}
			if (sectionListener != null) {
				val sectionedPosition = sectionListener.getSectionedPosition(position)
				if (sectionedPosition == RecyclerView.NO_POSITION) {
					(view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_them))
					return
				}
				onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
			} else {
				onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
			}
		}

		/**
		 * Toggles made in code are ignored through the isPressed check, so only a user's press is
		 * forwarded.
		 */
		fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
			if (!button.isPressed) {
				return
			}

			val position = adapterPosition
			if (position == RecyclerView.NO_POSITION) {
				// When the row has no adapter position, the switch is flipped back so it does not
				// show a state that was never sent to the listener.
				button.isChecked = !isChecked
				return
			}

			if (sectionListener != null) {
				val sectionedPosition = sectionListener.getSectionedPosition(position)
				if (sectionedPosition == RecyclerView.NO_POSITION) {
					val activity = itemView.context as BaseActivity
					activity.showToastMessage(
							itemView.context.getString(R.string.failed_to_find_them))
					button.isChecked = !isChecked
					return
				}
				onViewClickListener?.onViewClick(itemView as ViewGroup, button, sectionedPosition)
			} else {
				onViewClickListener?.onViewClick(itemView as ViewGroup, button, position)
			}
			// The online or offline label changes only after the change has been forwarded with a
			// valid position.
			textStatus.text = button.context.getString(if (isChecked) R.string.online else R.string.offline)
		}


	}


	/**
	 * Holds the row views of my_product_item_view. Both the whole row and the edit button lead to
	 * onItemClick, and the listener tells them apart by the view passed along.
	 */
	class MyProductViewHolder(itemView: View, private val onViewClickListener: OnViewClickListener?, private val sectionListener: IRealmSectionPosition?)
		: RecyclerView.ViewHolder(itemView) {

		var imgProduct : ImageView
		var textName : TextView
		var textTitle : TextView
		var textStatus : TextView
		var btnEdit : LinearLayout


		init {
			imgProduct = itemView.findViewById<CircularImageView>(R.id.img_product)
			textName = itemView.findViewById<AppCompatTextView>(R.id.text_prod_name)
			textTitle = itemView.findViewById<AppCompatTextView>(R.id.text_title)
			textStatus = itemView.findViewById<AppCompatTextView>(R.id.text_status)
			btnEdit = itemView.findViewById(R.id.btn_edit_product)

			itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener { v -> onItemClick(v) }
			btnEdit.setOnClickListener { v -> onItemClick(v) }
		}


		/**
		 * Loads the image as a bitmap into the circular view, using product_place_holder both
		 * while loading and when the load fails.
		 */
		fun onBindThumbnail(context : Context,imageUrl : String?) {
			Glide.with(context)
					.asBitmap()
					.load(imageUrl)
					.apply(RequestOptions().placeholder(R.drawable.product_place_holder).error(R.drawable.product_place_holder))
					.into(imgProduct)

		}

		/**
		 * Taps during a layout change, when adapterPosition is NO_POSITION, are dropped silently.
		 */
		fun onItemClick(view: View) {
			val position = adapterPosition
			if (position == RecyclerView.NO_POSITION) {
				return
			}
			if (sectionListener != null) {
				// When the section mapping cannot find the row, a toast is shown and no click is
				// forwarded.
				val sectionedPosition = sectionListener.getSectionedPosition(position)
				if (sectionedPosition == RecyclerView.NO_POSITION) {
					(view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_them))
					return
				}
				onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
			} else {
				onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
			}
		}



	}

}
