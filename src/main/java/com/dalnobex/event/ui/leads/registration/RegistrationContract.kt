/*
 * Defines the calls between the lead registration screen and its presenter. The view asks the
 * presenter to load products, a lead, or a scanned or existing registration, and to save or delete
 * the lead. The presenter answers through the View callbacks: bound data, a prompt when a scanned
 * registration is already a lead, or success and failure of a save or delete.
 */
package com.dalnobex.event.ui.leads.registration

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import io.realm.RealmList

interface RegistrationContract {

    interface View : IBaseView {
        /**
         * The exhibitor's products that a lead can be marked as interested in.
         */
        fun onBindExhibitorLeadProducts(products: RealmList<RMExhibitorProduct>)
        /**
         * LeadRegistrationActivity handles this exactly like onBindRegistrationDetail.
         */
        fun registrationData(registration: RMRegistration)
        /**
         * Binding a lead switches LeadRegistrationActivity into edit mode.
         */
        fun onBindLeadDetail(leadDetail: RMLead)
        /**
         * A scanned registration that is not a lead yet.
         */
        fun onBindRegistrationDetail(registrationData: RMRegistration)
        /**
         * The scanned registration is already one of the exhibitor's leads.
         */
        fun showAlreadyExistLeadPrompt(registrationId: Int)
        /**
         * LeadRegistrationActivity sets RESULT_OK and closes on this call.
         */
        fun onRegistrationSuccess()
        /**
         * The message is shown to the user as it is, and the form stays open.
         */
        fun onRegistrationFailed(message: String)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchExhibitorLeadProducts()
        fun fetchRegistration(registrationId: Int)
        fun fetchLeadRegisterDetail(leadDetailId: String)
        /**
         * LeadRegistrationActivity calls this only after the user confirms
         * showAlreadyExistLeadPrompt.
         */
        fun fetchExistingLeadDetail(registrationId: Int)
        /**
         * registrationId is the text read from the scanned badge.
         */
        fun fetchScanRegistrationDetail(registrationId: String)
        /**
         * Receives leadDetail after LeadRegistrationActivity has copied the form into it.
         */
        fun saveLead(leadDetail: RMLead)
        /**
         * LeadRegistrationActivity calls this only after the user confirms, having already set
         * RESULT_OK.
         */
        fun deleteLead(leadDetail: RMLead)
    }
}
