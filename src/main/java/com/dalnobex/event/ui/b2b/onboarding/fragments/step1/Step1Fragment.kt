/*
 * Shows the onboarding matchmaking questions in a list, lets the user answer each one through a
 * single or multi select dialog, and sends the answers to the server. The presenter loads the
 * questions into populateData, which marks previously saved answers as checked and hides questions
 * that have no options. The questions job_function, job_title and company_business_activity depend
 * on the question titled industry: their choices are narrowed to options linked to the checked
 * industries and cleared when the industries change. All selection state lives in the MatchMaking
 * objects of parentData, which the adapter, the dialog callbacks and the proceed button share.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dalnobex.event.R
import com.dalnobex.event.helper.multiselect.MultiSelectDialogWithOutSearchFragment
import com.dalnobex.event.master.dialog.MasterDialogSingleSelectionWithOutSearchFragment
import com.dalnobex.event.master.dialog.MatchMakingMultiSelectCallBack
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestRequest
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.b2b.onboarding.interfaces.DataCommunicator
import com.dalnobex.event.ui.b2b.onboarding.interfaces.MoveViewPager
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.isValidServerId

import java.lang.reflect.Type

/**
 * Holds the question list and reacts to clicks on questions and to results from both option
 * dialogs.
 */
@SuppressLint("LogNotTimber")
class Step1Fragment : BaseFragment(), Step1Contract.View,
    ParentAdapter.OnParentItemClickListener, OnChildItemClickListener,
    MultiSelectDialogWithOutSearchFragment.MultiSelectDialogListener<MatchMakingOptions>,
    MasterDialogSingleSelectionWithOutSearchFragment.IMasterItemSelectionListener {
    /**
     * Set in onViewCreated from the arguments and falls back to the device's current time zone
     * when none was passed.
     */
    lateinit var userSelectedTimeZone: String
    private val TAG: String = "Step1Fragment"

    private var presenter: Step1Contract.Presenter? = null
    private var adapter: ParentAdapter? = null
    /**
     * Replaced by the presenter's list in populateData; its checkedOptions, allowedOptions and
     * option isChecked flags are the working state that is read when the answers are sent.
     */
    var parentData: List<MatchMaking> = mutableListOf()
    var selectedPositions: HashSet<Int> = hashSetOf()
    var startIndex = 0
    var endIndex = 0

    //Data Communicator
    var dataCommunicator: DataCommunicator? = null

    //Move View Pager
    var moveViewPager: MoveViewPager? = null

    companion object {
        /**
         * Stores the time zone under the key onViewCreated reads; a null time zone is stored as
         * null and later replaced by the default.
         */
        fun newInstance(timeZone: String?): Step1Fragment {
            val fragment = Step1Fragment()
            val args = Bundle()
            args.putString(OnBoardingActivity.SELECTED_TIME_ZONE, timeZone)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.step1_fragment, container, false)
    }

    /**
     * Wires the presenter, button style and adapter, then requests the questions for the current
     * edition with the app token.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //  Presenter
        if (presenter == null) presenter = Step1Presenter(this)
        presenter?.onViewAttached(this)
        Log.d(TAG, "onViewCreated: TimeZone1" + requireArguments().getString(OnBoardingActivity.SELECTED_TIME_ZONE))
        // Bundle.getString with a default returns the current time zone when the key is missing or
        // holds null, so this lateinit value is always set here.
        userSelectedTimeZone = requireArguments().getString(OnBoardingActivity.SELECTED_TIME_ZONE,
            DateTimeUtil.getInstance().currentTimeZone)
        val drawable = DrawableUtil.setButtonFilledDrawable(
            requireView().findViewById(R.id.btnProceed),
            mPrimaryColor
        )
        val btnProceed = requireView().findViewById<AppCompatButton>(R.id.btnProceed)
        btnProceed.background = drawable
        presenter?.callApi(editionID, appToken)

        //parent Adapter
        adapter =
            ParentAdapter(
                isHorizontal = false,
                shouldApplyTint = false,
                parentData,
                isNumberVisible = false,
                isIntroFragment = false,
                primaryColor = mPrimaryColor,
                parentListener = this,
                childClickListener = this
            )
        requireView().findViewById<RecyclerView>(R.id.matchMakingRecyclerView).adapter = adapter


        // On proceed, custom questions go to the host first, then every question must be answered
        // before the save request is built.
        requireView().findViewById<AppCompatButton>(R.id.btnProceed).setOnClickListener {
            //data communicator
            val customAnswer: MutableList<MatchMaking> = mutableListOf()
            // Custom questions are passed on every click, even when validation below fails and
            // nothing is saved.
            parentData.forEach {
                if (it.type == "custom") {
                    customAnswer.add(it)
                }
            }
            dataCommunicator?.passData(customAnswer)

            // Questions without any options are not checked, so they never block saving.
            if (!hasEmptySelection()) {
                val answerList = arrayListOf<AnswerB2B>()
                for (item in parentData) {
                    val list = arrayListOf<Any?>()
                    // A null cmmcType becomes an empty string, which matches no branch and leaves
                    // that question's answer list empty; the same happens for any other unknown
                    // type.
                    val cmmcType = item.cmmcType ?: ""
                    for (checkedItems in item.checkedOptions) {
                        when {
                            //For single selection
                            cmmcType == "radio_btn" -> {
                                // Custom questions send the option's value text; other questions
                                // send the option id as a string, for example id 7 becomes "7".
                                if (item.type == "custom") list.add(checkedItems.value)
                                else list.add(checkedItems.id.toString())
                            }
                            cmmcType == "drop_down" -> {
                                if (item.type == "custom") list.add(checkedItems.value) else list.add(checkedItems.id.toString())
                            }
                            cmmcType == "check_box" -> {
                                if (item.type == "custom") list.add(checkedItems.value) else list.add(checkedItems.id.toString())
                            }
                        }
                    }
                    val answer = AnswerB2B().apply {
                        this.type = item.type
                        this.id = item.matchMakingQuestionId
                        this.title = item.title
                        this.cmmc = item.cmmcType
                        // The collected list is turned into a string and parsed back by Gson into
                        // a JsonElement, so the answer field carries a JSON tree rather than the
                        // Kotlin list.
                        val elementType: Type =
                            object : TypeToken<JsonElement>() {}.type
                        this.answer = Gson().fromJson(
                            list.getString(), elementType
                        )
                    }
                    answerList.add(answer)
                }
                val request = UserInterestRequest().apply {
                    this.token = appToken
                    this.editionId = editionID
                    this.answers = answerList
                }
                Log.d(TAG, "onViewCreated: ${answerList.getString()}")
                presenter?.callSaveMatchMakingApi(request)
            } else {
                showCustomMessage(getString(R.string.please_answer_all_questions), false)
            }
        }
    }

    /**
     * Returns true when any question that has options has none checked; an empty parentData, or
     * one where no question has options, returns false.
     */
    private fun hasEmptySelection(): Boolean {
        val list = arrayListOf<Boolean>()
        parentData.forEach {
            if (it.options.isNotEmpty()) {
                list.add(it.checkedOptions.isNotEmpty())
            }
        }
        return list.contains(false)
    }

    /**
     * The host activity supplies page moves and data passing only if it implements those
     * interfaces; otherwise both stay null and the calls on them are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MoveViewPager) {
            this.moveViewPager = context
        }
        if (context is DataCommunicator) {
            this.dataCommunicator = context
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    override fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }

    override fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    /**
     * Restores saved answers into the option objects, computes dependent choices, then shows only
     * questions that have options.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun populateData(matchMakings: MutableList<MatchMaking>) {
        this.parentData = matchMakings
        for (item in matchMakings) {
            // Each saved answer is a string: a valid server id is matched against options by id,
            // anything else by value, using the equality of MatchMakingOptions with a probe
            // object.
            for (answer in item.answers) {
                val obj = MatchMakingOptions()
                if (answer.isValidServerId()) {
                    obj.id = answer.toInt()
                } else {
                    obj.value = answer
                }
                val index = item.options.indexOf(obj)
                // Answers with no matching option are ignored; matches are flagged and added to
                // checkedOptions so the dialogs and the validation see them.
                if (index != -1) {
                    val foundedItem = item.options[index]
                    foundedItem.isChecked = true
                    item.checkedOptions.add(foundedItem)
                }
            }
        }

        //If industry is selected dependent selection will be filtered
        val industryIndex =
            parentData.indexOf(MatchMaking().apply { this.title = "industry" })
        if (industryIndex != -1) {
            // Allowed options are computed first; handleIndustrySelection then wipes the dependent
            // answers if no industry was restored, so dependent answers survive only when an
            // industry is checked.
            handleDependentSelections(industryIndex)
            handleIndustrySelection(industryIndex)
        }
        val filteredList = arrayListOf<MatchMaking>()
        parentData.forEach {
            if (it.options.isNotEmpty()) filteredList.add(it)
        }
        adapter?.addItems(filteredList)
    }

    /**
     * Any dialog already shown under the same tag is dismissed first so two copies never stack.
     */
    override fun showMatchMakingOptions(parentPosition: Int,isMultiSelect:Boolean, matchMakingOptions: List<MatchMakingOptions>) {
        if(isMultiSelect){
            val fm = requireActivity().supportFragmentManager
            val prev = fm.findFragmentByTag("select-dialog")
            if (prev is DialogFragment) prev.dismiss()
            val multiSelectDialogFragment: MultiSelectDialogWithOutSearchFragment<MatchMakingOptions> =
                MultiSelectDialogWithOutSearchFragment<MatchMakingOptions>()
            val multiSelectCallback = MatchMakingMultiSelectCallBack()
            multiSelectCallback.primaryColor = (mPrimaryColor)
            multiSelectDialogFragment.multiSelectCallBack = multiSelectCallback
            multiSelectDialogFragment.parentPosition = parentPosition
            multiSelectDialogFragment.addItems(matchMakingOptions)
            multiSelectDialogFragment.show(fm, "select-dialog")
            // The target fragment lets the multi select dialog return its result to
            // onMultiSelectResponse; the single select dialog uses request code 111 and returns
            // through onSpinnerDataSelected.
            multiSelectDialogFragment.setTargetFragment(this, 123)
        }else{
                val fm = requireActivity().supportFragmentManager
                val prev = fm.findFragmentByTag("single-select-dialog")
                if (prev is BaseDialogFragment) {
                    prev.dismiss()
                }
                val dialogFragmentWithOutSearch =
                    MasterDialogSingleSelectionWithOutSearchFragment.newInstance()
                dialogFragmentWithOutSearch.addItems(matchMakingOptions)
                dialogFragmentWithOutSearch.parentPosition = parentPosition
                dialogFragmentWithOutSearch.show(fm, "single-select-dialog")
                dialogFragmentWithOutSearch.setTargetFragment(this, 111)

        }
    }

    /**
     * Called by the presenter, typically after a successful save, to page the host's pager forward
     * or back.
     */
    override fun proceedToNext(forward: Boolean) {
        //move to view pager
        moveViewPager?.move(forward)
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {}

    private fun moveToNextSteps(parentPosition: Int, tList: MutableList<MatchMakingOptions>?) {
        if (!selectedPositions.contains(parentPosition)) {
            val previousEndIndex = endIndex
            endIndex += 1
            if (endIndex <= parentData.size) {
                val nextItems = parentData.subList(previousEndIndex, endIndex)
                adapter?.addItems(nextItems)
            }
        }
        if (tList != null && tList.isNotEmpty()) selectedPositions.add(parentPosition)
        else {
            if (selectedPositions.contains(parentPosition)) {
                selectedPositions.remove(parentPosition)
            }
        }
    }

    /** Selection of Options From the [MultiSelectDialogWithOutSearchFragment] with adding the selected values to the list
    based on the parent position  **/
    override fun onMultiSelectResponse(
        dialog: Dialog?,
        parentPosition: Int,
        viewId: Int,
        tList: List<MatchMakingOptions>?,
        childPositions: HashSet<Int>?
    ) {
        // Runs before the adapter update so the comparison sees the industries that were checked
        // before this response; a null list skips it.
        if(tList!=null)handleSelectionsRemoval(parentPosition,tList)
        // Add child data to parent position using Kotlin
        adapter?.updateChildItem(parentPosition, tList)
        // After an industry change the dependent questions' allowed options are rebuilt from the
        // new checked industries.
        if (parentData[parentPosition].title == "industry") handleDependentSelections(parentPosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Ignores the selected item passed in and instead sends every option of the question whose
     * isChecked flag is set, so the dialog must have updated those flags on the shared option
     * objects.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onSpinnerDataSelected(
        parentPosition: Int,
        childPosition: Int,
        viewId: Int,
        masterData: MatchMakingOptions?
    ) {
        val list = parentData[parentPosition].options.filter {
            it.isChecked
        }
        //Add child data to parent position using Kotlin
        adapter?.updateChildItem(parentPosition, list)
    }

    /**
     * Chooses which options to offer for the clicked question and opens the matching dialog.
     */
    override fun onParentItemClick(view: View, parentPosition: Int, data: MatchMaking) {
        //Check options available or not
        var selectionOptions: MutableList<MatchMakingOptions> = data.options
        val industryTitle = MatchMaking().apply { this.title = "industry" }
        val jobFunctionTitle = MatchMaking().apply { this.title = "job_function" }
        val jobTitle = MatchMaking().apply { this.title = "job_title" }
        val companyBusinessActivity =
            MatchMaking().apply { this.title = "company_business_activity" }
        val industryPosition = parentData.indexOf(industryTitle)
        // Without an industry question every question offers its full option list.
        if (industryPosition != -1) {
            val jobFunctionPosition = parentData.indexOf(jobFunctionTitle)
            val jobTitlePosition = parentData.indexOf(jobTitle)
            val companyBusinessActivityPosition = parentData.indexOf(companyBusinessActivity)

            // Dependent questions offer their industry filtered allowedOptions; when that list is
            // empty they fall back to all options, for example when no option is linked to the
            // chosen industries.
            if (parentPosition == jobFunctionPosition) {
                selectionOptions =
                    if (data.allowedOptions.isNotEmpty()) data.allowedOptions
                    else data.options
            } else if (parentPosition == jobTitlePosition) {
                selectionOptions =
                    if (data.allowedOptions.isNotEmpty()) data.allowedOptions
                    else data.options
            } else if (parentPosition == companyBusinessActivityPosition) {
                selectionOptions =
                    if (data.allowedOptions.isNotEmpty()) data.allowedOptions
                    else data.options
            }else{
                selectionOptions = data.options
            }

            // Dependent questions cannot be opened until at least one industry is checked; the
            // method returns before any dialog is shown.
            if (parentPosition == jobFunctionPosition || parentPosition == jobTitlePosition || parentPosition == companyBusinessActivityPosition) {
                if (parentData[industryPosition].checkedOptions.isEmpty()) {
                    //Industry must selected message
                    showCustomMessage(getString(R.string.select_industry_first), false)
                    return
                }
            }

        }

        // Only type maestro with drop_down or check_box opens the multi select dialog; radio_btn,
        // custom questions and any other type use the single select dialog.
        if(selectionOptions.isNotEmpty()){
            val isMultiSelect =(data.type == "maestro") && (data.cmmcType ==  "drop_down" || data.cmmcType == "check_box")
            showMatchMakingOptions(parentPosition,isMultiSelect,selectionOptions)
        }else {
            showCustomMessage(getString(R.string.options_not_available), false)
        }
    }

    override fun onChildItemClick(
        view: View,
        parentPosition: Int,
        childPosition: Int,
        data: MatchMakingOptions
    ) {

    }

    /**
     * Only the pager reference is cleared here; dataCommunicator keeps the last host.
     */
    override fun onDetach() {
        super.onDetach()
        moveViewPager = null
    }

    /**
     * Rebuilds the allowed options of the three dependent questions from the checked industries,
     * but only when the given position is the industry question; the sorting at the end runs in
     * every case.
     */
    private fun handleDependentSelections( parentPosition: Int) {
        val industryTitle = MatchMaking().apply { this.title = "industry" }
        val industryPosition = parentData.indexOf(industryTitle)
        if(industryPosition == -1)return
        val jobFunctionTitle = MatchMaking().apply { this.title = "job_function" }
        val jobTitle = MatchMaking().apply { this.title = "job_title" }
        val companyBusinessActivity =
            MatchMaking().apply { this.title = "company_business_activity" }
        val jobFunctionPosition = parentData.indexOf(jobFunctionTitle)
        val jobTitlePosition = parentData.indexOf(jobTitle)
        val companyBusinessActivityPosition = parentData.indexOf(companyBusinessActivity)
        val jobFunctionList: HashSet<Int> = HashSet()
        val jobTitleList: HashSet<Int> = HashSet()
        val companyBusinessList: HashSet<Int> = HashSet()
        // For each dependent question, allowedOptions is cleared, then every option whose
        // industries list contains the id of any checked industry is collected by id. Example:
        // industries checked {2}; options A [2], B [1], C [1,2] give allowed {A, C}.
        if (parentData[parentPosition].title == "industry") {
            if (jobFunctionPosition != -1) {
                if (parentData[jobFunctionPosition].allowedOptions.isNotEmpty())
                    parentData[jobFunctionPosition].allowedOptions.clear()
                //selected industries
                for (i in parentData[parentPosition].checkedOptions) {
                    //job function options belonging to the industry
                    for (item in parentData[jobFunctionPosition].options) {
                        if (item.industries.contains(i.id)) {
                            jobFunctionList.add(item.id)
                        }
                    }
                }

                // The id set removes duplicates when an option belongs to several checked
                // industries; single requires option ids to be unique within a question, since it
                // throws if two options share an id.
                for (l in jobFunctionList) {
                    val filteredOptions =
                        parentData[jobFunctionPosition].options.single { it.id == l }
                    parentData[jobFunctionPosition].allowedOptions.add(filteredOptions)
                }

            }
            if (jobTitlePosition != -1) {
                if (parentData[jobTitlePosition].allowedOptions.isNotEmpty()) parentData[jobTitlePosition].allowedOptions.clear()
                for (i in parentData[parentPosition].checkedOptions) {
                    //filter the options based on industry
                    for (item in parentData[jobTitlePosition].options) {
                        if (item.industries.contains(i.id)) {
                            jobTitleList.add(item.id)
                        }
                    }
                }
                for (l in jobTitleList) {
                    val filteredOptions =
                        parentData[jobTitlePosition].options.single { it.id == l }
                    parentData[jobTitlePosition].allowedOptions.add(filteredOptions)
                }
            }
            if (companyBusinessActivityPosition != -1) {
                if (parentData[companyBusinessActivityPosition].allowedOptions.isNotEmpty()) parentData[companyBusinessActivityPosition].allowedOptions.clear()
                for (i in parentData[parentPosition].checkedOptions) {
                    //filter the options based on industry
                    for (item in parentData[companyBusinessActivityPosition].options) {
                        if (item.industries.contains(i.id)) {
                            companyBusinessList.add(item.id)
                        }
                    }
                }
                for (l in companyBusinessList) {
                    val filteredOptions =
                        parentData[companyBusinessActivityPosition].options.single { it.id == l }
                    Log.d(
                        TAG,
                        "handleDependentSelections: ${filteredOptions.label}${filteredOptions.id}"
                    )
                    parentData[companyBusinessActivityPosition].allowedOptions.add(filteredOptions)
                }
            }
        }

        // Sorting by label gives a stable order, because the ids come from a HashSet whose order
        // is not defined.
        if (jobFunctionPosition != -1) {
            val jobFunctionOptions = parentData[jobFunctionPosition].allowedOptions
            if (jobFunctionOptions.size > 1)
                jobFunctionOptions.sortBy { it.label }
        }
        if (jobTitlePosition != -1) {
            val jobTitleOptions = parentData[jobTitlePosition].allowedOptions
            if (jobTitleOptions.size > 1)
                jobTitleOptions.sortBy { it.label }
        }
        if (companyBusinessActivityPosition != -1) {
            val companyBusinessOptions = parentData[companyBusinessActivityPosition].allowedOptions
            if (companyBusinessOptions.size > 1)
                companyBusinessOptions.sortBy { it.label }
        }

    }

    /**
     * Resets the three dependent questions completely: checked answers, option flags and allowed
     * options; questions that are absent are skipped.
     */
    private fun clearSelections() {
        val jobFunctionTitle = MatchMaking().apply { this.title = "job_function" }
        val jobTitle = MatchMaking().apply { this.title = "job_title" }
        val companyBusinessActivity =
            MatchMaking().apply { this.title = "company_business_activity" }

        val jobFunctionPosition = parentData.indexOf(jobFunctionTitle)
        val jobTitlePosition = parentData.indexOf(jobTitle)
        val companyBusinessActivityPosition = parentData.indexOf(companyBusinessActivity)

        if (jobFunctionPosition != -1) {
            parentData[jobFunctionPosition].checkedOptions.clear()
            for (option in parentData[jobFunctionPosition].options) {
                option.isChecked = false
            }
            parentData[jobFunctionPosition].allowedOptions.clear()
        }
        if (jobTitlePosition != -1) {
            parentData[jobTitlePosition].checkedOptions.clear()
            for (option in parentData[jobTitlePosition].options) {
                option.isChecked = false
            }
            parentData[jobTitlePosition].allowedOptions.clear()
        }
        if (companyBusinessActivityPosition != -1) {
            parentData[companyBusinessActivityPosition].checkedOptions.clear()
            for (option in parentData[companyBusinessActivityPosition].options) {
                option.isChecked = false
            }
            parentData[companyBusinessActivityPosition].allowedOptions.clear()
        }
        Log.d(TAG, "clearSelections: +ALLCLEARED")
    }

    /**
     * Clears the dependent answers when the new industry selection contains any industry that was
     * not checked before. Example: checked {3}, new {3,5} gives [true, false] and clears; new {3}
     * gives [true] and keeps them.
     */
    private fun handleSelectionsRemoval(parentPosition: Int, tList: List<MatchMakingOptions>) {
        if(parentData[parentPosition].title== "industry"){
            val trueFalseValues: MutableList<Boolean> = mutableListOf()
            // Only additions are detected: narrowing from {3,5} to {3}, or an empty new list,
            // leaves the dependent answers in place.
            for (item in tList){
                //If new Selection value is not in the already available answers those values must be deleted from alloweOptions and checkedOptions
                Log.d(TAG, "handleSelectionsRemoval: ${item.id}")
                trueFalseValues.add(parentData[parentPosition].checkedOptions.any { it.id == item.id })
            }

            Log.d(TAG, "handleSelectionsRemoval: $trueFalseValues")
            if(trueFalseValues.contains(false)) clearSelections()

        }
    }

    /**
     * Used after restoring answers: with no checked industry the dependent answers cannot stand
     * and are cleared.
     */
    private fun handleIndustrySelection(industryIndex: Int) {
        if(parentData[industryIndex].checkedOptions.isEmpty())clearSelections()
    }
}
