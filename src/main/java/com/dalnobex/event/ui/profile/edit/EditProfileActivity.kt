/*
 * Runs the profile form as a round trip with its presenter. onCreate attaches the presenter and
 * asks it for the profile and the interests. The profile comes back in onBindProfileDetail, which
 * keeps the original and fills the form from a Gson copy. Each pick-list tap goes to the presenter
 * with the field's id and label, and showListDialog or showBusinessActivities then writes the
 * choice into the copy. onUpdateClick copies the typed text in and hands the copy and the original
 * to the presenter. The presenter answers with setEditErrorMessage for a refused field or
 * profileUpdated, which closes the screen with RESULT_OK.
 */
package com.dalnobex.event.ui.profile.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnobex.event.R
import com.dalnobex.event.custom.MyAppCompatEditText
import com.dalnobex.event.dao.model.product.ProdCategoryResponse
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.ActivityEditProfileV2Binding
import com.dalnobex.event.master.model.BusinessActivityResponse
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.ParentAdapter
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.profile.UserProductCategoryAdapter
import com.dalnobex.event.utils.ControlUtil
import com.google.gson.Gson

/**
 * Edits the signed-in user's profile (started for a result by ProfileDetailActivity): personal
 * details, address, job and company, with pick lists from the master data and the product
 * categories the user is interested in. The presenter checks the form and saves it on the server;
 * a refused field shows the error the check names.
 */
class EditProfileActivity : BaseActivity(), EditProfileContract.View {

    private lateinit var binding: ActivityEditProfileV2Binding
    /**
     * This field is set from the binding in onCreate and given to GenderPickerClickListener
     * together with this activity.
     */
    lateinit var editGender: MyAppCompatEditText
    private var presenter: EditProfileContract.Presenter? = null
    private lateinit var interestAdapter: UserProductCategoryAdapter
    /**
     * The profile as the presenter delivered it; it is passed unchanged to updateProfile next to
     * the edited copy.
     */
    private var oldProfileDetail: ProfileDetail? = null
    /**
     * The copy that the pickers and onUpdateClick write into. It stays null until
     * onBindProfileDetail runs, so before that the dependent pickers treat their parent as missing
     * and onUpdateClick does nothing.
     */
    private var profileDetail: ProfileDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        editGender = binding.editGender

        // The adapter starts with null as its second argument; the categories arrive later through
        // addItems, and edit mode is on before the list is attached.
        interestAdapter = UserProductCategoryAdapter(this, null)
        interestAdapter.isEditMode = true
        binding.rvInterest.layoutManager = LinearLayoutManager(this)
        binding.rvInterest.adapter = interestAdapter

        // The presenter is built with this view, a cache interceptor and the cache directory. It
        // is attached before the profile and interest loads below, so their callbacks have a view
        // to reach.
        presenter = EditProfilePresenter(this, NetworkController.CacheInterceptor(this), cacheDir)
        presenter?.onViewAttached(this)
        setUpPickers()
        binding.btnUpdate.setOnClickListener { onUpdateClick() }

