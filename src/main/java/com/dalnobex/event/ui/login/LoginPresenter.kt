/*
 * Logs a guest or a registered user into an event through the network and stores the resulting
 * session values through IBaseRepository, then tells the view how to proceed. login picks the
 * endpoint from the request's registrationID; the user path parses the returned registration JSON,
 * inserts it into Realm, and only after that insert succeeds saves it through LoginDao and the
 * repository. guestUser and validateExhibition get results from DAOs through Handlers on the main
 * looper, and downloadAllData reports ApiDownloadManager's outcome. Each entry point returns early
 * when no view is attached, and login, guestUser and downloadAllData check connectivity before
 * doing any work.
 */
package com.dalnobex.event.ui.login

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.dao.local.ExhibitionDao
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.model.auth.GuestRequest
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authuser.AuthData
import com.dalnobex.event.ui.base.IBaseRepository
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.utils.parseJsonObject

class LoginPresenter(view: LoginContract.View, private val iBaseRepository: IBaseRepository) : BasePresenter<LoginContract.View>(view), LoginContract.Presenter {
    /**
     * The view is cast to IDataManager here, so constructing the presenter with a view that does
     * not implement it throws ClassCastException.
     */
    private val loginDao: LoginDao = LoginDao(view as IDataManager)

    /**
     * editionId is written onto the parsed registration and passed to LoginDao for both saved
     * records.
     */
    override fun login(appEditionId: Int, editionId: Int, guestRequest: GuestRequest) {
        if (!isViewAttached) return

        // The offline case returns before the progress dialog is shown, so there is no dialog left
        // to hide.
        if (!view!!.isNetworkConnected) {
            view?.showCustomMessage(view?.getStringRes(R.string.no_internet), false)
            return
        }

        view?.showProgressDialog(view?.getStringRes(R.string.logging_in))
        // A registrationID of 0 marks a guest: 0 goes to authenticateGuest, while any other value,
        // such as 42, goes to authenticateUser.
        if (guestRequest.registrationID == 0) {
            //Guest User
            NetworkController.getInstance().NetworkCall(NetworkController.getInstance().apiMethods
                    .authenticateGuest(guestRequest), object : IApiResponse<BaseResponse<AuthData>> {
                override fun onSuccess(response: BaseResponse<AuthData>) {
                    // A guest session stores the token with is_guest_user true, is_user_logged_in
                    // false and category 0, and the view proceeds with null registration and
                    // profile.
                    iBaseRepository.storeValues("token", response.data.token)
                    iBaseRepository.storeValues("is_guest_user", true)
                    iBaseRepository.storeValues("is_user_logged_in", false)
                    iBaseRepository.storeValues("registration_category_id", 0)
                    view?.proceedAsGuest(null, null)
                    view?.showResponseMessage(response.msg, true)
                    view?.hideProgressDialog()
                }

                override fun onError(throwable: Throwable) {
                    // A FailureException's own message is shown when non-null, otherwise the
                    // failed_to_login string; any other throwable always gets that string. The
                    // dialog is hidden in every case.
                    if (throwable is FailureException) {
                        throwable.error.message?.let { view?.showResponseMessage(it, false) }
                                ?: view?.let { it.showResponseMessage(it.getStringRes(R.string.failed_to_login), false) }
                    } else
                        view?.let { it.showResponseMessage(it.getStringRes(R.string.failed_to_login), false) }
                    view?.hideProgressDialog()
                }

            })
        } else {
            NetworkController.getInstance().NetworkCall(NetworkController.getInstance().apiMethods
                    .authenticateUser(guestRequest), object : IApiResponse<BaseResponse<AuthData>> {
                override fun onSuccess(response: BaseResponse<AuthData>) {
                    // A success response without data is handled as a failure and shows the
                    // server's msg.
                    if (response.data != null) {
                        iBaseRepository.storeValues("token", response.data.token)
                        iBaseRepository.storeValues("is_guest_user", false)
                        iBaseRepository.storeValues("is_user_logged_in", true)

                        // The same registrationJson is parsed twice: as RMRegistration for Realm
                        // and LoginDao, and as ProfileDetail for the profile values stored below.
                        val registration = parseJsonObject(response.data.registrationJson, RMRegistration::class.java)
                        val userData = parseJsonObject(response.data.registrationJson, ProfileDetail::class.java)
                        response.data.registration=registration
                        // A missing exhibitorId becomes 0, and editionId is always replaced by the
                        // argument.
                        response.data.registration?.exhibitorId = response.data.registration?.exhibitorId ?: 0
                        response.data.registration?.editionId = editionId
                        Log.d("LoginPresenter", "onSuccess: CALLED__" + response.data.registration?.entityName)
                        response.data.registration?.let {
                            iBaseRepository.storeValues("registration_category_id", it.registrationCategoryId ?: 0)
                            // Only when exhibitorAppAccess is 1 and both exhibitor and exhibitorId
                            // are present does the nested exhibitor get the id, converted to Int.
                            if (it.exhibitorAppAccess==1)
                                it.exhibitor?.let { exhibitor ->
                                    it.exhibitorId?.let { id -> exhibitor.exhibitorId = id.toInt() }
                                }
                            // The insert is asynchronous; LoginDao saves, repository values and
                            // navigation run only on success, while a failure shows only a message
                            // and leaves the token and flags stored above in place.
                            RealmSingleton.insertObjectASyncT(it, object : RealmSingleton.RealmCallBack {
                                override fun onSuccess() {
                                    Log.d("User", "Data Stored")
                                    response.data.registration?.let { registration ->
                                        loginDao.saveUserDetails(editionId, registration)
                                    }
                                    loginDao.saveProfileDetail(editionId, userData)
                                    iBaseRepository.storeValues("user_registration_data", userData)
                                    iBaseRepository.storeValues("booth_availability", userData.boothAvailability)
                                    iBaseRepository.storeValues("can_go_online", userData.canGoOnline)
                                    iBaseRepository.storeValues("meet_now_meeting_id", userData.meetingId)
                                    iBaseRepository.storeValues("b2bProfileStatus", userData.b2bProfileStatus)
                                    view?.proceedAsGuest(response.data.registration, userData)
                                    view?.showResponseMessage(response.msg, true)
                                }

                                override fun onFailed(error: Throwable) {
                                    error.printStackTrace()
                                    Log.d("User", "Data Error" + error.localizedMessage)
                                    view?.showResponseMessage(view?.getStringRes(R.string.failed_to_login)
                                            ?: "", false)
                                }

                            })
                        }

                        // This runs right after the insert starts, not after it finishes, so
                        // proceedAsGuest may arrive after the dialog is gone; with a null
                        // registration the view is not navigated at all.
                        view?.hideProgressDialog()
                    } else {
                        view?.showResponseMessage(response.msg, false)
                        view?.hideProgressDialog()
                    }
                }

                // Same message precedence as the guest branch.
                override fun onError(throwable: Throwable) {
                    if (throwable is FailureException) {
                        throwable.error.message?.let { view?.showResponseMessage(it, false) }
                                ?: view?.let { it.showResponseMessage(it.getStringRes(R.string.failed_to_login), false) }
                    } else
                        view?.let { it.showResponseMessage(it.getStringRes(R.string.failed_to_login), false) }
                    view?.hideProgressDialog()
                }
            })
        }

    }

