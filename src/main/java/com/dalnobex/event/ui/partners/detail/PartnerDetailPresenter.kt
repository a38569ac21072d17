/*
 * Drives the partner detail screen's two network requests through the view contract. Each request
 * first checks that a view is attached, shows a progress dialog, builds a Retrofit call through
 * the shared NetworkController and keeps that call in a field so cancelApiCalls can cancel it.
 * Successful responses are written to Realm with RealmSingleton before the view is told to show
 * them or navigate. A new fetch replaces the stored call of its kind, so only the latest call of
 * each kind can be cancelled.
 */
package com.dalnobex.event.ui.partners.detail

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.BrandsAndParticipants
import retrofit2.Call

class PartnerDetailPresenter(view: PartnerDetailContract.View) : BasePresenter<PartnerDetailContract.View>(view), PartnerDetailContract.Presenter {

    private var callMembersListing: Call<BaseResponse<BrandsAndParticipants>>? = null
    private var callUserDetail: Call<BaseResponse<AllPeople>>? = null

    /**
     * The recommendation value goes only to navigateToDetailScreen, and the request uses token,
     * editionId and registrationId. The callbacks call the view instance captured by apply, and
     * attachment is checked only here at the start.
     */
    override fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommendation: Int) {
        if (!isViewAttached()) {
            return
        }
        view?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            callUserDetail = NetworkController.getInstance()
                .b2BApi.fetchUserDetail(token, editionId, registrationId)
            NetworkController.getInstance()
                .NetworkCall(callUserDetail, object : IApiResponse<BaseResponse<AllPeople>> {
                    override fun onSuccess(response: BaseResponse<AllPeople>) {
                        // Navigation waits for the Realm insert to report success; if the insert
                        // fails, the dialog closes and the screen stays where it is.
                        RealmSingleton.insertObjectASyncT(response.data, object : RealmSingleton.RealmCallBack {
                            override fun onSuccess() {
                                hideProgressDialog()
                                navigateToDetailScreen(registrationId, recommendation)
                            }

                            override fun onFailed(error: Throwable) {
                                hideProgressDialog()
                            }

                        })
                    }

                    override fun onError(throwable: Throwable) {
                        hideProgressDialog()
                        showCustomMessage(throwable.localizedMessage, false)
                    }

                })
        }
    }

    override fun callApi(token: String, editionId: Int, exhibitorId: Int) {
        if (!isViewAttached()) {
            return
        }
        view?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            callMembersListing = NetworkController.getInstance()
                .b2BApi.getExhibitorBrandsParticipants(token, editionId, exhibitorId)
            NetworkController.getInstance()
                .NetworkCall(callMembersListing,
                        object : IApiResponse<BaseResponse<BrandsAndParticipants>> {
                            override fun onSuccess(response: BaseResponse<BrandsAndParticipants>) {
                                // Brands and registrations are handled independently. An empty
                                // brands list hides the brands view, and an empty registrations
                                // list hides the members view without writing to Realm.
                                response.data.let {
                                    if (it.brands.isNotEmpty()) {
                                        showBrandsLayout(it.brands)
                                    } else
                                        hideBrandsView()
                                    if (it.registrations.isNotEmpty()) {
                                        RealmSingleton.insertListAsyncT(it.registrations, object : RealmSingleton.RealmCallBack {
                                            override fun onSuccess() {
                                                // The members layout is filled only after the
                                                // registrations are stored.
                                                showMembersLayout(it.registrations)
                                            }

                                            override fun onFailed(error: Throwable) {

                                            }

                                        })
                                    } else
                                        hideMembersView()
                                }
                                // This runs right after the insert is started, not when it
                                // finishes, so the dialog can close before the members layout
                                // appears.
                                hideProgressDialog()
                            }

                            override fun onError(throwable: Throwable) {
                                hideProgressDialog()
                                throwable.printStackTrace()
                            }
                        })
        }
    }

    /**
     * Cancels whichever stored calls exist; a field stays null until its fetch has run once.
     */
    override fun cancelApiCalls() {
        if (callUserDetail != null) {
            callUserDetail?.cancel()
        }

        if (callMembersListing != null) {
            callMembersListing?.cancel()
        }

    }


}
