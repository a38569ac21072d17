/*
 * Drives the exhibitor detail screen. It loads one exhibitor from the local Realm store by
 * exhibitor and edition id, then binds that exhibitor and its approved products to the view.
 * Favorite and bag toggles are written as unsynced Realm rows with status 1 for added or 3 for
 * removed. Network requests for the brands and participants list, user detail, meeting validation
 * and Vimeo thumbnail are kept in fields so that cancelApiCall can stop them. Most entry points
 * return early when no view is attached. changeFavorite does nothing until fetchExhibitorDetail
 * has loaded a record.
 */
package com.dalnobex.event.ui.exhibitor.detail

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.ct7ct7ct7.androidvimeoplayer.model.VimeoThumbnail
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.ExhibitorDao
import com.dalnobex.event.dao.local.LeadDao
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FetchVimeoThumbnail
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.BrandsAndParticipants
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.utils.forceDateToDubai
import io.realm.RealmList
import retrofit2.Call
import java.util.Date

class ExhibitorDetailPresenter(view: ExhibitorDetailContract.View) :
    BasePresenter<ExhibitorDetailContract.View>(view), ExhibitorDetailContract.Presenter {
    /**
     * Both DAOs get the same view the presenter was built with.
     */
    private val exhibitorDao: ExhibitorDao = ExhibitorDao(view)
    private val leadDao: LeadDao = LeadDao(view)
    /**
     * Set only by fetchExhibitorDetail and left null when no record matches; changeFavorite reads
     * it and opens its write transaction on this object's Realm.
     */
    var exhibitorDetail: RMExhibitor? = null
    /**
     * These four request handles stay null until their method runs and are only read by
     * cancelApiCall.
     */
    private var callMembersListing: Call<BaseResponse<BrandsAndParticipants>>? = null
    private var callUserDetail: Call<BaseResponse<AllPeople>>? = null
    private var fetchVimeoThumbnail: FetchVimeoThumbnail? = null
    private var validateJoinMeeting: Call<BaseResponse<ValidateJoinMeeting>>? = null

    /**
     * The active user is read through LoginDao, and the reply is handled by a Handler on the main
     * looper, so the view is updated on the UI thread.
     */
    override fun fetchUserInfo() {
        if (!isViewAttached) return
        LoginDao(view!!).getActiveUserDetail(
            Handler(
                Looper.getMainLooper(),
                object : MyHandlerImpl(this.view), Handler.Callback {
                    override fun receiveMessage(msg: Message) {
                        // The superclass handler runs before isSuccess is read here.
                        super.receiveMessage(msg)
                        // The view is checked again because the reply arrives after the request,
                        // and the screen may have been detached in between.
                        if (!isViewAttached) return
                        if (isSuccess) {
                            // The cast is nullable, so an empty msg.obj skips the bind instead of
                            // throwing.
                            val userDetail = msg.obj as RMRegistration?
                            if (null != userDetail) {
                                view!!.onBindUserDetail(userDetail)
                            }
                        }
                    }
                })
        )
    }

    /**
     * Both keys must match. For example, exhibitorId 12 with editionId 3 finds only the row
     * holding both values.
     */
    override fun fetchExhibitorDetail(editionId: Int, exhibitorId: Int) {
        if (!isViewAttached) return
        exhibitorDetail = RealmSingleton.selectRecordAsJavaModel(
            RMExhibitor::class.java,
            arrayOf("exhibitorId", "editionId"),
            arrayOf(exhibitorId, editionId)
        )
        // When no record is found, the screen shows the generic error toast and closes, so nothing
        // is bound.
        if (null != exhibitorDetail) {
            view?.onBindExhibitorDetail(exhibitorDetail!!)
            // Only the approved and active product list goes on to the product binding.
            fetchExhibitorProductList(exhibitorDetail?.exhibitorProductsApprovedandActive)
        } else {
            view?.showToastMessage(view?.getStringRes(R.string.error))
            view?.closeActivity()
        }
    }

    override fun fetchExhibitorProductList(exProductList: RealmList<RMExhibitorProduct>?) {
        // A null list leaves the product progress bar as it is. An empty list shows the
        // no-products text, and both non-null cases hide the bar.
        if (exProductList != null) {
            if (exProductList.isNotEmpty()) {
                view?.populateExProductList(exProductList)
            } else {
                view?.setProductErrorMsg(view?.getStringRes(R.string.no_products))
            }
            view?.productProgressBarVisibility(false)
        }
    }

    /**
     * Builds a fresh favorite row for this exhibitor, edition and logged-in user, then writes it
     * inside a transaction on the loaded exhibitor's Realm. If fetchExhibitorDetail found nothing,
     * the whole call is skipped.
     */
    override fun changeFavorite(previousReference: RMFavoriteExhibitor?, editionId: Int, exhibitorId: Int, favorite: Boolean, registrationNumber: Int) {
        if (!isViewAttached) return
        exhibitorDetail?.also { exbDetail ->
            exbDetail.realm.executeTransaction { realm ->
                RMFavoriteExhibitor().also { favoriteExhibitor ->
                    with(favoriteExhibitor) {
                        // The exhibitor id comes from the loaded record, not from the exhibitorId
                        // argument.
                        this.exhibitorId = exbDetail.exhibitorId
                        this.editionId = editionId
                        // The user id is the registration number stored in the app preferences,
                        // not the registrationNumber argument.
                        this.userId = exhibitorDao.dataManager.appPreferenceManager.registrationNumber
                        // The stored event time zone is read but not used for the timestamp
                        EasyPreference.with(MyApp.getMyAppContext())
                            .getString(
                                "event_time_zone", "Asia/Dubai"
                            )
                        // Each toggle stamps the current time after passing it through
                        // forceDateToDubai.
                        this.updatedAt = Date().forceDateToDubai()
                    }
                    // Adding stores the row with status 1 and links the managed copy returned by
                    // copyToRealmOrUpdate back to the exhibitor.
                    if (favorite) {
                        favoriteExhibitor.status = 1
                        favoriteExhibitor.isSynced = false
                        exbDetail.favoriteExhibitor =
                            realm.copyToRealmOrUpdate(favoriteExhibitor)
                    } else {
                        // Removing does not delete the row. It writes it with status 3 and
                        // unsynced, then clears the exhibitor's link, so the removal stays in the
                        // store.
                        favoriteExhibitor.status = 3
                        favoriteExhibitor.isSynced = false
                        realm.insertOrUpdate(favoriteExhibitor)

                        exbDetail.favoriteExhibitor = null
                    }
                    // The view callback runs inside the transaction block, after both branches
                    // have written.
                    view?.favoriteUpdated(favorite, exhibitorDao.dataManager.getStringRes(if (favorite) R.string.added else R.string.removed))
                }
            }
        }
    }

    /**
     * Follows the same pattern as changeFavorite for a brochure. Nothing happens when the brochure
     * is null or has no Realm. previousBagReference is only logged.
     */
    override fun addToMyBag(previousBagReference: RMMyBag?, editionId: Int, add: Boolean, rmExhibitorBrochure: RMExhibitorBrochure?) {
        if (!isViewAttached) return
        Log.d("PreviousBagReference", "$previousBagReference-")
        rmExhibitorBrochure?.realm?.executeTransaction {realm ->
            RMMyBag().also { myBag ->
                with(myBag) {
                    // The bag row takes the brochure's id, so one brochure maps to one bag row.
                    this.id = rmExhibitorBrochure.id
                    this.editionId = editionId
                    this.userId = exhibitorDao.dataManager.appPreferenceManager.registrationNumber
                    this.updatedAt = Date().forceDateToDubai()
                }
                // Adding links the managed status-1 copy to the brochure. Removing keeps a
                // status-3 row and unlinks it.
                if (add) {
                    myBag.status = 1
                    myBag.isSynced = false
                    rmExhibitorBrochure.myBag  = realm.copyToRealmOrUpdate(myBag)
                } else {
                    myBag.status = 3
                    myBag.isSynced = false
                    realm.insertOrUpdate(myBag)
                    rmExhibitorBrochure.myBag  = null
                }

                view?.localMyBagUpdated(add,exhibitorDao.dataManager.getStringRes(if (add) R.string.added else R.string.removed))
            }
        }
    }

    /**
     * The request object is kept in fetchVimeoThumbnail so cancelApiCall can stop it. Both
     * outcomes hide the progress dialog, and only success loads the thumbnail.
     */
    override fun callVimeoThumbnailApi(videoId: String) {
        if (!isViewAttached) return
        view?.apply {
            fetchVimeoThumbnail = FetchVimeoThumbnail(videoId, object: FetchVimeoThumbnail.OnVimeoThumbnailResponse {
                override fun onSuccess(thumbnail: VimeoThumbnail) {
                    hideProgressDialog()
                    loadVimeoThumbnail(thumbnail)
                }

                override fun onFailure(throwable: Throwable) {
                    hideProgressDialog()
                }
            })
        }
    }

    /**
     * Each handle is null-checked, so this can be called before any request has started. The lead
     * save in saveLead is not tracked here.
     */
    override fun cancelApiCall() {
        fetchVimeoThumbnail?.cancelApiCall()
        callUserDetail?.cancel()
        callMembersListing?.cancel()
        validateJoinMeeting?.cancel()
    }

    /**
     * Runs only when the view reports a network connection; otherwise it shows the no-internet
     * toast. The dialog text depends on whether the lead is new or being updated.
     */
    override fun saveLead(exhibitorId: Int, leadDetail: RMLead) {
        if (view?.isNetworkConnected() == true) {
            if (leadDetail.isCreate) {
                view?.showProgressDialog(view?.getStringRes(R.string.please_wait))
            } else {
                view?.showProgressDialog(view?.getStringRes(R.string.updating))
            }
            leadDao.saveRegistration(exhibitorId, leadDetail, Handler(
                Looper.getMainLooper(),
                object : MyHandlerImpl(view), Handler.Callback {
                    // The result is read from the message bundle keys SUCCESS and MESSAGE rather
                    // than from the handler's isSuccess.
                    override fun receiveMessage(msg: Message) {
                        if (!isViewAttached) return
                        val bundle = msg.data

                        val isSuccessful = bundle.getBoolean("SUCCESS")
                        val message = bundle.getString("MESSAGE")

                        if (isSuccessful) {
                            view?.showCustomMessage(view?.getStringRes(R.string.added), isApiCall = true)
                        } else {
                            // On failure the MESSAGE text from the bundle is shown as given.
                            view?.showCustomMessage(message, isApiCall = true)
                        }
                        // The dialog is hidden after either message.
                        view?.hideProgressDialog()
                    }
                }
            ))
        } else {
            view!!.showToastMessage(view!!.getStringRes(R.string.no_internet))
        }
    }

    /**
     * Navigation waits until the fetched person has been saved to Realm. recommendation is only
     * passed on to navigateToDetailScreen.
     */
    override fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommendation: Int) {
        if (!isViewAttached) return
        view?.apply {
            showProgressDialog(getStringRes(R.string.please_wait))
            callUserDetail = NetworkController.getInstance().getB2BApi().fetchUserDetail(token, editionId, registrationId)
            NetworkController.getInstance().NetworkCall(callUserDetail, object: IApiResponse<BaseResponse<AllPeople>> {
                override fun onSuccess(response: BaseResponse<AllPeople>) {
                    RealmSingleton.insertObjectASyncT(response.data, object: RealmSingleton.RealmCallBack {
                        override fun onSuccess() {
                            hideProgressDialog()
                            navigateToDetailScreen(registrationId, recommendation)
                        }

                        // If saving fails, the dialog closes with no message and no navigation.
                        override fun onFailed(error: Throwable) {
                            hideProgressDialog()
                        }
                    })
                }

                override fun onError(throwable: Throwable) {
                    hideProgressDialog()
                    showCustomMessage(throwable.localizedMessage, isApiCall = false)
                }
            })
        }
    }

    /**
     * Updates the chat flag and shows the brands on the screen. Participants are shown only after
     * they have been saved to Realm.
     */
    override fun callApi(token: String, editionId: Int, exhibitorId: Int) {
        if (!isViewAttached) return

        view?.let { view ->
            view.showProgressDialog(view.getStringRes(R.string.please_wait))
            callMembersListing = NetworkController.getInstance().getB2BApi().getExhibitorBrandsParticipants(token, editionId, exhibitorId)
            NetworkController.getInstance().NetworkCall(callMembersListing, object : IApiResponse<BaseResponse<BrandsAndParticipants>> {
                override fun onSuccess(response: BaseResponse<BrandsAndParticipants>) {
                    // The chat flag is applied before the empty checks, so it is set even when
                    // both lists are empty.
                    view.handleChatUi(response.data.canChat)

                    if (response.data.brands.isNotEmpty()) { view.showBrandsLayout(response.data.brands) }
                    if (response.data.registrations.isNotEmpty()) {
                        // The members layout waits for the async insert. A failed insert is only
                        // logged, so no members are shown.
                        RealmSingleton.insertListAsyncT(response.data.registrations, object: RealmSingleton.RealmCallBack {
                            override fun onSuccess() {
                                view.showMembersLayout(response.data.registrations)
                            }

                            override fun onFailed(error: Throwable) {
                                error.printStackTrace()
                            }
                        })
                    }
                    // The dialog closes here without waiting for the insert above, so members may
                    // appear after it closes.
                    view.hideProgressDialog()
                }

                // Errors are only logged, with no message to the user.
                override fun onError(throwable: Throwable) {
                    view.hideProgressDialog()
                    throwable.printStackTrace()
                }
            })
        }
    }

    /**
     * Only the token and meetingId reach the request. On success the view moves to the meeting
     * screen with the response data. On error the view shows the error's message.
     */
    override fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int) {
        if (!isViewAttached) return

        view?.let { view ->
            view.showProgressDialog(view.getStringRes(R.string.please_wait))
            validateJoinMeeting = NetworkController.getInstance().getB2BApi().validateJoinMeeting(token, meetingId)

            NetworkController.getInstance().NetworkCall(validateJoinMeeting, object: IApiResponse<BaseResponse<ValidateJoinMeeting>> {
                override fun onSuccess(response: BaseResponse<ValidateJoinMeeting>) {
                    view.hideProgressDialog()
                    view.navigateToMeetingScreen(response.data)
                }

                override fun onError(throwable: Throwable) {
                    view.hideProgressDialog()
                    view.showCustomMessage(throwable.localizedMessage, isApiCall = false)
                }
            })
        }
    }
}
