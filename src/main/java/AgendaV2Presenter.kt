/*
 * Loads meetings for an edition from the B2B API and stores them in Realm, with a progress dialog
 * shown on the attached view while this runs. fetchMeetings shows the dialog and keeps the request
 * in a field so cancelApiCalls can cancel it. A successful response's meetings go to
 * insertIntoRealm, whose callbacks hide the dialog. A network error hides the dialog at once and
 * shows the throwable's message. Nothing starts when no view is attached.
 */
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.api.ApiB2B
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject
import com.dalnobex.event.ui.agenda.list.AgendaV2Contract
import retrofit2.Call

class AgendaV2Presenter(view: AgendaV2Contract.View) : BasePresenter<AgendaV2Contract.View>(view),
    AgendaV2Contract.Presenter {

    /**
     * Holds only the most recent request; each fetch overwrites it, so cancelApiCalls can cancel
     * just that latest call.
     */
    private var getMeetings: Call<BaseResponse<MeetingParentObject>>? = null

    override fun fetchMeetings(token: String, editionId: Int) {
        if (!isViewAttached) {
            return
        }

        val view: AgendaV2Contract.View? = getView()
        view?.let {
            it.showProgressDialog(it.getStringRes(R.string.please_wait))
            getMeetings = NetworkController.getInstance().b2BApi.getMeetings(
                token,
                editionId
            )
            // The callbacks capture the view fetched at call time, not one read again when the
            // response arrives.
            NetworkController.getInstance().NetworkCall<BaseResponse<MeetingParentObject>>(getMeetings, object :
                IApiResponse<BaseResponse<MeetingParentObject>> {
                override fun onSuccess(response: BaseResponse<MeetingParentObject>) {
                    // The progress dialog stays up after a successful response and is hidden only
                    // once the Realm insert finishes.
                    insertIntoRealm(it, response.data.meetings)
                }

                override fun onError(throwable: Throwable) {
                    it.hideProgressDialog()
                    it.showErrorMessage(throwable.localizedMessage)
                }
            })
        }
    }

    /**
     * Writes meetings to Realm asynchronously and hides the progress dialog once the write finishes.
     */
    override fun insertIntoRealm(view: AgendaV2Contract.View, list: List<Meeting>) {
        RealmSingleton.insertListAsyncT(list, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                view.hideProgressDialog()
            }

            // A failed insert hides the progress dialog and shows the error.
            override fun onFailed(error: Throwable) {
                view.hideProgressDialog()
                view.showErrorMessage(error.localizedMessage)
            }
        })
    }

    /**
     * Does nothing if no fetch has been started, because the field is still null.
     */
    override fun cancelApiCalls() {
        getMeetings?.cancel()
    }

}
