/*
 * Runs a people-filter screen that loads match-making questions through a Step1Presenter, restores
 * an earlier selection from the launching intent, and shows the questions in a ParentAdapter along
 * with a local sort-by question. A tap on a question opens a multi-select or single-select dialog,
 * and the chosen answers are recorded in filterSelection under question id, title and adapter
 * position. Choosing industries limits which options the job_function, job_title and
 * company_business_activity lists allow. On proceed, every question's checked options are turned
 * into a UserInterestRequest JSON string, which is returned with the Parcels-wrapped selection as
 * the activity result.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.filter

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.app.Dialog
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dalnobex.event.R
import com.dalnobex.event.databinding.PeopleFiltersActivityBinding
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.helper.multiselect.MultiSelectDialogWithOutSearchFragment
import com.dalnobex.event.master.dialog.MasterDialogSingleSelectionWithOutSearchFragment
import com.dalnobex.event.master.dialog.MatchMakingMultiSelectCallBack
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestRequest
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.OnChildItemClickListener
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.ParentAdapter
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.Step1Contract
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.Step1Presenter
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.getObject
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.isNotZero
import com.dalnobex.event.utils.pascalCaseWithSpace
import java.lang.reflect.Type
import org.parceler.Parcels

class FiltersActivity : BaseAnimationActivity(), Step1Contract.View,
    ParentAdapter.OnParentItemClickListener,
    OnChildItemClickListener,
    MultiSelectDialogWithOutSearchFragment.MultiSelectDialogListener<MatchMakingOptions>,
    MasterDialogSingleSelectionWithOutSearchFragment.IMasterItemSelectionListener {

    companion object {
        const val FILTERS_CODE = 1993
        private const val TAG = "ProposeNewTimeActivity"
        /**
         * Intent extra key for the JSON string of the UserInterestRequest built on proceed; an
         * incoming value is only logged.
         */
        val FILTER_DATA = "FILTER_DATA"
        /**
         * Intent extra key for the Parcels-wrapped PeopleFilterSelection, read on start to restore
         * choices and written back on success.
         */
        val FILTERS_SELECTIONS = "FILTER_SELECTION"
    }

    private val TAG = "FiltersActivity"

    private var _binding: PeopleFiltersActivityBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    private var adapter: ParentAdapter? = null
    private var presenter: Step1Contract.Presenter? = null

    /**
     * Holds three maps: questionsAndAnswers keyed by matchMakingQuestionId,
     * questionsAndAnswersUsingTitle keyed by question title, and parentAndChildPositions keyed by
     * parent position. addDefaultSortBy reads this without an initialization check, so it must be
     * assigned (handlePreviousSelections) before any question data arrives.
     */
    lateinit var filterSelection: PeopleFilterSelection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = PeopleFiltersActivityBinding.inflate(layoutInflater)
        val contentView = binding.root
        setContentView(contentView)
        BaseActivity.statusBarLightMode(this, false)
        getAppEditionDetail()
    }

    /**
     * Starts filterSelection empty and then replaces it with the unwrapped incoming selection when
     * one was passed, so later code always has an initialized selection.
     */
    private fun handlePreviousSelections() {
        intent.getStringExtra(FILTER_DATA)?.let {
            Log.d(
                "Meeting_Created",
                "onActivityResult: ${it.getObject<UserInterestRequest>(UserInterestRequest::class.java)}"
            )
        }

        val selection =
            Parcels.unwrap<PeopleFilterSelection>(intent.getParcelableExtra(FILTERS_SELECTIONS))

        filterSelection = PeopleFilterSelection()

        selection?.also {
            Log.d("Meeting_Created", "onActivityResult: $it")
            filterSelection = it
        }
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)


        createThemedToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<AppCompatTextView>(R.id.toolbar_title),
            "Filters",
            true
        )

        // Must run before onViewCreated, because onViewCreated starts the API call whose results
        // go to populateData, and that reads filterSelection.
        handlePreviousSelections()

        onViewCreated()

    }

    /**
     * Master list of questions; adapter positions passed to the callbacks below index into it.
     * populateData replaces the whole list, and question entries are looked up by building a
     * MatchMaking probe with only a title and calling indexOf.
     */
    var parentData = mutableListOf<MatchMaking>()

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(
            R.menu.menu_submit,
            menu
        )
        // The generic submit menu item is relabelled as the clear-all action.
        menu?.findItem(R.id.item_submit)?.setTitle(getStringRes(R.string.clear_all))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_submit -> {

                // Clear all: the adapter drops its checks, the selection restarts empty, and the
                // defaults are reapplied, which puts the recommendation sort-by choice back
                // because questionsAndAnswers is empty again.
                adapter?.clearSelections()
                filterSelection = PeopleFilterSelection()

                handleDefaultOrPreviousSelections()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports RESULT_CANCELED with an empty intent, so the caller receives no filter data on
        // back.
        setCancelIntent()
    }

    private fun setCancelIntent() {
        setResult(
            Activity.RESULT_CANCELED,
            Intent()
        )
    }


    /**
     * Returns RESULT_OK with both the request JSON and the selection, then closes the screen.
     */
    private fun setSuccessIntent(data: String, filterSelection: PeopleFilterSelection) {
        Intent().also {
            it.putExtra(
                FILTER_DATA,
                data
            )
            it.putExtra(
                FILTERS_SELECTIONS,
                Parcels.wrap(filterSelection)
            )
            setResult(
                Activity.RESULT_OK,
                it
            )
            finish()
        }
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem: MenuItem = menu.findItem(R.id.item_submit)
        val spanString = SpannableString(menuItem.title)
        // Colors the whole title, from 0 to its length, white, whatever the theme's menu text
        // color is.
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)),
            0,
            spanString.length,
            0
        ) //fix the color to white
        menuItem.title = spanString
        return super.onPrepareOptionsMenu(menu)
    }

    fun onViewCreated() {

        val cacheInterceptor =
            NetworkController.CacheInterceptor(this)


        // The presenter is created only once, so a repeated onViewCreated reuses it and just
        // attaches the view again.
        if (presenter == null) {
            presenter = Step1Presenter(
                this,
                cacheInterceptor,
                cacheDir
            )
        }

        presenter?.onViewAttached(this)
        val buttonProceedDrawable = DrawableUtil.setButtonFilledDrawable(
            findViewById<AppCompatButton>(R.id.btnProceed),
            mPrimaryColor
        )
        findViewById<AppCompatButton>(R.id.btnProceed).background =
            buttonProceedDrawable

        // The Step1Contract.View callbacks in this class, such as populateData and
        // showErrorMessage, receive what the presenter reports. Adapter items come through
        // adapter.addItems there, not through the list passed below.
        presenter?.callApiUsingCacheInterceptor()

        adapter = ParentAdapter(
            isEditProfileData = false,
            showCheckboxes = false,
            parentData = parentData,
            isDisabled = false,
            isMatchMakingForPeople = false,
            primaryColor = mPrimaryColor,
            childClickListener = this,
            parentClickListener = this
        )
        findViewById<RecyclerView>(R.id.matchMakingRecyclerView).adapter = adapter


        // Proceed needs at least one question with a checked option; otherwise a select-at-least
        // message is shown and no result is set.
        findViewById<AppCompatButton>(R.id.btnProceed).setOnClickListener {
            if (hasASelection()) {
                val answers: MutableList<AnswerB2B> = java.util.ArrayList<AnswerB2B>()
                // Every question in parentData, including unanswered ones, produces an AnswerB2B;
                // an unanswered question gets an empty answer array.
                for (data in parentData!!.iterator()) {
                    var value: String? = null
                    val answerValues: MutableList<Any?> = java.util.ArrayList<Any?>()
                    for (checkedOption in data.checkedOptions) {
                        // Custom questions answer with the option value, and others answer with
                        // the option id as a string. For example, a drop_down with checked ids 4
                        // and 7 gives ["4","7"]. Checked options of the local sort-by radio
                        // question (id -1) do not go into answerValues.
                        if (data.cmmcType == "drop_down") {
                            if (data.type == "custom") {
                                answerValues.add(checkedOption.value)
                            } else {
                                answerValues.add(checkedOption.id.toString())
                            }
                        } else if (data.matchMakingQuestionId != -1
                            && data.cmmcType == "radio_btn"
                        ) {
                            if (data.type == "custom") {
                                answerValues.add(checkedOption.value)
                            } else {
                                answerValues.add(checkedOption.id.toString())
                            }
                        } else if (data.matchMakingQuestionId == -1
                            && data.cmmcType == "radio_btn"
                        ) {
                            value = checkedOption.id.toString()
                        }
                    }
                    val answerB2B =
                        AnswerB2B()
                    answerB2B.type = data.type
                    answerB2B.id = data.matchMakingQuestionId
                    answerB2B.title = data.title
                    answerB2B.cmmc = data.cmmcType
                    // answerValues is serialized with getString and parsed back with Gson as a
                    // generic JsonElement, so setAnswer receives a JSON array rather than a Kotlin
                    // list.
                    val arrayType: Type = object : TypeToken<JsonElement>() {}.type
                    answerB2B.setAnswer(
                        Gson().fromJson<JsonElement>(
                            getString(answerValues),
                            arrayType
                        )
                    )
                    answers.add(answerB2B)
                }
                val request =
                    UserInterestRequest()
                // The request carries the app token and edition id next to the answers, and the
                // whole request is serialized with getString into the FILTER_DATA extra.
                request.token = getAppToken()
                request.editionId = getEditionID()
                request.answers = answers
                setSuccessIntent(
                    getString(request),
                    filterSelection
                )
            } else {
                showCustomMessage(
                    getString(R.string.select_at_least),
                    false
                )
            }

        }

    }

    /**
     * True when any question has no checked option. With an empty parentData the mapped list is
     * empty, so this returns false.
     */
    private fun hasEmptySelection(): Boolean = parentData
        .map { m -> m.checkedOptions.isNotEmpty() }
        .contains(false)


    /**
     * True when at least one question has a checked option. It is false for an empty parentData.
     */
    private fun hasASelection(): Boolean = parentData
        .map { m -> m.checkedOptions.isNotEmpty() }
        .contains(true)


    override fun onResume() {
        super.onResume()
        // The view is attached again on every resume, because the presenter may be detached
        // elsewhere in the lifecycle.
        presenter?.onViewAttached(this)
    }

    override fun showErrorMessage(message: String?) {
        showCustomMessage(
            message,
            false
        )
        // Even after a failed load the defaults are applied, so the screen can still show the
        // local sort-by question, with the recommendation preselected when nothing was restored.
        handleDefaultOrPreviousSelections()
        adapter?.addItems(parentData)

    }

    /**
     * Appends a local radio question titled sort_by with question id -1, its options taken from
     * FilterData.allPeopleFilterArray with sortById as the option id. It always runs before
     * previous selections are restored, so restoring can find sort_by entries.
     */
    private fun addDefaultSortBy() {
        val sortBy =
            MatchMaking().apply {
                type = "local"
                title = "sort_by"
                displayTitle = title.pascalCaseWithSpace()
                cmmcType = "radio_btn"
                matchMakingQuestionId = -1
            }
        val options = FilterData.allPeopleFilterArray(this)
        for (it in options) {
            sortBy.options.add(
                MatchMakingOptions().apply {
                    id = it.sortById
                    label = it.label
                }
            )
        }

        parentData.add(sortBy)

        // With no stored answers, recommendation is preselected, but only in filterSelection. The
        // restore loop that runs next marks the option as checked. Example: five API questions put
        // sort_by at index 5, and if recommendation is option 0, parentAndChildPositions[5]=[0]
        // and both answer maps get [R.id.sort_by_recommendation] under -1 and "sort_by".
        if (filterSelection.questionsAndAnswers.isEmpty()) {
            val searchData = MatchMaking().apply {
                matchMakingQuestionId = -1
                title = "sort_by"
            }
            val option = MatchMakingOptions().apply {
                id = R.id.sort_by_recommendation
            }

            val index = parentData.indexOf(searchData).takeIf { it != -1 }

            index?.let { parentIndex ->

                val position = parentData[parentIndex].options.indexOf(option)
                    .takeIf { it != -1 }

                position?.let {
                    filterSelection.parentAndChildPositions[parentIndex] = listOf(it)
                    filterSelection.questionsAndAnswers[searchData.matchMakingQuestionId] =
                        listOf(option.id)
                    filterSelection.questionsAndAnswersUsingTitle[searchData.title] =
                        listOf(option.id)
                }
            }
        }
    }

    /**
     * Re-checks options from questionsAndAnswersUsingTitle. Each stored id is matched to its
     * question by title and to its option by a probe option, and a match is set checked and
     * appended to that question's checkedOptions.
     */
    private fun handleDefaultOrPreviousSelections() {

        addDefaultSortBy()

        if (this::filterSelection.isInitialized) {
            filterSelection.questionsAndAnswersUsingTitle.forEach { (title, ids) ->

                ids?.forEach { id ->
                    val data = MatchMaking().apply {
                        this.title = title
                    }

                    Log.d(
                        TAG,
                        "handleDefaultOrPreviousSelections: $id"
                    )

                    val option = MatchMakingOptions().apply {

                        // Stored answers are mixed: a String is a custom option value and an Int
                        // is an option id, matching how onMultiSelectResponse stores id 0 options
                        // by value. Any other type leaves the probe blank.
                        when (id) {
                            is String -> {
                                value = id
                            }
                            is Int -> {
                                this.id = id
                            }
                        }
                    }

                    val index = parentData.indexOf(data).takeIf { it != -1 }

                    index?.let { parentIndex ->

                        val position = parentData[parentIndex].options.indexOf(option)
                            .takeIf { it != -1 }

                        position?.let {
                            val data = parentData[parentIndex].options[it].apply {
                                isChecked = true
                            }

                            parentData[parentIndex].options[it].apply {
                                isChecked = true
                            }

                            parentData[parentIndex].checkedOptions.add(data)
                        }
                    }
                }
            }
        }
    }

    override fun showSuccessMessage(message: String) {
        showCustomMessage(
            message,
            true
        )
    }

    /**
     * The industry filtering is applied after restoring selections so dependent lists open already
     * filtered by the restored industries. Lists without options or with a zero filter flag are
     * hidden from the adapter but kept at the end of parentData, so adapter positions match.
     */
    override fun populateData(matchMakings: List<MatchMaking>) {
        parentData = matchMakings.toMutableList()
        handleDefaultOrPreviousSelections()

        val industryIndex = parentData.indexOf(
            MatchMaking().apply { title = "industry" }
        )
        if (industryIndex != -1) {
            handleDependentSelections(industryIndex)
        }

        // Sorting by a Boolean puts false first, so questions that have options and a non-zero
        // filter move to the front and keep their order. Example: [A visible, B no options, C
        // visible] becomes [A, C, B]; the adapter gets [A, C], so adapter positions 0 and 1 are
        // the same as in parentData.
        parentData.sortBy { !(it.options.isNotEmpty() && it.filter.isNotZero()) }
        adapter?.addItems(
            parentData.filter {
                it.options.isNotEmpty() && it.filter.isNotZero()
            }
        )
    }

    /**
     * @param parentPosition position of the parent item which user clicks
     * @param isMultiSelect Identify whether the type should be MultiSelect or Single Select
     * @param matchMakingOptions Data which shall be bind against the MultiSelectDialogFragment
     */
    override fun showMatchMakingOptions(
        parentPosition: Int,
        isMultiSelect: Boolean,
        matchMakingOptions: List<MatchMakingOptions>
    ) {
        // An earlier dialog with the same tag is dismissed first so two pickers never stack. A
        // minimum selection of 0 lets the user clear every option, and the result comes back
        // through onMultiSelectResponse.
        if (isMultiSelect) {
            val prev = supportFragmentManager.findFragmentByTag("select-dialog")
            if (prev is DialogFragment) {
                prev.dismiss()
            }

            // Create and show the dialog.
            val newFragment = MultiSelectDialogWithOutSearchFragment<MatchMakingOptions>().apply {
                setMultiSelectCallBack(
                    MatchMakingMultiSelectCallBack().apply {
                        setPrimaryColor(mPrimaryColor)
                    }
                )
                setParentPosition(parentPosition)
                setMinimumSelection(0)
                addItems(
                    matchMakingOptions
                )
            }

            newFragment.show(
                supportFragmentManager,
                "select-dialog"
            )
        } else {
            // The single-select dialog reports back through onSpinnerDataSelected, carrying the
            // parent position set here.
            val prev = supportFragmentManager.findFragmentByTag("single-select-dialog")
            if (prev is BaseDialogFragment) {
                prev.dismiss()
            }
            val newFragment =
                MasterDialogSingleSelectionWithOutSearchFragment.newInstance()
            newFragment.addItems(matchMakingOptions)
            newFragment.setParentPosition(parentPosition)

            /*Fire a event and handle the data on  MasterDialogSingleSelectionWithOutSearchFragment callbacks*/
            newFragment.show(
                supportFragmentManager,
                "single-select-dialog"
            )
        }
    }

    override fun onParentItemClick(
        view: View,
        parentPosition: Int,
        data: MatchMaking
    ) {

        val industry = MatchMaking().apply { title = "industry" }
        val job_function = MatchMaking().apply { title = "job_function" }
        val job_title = MatchMaking().apply { title = "job_title" }
        val company_business_activity = MatchMaking().apply { title = "company_business_activity" }

        // Dependent rules apply only when an industry question exists; otherwise every question
        // offers its full options.
        val indexOf = parentData.indexOf(industry).takeIf { it != -1 }

        val options = indexOf?.let {
            val indexOfFunction = parentData.indexOf(job_function).takeIf { it != -1 }
            val indexOfJobTitle = parentData.indexOf(job_title).takeIf { it != -1 }
            val indexOfBusinessActivity = parentData.indexOf(company_business_activity).takeIf { it != -1 }

            // For job_function, job_title and company_business_activity, the options are the
            // industry-filtered allowedOptions when any exist and the full list otherwise. An
            // index that was not found is null and never equals parentPosition, so such lists fall
            // to else.
            when (parentPosition) {
                indexOfFunction -> {
                    if (data.allowedOptions.isNotEmpty()) data.allowedOptions else data.options
                }
                indexOfJobTitle -> {
                    if (data.allowedOptions.isNotEmpty()) data.allowedOptions else data.options
                }
                indexOfBusinessActivity -> {
                    if (data.allowedOptions.isNotEmpty()) data.allowedOptions else data.options
                }
                else -> {
                    data.options
                }
            }.also {

                val thresholdCase = (parentPosition == indexOfFunction
                        || parentPosition == indexOfJobTitle
                        || parentPosition == indexOfBusinessActivity)

                // Dependent lists stay locked until an industry is checked. The return leaves
                // onParentItemClick itself, so no dialog opens.
                if (thresholdCase) {
                    if (parentData[indexOf].checkedOptions.isEmpty()) {
                        showCustomMessage(getString(R.string.select_industry_first), false)
                        return
                    }
                }
            }
        } ?: kotlin.run {
            data.options
        }

        // Multi-select is used only for maestro questions of drop_down or check_box type;
        // everything else opens the single-select dialog. An empty option list shows a
        // not-available message instead.
        if (options.isNotEmpty()) {
            showMatchMakingOptions(
                parentPosition,
                (data.type == "maestro"
                        &&
                        (data.cmmcType == "drop_down" || data.cmmcType == "check_box")),
                options
            )
        }else{
            showCustomMessage(getString(R.string.options_not_available), false)
        }
    }

    override fun onMultiSelectResponse(
        dialog: Dialog?,
        parentPosition: Int,
        viewId: Int,
        tList: List<MatchMakingOptions>?,
        childPositions: HashSet<Int>?
    ) {

        // The removal check runs before updateChildItem, so it compares the new list with
        // checkedOptions as they were before this response.
        tList?.also { handleSelectionsRemoval(parentPosition, it) }
        adapter?.updateChildItem(parentPosition, tList)
        // Title-keyed answers store the option value when the id is 0 and the id otherwise, while
        // questionsAndAnswers always stores ids. For example, options {id 0, value "Other"} and
        // {id 9} give ["Other", 9] by title and [0, 9] by question id. A null result stores empty
        // lists.
        tList?.map {
            if (it.id == 0) it.value else it.id
        }.also {
            filterSelection.questionsAndAnswers[parentData[parentPosition].matchMakingQuestionId] =
                tList?.map { it.id } ?: emptyList()
            filterSelection.questionsAndAnswersUsingTitle[parentData[parentPosition].title] = it ?: emptyList()
        }

        filterSelection.parentAndChildPositions[parentPosition] = childPositions?.toList() ?: emptyList()

        // A change to industries recomputes which options the dependent lists allow.
        if (parentData[parentPosition].title == "industry") {
            handleDependentSelections(parentPosition)
        }

        Log.d(
            TAG,
            "onMultiSelectResponse: ${filterSelection.questionsAndAnswersUsingTitle}"
        )

    }

    /**
     * For each dependent list found, its allowedOptions are rebuilt as every option whose
     * industries contain the id of any checked industry. Example: checked industry 3, and options
     * A with industries [3,5] and B with [5], leave only A allowed. With no industry checked, all
     * three lists end up with no allowed options.
     */
    private fun handleDependentSelections(parentPosition: Int) {
        val searchData = MatchMaking().apply {
            title = "industry"
        }

        // Nothing is done when parentData has no industry question.
        val indexOf = parentData.indexOf(searchData).takeIf { it != -1 } ?: return

        val industry = MatchMaking().apply { title = "job_function" }
        val functions = MatchMaking().apply { title = "job_title" }
        val industryTypes = MatchMaking().apply { title = "company_business_activity" }

        val indexOfFunction = parentData.indexOf(industry).takeIf { it != -1 }
        val indexOfJobTitle = parentData.indexOf(functions).takeIf { it != -1 }
        val indexOfBusinessActivity = parentData.indexOf(industryTypes).takeIf { it != -1 }

        // Sets remove options matched by more than one checked industry. Because HashSet order is
        // not fixed, the lists are sorted by label at the end.
        val functions_list = HashSet<Int>()
        val jobTitle_list = HashSet<Int>()
        val businessActivity_list = HashSet<Int>()

        when (parentData[parentPosition].title) {
            "industry" -> {

                // Job Function
                indexOfFunction?.let { pos ->
                    if (parentData[pos].allowedOptions.isNotEmpty()) {
                        parentData[pos].allowedOptions.clear()
                    }

                    // Loop over checked items i.e Which are selected parent multi select
                    parentData[parentPosition].checkedOptions.forEach { checkedItem ->

                        // Job Function loop over all options
                        parentData[pos].options.forEach { options ->
                            // Get all the options id and check the industries these options are linked

                            val isContaining = options.industries.contains(checkedItem.id)

                            if (isContaining) {

                                // Get the id and add it
                                functions_list.add(options.id)
                            }
                        }
                    }

                    // Add the remaining values in allowed options

                    functions_list.forEach { id ->
                        val data = parentData[pos].options.single {
                            it.id == id
                        }
                        parentData[pos].allowedOptions.add(data)
                    }
                }

                // Job Title

                indexOfJobTitle?.let { pos ->
                    if (parentData[pos].allowedOptions.isNotEmpty()) {
                        parentData[pos].allowedOptions.clear()
                    }

                    // Loop over checked items i.e Which are selected parent multi select
                    parentData[parentPosition].checkedOptions.forEach { checkedItem ->

                        // Job Title loop over all options
                        parentData[pos].options.forEach { options ->
                            // Get all the options id and check the industries these options are linked
                            val isContaining = options.industries.contains(checkedItem.id)

                            if (isContaining) {
                                // Get the id and add it
                                jobTitle_list.add(options.id)
                            }
                        }
                    }

                    // Add the remaining values in allowed options
                    jobTitle_list.forEach { id ->
                        val data = parentData[pos].options.single { it.id == id }
                        parentData[pos].allowedOptions.add(data)
                    }
                }

                // Company Business Activity

                indexOfBusinessActivity?.let { pos ->
                    if (parentData[pos].allowedOptions.isNotEmpty()) {
                        parentData[pos].allowedOptions.clear()
                    }

                    // Loop over checked items i.e Which are selected parent multi select
                    parentData[parentPosition].checkedOptions.forEach { checkedItem ->

                        // Business activity loop over all options
                        parentData[pos].options.forEach { options ->
                            // Get all the options id and check the industries these options are linked
                            val isContaining = options.industries.contains(checkedItem.id)

                            if (isContaining) {
                                // Get the id and add it
                                businessActivity_list.add(options.id)
                            }
                        }
                    }

                    // Add the remaining values in allowed options
                    businessActivity_list.forEach { id ->
                        val data = parentData[pos].options.single { it.id == id }
                        Log.d(
                            TAG,
                            "handleDependentSelections: ${data.label}${data.id}"
                        )

                        parentData[pos].allowedOptions.add(data)
                    }
                }

            }
        }

        // The label sort runs for all three lists whatever the clicked title, giving the dialogs a
        // stable alphabetical order.
        indexOfFunction?.let {
            parentData[it].allowedOptions.sortBy {
                it.label
            }

        }
        indexOfJobTitle?.let {
            parentData[it].allowedOptions.sortBy {
                it.label
            }

        }
        indexOfBusinessActivity?.let {
            parentData[it].allowedOptions.sortBy {
                it.label
            }

        }

    }

    /**
     * For each of the three dependent lists found, clears checkedOptions, unchecks every option
     * and empties allowedOptions. filterSelection is not touched here; handleSelectionsRemoval
     * removes those entries itself.
     */
    private fun clearSelections() {
        val searchData = MatchMaking().apply {
            title = "job_function"
        }

        val searchData1 = MatchMaking().apply {
            title = "job_title"
        }

        val searchData2 = MatchMaking().apply {
            title = "company_business_activity"
        }

        val indexOf = parentData.indexOf(searchData).takeIf { it != -1 }
        val indexOf1 = parentData.indexOf(searchData1).takeIf { it != -1 }
        val indexOf2 = parentData.indexOf(searchData2).takeIf { it != -1 }


        indexOf?.let {
            parentData[it].checkedOptions.clear()
            parentData[it].options.forEach {
                it.isChecked = false
            }
            parentData[it].allowedOptions.clear()

        }

        indexOf1?.let {
            parentData[it].checkedOptions.clear()
            parentData[it].options.forEach {
                it.isChecked = false
            }
            parentData[it].allowedOptions.clear()
        }

        indexOf2?.let {
            parentData[it].checkedOptions.clear()
            parentData[it].options.forEach {
                it.isChecked = false
            }
            parentData[it].allowedOptions.clear()
        }


        Log.d(
            TAG,
            "clearSelections: +ALLCLEARED"
        )

    }

    /**
     * When a new industry result differs from the current checked industries, dependent lists are
     * cleared, because their checked options may no longer be allowed. Old and new ids are
     * compared as sets, so any difference, including deselecting every industry, triggers
     * clearing of the dependent lists and their stored answers.
     */
    private fun handleSelectionsRemoval(
        parentPosition: Int,
        tList: List<MatchMakingOptions>
    ) {
        when (parentData[parentPosition].title) {
            "industry" -> {
                // The pairwise match list is built only for logging and does not affect the
                // decision below.
                val list = mutableListOf<Boolean>()
                tList.forEach { item ->
                    parentData[parentPosition].checkedOptions.forEach { options ->
                        Log.d(
                            TAG,
                            "handleSelectionsRemoval: ${item.id} ${options.id}"
                        )
                        list.add(item.id == options.id)
                    }

                }

                Log.d(
                    TAG,
                    "handleSelectionsRemoval: $list"
                )

                // Order and duplicates are ignored: checked {3, 5} against a new [5, 3] leaves
                // everything alone, while a new [3] or an empty list clears the dependent lists.
                if (tList.map { it.id }.toSet() != parentData[parentPosition].checkedOptions.map { it.id }.toSet()) {
                    clearSelections()
                    // Stored answers of each dependent question are removed by question id, by
                    // title and by that question's position in parentData, so a restore cannot
                    // re-check options that were cleared.
                    parentData.forEachIndexed { index, m ->
                        if (m.title in listOf("job_function", "job_title", "company_business_activity")) {
                            filterSelection.questionsAndAnswers.remove(m.matchMakingQuestionId)
                            filterSelection.questionsAndAnswersUsingTitle.remove(m.title)
                            filterSelection.parentAndChildPositions.remove(index)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )


    }

    override fun onChildItemClick(
        view: View,
        parentPosition: Int,
        childPosition: Int,
        data: MatchMakingOptions
    ) {

    }

    override fun onSpinnerDataSelected(
        parentPosition: Int,
        childPosition: Int,
        viewId: Int,
        masterData: MatchMakingOptions?
    ) {

        Log.d(
            TAG,
            "onSpinnerDataSelected: ${parentData[parentPosition].options}--$parentPosition"
        )

        // A null masterData changes no answers, but the child position is still recorded below.
        masterData?.also {
            val option = ArrayList<MatchMakingOptions>().apply { add(it) }

            // Updating ChildItem
            adapter?.updateChildItem(parentPosition, option)
            filterSelection.questionsAndAnswers[parentData[parentPosition].matchMakingQuestionId] =
                listOf(it.id)
            // As in multi-select, an option with id 0 is stored by its value under the title key
            // and by id 0 under the question id key.
            filterSelection.questionsAndAnswersUsingTitle[parentData[parentPosition].title] =
                listOf(if(it.id == 0) it.value else it.id)
        }
        filterSelection.parentAndChildPositions[parentPosition] = listOf(childPosition)
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {

    }

    override fun proceedToNext(forward: Boolean) {}
}
