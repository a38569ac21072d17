/*
 * Presenter for the lead registration screen that passes requests from the view to LeadDao and
 * sends results back to the view. It fetches exhibitor products, registration data and lead
 * details, resolves scanned registrations, and saves or deletes leads. Most request methods show a
 * progress dialog first and hide it in their callback. Each callback returns early when the view
 * is no longer attached. Scan, save and delete results arrive through main-looper Handlers
 * wrapping MyHandlerImpl, so their view calls run on the UI thread.
 */
package com.dalnobex.event.ui.leads.registration

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.LeadDao
import com.dalnobex.event.dao.model.leads.LeadDetail
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import io.realm.Realm
import org.parceler.Parcels

/**
 * The DAO is built from the same view the presenter is bound to and serves every request below.
 */
class RegistrationPresenter(baseView: RegistrationContract.View) : BasePresenter<RegistrationContract.View>(baseView), RegistrationContract.Presenter {

    private val leadDao: LeadDao
    /**
     * Set only when fetchRegistration succeeds with non-null data, so it stays null or keeps its
     * last value after a failure.
     */
    var registration: RMRegistration? = null

    init {
        leadDao = LeadDao(baseView)
    }

    /**
     * Hides the progress dialog after either outcome, though this method does not show one itself.
     */
    override fun fetchExhibitorLeadProducts() {
        leadDao.getExhibitorLeadProducts(object : IPassRealmList<RMExhibitorProduct> {
            override fun handleData(response: PassRealmList<RMExhibitorProduct>) {
                if (!isViewAttached) return
                if (response.isSuccess) {
                    view!!.onBindExhibitorLeadProducts(response.list)
                }else{
                    view!!.showToastMessage(response.message)
                }

                view!!.hideProgressDialog()
            }
        })

    }


    override fun fetchRegistration(registrationId: Int) {
        leadDao.getRegistrationDetail(registrationId, object : IPassData<RMRegistration> {
            override fun handleData(response: PassDataObject<RMRegistration>) {
                // Like the other fetches, this callback checks isViewAttached, but it shows
                // nothing on failure.
                if (!isViewAttached) return
                if(response.isSuccess) {
                    response.data?.let { data ->
                        view!!.registrationData(data)
                        // Cached after the view has already been given the data.
                        registration = data
                    }
                }
            }
        })
    }

    /**
     * Looks the lead up by a string id; fetchExistingLeadDetail does the same by an integer
     * registration id. On failure, both show a toast and close the screen.
     */
    override fun fetchLeadRegisterDetail(leadDetailId: String) {
        view!!.showProgressDialog(view!!.getStringRes(R.string.fetch_details))
        leadDao.getLeadDetail(leadDetailId, object : IPassData<RMLead> {
            override fun handleData(response: PassDataObject<RMLead>) {
                if (!isViewAttached) return
                if (response.isSuccess) {
                    response.data?.let { data -> view?.onBindLeadDetail(data) }
                } else {
                    view?.showToastMessage(view?.getStringRes(R.string.failed_to_fetch_lead_details))
                    view?.closeActivity()
                }
                view?.hideProgressDialog()
            }
        })
    }

    override fun fetchExistingLeadDetail(registrationId: Int) {
        view!!.showProgressDialog(view!!.getStringRes(R.string.fetch_details))
        leadDao.getLeadDetail(registrationId, object : IPassData<RMLead> {
            override fun handleData(response: PassDataObject<RMLead>) {
                if (!isViewAttached) return
                if (response.isSuccess) {
                    response.data?.let { data -> view?.onBindLeadDetail(data) }
                } else {
                    view?.showToastMessage(view?.getStringRes(R.string.failed_to_fetch_lead_details))
                    view?.closeActivity()
                }
                view?.hideProgressDialog()
            }
        })
    }