    override fun guestUser(appEditionId: Int) {
        if (!isViewAttached) return

        if (!view!!.isNetworkConnected) {
            view!!.showCustomMessage(view!!.getStringRes(R.string.no_internet), false)
            return
        }

        view?.showProgressDialog(view?.getStringRes(R.string.continue_as_guest))

        // A main-looper Handler makes the callback run on the UI thread whatever thread LoginDao
        // posts from. The bundle must carry SUCCESS and a non-null MESSAGE, or the !! throws. On
        // success the dialog is not hidden here.
        val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            val bundle = msg.data
            val success = bundle.getBoolean("SUCCESS")
            val message = bundle.getString("MESSAGE")!!
            Log.d("LoginPresenter", "message = " + message)
            if (success) {
                view?.guestAccessSuccess(appEditionId)
            } else {
                view?.showErrorMessage(message)
                view?.hideProgressDialog()
            }

            // Returning false lets the Handler's own handleMessage run after this callback.
            false
        })

        loginDao.continueGuestUser(appEditionId, handler)
    }

    override fun downloadAllData(appEditionId: Int, listClasses: Array<Class<*>>?) {
        if (!isViewAttached) return

        // Offline is reported through downloadFailed with the no_internet string, hiding any
        // dialog first.
        if (!view!!.isNetworkConnected) {
            view?.hideProgressDialog()
            view?.downloadFailed(view!!.getStringRes(R.string.no_internet))
            return
        }

        view?.showProgressDialog(R.string.fetch_details)
        // Each callback re-checks isViewAttached because the download finishes later and the view
        // may have detached meanwhile.
        ApiDownloadManager(view!! as IDataManager).downloadAllData(listClasses, object : ApiDownloadManager.APIDownloadCallBack {
            override fun onSuccess() {
                if (!isViewAttached) return
                view?.hideProgressDialog()
                view?.downloadSuccess(appEditionId)
            }

            override fun onFailed(message: String) {
                if (!isViewAttached) return
                view?.hideProgressDialog()
                view?.downloadFailed(message)
            }

            // Token expiry shows an error but does not call downloadFailed.
            override fun onTokenExpired(message: String) {
                if (!isViewAttached) return
                view?.showErrorMessage(message)
                view?.hideProgressDialog()
            }

        })
    }

    override fun validateExhibition() {
        if (!isViewAttached) return
        val eventCountEventDao = ExhibitionDao(view!! as IDataManager)
        // msg.obj must be an Int or the cast throws; a count of 1 passes false to the menu, and a
        // count of 3 passes true.
        val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (!isViewAttached) {
                return@Callback false
            }
            val eventCount: Int = msg.obj as Int

            view?.invalidateNavigationMenu(eventCount > 1)
            false
        })

        eventCountEventDao.getEventCount(handler)
    }

    companion object {
        private const val TAG = "LoginPresenter"
    }
}
