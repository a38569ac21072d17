/*
 * Drives the profile detail screen by loading data through LoginDao and the B2B network API and
 * pushing the results to ProfileDetailContract.View. The two LoginDao loads answer through
 * Handlers on the main looper. A successful profile-row load starts the category load, so the rows
 * are handled before the categories are requested. The two network calls are kept in fields, and
 * each shows a progress dialog first and hides it on both success and error. Every callback
 * returns before touching the view once the view is no longer attached.
 */
package com.dalnobex.event.ui.profile

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.model.product.ProdCategoryResponse.ProductCategoryDetail
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking

import retrofit2.Call

@Suppress("SpellCheckingInspection")
class ProfileDetailPresenter(view: ProfileDetailContract.View) :
    BasePresenter<ProfileDetailContract.View>(view), ProfileDetailContract.Presenter {

    /**
     * LoginDao receives the view when it is constructed.
     */
    private val loginDao = LoginDao(view)
    private var matchMakingApiCall: Call<BaseResponse<List<MatchMaking>>>? = null
    private var validateJoinMeeting: Call<BaseResponse<ValidateJoinMeeting>>? = null

    override fun fetchProfileRowDetail() {
        // Progress and the refresh indicator are turned off at the end of the handler for both
        // outcomes, unless the view has detached in the meantime.
        getView()?.showProgressDialog(R.string.fetch_details)
        getView()?.onSwipeRefreshing(true)
        loginDao.getProfileRowDetailList(Handler(Looper.getMainLooper(),
            object : MyHandlerImpl(getView()) {
                override fun receiveMessage(msg: Message) {
                    if (!isViewAttached()) return
                    val extras = msg.data
                    if (isSuccess) {

                        // Categories are requested on success before the rows are checked, so they
                        // are fetched even when the row list turns out to be empty.
                        getInterestedList()

                        // The rows arrive in the message bundle under "data", while the profile
                        // itself is carried in msg.obj.
                        val list = extras.getParcelableArrayList<ProfileRowDetail>("data")
                        // A missing or empty row list is treated as a failure: the message is
                        // shown and the screen is closed.
                        if (list != null && list.size > 0) {
                            getView()?.onBindProfileRowDetail(msg.obj as ProfileDetail, list)
                        } else {
                            getView()?.showToastMessage(message)
                            getView()?.closeActivity()
                        }
                    } else {
                        getView()?.showToastMessage(message)
                    }
                    getView()?.hideProgressDialog()
                    getView()?.onSwipeRefreshing(false)
                }
            }))
    }

    override fun getInterestedList() {
        val mHandler = Handler(
            Looper.getMainLooper(),
            object : MyHandlerImpl(view) {
                override fun receiveMessage(msg: Message) {
                    if (!isViewAttached()) return
                    view?.hideProgressDialog()
                    lateinit var list: MutableList<ProductCategoryDetail>
                    if (isSuccess) {
                        list = msg.obj as MutableList<ProductCategoryDetail>
                    } else {
                        // On failure an empty list is bound, so the view still receives a category
                        // list.
                        list = mutableListOf()
                        view?.showToastMessage(message)
                    }
                    view?.onBindContactProdCategoryList(list)
                }
            })
        loginDao.getUIProdCategories(mHandler)
    }

    override fun callApi(editionId: Int) {
        if (!isViewAttached()) return
        getView()?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            // The second argument to callMatchMakingCriteria is passed as an empty string.
            matchMakingApiCall = NetworkController.getInstance().b2BApi.callMatchMakingCriteria(
                    editionId,
                    ""
                )

            NetworkController.getInstance()
                .NetworkCall(matchMakingApiCall, object : IApiResponse<BaseResponse<List<MatchMaking>>> {

                    override fun onSuccess(response: BaseResponse<List<MatchMaking>>) {
                        hideProgressDialog()

                        hideProgressDialog()

                        val data = response.data as MutableList<MatchMaking>

                        // Online users come first, and within each group a higher
                        // profilePercentage comes first. For example, an online user at 40
                        // precedes an offline user at 90, and among two online users 70 precedes
                        // 40. A null percentage on the first item counts as 0, and a null on the
                        // second item yields 1.
                        data.sortWith(Comparator { first, second ->
                            return@Comparator when {
                                (first?.profilePercentage == second?.profilePercentage)
                                        &&
                                        (first?.isUserOnline == second?.isUserOnline) -> second?.profilePercentage?.compareTo(
                                    first?.profilePercentage ?: 0
                                ) ?: 1
                                first?.isUserOnline == true && second?.isUserOnline != true -> -1
                                second?.isUserOnline == true && first?.isUserOnline != true -> +1
                                else -> second?.profilePercentage?.compareTo(
                                    first?.profilePercentage ?: 0
                                ) ?: 1
                            }
                        })
                        populateData(data)
                    }

                    override fun onError(throwable: Throwable) {
                        hideProgressDialog()
                        // The throwable's localized message is shown as a toast.
                        showToastMessage(throwable.localizedMessage)
                    }
                })
        }
    }

    override fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int) {
        if (!isViewAttached()) return
        getView()?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            // The call is built from token and meetingId. On success the response data goes
            // straight to navigateToMeetingScreen.
            validateJoinMeeting = NetworkController.getInstance().b2BApi.validateJoinMeeting(token, meetingId)
            NetworkController.getInstance()
                .NetworkCall(validateJoinMeeting, object : IApiResponse<BaseResponse<ValidateJoinMeeting>> {

                    override fun onSuccess(response: BaseResponse<ValidateJoinMeeting>) {
                        hideProgressDialog()
                        navigateToMeetingScreen(response.data)
                    }

                    override fun onError(throwable: Throwable) {
                        hideProgressDialog()
                        // Errors here are reported through showCustomMessage with false rather
                        // than through a toast.
                        showCustomMessage(throwable.localizedMessage, false)
                    }
                })
        }
    }
}
