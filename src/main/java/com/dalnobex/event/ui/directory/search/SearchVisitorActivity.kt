/*
 * Lets the user search visitors by keyword and pick one, then hands that visitor back to the
 * screen that opened this one. onCreate wires the views and reads the active app edition id.
 * Searches and row taps go to SearchVisitorPresenter, which calls back onBindVisitors,
 * setRefreshing and navigateToMessage. The search box's listeners are attached only in
 * onApplyTheme, so typing and submitting do nothing until that callback has run. Only a successful
 * save ends the activity with RESULT_OK.
 */
package com.dalnobex.event.ui.directory.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnobex.event.R
import com.dalnobex.event.dao.model.message.VisitorInfo
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseActivity

class SearchVisitorActivity : BaseActivity(), SearchVisitorContract.View {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var rvVisitor: RecyclerView
    var adapter: VisitorListAdapter? = null
    var presenter: SearchVisitorContract.Presenter? = null
    private lateinit var editSearch: EditText
    private lateinit var imgClear: ImageView

    /**
     * Rows whose data is not a VisitorInfo are ignored. Otherwise the visitor is saved under the
     * edition id read in onCreate, and on success the presenter closes this screen.
     */
    private val onVisitorItemClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(data: Any?, parent: ViewGroup?, view: View?, position: Int) {
            if (data is VisitorInfo) {
                presenter?.saveVisitor(selectedAppEditionId, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_visitor)

        setUpToolbar(findViewById(R.id.toolbar))

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)
        rvVisitor = findViewById(R.id.rv_visitor)
        editSearch = findViewById(R.id.edit_search)
        imgClear = findViewById(R.id.img_clear)

        // Clearing the text fires the TextWatcher added in onApplyTheme, which then hides this
        // icon again.
        imgClear.setOnClickListener {
            editSearch.setText(null)
        }

        adapter = VisitorListAdapter(this, onVisitorItemClickListener)
        rvVisitor.layoutManager = LinearLayoutManager(this)

        rvVisitor.adapter = adapter

        presenter = SearchVisitorPresenter(this)

        // If the active edition id cannot be read, the user is sent to the selection screen and
        // this activity closes. The return keeps getAppEditionDetail from running in that case.
        try {
            selectedAppEditionId = appPreferenceManager.activeAppEditionId
        } catch (e: Exception) {
            navigateToExSelectionAffinity()
            finish()
            return
        }

        getAppEditionDetail(selectedAppEditionId)

    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        adapter?.setPrimaryColor(appEdition.getPrimaryColorInt())

        editSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift
                // as the icon appears and vanishes.
                imgClear.visibility = if (s != null && s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })

        // Both the DONE and SEARCH keys submit: the keyboard is hidden first, then the whole text
        // goes to the presenter. Returning true consumes the action; false leaves other keys to
        // the default handling.
        editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {

                val inputManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)

                presenter?.searchVisitor(editSearch.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

    }
    override fun onBindVisitors(list: MutableList<VisitorInfo>) {
        adapter?.addItems(list)
    }

    /**
     * Returns the chosen visitor in the result intent under VISITOR_REG_ID and
     * MSG_RECEIVED_FROM_NAME, so the caller must read those exact keys.
     */
    override fun navigateToMessage(visitorInfo: VisitorInfo) {
        val data = Intent()
        data.putExtra("VISITOR_REG_ID", visitorInfo.registrationId)
        data.putExtra("MSG_RECEIVED_FROM_NAME", visitorInfo.fullName)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * The swipe layout is enabled only while a search runs, so pulling cannot start a refresh and
     * the layout serves only as a progress indicator.
     */
    override fun setRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        swipeRefreshLayout.isEnabled = refreshing
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On API 21 and later, finishAfterTransition plays any exit transition before closing; older
     * versions simply finish.
     */
    override fun onBackPressed () {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition()
        } else {
            finish()
        }
    }
}