    override fun fetchScanRegistrationDetail(registrationId: String) {
        if (!isViewAttached) {
            view?.showToastMessage(view?.getStringRes(R.string.failed_to_fetch_lead_details))
            return
        }
        // The network check comes before the progress dialog, so an offline scan leaves no dialog
        // open.
        if (!view!!.isNetworkConnected) {
            view!!.showToastMessage(R.string.no_internet)
            return
        }

        view!!.showProgressDialog(view!!.getStringRes(R.string.fetch_details))
        leadDao.getScanRegistrationDetail(registrationId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {

            override fun receiveMessage(msg: Message) {
                if (!isViewAttached) return
                val data = msg.data
                if (isSuccess) {
                    // An existing lead comes back in msg.obj, a new registration in the bundle
                    if (msg.obj != null && msg.obj is LeadDetail)
                        view!!.onBindLeadDetail(msg.obj as RMLead)
                    else {
                        val registration = Parcels.unwrap<RMRegistration>(data.getParcelable("Registration_data"))
                        // Only a registration with alreadyExist equal to 0 is bound as new. A
                        // missing registration or any other value, for example 1, prompts about an
                        // existing lead instead.
                        if (registration != null && registration.alreadyExist == 0)
                            view!!.onBindRegistrationDetail(registration)
                        else view!!.showAlreadyExistLeadPrompt(registrationId.toInt())
                    }
                } else view!!.showCustomMessage(message, false)
                // Runs after every branch, success or failure, so the dialog is always dismissed
                // once the view is attached.
                view!!.hideProgressDialog()
            }
        }))
    }


    override fun saveLead(leadDetail: RMLead) {
        // Needs a non-null, connected view; otherwise a no-internet toast is shown through safe
        // calls and nothing is sent.
        if (!(view != null && view!!.isNetworkConnected)) {
            view?.showToastMessage(view?.getStringRes(R.string.no_internet))
            return
        }

        // isCreate only chooses the dialog text, registering or updating; the same save call
        // follows either way.
        if (leadDetail.isCreate) {
            view?.showProgressDialog(view?.getStringRes(R.string.registering))
        } else {
            view?.showProgressDialog(view?.getStringRes(R.string.updating))
        }

        // The first argument is passed as null; the lead travels in the second.
        leadDao.saveRegistration(null, leadDetail, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {

            override fun receiveMessage(msg: Message) {
                if (!isViewAttached) return

                val data = msg.data
                // Bundle.getBoolean returns false for a missing key, so a reply without SUCCESS is
                // treated as a failure.
                val success = data.getBoolean("SUCCESS")
                val message = data.getString("MESSAGE")

                if (success) {
                    view?.onRegistrationSuccess()
                } else {
                    // A failure reply must carry MESSAGE, because the non-null assertion throws
                    // otherwise.
                    view?.onRegistrationFailed(message!!)
                }
                view?.hideProgressDialog()

            }
        }))

    }

    override fun deleteLead(leadDetail: RMLead) {
        if (!view!!.isNetworkConnected) {
            view!!.showToastMessage(view!!.getStringRes(R.string.no_internet))
            return
        }
        view!!.showProgressDialog(view!!.getStringRes(R.string.deleting));
        leadDao.deleteLead(leadDetail, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {

            override fun receiveMessage(msg: Message) {
                if (!isViewAttached) return
                val data = msg.data
                val success = data.getBoolean("SUCCESS");
                val message = data.getString("MESSAGE");
                // Unlike saveLead, the dialog is hidden before branching, so it is gone before the
                // message or toast appears.
                view!!.hideProgressDialog()
                if (success) {
                    view!!.showCustomMessage(view?.getStringRes(R.string.deleted_sucess), true)
                    // After the server confirms the deletion, the local row with the same
                    // exhibitorLeadId gets status 3 inside a transaction, and use closes the Realm
                    // instance afterwards. If no row matches, findFirst returns null and nothing
                    // changes.
                    Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
                        val lead = realm.where(RMLead::class.java).equalTo("exhibitorLeadId", leadDetail.exhibitorLeadId).findFirst()
                        lead?.status = 3
                    } }
                    // Called only after the local status update, so the screen closes once the
                    // stored lead reflects the deletion.
                    view!!.closeActivity()
                }else{
                    view!!.showToastMessage(message);
                }
            }
        }))
    }
}
