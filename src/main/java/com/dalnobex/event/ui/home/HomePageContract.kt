/*
 * Declares the calls between the home screen and its presenter. The presenter loads the app
 * modules for an edition and the login state, loads or refreshes the user's registration,
 * registers for notifications and checks the event. The view receives the exhibitor tools, the
 * explore modules with their extra modules, the user detail and a signal to rebuild the drawer.
 */
package com.dalnobex.event.ui.home

import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.authuser.RMRegistration

interface HomePageContract {

    interface View : IBaseView {
        fun onBindUserDetail(registration: RMRegistration?)
        /**
         * Both user callbacks accept null, so the view must cope with a missing registration.
         */
        fun onUpdateUserDetail(registration: RMRegistration?)
        fun onBindExhibitorToolList(exToolList: MutableList<RMAppModule>)
        fun onBindExploreList(exploreList: MutableList<RMAppModule>, extraModules: MutableList<RMAppExtraModule>)
        /**
         * multipleEvent is true when more than one edition is stored.
         */
        fun invalidateNavigationMenu(multipleEvent: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchAppModules(loggedIn: Boolean, appEditionId: Int)
        fun fetchUserDetails(appEditionId: Int)
        fun updateUserDetails(appEditionId: Int)
        fun registerNotification(editionPreferences: EditionPreferences)
        fun validateExhibition()
    }
}
