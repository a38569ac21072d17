/*
 * Fills in and submits the profile step of onboarding. onViewCreated builds a ParentAdapter for
 * the questions, hands the activity's customAnswers to the presenter, pre-fills fields from the
 * stored registration and wires pickers for gender, company type and country. A tap on a question
 * opens a multi- or single-select dialog. Its result returns through onMultiSelectResponse or the
 * four-argument onSpinnerDataSelected and is written into the adapter with updateChildItem.
 * Proceed gathers the field texts into one request for the presenter, and proceedToNext forwards
 * to the host's MoveViewPager. The binding exists only from onCreateView to onDestroyView.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.Step2FragmentBinding
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.multiselect.MultiSelectDialogWithOutSearchFragment
import com.dalnobex.event.master.MasterDataManager
import com.dalnobex.event.master.dialog.MasterDialogFragment
import com.dalnobex.event.master.dialog.MasterDialogSingleSelectionWithOutSearchFragment
import com.dalnobex.event.master.dialog.MatchMakingMultiSelectCallBack
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestAndProfile
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.ParentAdapter
import com.dalnobex.event.ui.b2b.onboarding.interfaces.MoveViewPager
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.utils.DrawableUtil

/**
 * Onboarding step 2: the B2B profile (gender, short bio and the company's type, e-mail, phone,
 * website, address and country), with the custom questions of step 1 shown again. Proceed saves
 * it all in one call and ends the onboarding.
 */
