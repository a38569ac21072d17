/*
 * A form for adding, editing or deleting one exhibitor brochure, with all persistence left to
 * AddBrochurePresenter. onCreate takes the brochure id from the intent, onApplyTheme asks for the
 * stored brochure when one is being edited, and onBindBrochureDetails fills the form from it. A
 * picked PDF is first copied into the cache directory. onSaveClick checks the form and calls
 * presenter.addBrochure with an add, update or delete status. saved() shows the outcome and, on
 * success, tells the brochure list to sync and then closes.
 */
package com.dalnobex.event.ui.brochure.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityAddBrochureBinding
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.brochure.list.FragmentBrochureList
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.getTrimedText
import com.dalnobex.event.utils.gone
import java.io.File

/**
 * The exhibitor's brochure form: name, description and a PDF file. Started with the action
 * BROCHURE_EVENT and the brochure's "id" it edits that brochure and offers to delete it; otherwise
 * it adds a new one.
 */
class AddBrochureActivity : BaseActivity(), AddBrochureContract.View {

    private lateinit var binding: ActivityAddBrochureBinding
    private var presenter: AddBrochureContract.Presenter? = null
    /**
     * Null until onBindBrochureDetails runs; whether it is set decides between add and update in
     * onSaveClick.
     */
    private var brochure: RMExhibitorBrochure? = null
    /**
     * A value of 0 means a new brochure; a positive id turns on the details fetch and the delete
     * menu.
     */
    private var brochureId = 0
    /**
     * The absolute path of the cached copy of the picked file, or null if nothing has been picked
     * yet.
     */
    private var selectedFilePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBrochureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any other action, or a missing extra, leaves brochureId at 0, so the screen adds a new
        // brochure.
        if (intent.action == BROCHURE_EVENT_ACTION) brochureId = intent.getIntExtra("id", 0)
        // The brochure calls carry no publish flag.
        binding.switchPublish.gone()
        binding.chooseFiles.setOnClickListener { onChooseFileClick() }
        binding.btnSave.setOnClickListener { onSaveClick() }
        presenter = AddBrochurePresenter(this, this)
        // The presenter gets the view before any request can reach it, and onDestroy detaches it
        // again.
        presenter?.onViewAttached(this)
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            binding.toolbarInclude.toolbar,
            binding.toolbarInclude.toolbarTitle,
            getString(R.string.menu_brochure),
            true
        )
        binding.btnSave.setBackgroundColor(mPrimaryColor)
        binding.chooseFiles.setTextColor(mPrimaryColor)
        // Editing only. Until onBindBrochureDetails sets brochure, onSaveClick treats the form as
        // new, so a save made with a freshly picked file would be sent as an add.
        if (brochureId > 0) presenter?.fetchBrochureDetails(editionID, brochureId)
    }

    override fun onDestroy() {
        // The presenter is let go before the activity tears down, so no callback is aimed at a
        // destroyed view.
        presenter?.onViewDestroy()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only a stored brochure can be deleted.
        if (brochureId > 0) menuInflater.inflate(R.menu.menu_prod_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_delete) {
            // Deleting sends only the id, plus the loaded brochure, which is still null if its
            // details have not arrived yet.
            val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove)
                .setTitle(R.string.confirmation)
                .setMessage(getString(R.string.remove_from_string, getString(R.string.menu_brochure)))
                .setPositiveButton(R.string.delete) { _, _ ->
                    presenter?.addBrochure(STATUS_DELETE, AddBrochure().apply { id = brochureId }, brochure)
                }
                .setNegativeButton(R.string.cancel, null).create()
            // Only the two buttons close the dialog, never a tap outside it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBindBrochureDetails(brochure: RMExhibitorBrochure) {
        this.brochure = brochure
        binding.editProdName.setText(brochure.name)
        binding.editDescription.setText(brochure.description)
        // Shows only the text after the last '/', so "uploads/7/catalog.pdf" is shown as
        // "catalog.pdf".
        binding.fileSelectionLabel.text = brochure.files.substringAfterLast('/')
    }

    /**
     * The brochure list syncs on this broadcast, so the change shows there.
     */
    override fun saved(message: String, success: Boolean) {
        showToastMessage(message)
        // On failure the form stays open with what was typed, ready for another try.
        if (!success) return
        val intent = Intent(FragmentBrochureList.TAG)
        intent.putExtra("callSyncApi", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        // The result is set before finish() so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onChooseFileClick() {
        // Limited to the PDF MIME type; the choice comes back through onActivityResult under
        // REQ_CHOOSE_FILE.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf")
        startActivityForResult(intent, REQ_CHOOSE_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, an empty result or some other request code leaves the current
        // selection as it was.
        if (requestCode == REQ_CHOOSE_FILE && resultCode == Activity.RESULT_OK && uri != null) {
            // The upload reads the file from a path, so the picked document is copied to the
            // cache first.
            val name = File(displayName(uri)).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "brochure.pdf"
            // A later pick with the same name overwrites the earlier copy.
            val file = File(cacheDir, name)
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            selectedFilePath = file.absolutePath
            binding.fileSelectionLabel.text = name
        }
    }

    private fun displayName(uri: Uri): String {
        // Asks the provider for the display name and takes the first row. With no row or no cursor
        // it falls back to the Uri's last path segment, then to "brochure.pdf".
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        return uri.lastPathSegment ?: "brochure.pdf"
    }

    private fun onSaveClick() {
        // The name is checked first and its error is shown on the field; the file check only runs
        // once the name is present.
        val name = binding.editProdName.getTrimedText()
        if (name.isEmpty()) {
            ControlUtil.getInstance().setTilError(binding.tilProdName, getString(R.string.cannot_be_empty))
            return
        }
        binding.tilProdName.error = null
        // An edit can keep the stored file, but a new brochure needs a picked file.
        if (brochure == null && selectedFilePath == null) {
            showToastMessage(R.string.label_choose_file)
            return
        }
        val newBrochure = AddBrochure().apply {
            id = brochure?.id
            this.name = name
            description = binding.editDescription.getTrimedText()
            // A new pick wins over the stored file. localFileSelected tells the presenter whether
            // filePath is a local copy to upload or the stored value to keep.
            filePath = selectedFilePath ?: brochure?.files
            localFileSelected = selectedFilePath != null
        }
        presenter?.addBrochure(if (brochure == null) STATUS_ADD else STATUS_UPDATE, newBrochure, brochure)
    }

    companion object {
        /**
         * Other screens start this activity with this action to open it in edit mode.
         */
        const val BROCHURE_EVENT_ACTION = "com.dalnobex.dihad032019.BROCHURE_EVENT"
        private const val STATUS_ADD = 1
        private const val STATUS_UPDATE = 2
        private const val STATUS_DELETE = 3
        /**
         * Matched in onActivityResult to recognise the file pick.
         */
        private const val REQ_CHOOSE_FILE = 31
    }
}
