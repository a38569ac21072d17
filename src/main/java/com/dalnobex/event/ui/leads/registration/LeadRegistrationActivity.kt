/*
 * Edits one RMLead, held in leadDetail, through RegistrationContract.Presenter. The presenter
 * fills the product list, a scanned registration or an existing lead through the View callbacks. A
 * new lead is filled in by hand, or from a registration id returned by QRScannerActivity under
 * "registration_id". When started with UPDATE_LEAD_ACTION, an existing lead is loaded, Cancel
 * becomes Delete, and the creator is shown. Save copies the form into leadDetail and hands it to
 * the presenter. Success, or a confirmed delete, sets RESULT_OK.
 */
package com.dalnobex.event.ui.leads.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityRegistrationBinding
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.leads.QRScannerActivity
import io.realm.RealmList

/**
 * Creates a lead (typed in, or filled from a scanned badge) or, started with UPDATE_LEAD_ACTION
 * and "lead_detail_id", edits or deletes an existing one: name, company, e-mail, mobile, notes,
 * priority and the exhibitor's products the lead is interested in. A saved or deleted lead
 * returns RESULT_OK so the list syncs.
 */
class LeadRegistrationActivity : BaseActivity(), RegistrationContract.View {

    private lateinit var binding: ActivityRegistrationBinding
    private var presenter: RegistrationContract.Presenter? = null
    private lateinit var adapter: LeadProdInterestAdapter
    /**
     * Replaced wholesale by onBindLeadDetail when an existing lead is loaded. Its isCreate flag
     * then decides the Cancel button's action and the success message.
     */
    private var leadDetail = RMLead()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter is set up before any presenter call, because the bind callbacks use this
        // lateinit field.
        adapter = LeadProdInterestAdapter(this, null)
        binding.rvLeads.layoutManager = LinearLayoutManager(this)
        binding.rvLeads.adapter = adapter
        // Creator fields stay hidden until an existing lead is bound.
        binding.layoutCreatedBy.visibility = View.GONE
        binding.labelCreatedBy.visibility = View.GONE
        binding.textCreatedBy.visibility = View.GONE

        binding.btnScan.setOnClickListener {
            startActivityForResult(Intent(this, QRScannerActivity::class.java), SCAN_REQUEST_CODE)
        }
        // Not focusable, so a tap opens the picker instead of the keyboard and the value can only
        // be one of the listed priorities.
        binding.editPriority.isFocusable = false
        binding.editPriority.setOnClickListener { showPriorityPicker() }
        binding.btnSave.setOnClickListener { onSaveClick() }
        binding.btnCancel.setOnClickListener {
            // For a loaded lead, isCreate is false, so the same button deletes after a
            // confirmation.
            if (leadDetail.isCreate) finish() else confirmDelete()
        }

