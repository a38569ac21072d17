/*
 * Creates, edits and deletes one user note that is stored locally. An intent extra picks the mode,
 * and the value "0" means a new note. onCreate resolves the active edition. onApplyTheme then
 * colours the screen, loads any existing note and wires the save and back controls. Saving and
 * deleting both write the note through an asynchronous insert. Success finishes the screen with
 * RESULT_OK; failure or back navigation reports RESULT_CANCELED.
 */
package com.dalnobex.event.ui.enotes

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.dalnobex.event.R
import com.dalnobex.event.custom.MyAppCompatEditText
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.notes.RMNote
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.GuidGenerator
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.setStatusBarColor
import com.dalnobex.event.utils.show
import java.util.Date

class EnotesActivity : BaseAnimationActivity() {

    /**
     * Holds the note loaded in edit mode, or the new note built on the first save; onSendClick
     * writes whichever one is held here.
     */
    private var note : RMNote? = null
    private lateinit var editTitle: TextInputEditText
    private lateinit var editNotes : MyAppCompatEditText
    /**
     * "0" means create mode; onApplyTheme, onSendClick and onCreateOptionsMenu all branch on this
     * value.
     */
    private var currentNotesId = "0"
    companion object {
        private const val TAG = "EnotesActivity"
        /**
         * Key of the intent extra that carries the id of the note to edit.
         */
        val notesId = "notesId"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_notes)
        setUpEmptyToolBar(findViewById(R.id.toolbar) as Toolbar)
        BaseActivity.statusBarLightMode(this, false)

        editTitle = findViewById(R.id.edit_title)
        editNotes = findViewById(R.id.edit_notes)