class Step2Fragment : BaseFragment(), Step2Contract.View,
    ParentAdapter.OnParentItemClickListener,
    MasterDialogFragment.IMasterItemSelectionListener,
    MultiSelectDialogWithOutSearchFragment.MultiSelectDialogListener<MatchMakingOptions>,
    MasterDialogSingleSelectionWithOutSearchFragment.IMasterItemSelectionListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: Step2FragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Created on the first onViewCreated and kept when the view is recreated, then reattached to
     * this fragment each time.
     */
    private var presenter: Step2Contract.Presenter? = null
    private var adapter: ParentAdapter? = null
    private var masterDataManager: MasterDataManager? = null
    /**
     * Set in onAttach only when the host implements MoveViewPager, and cleared in onDetach; while
     * it is null, proceedToNext does nothing.
     */
    private var moveViewPager: MoveViewPager? = null
    /**
     * The last list given to populateData. The single-select result reads option flags from it by
     * parent position, so it must line up with the adapter's items.
     */
    private var parentData: List<MatchMaking> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MoveViewPager) moveViewPager = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = Step2FragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (presenter == null) presenter = Step2Presenter(this)
        presenter?.onViewAttached(this)
        masterDataManager = MasterDataManager(this, NetworkController.CacheInterceptor(requireContext()), requireContext().cacheDir)
        binding.btnProceed.background = DrawableUtil.setButtonFilledDrawable(binding.btnProceed, mPrimaryColor)

        // Starts from parentData, which is empty on the first view and holds the last populated
        // list when the view is recreated. childClickListener is null, so taps on chosen options
        // do nothing here.
        adapter = ParentAdapter(
            isHorizontal = false,
            shouldApplyTint = false,
            parentData,
            isNumberVisible = false,
            isIntroFragment = false,
            primaryColor = mPrimaryColor,
            parentListener = this,
            childClickListener = null
        )
        binding.optionsRecyclerView.adapter = adapter
        (activity as? OnBoardingActivity)?.let { presenter?.populateData(it.customAnswers) }

        // What the registration already says is filled in.
        easyPreference.getObject("user_registration_data", ProfileDetail::class.java)?.let {
            binding.etGender.setText(it.gender)
            binding.etCompanyType.setText(it.entityType?.entityType)
            binding.etCompanyEmailAddress.setText(it.entityEmail)
            binding.etCompanyPhoneNumber.setText(it.entityPhone)
            binding.etEntityCountry.setText(it.country?.country)
        }

        binding.etGender.setOnClickListener { onGenderClick() }
        // Each tap starts a master-data request. masterListHandler shows the progress dialog while
        // it builds the handler, before the request goes out.
        binding.etCompanyType.setOnClickListener {
            masterDataManager?.getEntityTypes(masterListHandler(R.id.etCompanyType, getString(R.string.hint_company_type)))
        }
        binding.etEntityCountry.setOnClickListener {
            masterDataManager?.getCountryList(masterListHandler(R.id.etEntityCountry, getString(R.string.item_country)))
        }
        binding.btnProceed.setOnClickListener { onProceedClick() }
    }

    /**
     * The text set is the entry of the gender string array as the resources supply it.
     */
    private fun onGenderClick() {
        val genderList = resources.getStringArray(R.array.gender)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_a_gender)
            .setItems(genderList) { _, which -> binding.etGender.setText(genderList[which]) }
            .show()
    }

    /** Shows the list the master data call brings back in a pick list for the view viewId. */
    private fun masterListHandler(viewId: Int, title: String): Handler {
        showProgressDialog(getString(R.string.please_wait))
        return Handler(Looper.getMainLooper(), object : MyHandlerImpl(this) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                // A reply that arrives after onDestroyView is dropped, because the views are gone.
                if (_binding == null) return
                hideProgressDialog()
                if (isSuccess) {
                    @Suppress("UNCHECKED_CAST")
                    val list = msg.obj as List<MasterData>
                    val fragmentManager = requireActivity().supportFragmentManager
                    // A dialog still shown under the same title is dismissed so repeated taps do
                    // not stack dialogs. viewId is set on the dialog, and onSpinnerDataSelected
                    // matches picks by it.
                    val existing = fragmentManager.findFragmentByTag(title)
                    if (existing is DialogFragment) existing.dismiss()
                    val dialog = MasterDialogFragment.newInstance().apply {
                        setTitle(title)
                        setViewId(viewId)
                        addItems(list)
                    }
                    dialog.show(fragmentManager, title)
                    dialog.setTargetFragment(this@Step2Fragment, 141)
                } else {
                    showCustomMessage(message, false)
                }
            }
        })
    }

    /**
     * The two-argument overload serves the company type and country pickers. A null pick or any
     * other view id leaves the fields unchanged.
     */
    override fun onSpinnerDataSelected(viewId: Int, data: MasterData?) {
        if (data == null) return
        when (viewId) {
            R.id.etCompanyType -> binding.etCompanyType.setText(data.value)
            R.id.etEntityCountry -> binding.etEntityCountry.setText(data.value)
        }
    }

    /**
     * Every field is read at click time and trimmed, with no checks made here.
     */
    private fun onProceedClick() {
        val request = UserInterestAndProfile().apply {
            editionId = this@Step2Fragment.editionID
            token = appToken
            gender = binding.etGender.text.toString().trim()
            bio = binding.etShortBio.text.toString().trim()
            entityType = binding.etCompanyType.text.toString().trim()
            entityEmail = binding.etCompanyEmailAddress.text.toString().trim()
            entityMobile = binding.etCompanyPhoneNumber.text.toString().trim()
            entityWebsite = binding.etCompanyWebSite.text.toString().trim()
            entityAddress = binding.etEntityAddress.text.toString().trim()
            entityCountry = binding.etEntityCountry.text.toString().trim()
        }
        presenter?.callUserInterestAndProfile(request = request)
    }

    /**
     * Keeps the list for later option lookups, shows it in the adapter and hides the list when
     * there are no questions.
     */
    override fun populateData(matchMakings: List<MatchMaking>) {
        parentData = matchMakings
        adapter?.reAddItems(matchMakings)
        emptyLayoutVisibility(matchMakings.isEmpty())
    }

    /**
     * True hides the question list and false shows it.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        binding.optionsRecyclerView.visibility = if (visibility) View.GONE else View.VISIBLE
    }

    /**
     * drop_down and check_box questions open the multi-select dialog, and any other cmmcType opens
     * the single-select one. A question with no options only shows a message.
     */
    override fun onParentItemClick(view: View, parentPosition: Int, data: MatchMaking) {
        if (data.options.isEmpty()) {
            showCustomMessage(getString(R.string.options_not_available), false)
            return
        }
        showMatchMakingOptions(parentPosition, data.cmmcType == "drop_down" || data.cmmcType == "check_box", data.options)
    }

    /**
     * The dialog carries parentPosition, and it returns with the result so the answer lands on the
     * right question.
     */
    override fun showMatchMakingOptions(parentPosition: Int, isMultiSelect: Boolean, matchMakingOptions: List<MatchMakingOptions>) {
        val fm = requireActivity().supportFragmentManager
        if (isMultiSelect) {
            val dialog = MultiSelectDialogWithOutSearchFragment<MatchMakingOptions>()
            dialog.setMultiSelectCallBack(MatchMakingMultiSelectCallBack().apply { primaryColor = mPrimaryColor })
            dialog.parentPosition = parentPosition
            dialog.addItems(matchMakingOptions)
            dialog.show(fm, "select-dialog")
            dialog.setTargetFragment(this, 123)
        } else {
            val dialog = MasterDialogSingleSelectionWithOutSearchFragment.newInstance()
            dialog.addItems(matchMakingOptions)
            dialog.parentPosition = parentPosition
            dialog.show(fm, "single-select-dialog")
            dialog.setTargetFragment(this, 111)
        }
    }

    /**
     * The dialog's list replaces the chosen options of that question, and a null list clears them.
     */
    override fun onMultiSelectResponse(dialog: Dialog?, parentPosition: Int, viewId: Int, tList: List<MatchMakingOptions>?, childPositions: HashSet<Int>?) {
        adapter?.updateChildItem(parentPosition, tList)
    }

    /**
     * Ignores the passed option and rebuilds the chosen list from the isChecked flags of that
     * question's options. For example, options A, B and C with only B flagged show just B.
     */
    override fun onSpinnerDataSelected(parentPosition: Int, childPosition: Int, viewId: Int, masterData: MatchMakingOptions?) {
        adapter?.updateChildItem(parentPosition, parentData[parentPosition].options.filter { it.isChecked })
    }

    override fun proceedToNext(forward: Boolean) {
        moveViewPager?.move(forward)
    }

    override fun showErrorMessage(message: String) {
        showCustomMessage(message, false)
    }

    override fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    /**
     * Asks the presenter to cancel its calls before the view is torn down; the binding is dropped
     * last.
     */
    override fun onDestroyView() {
        presenter?.cancelApiCalls()
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        moveViewPager = null
    }
}