        presenter = RegistrationPresenter(this)
        getAppEditionDetail()
        presenter?.fetchExhibitorLeadProducts()
        if (intent.action == UPDATE_LEAD_ACTION) {
            // A missing extra is passed on as an empty id.
            presenter?.fetchLeadRegisterDetail(intent.getStringExtra("lead_detail_id") ?: "")
        }
    }

    override fun onApplyTheme(appEdition: com.dalnobex.event.networking.response.authapp.RMAppEdition) {
        super.onApplyTheme(appEdition)
        // The adapter and the priority field take the edition's primary colour.
        adapter.setPrimaryColor(mPrimaryColor)
        binding.editPriority.setTintColor(mPrimaryColor)
    }

    override fun onDestroy() {
        presenter?.onViewDestroy()
        super.onDestroy()
    }

    private fun showPriorityPicker() {
        val priorities = resources.getStringArray(R.array.lead_priorities)
        AlertDialog.Builder(this)
            .setTitle(R.string.hint_priority)
            .setItems(priorities) { _, which -> binding.editPriority.setText(priorities[which]) }
            .show()
    }

    private fun onSaveClick() {
        val name = binding.editName.text?.toString()?.trim() ?: ""
        // Name is the only required field. An empty or blank name shows the error on its layout
        // and stops the save.
        if (name.isEmpty()) {
            binding.tilName.error = getString(R.string.cannot_be_empty)
            binding.editName.requestFocus()
            return
        }
        binding.tilName.error = null
        leadDetail.name = name
        leadDetail.company = binding.editCompany.text?.toString()?.trim() ?: ""
        leadDetail.email = binding.editEmail.text?.toString()?.trim() ?: ""
        // Unlike company, email and priority, phone and note get no "" fallback, so a null text
        // stays null.
        leadDetail.phone = binding.editMobNo.text?.toString()?.trim()
        leadDetail.note = binding.editNotes.text?.toString()?.trim()
        leadDetail.leadStatus = binding.editPriority.text?.toString() ?: ""
        // The products ticked in the adapter replace the lead's product list.
        leadDetail.exhibitorProducts = adapter.checkItem
        presenter?.saveLead(leadDetail)
    }

    private fun confirmDelete() {
        AlertDialog.Builder(this)
            .setTitle(R.string.confirmation)
            .setMessage(R.string.lead_delete_confirmation)
            .setPositiveButton(R.string.delete) { _, _ ->
                // The list syncs on RESULT_OK, which brings the deletion into it.
                setResult(Activity.RESULT_OK)
                presenter?.deleteLead(leadDetail)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan, or another request code, is ignored.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val registrationId = data?.getStringExtra("registration_id")
            // A successful scan with a missing or empty code only shows a toast.
            if (registrationId.isNullOrEmpty()) {
                showToastMessage(R.string.registration_id_null)
                return
            }
            presenter?.fetchScanRegistrationDetail(registrationId)
        }
    }

    override fun onBindExhibitorLeadProducts(products: RealmList<RMExhibitorProduct>) {
        adapter.addItems(products)
    }

    override fun registrationData(registration: RMRegistration) {
        // Handled the same way as a scanned registration.
        onBindRegistrationDetail(registration)
    }

    override fun onBindLeadDetail(leadDetail: RMLead) {
        this.leadDetail = leadDetail
        // Marks the lead as existing, so Cancel deletes and the success message reads as an
        // update.
        leadDetail.isCreate = false
        binding.editName.setText(leadDetail.name)
        binding.editCompany.setText(leadDetail.company)
        binding.editEmail.setText(leadDetail.email)
        binding.editMobNo.setText(leadDetail.phone)
        binding.editNotes.setText(leadDetail.note)
        binding.editPriority.setText(leadDetail.leadStatus)
        binding.labelCreatedBy.visibility = View.VISIBLE
        binding.layoutCreatedBy.visibility = View.VISIBLE
        binding.textCreatedBy.visibility = View.VISIBLE
        binding.textCreatedBy.text = leadDetail.createdByName
        binding.btnCancel.setText(R.string.delete)
        // Ticks are cleared first so only this lead's products end up checked.
        adapter.clearSelection()
        for (product in leadDetail.exhibitorsProductsList) adapter.setChecked(product)
    }

    override fun onBindRegistrationDetail(registrationData: RMRegistration) {
        // Only the registration id is stored on the lead. The other values go into the form, and
        // Save reads them back.
        leadDetail.registrationId = registrationData.registrationId
        binding.editName.setText(
            listOf(registrationData.firstName, registrationData.lastName).filter { it.isNotEmpty() }.joinToString(" ")
        )
        binding.editCompany.setText(registrationData.entityName)
        binding.editEmail.setText(registrationData.email)
        binding.editMobNo.setText(registrationData.mobile)
    }

    override fun showAlreadyExistLeadPrompt(registrationId: Int) {
        AlertDialog.Builder(this)
            .setTitle(R.string.confirmation)
            .setMessage(R.string.lead_already_exists)
            .setPositiveButton(R.string.yes) { _, _ -> presenter?.fetchExistingLeadDetail(registrationId) }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    override fun onRegistrationSuccess() {
        // The message depends on isCreate, so it reads correctly for both a new lead and an edited
        // one.
        showCustomMessage(getString(if (leadDetail.isCreate) R.string.registered_success else R.string.updated_success), true)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onRegistrationFailed(message: String) {
        showCustomMessage(message, false)
    }

    companion object {
        const val UPDATE_LEAD_ACTION = "com.dalnobex.dihad032019.UPDATE_LEAD_ACTION"
        private const val SCAN_REQUEST_CODE = 15
    }
}
