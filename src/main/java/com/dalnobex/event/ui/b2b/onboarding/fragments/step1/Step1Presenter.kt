/*
 * Presents the match-making questions to a Step1Contract view. Both load paths go through
 * loadQuestions, which sorts the questions before passing them to populateData.
 * callSaveMatchMakingApi saves the answers and then asks the view to move forward. The two load
 * paths differ only in the API used: the shared b2BApi with the caller's edition and token, or one
 * built from the constructor's cache interceptor and directory with the edition and token from the
 * view's preferences. Every callback checks isViewAttached first, so a reply that arrives after
 * the view detached does nothing.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import com.dalnobex.event.R
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.api.ApiB2B
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestRequest
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import java.io.File

/**
 * Loads the match-making questions with the user's answers (onboarding step 1, and the people
 * filters through the response cache) and saves the answers of step 1.
 */
class Step1Presenter(
    view: Step1Contract.View,
    private val cacheInterceptor: NetworkController.CacheInterceptor? = null,
    private val cacheDir: File? = null
) : BasePresenter<Step1Contract.View>(view), Step1Contract.Presenter {

    override fun callApi(editionId: Int, token: String) {
        if (!isViewAttached) return
        view?.showProgressDialog(view?.getStringRes(R.string.please_wait))
        loadQuestions(NetworkController.getInstance().b2BApi, editionId, token)
    }

    override fun callApiUsingCacheInterceptor() {
        if (!isViewAttached) return
        // The non-null assertion is reached only after the attached check above.
        val editionPreferences = view!!.editionPreferences
        // cacheInterceptor and cacheDir are null when the constructor defaults were used.
        val api = NetworkController.getInstance()
            .getRetrofitWithCacheInterceptor(cacheDir, "match_making", cacheInterceptor)
            .create(ApiB2B::class.java)
        view?.showProgressDialog(view?.getStringRes(R.string.please_wait))
        loadQuestions(api, editionPreferences.editionId, editionPreferences.token)
    }

    private fun loadQuestions(api: ApiB2B, editionId: Int, token: String) {
        NetworkController.getInstance().NetworkCall(api.callMatchMakingCriteria(editionId, token),
            object : IApiResponse<BaseResponse<List<MatchMaking>>> {
                override fun onSuccess(response: BaseResponse<List<MatchMaking>>) {
                    if (!isViewAttached) return
                    view?.hideProgressDialog()
                    // sortedWith returns a new list in ascending displayOrder. It is stable, so
                    // questions with an equal order keep the server's order.
                    view?.populateData(response.data.sortedWith(Comparator { first, second ->
                        compareValues(first.displayOrder, second.displayOrder)
                    }))
                }

                override fun onError(throwable: Throwable) {
                    if (!isViewAttached) return
                    view?.hideProgressDialog()
                    view?.showErrorMessage(throwable.localizedMessage)
                }
            })
    }

    override fun callSaveMatchMakingApi(request: UserInterestRequest) {
        if (!isViewAttached) return
        view?.showProgressDialog(view?.getStringRes(R.string.please_wait))
        NetworkController.getInstance().NetworkCall(NetworkController.getInstance().b2BApi.saveUserInterest(request),
            object : IApiResponse<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    if (!isViewAttached) return
                    view?.hideProgressDialog()
                    // Success always moves forward. An error shows its message and leaves the view
                    // on the current step.
                    view?.proceedToNext(true)
                }

                override fun onError(throwable: Throwable) {
                    if (!isViewAttached) return
                    view?.hideProgressDialog()
                    view?.showErrorMessage(throwable.localizedMessage)
                }
            })
    }
}