        getAppEditionDetail()
        presenter?.getProfileDetail()
        presenter?.getInterestedList()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(binding.toolbar, binding.toolbarTitle, getString(R.string.button_edit_profile), true)
        // The interest list takes its colour here, from the theme that has just been applied.
        interestAdapter.setPrimaryColor(mPrimaryColor)
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter?.onViewDestroy()
        super.onDestroy()
    }

    /**
     * Makes each pick-list field open its list through the presenter, passing the field's view id
     * and its visible label. onMasterDataPicked matches the viewId that reaches showListDialog
     * against these same field ids.
     */
    private fun setUpPickers() {
        editGender.setOnClickListener(GenderPickerClickListener(editGender, this))
        picker(binding.editSalutation) { presenter?.populateSalutationList(it.id, hint(it)) }
        picker(binding.editAgeGroup) { presenter?.populateAgeGroupList(it.id, hint(it)) }
        picker(binding.editNationality) { presenter?.populateNationalityList(it.id, hint(it)) }
        picker(binding.editCountry) { presenter?.populateCountryList(it.id, hint(it)) }
        // A state needs a chosen country. If the country id is 0, or no profile is loaded yet, the
        // country field is marked as required and no list opens.
        picker(binding.editState) {
            val countryId = profileDetail?.country?.countryId ?: 0
            if (countryId > 0) presenter?.populateStateList(countryId, it.id, hint(it))
            else ControlUtil.getInstance().setEditError(binding.editCountry, getString(R.string.err_msg_field_required))
        }
        // A city needs a chosen state; without one, the state field is marked as required instead.
        picker(binding.editCity) {
            val stateId = profileDetail?.state?.stateId ?: 0
            if (stateId > 0) presenter?.populateCityList(stateId, it.id, hint(it))
            else ControlUtil.getInstance().setEditError(binding.editState, getString(R.string.err_msg_field_required))
        }
        picker(binding.editIndustry) { presenter?.populateIndustryList(it.id, hint(it)) }
        // The job function and job title lists are both keyed by the personal industry; without
        // one, a toast asks for it first.
        picker(binding.editJobFunction) {
            val industryId = profileDetail?.industry?.industryId ?: 0
            if (industryId > 0) presenter?.populateJobFunctionList(industryId, it.id, hint(it))
            else showToastMessage(R.string.select_industry_first)
        }
        picker(binding.editJobTitle) {
            val industryId = profileDetail?.industry?.industryId ?: 0
            if (industryId > 0) presenter?.populateJobTitleList(industryId, it.id, hint(it))
            else showToastMessage(R.string.select_industry_first)
        }
        picker(binding.editSeniority) { presenter?.populateSeniorityList(it.id, hint(it)) }
        picker(binding.editEntities) { presenter?.populateEntityList(it.id, hint(it)) }
        picker(binding.editCompanyType) { presenter?.fetchEntityTypes(it.id, hint(it)) }
        picker(binding.editCompanyIndustry) { presenter?.fetchCompanyIndustryList(it.id, hint(it)) }
        // Business activities are keyed by the company industry (entityIndustry), not the personal
        // one, and the current selection is passed along with that id.
        picker(binding.editBusinessActivities) {
            val industryId = profileDetail?.entityIndustry?.industryId ?: 0
            if (industryId > 0) presenter?.fetchBusinessActivities(industryId, profileDetail?.entityBusinessActivities)
            else showToastMessage(R.string.select_industry_first)
        }
    }

    /**
     * Making the field unfocusable means a tap does not give it focus or raise the keyboard; the
     * click listener routes the tap to onPick.
     */
    private fun picker(field: MyAppCompatEditText, onPick: (MyAppCompatEditText) -> Unit) {
        field.isFocusable = false
        field.setOnClickListener { onPick(field) }
    }

    /**
     * Builds the dialog title. It uses the hint of the TextInputLayout two parents up if there is
     * one, else the field's own hint, else an empty string.
     */
    private fun hint(field: EditText): String =
        ((field.parent?.parent as? com.google.android.material.textfield.TextInputLayout)?.hint ?: field.hint ?: "").toString()

    override fun onBindProfileDetail(profileDetail: ProfileDetail) {
        // Kept as delivered so it can be passed to updateProfile as the old value.
        oldProfileDetail = profileDetail
        // The form edits a copy, so the loaded profile stays as it was.
        val detail = Gson().fromJson(Gson().toJson(profileDetail), ProfileDetail::class.java)
        this.profileDetail = detail
        binding.editSalutation.setText(detail.salutation?.salutation)
        binding.editFirstName.setText(detail.firstName)
        binding.editMiddleName.setText(detail.middleName)
        binding.editLastName.setText(detail.lastName)
        binding.editEmail.setText(detail.email)
        binding.editMobNo.setText(detail.mobile)
        binding.editPhone.setText(detail.phone)
        binding.editGender.setText(detail.gender)
        binding.editAgeGroup.setText(detail.ageGroup?.ageGroup)
        binding.editNationality.setText(detail.nationality?.country)
        binding.editAddress.setText(detail.address)
        binding.editZipCode.setText(detail.zipCode)
        binding.editPoBox.setText(detail.pOBox)
        binding.editCountry.setText(detail.country?.country)
        binding.editState.setText(detail.state?.state)
        binding.editCity.setText(detail.city?.name)
        binding.editIndustry.setText(detail.industry?.name)
        binding.editJobFunction.setText(detail.industryJobFunction?.jobFunction)
        binding.editJobTitle.setText(detail.jobTitle?.name)
        binding.editOtherTitle.setText(detail.otherTitle)
        binding.editCompanyName.setText(detail.entityName)
        binding.editCompanyType.setText(detail.entityType?.entityType)
        binding.editCompanyPhoneNo.setText(detail.entityPhone)
        binding.editCompanyFax.setText(detail.entityFax)
        binding.editCompanyIndustry.setText(detail.entityIndustry?.name)
        // Shows every name in entityBusinessActivities joined by ", "; a null name shows as empty.
        binding.editBusinessActivities.setText(detail.entityBusinessActivities?.joinToString(", ") { it.name ?: "" })
        binding.txtFullName.text = detail.fullNameWithSalutation
        binding.txtDesignation.text = detail.jobTitle?.name ?: ""
    }

    /**
     * Sorts the list with MasterData.MasterValueCompare and shows the values in that order. A tap
     * hands the chosen item, together with viewId, to onMasterDataPicked.
     */
    override fun showListDialog(viewId: Int, title: String, masterDataList: List<MasterData>) {
        val items = masterDataList.sortedWith(MasterData.MasterValueCompare())
        AlertDialog.Builder(this)
            .setTitle(title)
            .setItems(items.map { it.value ?: "" }.toTypedArray()) { _, which -> onMasterDataPicked(viewId, items[which]) }
            .show()
    }

    /**
     * Writes the chosen value into the matching part of the edited copy and clears the fields that
     * depend on it. The field whose id is viewId then shows the value and loses any error. Nothing
     * happens before a profile is bound.
     */
    private fun onMasterDataPicked(viewId: Int, data: MasterData) {
        val detail = profileDetail ?: return
        when (viewId) {
            R.id.edit_salutation -> detail.salutation = ProfileDetail.Salutation().also {
                it.salutationId = data.valueId
                it.salutation = data.value
            }
            R.id.edit_age_group -> detail.ageGroup = ProfileDetail.AgeGroup().also {
                it.ageGroupId = data.valueId
                it.ageGroup = data.value
            }
            R.id.edit_nationality -> detail.nationality = ProfileDetail.Country().also {
                it.countryId = data.valueId
                it.country = data.value
            }
            // Example: after a new country is picked, state and city are null and their fields
            // empty. The state picker then lists states for the new country id, and the city
            // picker marks the state field as required until a state is chosen.
            R.id.edit_country -> {
                detail.country = ProfileDetail.Country().also {
                    it.countryId = data.valueId
                    it.country = data.value
                }
                // A new country needs its own state and city.
                detail.state = null
                detail.city = null
                binding.editState.setText("")
                binding.editCity.setText("")
            }
            // A new state drops the city, since cities are listed per state.
            R.id.edit_state -> {
                detail.state = ProfileDetail.State().also {
                    it.stateId = data.valueId
                    it.state = data.value
                }
                detail.city = null
                binding.editCity.setText("")
            }
            R.id.edit_city -> detail.city = ProfileDetail.City().also {
                it.cityId = data.valueId
                it.name = data.value
                // The city records the id of the state it was picked under.
                it.stateId = detail.state?.stateId
            }
            R.id.edit_industry -> {
                detail.industry = ProfileDetail.Industry().also {
                    it.industryId = data.valueId
                    it.name = data.value
                }
                // Job function and title belong to the industry picked.
                detail.industryJobFunction = null
                detail.jobTitle = null
                binding.editJobFunction.setText("")
                binding.editJobTitle.setText("")
            }
            R.id.edit_job_function -> detail.industryJobFunction = ProfileDetail.JobFunction().also {
                it.jobFunctionId = data.valueId
                it.jobFunction = data.value
            }
            R.id.edit_job_title -> detail.jobTitle = ProfileDetail.JobTitle().also {
                it.jobTitleId = data.valueId
                it.name = data.value
            }
            R.id.edit_company_type -> detail.entityType = ProfileDetail.EntityType().also {
                it.id = data.valueId
                it.entityType = data.value
            }
            // A new company industry empties the business activities, because the business
            // activities picker fetches them by this industry id.
            R.id.edit_company_industry -> {
                detail.entityIndustry = ProfileDetail.Industry().also {
                    it.industryId = data.valueId
                    it.name = data.value
                }
                detail.entityBusinessActivities = emptyList()
                binding.editBusinessActivities.setText("")
            }
            // Picking an entity only fills the company name text; onUpdateClick later reads that
            // text into entityName.
            R.id.edit_entities -> binding.editCompanyName.setText(data.value)
        }
        // Every branch ends here. If no view has viewId, nothing is shown; for edit_entities, the
        // entities field itself also shows the value.
        findViewById<EditText>(viewId)?.let {
            it.setText(data.value)
            ControlUtil.getInstance().setEditError(it, null)
        }
    }

    /**
     * Each tick flips the checked flag on the list item as it happens. OK then stores the whole
     * list in the copy and shows only the checked names. For example, with two of five ticked, all
     * five are stored and the field shows the two names.
     */
    override fun showBusinessActivities(masterDataList: List<BusinessActivityResponse.BusinessActivity>) {
        val names = masterDataList.map { it.name ?: "" }.toTypedArray()
        val checked = masterDataList.map { it.checked }.toBooleanArray()
        AlertDialog.Builder(this)
            .setTitle(binding.tilBusinessActivities.hint)
            .setMultiChoiceItems(names, checked) { _, which, isChecked -> masterDataList[which].checked = isChecked }
            .setPositiveButton(R.string.ok) { _, _ ->
                profileDetail?.entityBusinessActivities = masterDataList
                binding.editBusinessActivities.setText(masterDataList.filter { it.checked }.joinToString(", ") { it.name ?: "" })
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onBindContactProdCatInterestList(prodCategoryDetails: List<ProdCategoryResponse.ProductCategoryDetail>) {
        // Categories are added to the adapter, and onUpdateClick reads back only the checked ones.
        interestAdapter.addItems(prodCategoryDetails)
    }

    override fun populateData(matchMakingOptions: List<MatchMaking>) {
        // Each call replaces the matchmaking list's adapter with a new one built from the given
        // options.
        binding.matchMakingRecyclerView.adapter =
            ParentAdapter(mPrimaryColor, matchMakingOptions, null, null, true, true, false, false)
    }

    /**
     * Copies the typed text into the edited copy, trimmed except for gender, which comes from its
     * picker. It then sends the copy and the original to the presenter, which checks and saves
     * them. Nothing happens until a profile has been bound.
     */
    private fun onUpdateClick() {
        val detail = profileDetail ?: return
        val oldDetail = oldProfileDetail ?: return
        detail.firstName = binding.editFirstName.text?.toString()?.trim()
        detail.middleName = binding.editMiddleName.text?.toString()?.trim()
        detail.lastName = binding.editLastName.text?.toString()?.trim()
        detail.email = binding.editEmail.text?.toString()?.trim()
        detail.mobile = binding.editMobNo.text?.toString()?.trim()
        detail.phone = binding.editPhone.text?.toString()?.trim()
        detail.gender = binding.editGender.text?.toString()
        detail.address = binding.editAddress.text?.toString()?.trim()
        detail.zipCode = binding.editZipCode.text?.toString()?.trim()
        detail.setPOBox(binding.editPoBox.text?.toString()?.trim())
        detail.otherTitle = binding.editOtherTitle.text?.toString()?.trim()
        detail.entityName = binding.editCompanyName.text?.toString()?.trim()
        detail.entityPhone = binding.editCompanyPhoneNo.text?.toString()?.trim()
        detail.entityFax = binding.editCompanyFax.text?.toString()?.trim()
        // With no categories loaded, the copy keeps the interests it was loaded with rather than
        // an empty list.
        if (interestAdapter.itemCount > 0) detail.interestedProductCategories = interestAdapter.getCheckedList()
        presenter?.updateProfile(detail, oldDetail)
    }

    /**
     * Only an EditText shows the error; any other view with that id is left unchanged.
     */
    override fun setEditErrorMessage(vId: Int, error: String) {
        val field = findViewById<View>(vId)
        if (field is EditText) ControlUtil.getInstance().setEditError(field, error)
    }

    override fun profileUpdated(profileDetail: ProfileDetail) {
        // The profile screen reloads its rows when it comes back.
        easyPreference.addBoolean("profile_reload", true).save()
        // RESULT_OK tells the caller that the save went through; the saved profile passed in is
        // not used here.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
