/*
 * Builds the navigation menu as a list of rows, where a group row holds a nested NavMenuAdapter
 * inside its own RecyclerView. Rows whose detail has isSubMenu set become MENU_TYPE groups. Their
 * children are handed to the nested adapter on bind, and the nested list is shown or hidden from
 * the model's isExpanded flag. Taps on MENU_ITEM_TYPE rows reach onMenuItemClick, which forwards
 * the item to the click listener. Nested adapters get that same listener, so picks at any depth
 * end up in one place. For guest users, items with loginReq set to 1 show a lock instead of a
 * chevron.
 */
package com.dalnobex.event.ui.home.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.ui.home.NavMenuClickListener
import com.dalnobex.event.ui.home.NavigationMenuDetail

class NavMenuAdapter(var isGuestUser: Boolean = true, var isSubmenu: Boolean = false, context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
        BaseRecyclerViewAdapter<NavigationMenuDetail, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
        NavMenuClickListener {

    companion object {
        const val MENU_TYPE = 1
        const val MENU_ITEM_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The holder forwards taps only for MENU_ITEM_TYPE, so group rows never report a
        // selection.
        if (item.isSubMenu) {
            return MENU_TYPE
        }
        else
        return MENU_ITEM_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.nav_menu_item_view, parent, false)
        // The view type travels into the holder because the holder alone decides whether a tap is
        // forwarded.
        return NavViewHolder(isGuestUser, view, mPrimaryColor, viewType, this, recyclerViewClickListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val navViewHolder = viewHolder as NavViewHolder
        val detail = getItem(position)

        // Expansion is read from the model rather than the holder, so a recycled holder shows the
        // state of the row it is now bound to.
        navViewHolder.setExpanded(detail.isExpanded)
        // This hides the arrow on group rows, but the icon block below runs afterwards and may
        // make the arrow visible again.
        navViewHolder.setSubMenuAvail(detail.isSubMenu)
        navViewHolder.setTitleColor(detail.isSubMenu)
        navViewHolder.applyBackGround(detail.isSubMenu)

        Log.d("MenuIcon",detail.menuTitle+"--"+detail.identifier+"--"+isSubmenu)
        navViewHolder.menuTitle.text = detail.menuTitle
        // isSubmenu belongs to the adapter, not the row: the top-level adapter bolds every title,
        // and nested adapters are built with true and do not.
        if(!isSubmenu){
            navViewHolder.menuTitle.setTypeface(navViewHolder.menuTitle.typeface,Typeface.BOLD);
        }

        val drawableRes = detail.menuIconDrawable
        try {
            // With an icon set, both the icon and the arrow show. With only rightIcon, just the
            // arrow shows. With neither, both are hidden.
            if (drawableRes != 0) {
                navViewHolder.menuIcon.visibility = View.VISIBLE
                navViewHolder.menuArrow.visibility = View.VISIBLE
                navViewHolder.menuIcon.setImageDrawable(ContextCompat.getDrawable(context,drawableRes))
                if(detail.loginReq == 1 && isGuestUser)
                    navViewHolder.menuArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lock))
                else
                    navViewHolder.menuArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_right))
            }
            else if (detail.rightIcon != 0) {
                navViewHolder.menuIcon.visibility = View.GONE
                navViewHolder.menuArrow.visibility = View.VISIBLE
                if(detail.loginReq == 1 && isGuestUser)
                   navViewHolder.menuArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lock))
                else
                    navViewHolder.menuArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_right))

            } else {
                navViewHolder.menuIcon.visibility = View.GONE
                navViewHolder.menuArrow.visibility = View.GONE
            }
        } catch (exception: Resources.NotFoundException) {
            // If a drawable id does not resolve, the row keeps whatever was set before the throw.
            exception.printStackTrace()
        }
        if (detail.isSubMenu) {
           var subMenuDetails = detail.subNavigationMenuDetailList
           if(subMenuDetails !=null)
                // The children go to this holder's nested adapter through addItems.
                navViewHolder.addSubMenuItems(subMenuDetails)
        }
    }

    override fun onMenuClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val detail = getItem(position)
        // The flag is flipped on the model so that it survives rebinding, and the holder is
        // updated at once.
        detail.isExpanded = !detail.isExpanded
        (viewHolder as NavViewHolder).setExpanded(detail.isExpanded)
    }

    override fun onMenuItemClick(viewHolder: RecyclerView.ViewHolder, parent: ViewGroup, view: View, position: Int) {
        // In a nested adapter the position counts within the sub-list, so the listener gets the
        // child detail.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Binds one menu row and owns the nested list and adapter that a group row uses for its
     * children.
     */
    class NavViewHolder(var isGuestUser: Boolean, private val view: View, mTintColor: Int, private val viewType: Int, private val navMenuClickListener: NavMenuClickListener, onRecyclerViewClickListener: OnRecyclerViewClickListener) : RecyclerView.ViewHolder(view) {
        var menuIcon: AppCompatImageView = view.findViewById(R.id.menu_icon)
        var menuTitle: TextView = view.findViewById(R.id.menu_title)
        var menuArrow: ImageView = view.findViewById(com.dalnobex.dihad032019.R.id.menu_arrow)
        var subNavRecyclerView: RecyclerView
        private var expanded = false
        private var subMenuAvail = true
        private var navItemView: ConstraintLayout = view.findViewById(R.id.nav_item_view)
        /**
         * Built as a submenu adapter so that its rows are not bolded.
         */
        private var navMenuAdapter: NavMenuAdapter = NavMenuAdapter(isGuestUser, true, view.context, onRecyclerViewClickListener)


        fun setExpanded(expanded: Boolean) {
            this.expanded = expanded
            // GONE releases the nested list's space, so a collapsed group shrinks to its row
            // height.
            subNavRecyclerView.visibility = if (expanded) View.VISIBLE else View.GONE

        }

        fun setTitleColor(isSubMenu: Boolean) {
            // Group titles use subtitle_color and all other titles are black.
            val color = if (isSubMenu) ContextCompat.getColor(view.context, R.color.subtitle_color) else Color.BLACK
            menuTitle.setTextColor(color)
        }

        fun applyMargin(isSubMenu: Boolean) {
            if (isSubMenu) {
                val layoutParams = menuTitle.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val params = layoutParams
                    // Layout param margins are pixels, so this is 24 px rather than 24 dp.
                    params.marginStart = 24
                    menuTitle.layoutParams = params
                }
            } else {
                val layoutParams = menuTitle.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val params = layoutParams
                    params.marginStart = 0
                    menuTitle.layoutParams = params
                }
            }
        }

        fun applyBackGround(isSubMenu: Boolean) {
            // setOnClickListener in init made the row clickable, so this runs on every bind to
            // turn that off for group rows.
            navItemView.isClickable = !isSubMenu
        }

        private fun onNavItemClick(view: View) {
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            if (viewType == NavMenuAdapter.MENU_ITEM_TYPE) {
                navMenuClickListener.onMenuItemClick(this, itemView as ViewGroup, view, adapterPosition)
            }
        }

        fun addSubMenuItems(subList: List<NavigationMenuDetail>) {
          navMenuAdapter?.addItems(subList)

        }

        internal fun setSubMenuAvail(subMenuAvail: Boolean) {
            this.subMenuAvail = subMenuAvail
            // Group rows have no arrow, and leaf rows show one.
            menuArrow.visibility = if (subMenuAvail) View.GONE else View.VISIBLE
        }


        init {
            navItemView.setOnClickListener { view: View -> onNavItemClick(view) }
            val layoutManager = LinearLayoutManager(view.context)
            subNavRecyclerView = view.findViewById(R.id.sub_nav_recycler_view)
            subNavRecyclerView.setLayoutManager(layoutManager)
            // Keeps the nested list out of nested scrolling with the outer menu list.
            subNavRecyclerView.isNestedScrollingEnabled  = false
            val itemDecoration = DividerItemDecoration(view.context, layoutManager.orientation)
            subNavRecyclerView.addItemDecoration(itemDecoration)
            val decoration: Drawable? = ContextCompat.getDrawable(view.context, R.drawable.divider_item_decoration)
            if (decoration != null) {
                // The custom divider replaces the default only when the resource resolves.
                itemDecoration.setDrawable(decoration)
            }
            // This adapter, not the one from the property initializer, is the one attached to the
            // list and filled by addSubMenuItems.
            navMenuAdapter = NavMenuAdapter(isGuestUser = isGuestUser, isSubmenu=true, view.context, onRecyclerViewClickListener)
            subNavRecyclerView.adapter = navMenuAdapter
            navMenuAdapter?.isGuestUser=isGuestUser
            // The holder's tint color goes only to the nested adapter, since this holder tints its
            // own icon and arrow with a fixed color below.
            navMenuAdapter.setPrimaryColor(mTintColor)
            ImageViewCompat.setImageTintList(menuIcon, ColorStateList.valueOf(Color.parseColor("#8E8E93")))
            ImageViewCompat.setImageTintList(menuArrow, ColorStateList.valueOf(Color.parseColor("#8E8E93")))
        }
    }
}
