/*
 * Declares the two sides of the edit-profile screen: the presenter loads the profile, its
 * interests and pick-lists, and the view gets the results back through callbacks. Each pick-list
 * request carries a view id and a dialog title, and showListDialog and setEditErrorMessage take a
 * view id too, so one callback can serve many form fields. Some lists need the id chosen in an
 * earlier list: state needs a country, city needs a state, job title needs an industry, and job
 * function needs a job title.
 */
package com.dalnobex.event.ui.profile.edit

import com.dalnobex.event.dao.model.product.ProdCategoryResponse
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.master.model.BusinessActivityResponse
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking

interface  EditProfileContract{
    interface View : IBaseView {

        /**
         * Show Profile detail
         * */
        fun onBindProfileDetail(profileDetail: ProfileDetail)

        /**
         * profile updated message
         * */
        fun profileUpdated(profileDetail: ProfileDetail)

        fun populateData(matchMakingOptions: List<MatchMaking>)

        fun showBusinessActivities(masterDataList: List<BusinessActivityResponse.BusinessActivity>)

        /**
         * The viewId here matches the selectedViewId given to the populate and fetch methods, so
         * the view can tell which field the list of MasterData belongs to.
         */
        fun showListDialog(viewId: Int, title: String,
                           masterDataList: List<MasterData>)


        
        /**
         * Takes the id of the failing field, so that one method can flag an error on any input.
         */
        fun setEditErrorMessage(vId: Int, error: String)


        fun onBindContactProdCatInterestList(prodCategoryDetails: List<ProdCategoryResponse.ProductCategoryDetail>)
    }

    /**
     * The view type is nullable, so an implementation can drop its view (for example while
     * detached) and a result that arrives then has nothing to update.
     */
    interface Presenter : IBasePresenter<View?> {

        fun callApi(productId: Int)
        fun getProfileDetail()
        fun getInterestedList()

        /**
         * update user profile detail
         * */
        fun updateProfile(profileDetail: ProfileDetail, matchContact: ProfileDetail,
                          matchMakingList: List<AnswerB2B>? = null)


        /**
         * selectedList defaults to null, so callers that have no prior choices can leave it out.
         */
        fun fetchBusinessActivities(industryId: Int, selectedList: List<BusinessActivityResponse.BusinessActivity>? = null)

        fun fetchEntityTypes(selectedViewId: Int, dialogTitle: String)

        fun fetchCompanyIndustryList(selectedViewId: Int, dialogTitle: String)

        fun populateCountryList(selectedViewId: Int, dialogTitle: String)

        fun populateStateList(countryId: Int, selectedViewId: Int, dialogTitle: String)

        fun populateIndustryList(selectedViewId: Int, dialogTitle: String)

        /**
         * This is the end of a chain: an industry id picks job titles in populateJobTitleList, and
         * the chosen job title id then picks the job functions here.
         */
        fun populateJobFunctionList(selectedJobTitleId: Int, selectedViewId: Int, dialogTitle: String)

        fun populateJobTitleList(selectedIndustryId: Int, selectedViewId: Int, dialogTitle: String)

        fun populateSeniorityList(selectedViewId: Int, dialogTitle: String)

        fun populateCityList(selectedStateId: Int, selectedViewId: Int, dialogTitle: String)

        fun populateAgeGroupList(selectedViewId: Int, dialogTitle: String)

        fun populateEntityList(selectedViewId: Int, dialogTitle: String)

        fun populateNationalityList(selectedViewId: Int, dialogTitle: String)

        fun populateSalutationList(selectedViewId: Int, dialogTitle: String)

    }
}
