/*
 * Shows the signed-in user's connections in a filterable list, adds new connections by scanning a
 * QR code, and offers to save a tapped connection to the phone's contacts or delete it.
 * onViewCreated builds the list and creates the presenter once; a logged-in user's connections are
 * fetched by the "reg_no" preference and editionID, otherwise a login-required state and dialog
 * appear. A scan result with request code 15 hands its registration_id to the presenter, and
 * details come back through View callbacks such as onBindRegistrationDetail, which stores a new
 * RMConnection and refetches. The shared connections field holds the last built or tapped
 * connection, and that is what writeContactNumber saves, so a tap must come before the contact
 * choice.
 */
package com.dalnobex.event.ui.home.home.connect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.leads.QRScannerActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.PhoneUtils

import io.realm.RealmResults

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class ConnectFragment : BaseFragment(), ConnectContract.View, OnRecyclerViewClickListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks{
    /**
     * Nullable so onViewCreated can create it only once per fragment instance; it is reattached to
     * the view in both onViewCreated and onResume.
     */
    private var presenter: ConnectContract.Presenter? = null

    override fun onBindLeadDetail(leadDetail: RMLead) {

    }

    override fun onRationaleAccepted(requestCode: Int) {

    }

    override fun onRationaleDenied(requestCode: Int) {

    }
    /**
     * Assigned in onViewCreated, so emptyLayoutVisibility, populateData and the search filter must
     * not run before the view exists.
     */
    lateinit var adapter : ConnectionListAdapter

    var emptyLayout : EmptyStateLayout ? = null
    var loginRequired : EmptyStateLayout? = null

    var TAG: String = "ConnectFragment"
    /**
     * Shared by onBindRegistrationDetail, onItemViewClick and writeContactNumber; whichever ran
     * last decides which person is written to contacts.
     */
    private var connections : RMConnection = RMConnection()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's options menu, which holds the add item, is never inflated.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.connect_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createThemedToolbar(requireView().findViewById<Toolbar>(R.id.toolbar),
                requireView().findViewById(R.id.toolbar_title),
                true,
                getString(R.string.connections))

        val params = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        val toolbarSubtitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
        toolbarSubtitle.gone()

        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // Pull-to-refresh is turned off, so the layout keeps the widget but the gesture does
        // nothing.
        swipeRefreshLayout.isEnabled = false

        emptyLayout = requireView().findViewById(R.id.empty_layout)
        loginRequired = requireView().findViewById(R.id.login_required)

        ControlUtil.getInstance().setUpLinearRecyclerView(requireView().findViewById(R.id.rv_connections), RecyclerView.VERTICAL, true)
        adapter = ConnectionListAdapter(requireContext(), this)
        adapter.setPrimaryColor(mPrimaryColor)
        requireView().findViewById<RecyclerView>(R.id.rv_connections).adapter = adapter

        // On a later view recreation in the same instance the presenter already exists, so neither
        // the fetch nor the login prompt is repeated here.
        if(presenter==null) {
            presenter = ConnectPresenter(this)
            if (baseActivity.isLoggedIn)
                // A missing "reg_no" preference falls back to 0.
                presenter?.fetchConnections(easyPreference.getInt("reg_no", 0), editionID)
            else {
                loginRequired?.show()

                emptyLayout?.gone()

                (baseActivity as HomePageActivity).showLoginAlertDialog(object : HomePageActivity.DialogButtonClick{
                    override fun onPositiveButtonClick() {
                        (baseActivity as HomePageActivity).openLoginActivity()
                        // Going back 200 ms after launching login removes this screen once the
                        // login activity has started.
                        Handler().postDelayed({(baseActivity as HomePageActivity).onBackPressed()}, 200)
                    }
                    override fun onNegativeButtonClick() { (baseActivity as HomePageActivity).onBackPressed() }
                })

                baseActivity?.let { context ->
                    loginRequired?.fillVectorColor(R.drawable.ic_not_loggedin, context.primaryColor)
                }

            }
        }



        // Runs on every view creation, not just the first, so the presenter always points at the
        // current view.
        presenter?.onViewAttached(this)

        // Casts activity to HomePageActivity, so scrolling hides or shows the bottom bar only when
        // that is the host.
        requireView().findViewById<RecyclerView>(R.id.rv_connections).addOnScrollListener(object : HideShowScrollListener(){
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }
            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        })
        searchViewEditText()
    }
    companion object {
        const val READ_WRITE_CONTACTS = 9337

        @JvmStatic
        fun newInstance(): ConnectFragment {
            return ConnectFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        // Logs null for the tab id if the host is not a HomePageActivity.
        Log.d("Inbox", "onResume: 1"+(baseActivity as? HomePageActivity)?.curTabId)
        if(baseActivity is HomePageActivity)
            (baseActivity as HomePageActivity).selectTab(1)

    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout?.visibility = if (visibility) View.VISIBLE else View.GONE
        // Showing the empty state also clears the adapter so stale rows do not linger; hiding it
        // leaves the rows untouched, while the icon and subtitle are set in both cases.
        if(visibility){
            adapter.removeAll()
        }
        emptyLayout?.fillVectorColor(R.drawable.ic_no_visitor, mPrimaryColor)
        emptyLayout?.setSubTitle(getString(R.string.tap_on_add_new))
    }

    override fun populateData(connections: RealmResults<RMConnection>) {
        adapter.addRealmResultItems(connections)
    }

    override fun onBindRegistrationDetail(registrationData: RMRegistration) {
        // A fresh object each time keeps an earlier connection from being changed. The name joins
        // first and last name with a space, so "Ana" and "Lee" give "Ana Lee". id is the scanned
        // person's registrationId, while registrationId is the current user's own "reg_no".
        connections = RMConnection()
        connections.let { c->
            c.id = registrationData.registrationId
            c.name = "${registrationData.firstName} ${registrationData.lastName}"
            c.company = registrationData.entityName
            c.phone = registrationData.mobile
            c.email = registrationData.email
            c.editionId = editionID
            c.registrationId = easyPreference.getInt("reg_no", 0)
            // Inserts asynchronously; only success triggers a refetch so the new row appears, and
            // a failure is just printed.
            RealmSingleton.insertObjectASyncT(c, object : RealmSingleton.RealmCallBack{
                override fun onSuccess() {
                    presenter?.fetchConnections(easyPreference.getInt("reg_no", 0), editionID)
                }

                override fun onFailed(error: Throwable) {
                    error.printStackTrace()
                }

            })
        }
    }

    override fun showErrorMessage(message: String?) {

    }

    override fun onDeleteSuccess() {
        showCustomMessage(getString(R.string.deleted_from_connections), true)
        // Refetches so the deleted row leaves the list.
        presenter?.fetchConnections(easyPreference.getInt("reg_no", 0), editionID)
    }

    override fun onDeleteFailure() {
        showCustomMessage(getString(R.string.failed_to_delete_retry), false)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_connection, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu ) {
        // Recolors the title of the first menu item white by spanning the whole title length.
        val item = menu.getItem(0)
        val s = SpannableString(item.title)
        s.setSpan(ForegroundColorSpan(Color.WHITE), 0, s.length, 0)
        menu.getItem(0).title = s
        super.onPrepareOptionsMenu(menu)
    }

    override fun showAlreadyExistLeadPrompt(registrationId: Int) {

    }

    private fun searchViewEditText(){
        val searchEditText = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        searchEditText?.run {
            hint = getString(R.string.search_connections)
        }
        searchEditText?.run {
            // Each text change is passed to the adapter's filter.
            afterTextChanged { s -> adapter.filter(s) }
        }
    }

    override fun onOptionsItemSelected(item : MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_add_new -> {
                if (!isNetworkConnected()) {
                    showToastMessage(R.string.no_internet)
                } else {
                    // Request code 15 is matched in onActivityResult to read the scanned
                    // registration_id.
                    startActivityForResult(Intent(requireActivity(), QRScannerActivity::class.java), 15)
                }
                // The add item's click is consumed whether or not a network is available.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        when(obj){
            is RMConnection ->{
                // Stores the tapped connection so the dialog's add button, through
                // writeContactNumber, saves this person.
                connections = obj
                obj.phone
                showContacts(obj.id)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("ConnectFragment", "requestCode = [$requestCode], resultCode = [$resultCode], data = [$data]")
        // A null intent or an empty registration_id shows a toast and returns early; otherwise the
        // presenter looks up the scanned registration.
        when{
            // Result of the QR scanner started from the add menu item
            requestCode == 15 && resultCode == Activity.RESULT_OK ->{


                if (data == null) {
                    showToastMessage(getString(R.string.registration_number_not_found))
                    return
                }

                val registration_id = data.getStringExtra("registration_id")

                if (TextUtils.isEmpty(registration_id)) {
                    showToastMessage(getString(R.string.registration_id_null))
                    return
                }

                if (presenter != null && registration_id != null && presenter != null) {
                    presenter?.fetchScanRegistrationDetail(registration_id)
                }
            }
        }

        when(requestCode){

            16061 -> {
                getString(R.string.yes)
                getString(R.string.no)
            }
        }
    }

    private fun hasContactsPermission() : Boolean{
        // Both READ_CONTACTS and WRITE_CONTACTS must be granted for this to return true.
        return EasyPermissions.hasPermissions(requireContext(), android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CONTACTS)
    }

    /**
     * EasyPermissions calls this method again once every permission requested with
     * READ_WRITE_CONTACTS is granted, so the contact write resumes after the user allows it.
     */
    @AfterPermissionGranted(READ_WRITE_CONTACTS)
    fun writeContactNumber() {
        if (hasContactsPermission()) {
            // Writes whatever the connections field holds at this moment.
            PhoneUtils.addAsContactAutomatic(baseActivity, connections)
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_phone_state), READ_WRITE_CONTACTS, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size)
    }

    /**
     * Opens the system insert-contact screen prefilled with name, phone and email, using request
     * code 123.
     */
    fun addContactFragment(person: RMConnection) {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.type = ContactsContract.Contacts.CONTENT_TYPE
        intent.putExtra(ContactsContract.Intents.Insert.NAME, person.name)
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, person.phone)
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, person.email)
        startActivityForResult(intent, 123)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated writeContactNumber.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The positive button saves the stored connection to contacts; the negative button deletes the
     * connection by id for the current edition. The dialog closes on back or on a touch outside.
     */
    private fun showContacts(id: Int): Unit {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_Connection)
                .setTitle(R.string.connection)
                .setCancelable(true)
                .setMessage(R.string.add_to_contacts)
                .setPositiveButton(R.string.add_to_contact) { di, i ->
                    writeContactNumber()
                }
                .setNegativeButton(R.string.delete) { di, i ->
                    presenter?.deleteConnection(id, editionID)
                }
                .create()
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
    }
}
