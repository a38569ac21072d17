/*
 * Drives an edit-profile screen: it loads the current profile, fetches pick-lists for the form's
 * fields, loads product-category interests and match-making questions, and saves the edited
 * profile. Most methods follow one pattern. They show a progress dialog and hand a main-looper
 * Handler wrapping a MyHandlerImpl to either LoginDao or the shared MasterDataManager. In
 * receiveMessage they return early if the view has detached; otherwise they pass msg.obj to the
 * view or toast the error, then hide the dialog. The list pickers pass the caller's viewId and
 * title straight through to showListDialog, so the view can tell which field a chosen item belongs
 * to, while callApi goes through NetworkController with a Retrofit Call.
 */
package com.dalnobex.event.ui.profile.edit

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.model.product.ProdCategoryResponse
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.master.MasterDataManager
import com.dalnobex.event.master.model.BusinessActivityResponse
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import retrofit2.Call
import java.io.File

/**
 * The view must also implement IDataManager, because init and several methods cast it to that
 * type; a view that does not fails with a ClassCastException. cacheInterceptor and cacheDir may be
 * null and are only forwarded to MasterDataManager.
 */
class EditProfilePresenter(
    view: EditProfileContract.View, cacheInterceptor: NetworkController.CacheInterceptor?, cacheDir: File?
) : BasePresenter<EditProfileContract.View?>(view), EditProfileContract.Presenter {
    /**
     * Holds the Retrofit call built by the latest callApi invocation; each new invocation
     * overwrites it.
     */
    private var matchMakingApiCall: Call<BaseResponse<List<MatchMaking>>>? = null
    /**
     * Assigned once in the init block and shared by every pick-list method, so all of them reuse
     * the same cache settings.
     */
    private val masterDataManager: MasterDataManager
    /**
     * Builds a fresh LoginDao on each call from the view cast to IDataManager; view!! throws if
     * the view is already gone.
     */
    override fun getProfileDetail() {
        val dao = LoginDao(view!! as IDataManager)
        view?.showProgressDialog(R.string.fetch_details)
        // The Handler is bound to the main looper, so receiveMessage runs on the UI thread and may
        // touch the view directly.
        dao.getProfileDetail(Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                // super.receiveMessage runs first, and isSuccess and message are read only after
                // it, in this method and in the ones below.
                super.receiveMessage(msg)
                // Returning here also skips hideProgressDialog, so nothing is called on a detached
                // view.
                if (!isViewAttached) return
                if (isSuccess) {
                    view?.onBindProfileDetail(msg.obj as ProfileDetail)
                } else {
                    // A failure both toasts and closes the activity, so the edit form is not left
                    // open without a loaded profile.
                    view?.showToastMessage(message)
                    view?.closeActivity()
                }
                view?.hideProgressDialog()
            }
        }))
    }

    /**
     * viewId and title are not used by the request; they only travel to showListDialog. msg.obj is
     * cast to List<MasterData> without a check.
     */
    override fun populateSalutationList(viewId: Int, title: String) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getSalutationList(Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isViewAttached) return
                if (isSuccess) {
                    view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                } else {
                    view?.showToastMessage(message)
                }
                view!!.hideProgressDialog()
            }
        }))
    }

    override fun populateAgeGroupList(viewId: Int, title: String) {
        view!!.showProgressDialog(R.string.loading)
        masterDataManager.getAgeGroupList(Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isViewAttached) return
                if (isSuccess) {
                    view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                } else {
                    view?.showToastMessage(message)
                }
                view?.hideProgressDialog()
            }
        }))
    }

    override fun populateIndustryList(viewId: Int, title: String) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getIndustryList(Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isViewAttached) return
                if (isSuccess) {
                    view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                } else {
                    view?.showToastMessage(message)
                }
                view?.hideProgressDialog()
            }
        }))
    }

    /**
     * industryId is forwarded to getJobFunctionList together with the handler; viewId and title
     * again only reach the dialog.
     */
    override fun populateJobFunctionList(industryId: Int, viewId: Int, title: String) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getJobFunctionList(industryId, Handler(
            Looper.getMainLooper(), object : MyHandlerImpl(
                view
            ) {
                override fun receiveMessage(msg: Message) {
                    super.receiveMessage(msg)
                    if (!isViewAttached) return
                    if (isSuccess) {
                        view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                    } else {
                        view?.showToastMessage(message)
                    }
                    view?.hideProgressDialog()
                }
            }))
    }

    /**
     * Same flow as populateJobFunctionList, but asks getIndustryJobTitleList with the supplied
     * industryId.
     */
    override fun populateJobTitleList(industryId: Int, viewId: Int, title: String) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getIndustryJobTitleList(industryId, Handler(
            Looper.getMainLooper(), object : MyHandlerImpl(
                view
            ) {
                override fun receiveMessage(msg: Message) {
                    super.receiveMessage(msg)
                    if (!isViewAttached) return
                    if (isSuccess) {
                        view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                    } else {
                        view?.showToastMessage(message)
                    }
                    view?.hideProgressDialog()
                }
            }))
    }

    override fun populateEntityList(viewId: Int, title: String) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getEntityList(Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isViewAttached) return
                if (isSuccess) {
                    view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                } else {
                    view?.showToastMessage(message)
                }
                view?.hideProgressDialog()
            }
        }))
    }

    override fun populateSeniorityList(viewId: Int, title: String) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getSeniorityList(Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isViewAttached) return
                if (isSuccess) {
                    view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                } else {
                    view?.showToastMessage(message)
                }
                view?.hideProgressDialog()
            }
        }))
    }

    /**
     * Requests the same country list as populateCountryList; the two differ only in the viewId and
     * title the caller passes, which is how the view tells the nationality field from the country
     * field.
     */
    override fun populateNationalityList(viewId: Int, title: String) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getCountryList(Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isViewAttached) return
                if (isSuccess) {
                    view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                } else {
                    view?.showToastMessage(message)
                }
                view?.hideProgressDialog()
            }
        }))
    }

    override fun populateCountryList(viewId: Int, title: String) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getCountryList(Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isViewAttached) return
                if (isSuccess) {
                    view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                } else {
                    view?.showToastMessage(message)
                }
                view?.hideProgressDialog()
            }
        }))
    }

    /**
     * countryId is supplied by the caller and forwarded unchanged to getStateList.
     */
    override fun populateStateList(countryId: Int, viewId: Int, title: String) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getStateList(countryId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isViewAttached) return
                if (isSuccess) {
                    view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                } else {
                    view?.showToastMessage(message)
                }
                view?.hideProgressDialog()
            }
        }))
    }

    /**
     * stateId is supplied by the caller and forwarded unchanged to getCityList.
     */
    override fun populateCityList(stateId: Int, viewId: Int, title: String) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getCityList(stateId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isViewAttached) return
                if (isSuccess) {
                    view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                } else {
                    view?.showToastMessage(message)
                }
                view?.hideProgressDialog()
            }
        }))
    }

    /**
     * Makes the same getIndustryList request as populateIndustryList; a separate entry point lets
     * the company section pass its own viewId and title.
     */
    override fun fetchCompanyIndustryList(viewId: Int, title: String) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getIndustryList(Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isViewAttached) return
                if (isSuccess) {
                    view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                } else {
                    view?.showToastMessage(message)
                }
                view?.hideProgressDialog()
            }
        }))
    }

    /**
     * Unlike the pickers, the result goes to showBusinessActivities with no viewId or title. The
     * incoming list, which may be null, is passed into getBusinessActivities along with
     * industryId.
     */
    override fun fetchBusinessActivities(industryId: Int, list: List<BusinessActivityResponse.BusinessActivity>?) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getBusinessActivities(industryId, list, Handler(
            Looper.getMainLooper(), object : MyHandlerImpl(
                view
            ) {
                override fun receiveMessage(msg: Message) {
                    super.receiveMessage(msg)
                    if (!isViewAttached) return
                    if (isSuccess) {
                        view?.showBusinessActivities(msg.obj as List<BusinessActivityResponse.BusinessActivity>)
                    } else {
                        view?.showToastMessage(message)
                    }
                    view?.hideProgressDialog()
                }
            }))
    }

    override fun fetchEntityTypes(viewId: Int, title: String) {
        view?.showProgressDialog(R.string.loading)
        masterDataManager.getEntityTypes(Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isViewAttached) return
                if (isSuccess) {
                    view?.showListDialog(viewId, title, msg.obj as List<MasterData>)
                } else {
                    view?.showToastMessage(message)
                }
                view?.hideProgressDialog()
            }
        }))
    }

    /**
     * Opens no progress dialog of its own. receiveMessage hides a dialog before branching, then
     * casts msg.obj to a MutableList of product categories for the view.
     */
    override fun getInterestedList() {
        val dao = LoginDao(view!! as IDataManager)
        dao.getEditUIProdCategories(Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                if (!isViewAttached) return
                view?.hideProgressDialog()
                if (isSuccess) {
                    view?.onBindContactProdCatInterestList(msg.obj as MutableList<ProdCategoryResponse.ProductCategoryDetail>)
                } else {
                    view?.showToastMessage(message)
                }
            }
        }))
    }

    /**
     * Connectivity is checked before anything else. When offline, no request is made and only a
     * no-internet toast is shown; when there is no view at all, nothing happens.
     */
    override fun updateProfile(
        newProfileDetail: ProfileDetail, oldProfileDetail: ProfileDetail, matchMakingCriteria: List<AnswerB2B>?
    ) {
        if (view != null && view!!.isNetworkConnected) {
            val dao = LoginDao(view!! as IDataManager)
            view?.showProgressDialog(R.string.saving)
            dao.updateProfile(
                newProfileDetail, matchMakingCriteria, Handler(
                    Looper.getMainLooper(), object : MyHandlerImpl(
                        view
                    ) {
                        override fun receiveMessage(msg: Message) {
                            super.receiveMessage(msg)
                            if (!isViewAttached) return
                            if (isSuccess) {
                                view?.showToastMessage(R.string.update_profile_response)
                                // The view receives newProfileDetail, the object the caller sent,
                                // not data read back from the response.
                                view?.profileUpdated(newProfileDetail)
                            } else {
                                view?.showToastMessage(message)
                                // msg.what is passed with the error message to
                                // setEditErrorMessage, after the same message has already been
                                // shown as a toast.
                                view?.setEditErrorMessage(msg.what, message)
                            }
                            view?.hideProgressDialog()
                        }
                    })
            )
        } else {
            if (view != null) {
                view?.showToastMessage(R.string.no_internet)
            }
        }
    }

    /**
     * Loads the match-making questions for the given editionId and hands them to the view sorted
     * by displayOrder.
     */
    override fun callApi(editionId: Int) {
        if (!isViewAttached) return
        // The view is captured once here. The callbacks below use that captured reference after
        // checking isViewAttached again when the response arrives.
        view?.let { view ->
            view.showProgressDialog(view.getStringRes(R.string.please_wait))
            // The Call is stored in matchMakingApiCall before NetworkController executes it.
            matchMakingApiCall = NetworkController.getInstance().b2BApi.callMatchMakingCriteria(editionId, "")
            NetworkController.getInstance().NetworkCall(
                matchMakingApiCall,
                object : IApiResponse<BaseResponse<List<MatchMaking>>> {
                    override fun onSuccess(response: BaseResponse<List<MatchMaking>>) {
                        // The captured view is still checked against isViewAttached, since the
                        // response can arrive after the screen is gone.
                        if (!isViewAttached) return
                        view.hideProgressDialog()
                        // response.data is cast to MutableList so sortWith can reorder it in
                        // place. For example, displayOrder values 3, 1, 2 arrive at populateData
                        // as 1, 2, 3.
                        val data = response.data as MutableList<MatchMaking>
                        data.sortWith(Comparator { first, second ->
                            compareValues(first.displayOrder, second.displayOrder)
                        })
                        view.populateData(data)
                    }

                    override fun onError(throwable: Throwable) {
                        if (!isViewAttached) return
                        view.hideProgressDialog()
                        // The throwable's localized message is shown directly as the toast text.
                        view.showToastMessage(throwable.localizedMessage)
                    }
                })
        }
    }

    /**
     * Runs after the property declarations above, so masterDataManager is set before any presenter
     * method can be called.
     */
    init {
        masterDataManager = MasterDataManager(view as IDataManager, cacheInterceptor, cacheDir)
    }
}