        // If the active edition cannot be read, the screen shows the error, routes to edition
        // selection and closes before any theming or loading runs.
        selectedAppEditionId = try {
            appPreferenceManager.activeAppEditionId
        } catch (e : Exception){
            showToastMessage(e.message)
            navigateToExSelectionAffinity()
            finish()
            return
        }
        // Note loading and click wiring live in onApplyTheme rather than here, so they happen only
        // when that callback runs.
        getAppEditionDetail(selectedAppEditionId)
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)

        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(mPrimaryColor)
        setStatusBarColor(this, mPrimaryColor)

        editNotes.setTintColor(mPrimaryColor)
        ViewCompat.setBackgroundTintList(editNotes, ColorUtil.getEditColorStateList(this, mPrimaryColor))
        ViewCompat.setBackgroundTintList(editTitle, ColorUtil.getEditColorStateList(this, mPrimaryColor))
        val drawable = DrawableUtil.setButtonFilledDrawable(findViewById(R.id.btn_save), mPrimaryColor)
        findViewById<AppCompatButton>(R.id.btn_save).background = drawable

        // A missing extra falls back to "0", so the screen opens in create mode.
        currentNotesId = intent.getStringExtra(notesId) ?: "0"
        // Create mode hides the subtitle and bottom button and uses the toolbar action as the save
        // control; edit mode does the reverse.
        if (currentNotesId == "0"){
            findViewById<AppCompatTextView>(R.id.toolbar_title).text = getString(R.string.new_note)
            gone(findViewById(R.id.toolbar_subtitle))
            gone(findViewById(R.id.btn_save))
            findViewById<AppCompatTextView>(R.id.toolbar_submit).text = getString(R.string.save)
        } else {
            // The note must match its id, the current edition and the current user, so notes from
            // another edition or user are never opened.
            val fieldName : MutableMap<String, Any> = HashMap<String, Any>()
            fieldName["id"] = currentNotesId
            fieldName["editionId"] = editionID
            fieldName["userId"] = registrationNumber
            note = RealmSingleton.fetchRealmModelDynamicUsingMapCopy(RMNote::class.java, fieldName, null)
            note?.let { mNote ->
                findViewById<AppCompatTextView>(R.id.toolbar_title).text = mNote.title
                show(findViewById(R.id.toolbar_subtitle))
                val updatedAtString = DateTimeUtil.getInstance().getServiceDateAsString(mNote.updatedAt, "hh:mm aa dd/MM/yyyy", false)
                findViewById<AppCompatTextView>(R.id.toolbar_subtitle).text = String.format(getString(R.string.last_updated_text), updatedAtString)

                show(findViewById(R.id.btn_save))
                gone(findViewById(R.id.toolbar_submit))
                editTitle.setText(mNote.title)
                editNotes.setText(mNote.notes)
            } ?: finish()
        }

        findViewById<AppCompatTextView>(R.id.toolbar_submit).setOnClickListener { onSendClick() }
        findViewById<AppCompatButton>(R.id.btn_save).setOnClickListener { onSendClick() }
        findViewById<AppCompatImageView>(R.id.back_icon).setOnClickListener { onBackPressed() }
    }

    private fun onSendClick() {
        // Strips leading and trailing characters at or below space, control characters included;
        // for example "  Hi\n" becomes "Hi".
        val title = editTitle.text.toString().trim { it <= ' ' }
        val description = editNotes.text.toString().trim { it <= ' ' }
        // Clears errors left from an earlier attempt first. The title is checked before the notes,
        // so at most one field shows an error at a time.
        ControlUtil.getInstance().setEditError(editTitle, null)
        ControlUtil.getInstance().setEditError(editNotes, null)
        if (TextUtils.isEmpty(title)){
            ControlUtil.getInstance().setEditError(editTitle, getString(R.string.err_msg_field_required))
            return
        }
        if (TextUtils.isEmpty(description)){
            ControlUtil.getInstance().setEditError(editNotes, getString(R.string.err_msg_field_required))
            return
        }
        if (currentNotesId == "0"){
            // A new note gets a generated GUID as its id and starts unsynced.
            note = RMNote()
            note?.id = GuidGenerator.getGuid()
            note?.title = title
            note?.notes = description
            note?.editionId = editionID
            note?.userId = registrationNumber
            note?.isSynced = false
            note?.updatedAt = forceDateToDubai(Date())
        } else {
            note?.title = title
            note?.notes = description
            // Keeps an existing createdAt and fills one in only when it is null.
            note?.createdAt = note?.createdAt ?: forceDateToDubai(Date())
            note?.updatedAt = forceDateToDubai(Date())
            note?.editionId = editionID
            note?.userId = registrationNumber
            note?.status = 2
            note?.isSynced = false
        }
        Log.d(TAG, "onSendClick: ${note?.updatedAt}")
        note?.let {
            // The write is asynchronous, so the screen stays open until a callback runs; only
            // onSuccess finishes it.
            RealmSingleton.insertObjectASyncT(it, object : RealmSingleton.RealmCallBack {
                override fun onSuccess() {
                    if (currentNotesId == "0") showCustomMessage(getString(R.string.added_to_your_notes), true) else showCustomMessage(getString(R.string.notes_updated), true)
                    setSuccessIntent()
                }

                override fun onFailed(error: Throwable) {
                    showCustomMessage(getString(R.string.notes_deleted), true)
                }

            })
        }

    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_notes, menu)
        // Delete is offered only for a note that already exists, based on currentNotesId at the
        // time the menu is built.
        menu?.findItem(R.id.item_delete)?.isVisible = currentNotesId != "0"
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_delete -> {
                deleteConfirmation()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Re-reads the note using the same three fields as loading. It then saves it back with status
     * 3, unsynced and a fresh updatedAt, instead of removing the record.
     */
    private fun deleteNote(){
        val fieldName : MutableMap<String, Any> = HashMap<String, Any>()
        fieldName["id"] = currentNotesId
        fieldName["editionId"] = editionID
        fieldName["userId"] = registrationNumber
        val mNote: RMNote? = RealmSingleton.fetchRealmModelDynamicUsingMapCopy(RMNote::class.java, fieldName, null)
        mNote?.let { mNote ->
            mNote.status = 3
            mNote.isSynced = false
            mNote.updatedAt = forceDateToDubai(Date())
            RealmSingleton.insertObjectASyncT(mNote, object : RealmSingleton.RealmCallBack {
                override fun onSuccess() {
                    showCustomMessage(getString(R.string.notes_deleted), true)
                    setSuccessIntent()
                }

                override fun onFailed(error: Throwable) {
                    showCustomMessage(getString(R.string.failed), true)
                    // Reports RESULT_CANCELED but leaves the screen open, because setFailureIntent
                    // does not finish.
                    setFailureIntent()
                }

            })

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back navigation reports RESULT_CANCELED to the caller.
        setFailureIntent()
    }

    /**
     * The dialog cannot be dismissed by back or by touching outside it, so only Delete or Cancel
     * closes it; Delete calls deleteNote.
     */
    private fun deleteConfirmation() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove)
            .setTitle(getString(R.string.confirmation))
            .setMessage(getString(R.string.note_delete_confirmation))
            .setPositiveButton(getString(R.string.delete)) { _, _ -> deleteNote() }
            .setNegativeButton(R.string.cancel, null)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Sends an empty result intent with RESULT_OK and closes the screen.
     */
    fun setSuccessIntent(){
        val resultIntent = Intent()
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Sets RESULT_CANCELED without finishing, so the caller decides whether the screen closes.
     */
    fun setFailureIntent(){
        val resultIntent = Intent()
        setResult(RESULT_CANCELED, resultIntent)
    }

}
