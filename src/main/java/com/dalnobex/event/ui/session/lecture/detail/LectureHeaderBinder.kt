/*
 * Binds one lecture's data to the detail screen's header when run. It sets the agenda icon and
 * label from the agenda status and attaches a click handler that prompts guests, checks
 * connectivity, and then adds or removes the lecture through the presenter. It also fills the name
 * and description, and shows the CME row only for delegates in lecture-based CPD editions. Finally
 * it builds the course and session line from the session's first item and the session's name.
 * Every view it touches is read from lectureActivity, which must have its views ready before run
 * is called.
 */
package com.dalnobex.event.ui.session.lecture.detail

import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.authapp.RMCpdConfiguration
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.gone

class LectureHeaderBinder(
    private val lectureActivity: LectureDetailActivity,
    private val lectureDetail: RMLecture,
) : Runnable {

    override fun run() {

        // The icon is shown only when addToAgenda is exactly 1. Any other value hides it, and that
        // also skips the tooltip below.
        lectureActivity.imgIconAgenda.visibility =
            if (lectureDetail.addToAgenda == 1) View.VISIBLE else View.GONE
        ImageViewCompat.setImageTintList(lectureActivity.imgIconAgenda,
            ColorStateList.valueOf(lectureActivity.mPrimaryColor))
        val agenda = lectureDetail.agenda
        // With no agenda object, the icon drawable and the agenda label keep whatever they showed
        // before.
        agenda?.let {
            // Any status other than 3 counts as being on the agenda and shows the red remove
            // label. Only status 3 shows the add label in the primary colour.
            if (it.status != 3) {
                lectureActivity.imgIconAgenda.setImageDrawable(
                    ContextCompat.getDrawable(lectureActivity.requireActivity(),
                        R.drawable.ic_added_agenda_svg)
                )
                lectureActivity.layoutDateTime.setAgendaText(
                    lectureActivity.getString(R.string.remove_from_agenda),
                    ContextCompat.getColor(lectureActivity.requireContext(), R.color.md_red_500)
                )
            } else {
                lectureActivity.imgIconAgenda.setImageDrawable(
                    ContextCompat.getDrawable(lectureActivity.requireActivity(),
                        R.drawable.ic_add_agenda_svg)
                )
                lectureActivity.layoutDateTime.setAgendaText(
                    lectureActivity.getString(R.string.add_to_agenda),
                    lectureActivity.mPrimaryColor
                )
            }
        }
        lectureActivity.imgIconAgenda.setOnClickListener(lectureActivity.onAgendaClickListener)

        // The handler keeps the agenda object read at bind time. If lectureDetail.agenda is later
        // replaced, the handler still checks the old object until run is called again.
        lectureActivity.imgIconAgenda.setOnClickListener {
            if (lectureActivity.editionPreferences.isGuestUser) {
                val alertDialog =
                    AlertDialog.Builder(lectureActivity.requireContext(), R.style.AlertDialogTheme)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.guest_agenda_prompt_msg)
                        .setPositiveButton(R.string.str_continue) { dialog, which ->
                            LoginActivity.navigate(lectureActivity.requireActivity())
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
            } else if (lectureActivity.isNetworkConnected) {
                // Only status 1 asks for confirmation before removing. A null agenda or any other
                // status, including ones shown with the remove label above, goes straight to
                // adding.
                if (agenda != null && agenda.status == 1) {
                    val alertDialog =
                        AlertDialog.Builder(lectureActivity.requireActivity(),
                            R.style.AlertDialogTheme_Remove)
                            .setTitle(R.string.confirmation)
                            .setMessage(R.string.update_agenda_confirmation)
                            .setPositiveButton(R.string.remove) { dialog, which ->
                                if (agenda.canBeRemoved == 0) {
                                    lectureActivity.showCustomMessage(lectureActivity.getString(
                                        R.string.sorry_cannot_remove),
                                        false)
                                } else {
                                    // A remove request sends status 3 with false, and an add
                                    // request sends status 1 with true, matching the statuses the
                                    // label logic tests for.
                                    lectureActivity.presenter?.updateAgenda(lectureActivity.editionID,
                                        lectureDetail.id,
                                        3,
                                        false)
                                }
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .create()
                    alertDialog.setCancelable(false)
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()
                } else {
                    lectureActivity.presenter?.updateAgenda(lectureActivity.editionID,
                        lectureDetail.id,
                        1,
                        true)
                }
            } else {
                lectureActivity.showToastMessage(R.string.no_internet)
            }
        }
        // The tooltip needs three things: a visible icon, a logged-in user, and an attached screen
        // (isAdded). Without the last check, initToolTip could run against a detached screen.
        if (lectureActivity.imgIconAgenda.visibility == View.VISIBLE &&
            lectureActivity.baseActivity.isLoggedIn
        ) {
            if (lectureActivity.isAdded) {
                lectureActivity.initToolTip()
            }
        }
        lectureActivity.textName.setText(lectureDetail.name)
        // TextUtils.isEmpty is true for both null and "", so a missing description hides both the
        // layout and viewDescription.
        lectureActivity.layoutDescription.visibility =
            if (TextUtils.isEmpty(lectureDetail.description)) View.GONE else View.VISIBLE
        val viewDescription = lectureActivity.requireView().findViewById<View>(R.id.viewDescription)
        viewDescription.visibility =
            if (TextUtils.isEmpty(lectureDetail.description)) View.GONE else View.VISIBLE
        // The read-more link opens the full description in the general message dialog.
        lectureActivity.layoutDescription.addReadMore(lectureDetail.description,
            lectureActivity.mPrimaryColor,
            object : CardAgendaView.ReadMoreClick {
                override fun readMoreClicked() {
                    lectureActivity.loadGeneralMessageDialog(lectureDetail.description)
                }
            })
        lectureActivity.layoutHeader.visibility =
            View.VISIBLE
        // The check is case-sensitive, so only a userType of exactly "Delegate" can see the CME
        // row. A null CPD configuration hides the row just as lectureBased other than 1 does.
        if (lectureActivity.baseActivity.userType.equals("Delegate")) {
            val cpdConfiguration: RMCpdConfiguration? =
                lectureActivity.baseActivity.appEdition.cpdConfiguration
            if (cpdConfiguration?.lectureBased == 1) {
                lectureActivity.layoutCme.toggleIconVisibility()
                // The subtitle shows the first CME code when the list exists and its first element
                // is non-null. Otherwise it shows the enter-CME prompt. For example, an empty list
                // gives getOrNull(0) null, so the prompt appears.
                lectureActivity.layoutCme.setSubTitle(
                    if (lectureDetail.lectureCmeCode == null || lectureDetail.lectureCmeCode?.getOrNull(
                            0) == null
                    ) lectureActivity.getString(
                        R.string.enter_cme
                    ) else lectureDetail.lectureCmeCode?.first()?.cmeCode
                )
                lectureActivity.layoutCme.setOnClickListener(View.OnClickListener {
                    if (lectureActivity.editionPreferences.isGuestUser) {
                        val alertDialog =
                            AlertDialog.Builder(lectureActivity.requireContext(),
                                R.style.AlertDialogTheme)
                                .setTitle(R.string.confirmation)
                                .setMessage(R.string.guest_agenda_prompt_msg)
                                .setPositiveButton(R.string.str_continue) { dialog, which ->
                                    LoginActivity.navigate(lectureActivity.requireActivity())
                                }
                                .setNegativeButton(R.string.cancel, null)
                                .create()
                        alertDialog.setCancelable(false)
                        alertDialog.setCanceledOnTouchOutside(false)
                        alertDialog.show()
                    } else {
                        // The stored CME entry is looked up by lecture id, edition id and
                        // registration number (as userId). Its code, or null when nothing is
                        // stored, is saved on the activity before the dialog opens with it.
                        val rmCmeLecture = RealmSingleton.fetchRealmModelDynamic(
                            RMCmeLecture::class.java,
                            arrayOf("lecture.id", "editionId", "userId"),
                            arrayOf(
                                lectureActivity.lectureId,
                                lectureActivity.editionID,
                                lectureActivity.registrationNumber
                            )
                        )
                        lectureActivity.cmeCode = rmCmeLecture?.cmeCode
                        lectureActivity.showCMEDialog(lectureDetail.id,
                            lectureDetail.name,
                            lectureActivity.cmeCode)
                    }
                })
            } else {
                lectureActivity.layoutCme.gone()
            }
        } else {
            lectureActivity.layoutCme.gone()
        }

        // Collects an "itemName :" prefix that is then joined to the session name. Item
        // "Cardiology" and session "Morning" give "Cardiology :Morning", with no space after the
        // colon.
        var courseText: String = ""

        // Only the session's first item is used. The elvis branch runs only when session or
        // itemsList is null. An empty list makes let return Unit, so the course view keeps its
        // layout visibility.
        lectureDetail.session?.itemsList?.let {
            if (it.size > 0) {
                val itemName = it.first()?.name
                // A null or empty first item name hides the course view and leaves the prefix
                // empty.
                if (itemName.isNullOrEmpty()) {
                    lectureActivity.requireView().findViewById<AppCompatTextView>(R.id.text_course).visibility =
                        View.GONE
                } else {
                    lectureActivity.requireView().findViewById<AppCompatTextView>(R.id.text_course)
                        .apply {
                            this.text = itemName
                            courseText = "$itemName :"
                            // Tints the course view's drawable with the edition's primary colour.
                            DrawableUtil.changeDrawableColor(
                                this,
                                lectureActivity.mPrimaryColor
                            )
                        }
                }
            }
        } ?: lectureActivity.requireView().findViewById<AppCompatTextView>(R.id.text_course).apply {
            this.visibility = View.GONE
        }

        lectureActivity.requireView().findViewById<AppCompatTextView>(R.id.text_course).apply {
            // Writes the course view's background to the debug log under the tag "CourseBg".
            Log.d("CourseBg", this.background.toString())
        }

        // Without a session name the session view is hidden, and any course prefix collected above
        // is not shown there.
        if (lectureDetail.session?.name.isNullOrEmpty()) {
            lectureActivity.requireView().findViewById<AppCompatTextView>(R.id.text_session).apply {
                this.visibility = View.GONE
            }
        } else {

            // The non-null assertion relies on the isNullOrEmpty check just above.
            courseText += lectureDetail.session?.name!!

            lectureActivity.requireView().findViewById<AppCompatTextView>(R.id.text_session).apply {
                this.text = courseText
                DrawableUtil.changeDrawableColor(this, lectureActivity.mPrimaryColor)
            }
        }
    }
}
