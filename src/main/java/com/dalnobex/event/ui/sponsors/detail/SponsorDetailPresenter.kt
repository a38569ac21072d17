/*
 * Loads one sponsor's details for the detail screen and runs its network lookups. Local reads go
 * through RealmSingleton. A sponsor is found by sponsor id and edition id, then its category and,
 * when linked, its exhibitor are looked up and set on it before it reaches the view. A missing
 * sponsor shows a not-found toast and closes the screen. The two network methods keep their
 * Retrofit calls in fields so cancelApiCalls can cancel any still pending, and each shows a
 * progress dialog that its callbacks later hide. Every public method except cancelApiCalls returns
 * early when no view is attached.
 */
package com.dalnobex.event.ui.sponsors.detail

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.SponsorDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.BrandsAndParticipants
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory
import io.realm.RealmModel
import retrofit2.Call

class SponsorDetailPresenter(view: SponsorDetailContract.View) : BasePresenter<SponsorDetailContract.View>(view),SponsorDetailContract.Presenter{
    /**
     * Replaced on each callApi so cancelApiCalls can cancel the latest brands and participants
     * request.
     */
    private var callMembersListing: Call<BaseResponse<BrandsAndParticipants>>? = null
    private var callUserDetail: Call<BaseResponse<AllPeople>>? = null
    /**
     * Built by casting the view, so the view must also implement IDataManager or construction
     * throws ClassCastException.
     */
    private val sponsorDao = SponsorDao(view as IDataManager)
    /**
     * Binds a sponsor passed in from outside as it is, with no Realm lookup; null means nothing
     * usable was passed.
     */
    override fun handleIntentValues(sponsorDetail: RMSponsor?) {
        if (!isViewAttached) return
        if (sponsorDetail != null) {
            view?.onBindSponsorDetail(sponsorDetail)
        } else {
            view?.showToastMessage(view?.getStringRes(R.string.sponsor_details_not_found))
            view?.closeActivity()
        }
    }

    override fun fetchSponsorDetail(appEditionId: Int, sponsorId: Int) {
        if (!isViewAttached) return
        // findFirst yields null when no record matches both ids, and the nullable cast keeps that
        // null.
        val sponsorDetail = getSponsorDetail(appEditionId, sponsorId) as RMSponsor?
        if (sponsorDetail != null) {
            // The category is matched on both its id and the edition, so a same-id category from
            // another edition is not attached.
            sponsorDetail.sponsorCategory = getSponsorCategoryDetail(sponsorDetail.sponsorCategoryId, appEditionId) as RMSponsorCategory?
            // Exhibitor is only attached when the sponsor is linked to one
            sponsorDetail.exhibitorId?.let {
                // exhibitorId is converted with toInt() because the lookup takes an Int.
                sponsorDetail.exhibitor = getExhibitorDetail(it.toInt(), appEditionId) as RMExhibitor?
            }
        }

        when {
            sponsorDetail != null -> {
                view?.onBindSponsorDetail(sponsorDetail)
            }
            else -> {
                view?.showToastMessage(view?.getStringRes(R.string.sponsor_details_not_found))
                view?.closeActivity()
            }
        }
    }

    /**
     * Direct query requiring both fields to match, unlike the two helpers below, which go through
     * selectRecordAsRealmModelActiveOnly.
     */
    private fun getSponsorDetail(appEditionId: Int, sponsorId: Int): RealmModel? {
        return RealmSingleton.getRealm().where(RMSponsor::class.java)
            .equalTo("sponsorId", sponsorId).and()
            .equalTo("editionId", appEditionId).findFirst()
    }

    private fun getSponsorCategoryDetail(sponsorCategoryId: Int, appEditionId: Int): RealmModel? {
        return RealmSingleton.selectRecordAsRealmModelActiveOnly(
            RMSponsorCategory::class.java,
            arrayOf("sponsorCategoryId", "editionId"),
            arrayOf(sponsorCategoryId, appEditionId)
        )
    }

    private fun getExhibitorDetail(exhibitorId: Int, appEditionId: Int): RealmModel? {
        return RealmSingleton.selectRecordAsRealmModelActiveOnly(
            RMExhibitor::class.java,
            arrayOf("exhibitorId", "editionId"),
            arrayOf(exhibitorId, appEditionId)
        )
    }

    /**
     * Navigation waits for the asynchronous Realm write of the returned person to succeed. If the
     * write fails, the dialog closes with no navigation and no message. A network error shows the
     * throwable's localized message. recommendation is only passed on to navigateToDetailScreen.
     */
    override fun fetchUserDetail(token: String, editionId: Int, registrationId: Int,recommendation : Int) {
        if (!isViewAttached) return
        view?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            callUserDetail = NetworkController.getInstance().b2BApi.fetchUserDetail(token, editionId, registrationId)
            NetworkController.getInstance().NetworkCall(callUserDetail, object : IApiResponse<BaseResponse<AllPeople>> {
                override fun onSuccess(t: BaseResponse<AllPeople>) {
                    RealmSingleton.insertObjectASyncT(t.data, object : RealmSingleton.RealmCallBack {
                        override fun onSuccess() {
                            hideProgressDialog()
                            navigateToDetailScreen(registrationId,recommendation)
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

    /**
     * Brands are shown straight from the response, while members are first written to Realm and
     * shown only after that write succeeds. hideProgressDialog runs right after the insert starts,
     * so the dialog can close before the member list appears. Network errors only print the stack
     * trace.
     */
    override fun callApi(token: String, editionId: Int, exhibitorId: Int) {
        if (!isViewAttached) return
        view?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))

            callMembersListing = NetworkController.getInstance().b2BApi.getExhibitorBrandsParticipants(token, editionId, exhibitorId)
            NetworkController.getInstance().NetworkCall(callMembersListing, object : IApiResponse<BaseResponse<BrandsAndParticipants>> {
                override fun onSuccess(t: BaseResponse<BrandsAndParticipants>) {
                    // An empty list hides its section instead of showing an empty layout.
                    if (t.data.brands.isNotEmpty()) {
                        showBrandsLayout(t.data.brands)
                    } else hideBrandsView()

                    if (t.data.registrations.isNotEmpty()) {
                        RealmSingleton.insertListAsyncT(t.data.registrations, object :
                            RealmSingleton.RealmCallBack {
                            override fun onSuccess() {
                                showMembersLayout(t.data.registrations)
                            }

                            override fun onFailed(error: Throwable) {

                            }
                        })
                    } else {
                        hideMembersView()
                    }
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
     * A field is null if its method was never called, and the ?. then skips it.
     */
    override fun cancelApiCalls() {
        callUserDetail?.cancel()
        callMembersListing?.cancel()
    }
}
