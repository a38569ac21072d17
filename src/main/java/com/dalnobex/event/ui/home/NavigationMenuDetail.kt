package com.dalnobex.event.ui.home

/**
 * One row of the drawer: a group (isSubMenu, holding its rows), a module row (action), a fixed row
 * (menuId) or an extra-module link (linkType, attachment). Rows are equal when menuId and action
 * match, which is how HomePageActivity finds the Extras group and its time-zone row.
 */
class NavigationMenuDetail {

    /**
     * Drawer position; group headings are left at 0 because their constructor never sets it.
     */
    var order: Int = 0
    var menuId: Int = 0
    var action: String = ""
    var menuTitle: String = ""
    var identifier: String = ""
    var menuIconDrawable: Int = 0
    var loginReq: Int = 0
    var rightIcon: Int = 0
    var linkType: Int = 0
    var attachment: String = ""
    var isSubMenu: Boolean = false
    var isExpanded: Boolean = false
    var subNavigationMenuDetailList: List<NavigationMenuDetail>? = null

    /**
     * Read-only alias of order with no separate storage, so the two can never differ.
     */
    val moduleOrder: Int
        get() = order

    /** A module row of the drawer. */
    constructor(order: Int, action: String, menuTitle: String, identifier: String, menuIconDrawable: Int, loginReq: Int, rightIcon: Int, menuId: Int = 0) {
        this.order = order
        this.action = action
        this.menuTitle = menuTitle
        this.identifier = identifier
        this.menuIconDrawable = menuIconDrawable
        this.loginReq = loginReq
        this.rightIcon = rightIcon
        this.menuId = menuId
    }

    /** A link of the server's extra modules. */
    constructor(order: Int, action: String, menuTitle: String, loginReq: Int, linkType: Int, attachment: String, rightIcon: Int) {
        this.order = order
        this.action = action
        this.menuTitle = menuTitle
        // Extra-module links have no identifier of their own, so the title doubles as one;
        // renaming a link changes its identifier too.
        this.identifier = menuTitle
        this.loginReq = loginReq
        this.linkType = linkType
        this.attachment = attachment
        this.rightIcon = rightIcon
    }

    /** A fixed row (support, about, log out, legal, time zone) picked by its menu id. */
    constructor(order: Int, menuId: Int, menuTitle: String, menuIconDrawable: Int, rightIcon: Int) {
        this.order = order
        this.menuId = menuId
        this.menuTitle = menuTitle
        this.menuIconDrawable = menuIconDrawable
        this.rightIcon = rightIcon
    }

    /**
     * Fixed row with order 0; the right icon defaults to none (0).
     */
    constructor(menuId: Int, menuTitle: String, menuIconDrawable: Int, rightIcon: Int = 0) : this(0, menuId, menuTitle, menuIconDrawable, rightIcon)

    /** A group heading with its rows, shown open (its heading row takes no taps). */
    constructor(menuTitle: String, action: String, subNavigationMenuDetailList: List<NavigationMenuDetail>) {
        this.menuTitle = menuTitle
        this.action = action
        this.subNavigationMenuDetailList = subNavigationMenuDetailList
        this.isSubMenu = true
        this.isExpanded = true
    }

    /**
     * Only menuId and action take part. Title, order and sub-rows are ignored, so two links
     * sharing an action compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is NavigationMenuDetail && other.menuId == menuId && other.action == action
    }

    /**
     * Built from the same two fields as equals, so equal rows always hash alike in sets and maps.
     */
    override fun hashCode(): Int = 31 * menuId + action.hashCode()
}
