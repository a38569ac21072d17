/*
 * Loads home-screen data for the attached view: app modules through MenuDao, the registered user's
 * profile from Realm, notification registration through InboxDao, and the stored edition count.
 * DAO results arrive as Messages on a main-looper Handler built from MyHandlerImpl. The profile
 * lookup keys on the reg_no preference saved elsewhere.
 */
package com.dalnobex.event.ui.home

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.InboxDao
import com.dalnobex.event.dao.local.MenuDao
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.EasyPreference
import org.parceler.Parcels

class HomePagePresenter(view: HomePageContract.View) : BasePresenter<HomePageContract.View>(view), HomePageContract.Presenter{

    override fun fetchAppModules(loggedIn: Boolean, appEditionId: Int) {
        if (!isViewAttached) return

        // The view also serves as the IDataManager the DAO needs; the cast throws if the view does
        // not implement it.
        val menuDao = MenuDao(view as IDataManager)
        menuDao.getAppModuleList(appEditionId, loggedIn, true, Handler(Looper.getMainLooper(),
                object : MyHandlerImpl(view) {
                    override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        // The view may detach between request and reply, so attachment is checked
                        // again.
                        if (!isViewAttached) return

                        if (isSuccess) {
                            val data = msg.data
                            // The bundle carries two Parceler-wrapped lists, modules under
                            // "Visitor" and extra modules under APP_EXTRA_MODULES; the unchecked
                            // casts assume those element types.
                            val visitor = Parcels.unwrap<Any>(data.getParcelable("Visitor")) as MutableList<RMAppModule>
                            val modules = Parcels.unwrap<Any>(data.getParcelable(AppConstants.APP_EXTRA_MODULES)) as MutableList<RMAppExtraModule>
                            view?.onBindExploreList(visitor, modules)
                        }
                    }
                }))
    }

    override fun fetchUserDetails(appEditionId: Int) {
        if (!isViewAttached) return
        val context = MyApp.getMyAppContext()
        val prefs = EasyPreference.with(context)
        // A missing preference yields 0, which is then used as the registrationId to look up.
        val regNo = prefs.getInt("reg_no", 0)
        // The cast to the non-null RMRegistration throws if no record is returned.
        val profile = RealmSingleton.selectRecordAsRealmModel(RMRegistration::class.java, "registrationId", regNo) as RMRegistration
        view?.onBindUserDetail(profile)
    }

    /**
     * Same lookup as fetchUserDetails; only the view callback differs.
     */
    override fun updateUserDetails(appEditionId: Int) {
        if (!isViewAttached) return

        val context = MyApp.getMyAppContext()
        val prefs = EasyPreference.with(context)
        val regNo = prefs.getInt("reg_no", 0)
        val profile = RealmSingleton.selectRecordAsRealmModel(RMRegistration::class.java, "registrationId", regNo) as RMRegistration
        view?.onUpdateUserDetail(profile)
    }

    override fun registerNotification(editionPreferences: EditionPreferences) {

        // A null view makes this comparison false, so nothing is sent without a view or network.
        if (view?.isNetworkConnected == true) {

            val inboxDao = InboxDao(view as IDataManager)
            val enableNotification = editionPreferences.isNotificationEnabled

            inboxDao.registerNotificationUser(editionPreferences, enableNotification, Handler(Looper.getMainLooper(),
                object : MyHandlerImpl(view) {
                    override fun receiveMessage(msg: Message) {
                        val data = msg.data
                        val message = data.getString("MESSAGE")
                        // Any reply, whatever its MESSAGE, stamps notifyFromDate with the current
                        // time in a pattern ending in a literal Z.
                        editionPreferences.notifyFromDate = DateTimeUtil.getInstance().getTodayDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        Log.i("NotifyRegister", "####Response message => $message")
                    }
                })

            )
        }
    }

    override fun validateExhibition() {
        if (!isViewAttached) return

        val count = RealmSingleton.getTableCountAsInt(RMAppEdition::class.java)
        // True only when at least two RMAppEdition rows exist: count 1 gives false, 2 gives true.
        view?.invalidateNavigationMenu(count > 1)
    }
}
