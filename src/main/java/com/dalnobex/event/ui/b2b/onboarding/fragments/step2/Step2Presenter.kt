/*
 * Sends the user's interest and profile request to the b2b API and reports the outcome to the
 * attached view. callUserInterestAndProfile shows a progress dialog, can embed a local image as a
 * Base64 JPEG, stores the Retrofit call and runs it through NetworkController. On success the view
 * moves forward and shows a confirmation; on failure it shows the error text. cancelApiCalls
 * cancels the stored call, and populateData forwards matchmaking lists to the view unchanged.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.dalnobex.event.R
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestAndProfile
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import retrofit2.Call
import java.io.ByteArrayOutputStream

internal class Step2Presenter(view: Step2Contract.View):
    BasePresenter<Step2Contract.View>(view),Step2Contract.Presenter  {

/**
 * Holds only the most recent request: a second call overwrites it, so cancelApiCalls reaches just
 * the latest one.
 */
private var saveMatchMakingApi: Call<BaseResponse<Any>>? = null

override fun callUserInterestAndProfile(filePath: String?, request: UserInterestAndProfile) {
    // With no view attached, nothing is shown and no request is sent.
    if (!isViewAttached) return

    view?.let { v->
        v.showProgressDialog(v.getStringRes(R.string.please_wait))

        // A given file is sent as a Base64 JPEG in the request's image_paths.
        filePath?.let { BitmapFactory.decodeFile(Uri.parse(it).path) }?.let { bitmap ->
            val bytes = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting. If decodeFile returns null for an
            // unreadable path, imagePaths keeps whatever value the request already had.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            request.imagePaths = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
        }
        saveMatchMakingApi = NetworkController.getInstance().b2BApi.saveUserInterestAndProfile(request)

        NetworkController.getInstance().NetworkCall(saveMatchMakingApi,
            object : IApiResponse<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    v.hideProgressDialog()
                    v.proceedToNext(true)
                    v.showSuccessMessage(v.getStringRes(R.string.updated_success))
                }

                override fun onError(throwable: Throwable) {
                    v.hideProgressDialog()
                    // localizedMessage can be null for some throwables, so the throwable's own
                    // description is shown instead.
                    v.showErrorMessage(throwable.localizedMessage ?: throwable.toString())

                }
            })

    }
}

override fun cancelApiCalls() {
    saveMatchMakingApi?.cancel()
}

override fun populateData(matchMakings: List<MatchMaking>) {
    view?.populateData(matchMakings)
}

}
