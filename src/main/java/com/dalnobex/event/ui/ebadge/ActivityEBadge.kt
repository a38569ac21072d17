/*
 * Shows a full-screen e-badge for one registration: a QR code of the registration number inside a
 * square progress border that drains over 30 seconds, after which the code is blurred behind a
 * tap-to-refresh overlay. onCreate attaches the presenter and loads edition details. onApplyTheme
 * asks the presenter for the registration, and populateData passes the result to
 * showFullScreenEbadge, which fills the card, wires every listener and starts the countdown
 * through handlerTimer. The countdown is also kept in qrTimer so onDestroy can cancel it. Tapping
 * the QR code closes with RESULT_OK, the close button with RESULT_CANCELED, and every finish plays
 * the slide-bottom animation.
 */
package com.dalnobex.event.ui.ebadge

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.dao.dataclasses.EBadgeSponsorsAndPartners
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.ActivityEbadgeBinding
import com.dalnobex.event.databinding.SponsorsEbadgeItemBinding
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.GlideBlurTransformation
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView
import com.dalnobex.event.utils.firstCapitalOnly
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.getRoundedCornerBitmap
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.loadImage
import com.rd.utils.DensityUtils

class ActivityEBadge : BaseActivity(), EbadgeContract.View {

    private lateinit var binding: ActivityEbadgeBinding
    private var presenter: EbadgeContract.Presenter? = null
    /**
     * The QR countdown created by handlerTimer; only the latest one is kept, and onDestroy cancels
     * it so no tick or blur runs after the activity is gone.
     */
    private var qrTimer: MyCountDownTimer? = null

    companion object {
        const val EBADGE_CODE = 1233
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarLightMode(this, true)
        overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up)
        binding = ActivityEbadgeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter is created only when none exists, but it is attached to this view on every
        // onCreate.
        if (presenter == null) {
            presenter = EbadgePresenter(this)
        }
        presenter?.onViewAttached(this)
        getAppEditionDetail()
        // Colour int 0 is fully transparent, so the window behind the badge card shows through.
        window.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {

    }

    override fun showErrorMessage(message: String?) {
    }

    override fun populateData(registration: RMRegistration) {
        showFullScreenEbadge(registration)

    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        // The registration is requested only once a theme edition has been applied; the presenter
        // answers through populateData.
        presenter?.fetchRegistrationDetails(registrationNumber, editionID)


    }


    private fun showFullScreenEbadge(loginDetail: RMRegistration) {
        // The logo URL is the storage base followed directly by the edition's logo path, with no
        // separator added here.
        val storageUrl = "${storageUrl()}${appEdition?.logo}"

        loadImage(
            this,
            storageUrl,
            binding.imgEventLogo
        )

        var isDtcm = false
        binding.squareProgressBar.setColor(mPrimaryColor)
        binding.squareProgressBar.setOutline(false)

        // The border starts full (100) and is drained by the countdown's onTick.
        binding.squareProgressBar.setProgress(100.0)
        binding.squareProgressBar.setRoundedCorners(true, 13f)
        binding.cardQrcode.radius = 15f
        binding.squareProgressBar.setWidthInDp(10)

        // These 6dp margins frame the sharp QR code; onFinish sets them to 0 for the blurred state
        // and the overlay tap sets them back to 6dp.
        val params = (binding.qrcode.layoutParams as ConstraintLayout.LayoutParams)
        params.setMargins(
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6)
        )

        // The QR encodes the registration number as text. If generation fails, the activity is
        // finished and bitmap stays null, but the rest of the setup still runs.
        val encodeAsBitmap: Bitmap? =
            QRCodeGenerator.createQrCode(content = registrationNumber.toString())
        val bitmap = if (encodeAsBitmap != null) {
            val bitmap: Bitmap? = getRoundedCornerBitmap(encodeAsBitmap, 10)
            binding.qrcode.setImageBitmap(bitmap)
            gone(binding.overlayInclude.qrcodeOverlayLayout)
            bitmap
        } else {
            finish()
            null
        }

        // The card colour comes from the registration itself, not from the edition theme.
        val colorPrimary = loginDetail.getScreenColorInt()
        binding.cardbackground.setCardBackgroundColor(colorPrimary)


        binding.txtFullName.text = String.format(
            "%s %s",
            loginDetail.firstName?.firstCapitalOnly(),
            loginDetail.lastName?.firstCapitalOnly()
        )


        // Country text is empty when the stored registration has no country or a blank one. For
        // example, "Spain" is shown with its separator, while "" hides the separator.
        val registerDetails = fetchRegistrationDetails()
        val country = if (TextUtils.isEmpty(registerDetails?.country?.country ?: "")) {
            ""
        } else {
            registerDetails?.country?.country.toString()
        }
        binding.txtCompanyName.text = loginDetail.entityName

        binding.txtViewCountry.text = country

        if (TextUtils.isEmpty(country)) {
            hide(binding.txtViewSeparator)
        }

        binding.txtPersonaType.text = loginDetail.mobilePersona.getPersonaName()

        // The DTCM button is removed when the registration has no DTCM code; the button's click
        // handler depends on this.
        if (registerDetails.dtcmCode == null) {
            gone(binding.btnViewDtcmCode)
        }

        DrawableUtil.applyRadius(binding.btnViewDtcmCode, 10f)

        // handlerTimer starts the countdown before returning, so the 30 seconds begin while the
        // screen is still being set up.
        val countDownTimer =
            handlerTimer(
                params,
                bitmap,
                binding.squareProgressBar,
                binding.qrcode,
                binding.overlayInclude.qrcodeOverlayLayout
            )
        var dtcmTimer: MyCountDownTimer? = null
        // Tapping the live QR code counts as success; the countdown is cancelled so it cannot blur
        // a closing screen.
        binding.qrcode.setOnClickListener {
            setSuccessIntent()
            countDownTimer.cancel()

        }
        // The overlay is shown only after the countdown ends. Tapping it restores the margins,
        // full border and sharp bitmap, hides the overlay and starts the same countdown again.
        binding.overlayInclude.qrcodeOverlayLayout.setOnClickListener {
            params.setMargins(
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6)
            )
            binding.squareProgressBar.setProgress(100)
            binding.qrcode.setImageBitmap(bitmap)
            gone(binding.overlayInclude.qrcodeOverlayLayout)
            countDownTimer.start()
        }

        binding.btnIvClose.setOnClickListener {
            countDownTimer.cancel()
            dtcmTimer?.cancel()
            setCancelIntent()
        }
        //region SetUp button
        var rightHandler: Handler? = null
        // Each run scrolls the strip 10px right and schedules itself again after 100ms while
        // rightHandler is set. Clearing rightHandler stops the chain even if a run is already
        // queued.
        val rightAction: Runnable = object : Runnable {
            override fun run() {
                val scrollX: Int = binding.horizontalScrollView.scrollX
                val scrollY: Int = binding.horizontalScrollView.scrollY
                binding.horizontalScrollView.smoothScrollTo(scrollX + 10, scrollY)
                if (rightHandler != null) {
                    rightHandler!!.postDelayed(this, 100)
                }
            }
        }
        // Press-and-hold scrolling works like this. On ACTION_DOWN a new handler schedules the
        // first step after 300ms, and a second DOWN is ignored while one exists. ACTION_UP removes
        // the pending step and clears the handler. Holding for 1s gives steps at 300, 400 …
        // 1000ms, that is 8 steps or 80px. Returning false leaves the event to the button's own
        // handling.
        binding.btnRight.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        if (rightHandler == null) return true
                        rightHandler!!.removeCallbacks(rightAction)
                        rightHandler = null
                    }
                    MotionEvent.ACTION_DOWN -> {
                        if (rightHandler != null) return true
                        rightHandler = Handler()
                        rightHandler!!.postDelayed(rightAction, 300)
                    }
                }
                return false
            }
        })

        var leftHandler: Handler? = null
        // This mirrors rightAction, moving 10px left per 100ms step while leftHandler is set.
        val leftAction: Runnable = object : Runnable {
            override fun run() {
                val scrollX: Int = binding.horizontalScrollView.scrollX
                val scrollY: Int = binding.horizontalScrollView.scrollY
                binding.horizontalScrollView.smoothScrollTo(scrollX - 10, scrollY)
                if (leftHandler != null) {
                    leftHandler!!.postDelayed(this, 100)
                }
            }
        }
        // Same hold logic as the right button, driving leftAction with its own handler so both
        // directions are independent.
        binding.btnLeft.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        if (leftHandler == null) return true
                        leftHandler!!.removeCallbacks(leftAction)
                        leftHandler = null
                    }
                    MotionEvent.ACTION_DOWN -> {
                        if (leftHandler != null) return true
                        leftHandler = Handler()
                        leftHandler!!.postDelayed(leftAction, 300)
                    }
                }
                return false
            }
        })
        //endregion

        val barParams = (binding.barcode.layoutParams as ConstraintLayout.LayoutParams)
        barParams.setMargins(
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0)
        )
        // isDtcm toggles between the title block and the DTCM barcode.
        binding.btnViewDtcmCode.setOnClickListener {
            if (!isDtcm) {
                barParams.setMargins(
                    DensityUtils.dpToPx(0),
                    DensityUtils.dpToPx(0),
                    DensityUtils.dpToPx(0),
                    DensityUtils.dpToPx(0)
                )
                binding.btnViewDtcmCode.text = "Hide DTCM Code!"
                isDtcm = true
                hide(binding.titleGroup)
                show(binding.barcodeNew)
                // The barcode is built in a posted block so barcodeNew has been laid out and its
                // measured size is known. A bitmap sized to the view fills it exactly.
                binding.barcodeNew.post {
                    val width: Int = binding.barcodeNew.measuredWidth
                    val height: Int = binding.barcodeNew.measuredHeight
                    val barCode =
                        QRCodeGenerator.createBarCode(
                            content = registerDetails.dtcmCode!!,
                            height = height,
                            width = width
                        )
                    if (barCode != null) {
                        getRoundedCornerBitmap(barCode, 10)?.let { bar ->
                            binding.barcodeNew.setImageBitmap(bar)
                        }
                    }
                }


            } else {
                // Hiding the barcode restores the title block; the barcode bitmap stays on the
                // hidden view.
                dtcmTimer?.cancel()
                binding.btnViewDtcmCode.text = "View DTCM Code!"
                isDtcm = false
                show(binding.titleGroup)
                hide(binding.barcodeNew)
            }
        }

        // This regenerates the barcode from the registration number at barcodeNew's current
        // measured size, resets its border to full and removes the overlay.
        binding.overlayIncludeBarCode.barcodeOverlayLayout.setOnClickListener {

            binding.squareProgressBarCode.setProgress(100)

            val width: Int = binding.barcodeNew.measuredWidth
            val height: Int = binding.barcodeNew.measuredHeight
            val barCode = QRCodeGenerator.createBarCode(
                content = registrationNumber.toString(),
                height = height,
                width = width
            )
            if (barCode != null) {
                getRoundedCornerBitmap(barCode, 10)?.let { bar ->
                    binding.barcodeNew.setImageBitmap(bar)
                }
            }

            gone(binding.overlayIncludeBarCode.barcodeOverlayLayout)

        }
        // Only sponsors and partners of this edition with ePoster 0 are shown; the scroll strip
        // becomes visible if either list has entries.
        val queryPrimarySponsors = RealmSingleton.fetchAsMutableList(
            RMSponsor::class.java,
            "editionId", editionID,
            "ePoster", 0
        )
        val queryPrimaryPartners = RealmSingleton.fetchAsMutableList(
            RMPartner::class.java,
            "editionId", editionID,
            "ePoster", 0
        )
        if (queryPrimaryPartners.isNotEmpty() || queryPrimarySponsors.isNotEmpty()) {
            show(binding.horizontalScrollView)
        }

        // Sponsors are added before partners, each wrapped with its label, so the sort below is
        // the only thing that interleaves them.
        val dataList: MutableList<EBadgeSponsorsAndPartners> = mutableListOf()
        queryPrimarySponsors.forEach {
            dataList.add(
                EBadgeSponsorsAndPartners(
                    name = it.name,
                    label = AppConstants.SPONSOR,
                    sponsor = it
                )
            )
        }
        queryPrimaryPartners.forEach {
            dataList.add(
                EBadgeSponsorsAndPartners(
                    name = it.name,
                    label = AppConstants.PARTNER,
                    partner = it
                )
            )
        }

        // With one or no item, sorting is skipped; otherwise items are ordered by name regardless
        // of kind.
        if (dataList.size > 1) {
            dataList.sortBy { it.name }
        }


        // A new item view is inflated for every entry and added to imagesLayout in list order. The
        // sponsor or partner id is stored in the view tag for the click handler.
        dataList.forEach {
            val sponsorImageBinding = SponsorsEbadgeItemBinding.inflate(LayoutInflater.from(this))
            val sponsor = it.sponsor
            val partner = it.partner
            // The sponsor branch is checked first. An entry with neither a sponsor nor a partner
            // inflates a view that is never added.
            when {
                sponsor != null -> {
                    sponsorImageBinding.imgSponsor.tag = sponsor.sponsorId
                    val sponsorImagePath = NetworkController.getInstance().makeUrl(sponsor.logoThumbnail)
                    loadImage(this, sponsorImagePath,  sponsorImageBinding.imgSponsor)
                    binding.imagesLayout.addView(sponsorImageBinding.root)

                    sponsorImageBinding.imgSponsor.isClickable = false
                    sponsorImageBinding.imgSponsor.addSingleClickListener {
                        // The tag was set from sponsorId above, so the cast to Int matches that id
                        // type.
                        val id = it?.tag as Int
                        val selectedSponsor =
                            RealmSingleton.selectRecordAsCopy(RMSponsor::class.java,"sponsorId",id)

                    }
                }
                partner != null -> {
                    sponsorImageBinding.imgSponsor.tag = partner.partnerId
                    val partnerImagePath = NetworkController.getInstance().makeUrl(partner.logoThumbnail)
                    loadImage(this, partnerImagePath,   sponsorImageBinding.imgSponsor)
                    binding.imagesLayout.addView(sponsorImageBinding.root)

                    sponsorImageBinding.imgSponsor.isClickable = false
                    sponsorImageBinding.imgSponsor.addSingleClickListener {
                        val id = it?.tag as Int
                        val selectedPartner =
                            RealmSingleton.selectRecordAsCopy(RMPartner::class.java,"partnerId",id)
                    }
                }
            }
        }
    }

    /**
     * Builds and starts the 30-second QR countdown, records it in qrTimer and returns it so the
     * click handlers can cancel or restart it. The views and params are passed in so the timer
     * changes the same objects showFullScreenEbadge set up.
     */
    private fun handlerTimer(
        params: ConstraintLayout.LayoutParams,
        bitmap: Bitmap?,
        squareProgressBar: SquareProgressView,
        codeView: AppCompatImageView,
        overlayLayout: ConstraintLayout
    ): MyCountDownTimer {
        val countDownTimer: MyCountDownTimer =
            object : MyCountDownTimer(30000, 1) {
                override fun onTick(millisUntilFinished: Long) {
                    // Progress is the share of time left as a percentage. For example, 15000ms
                    // remaining gives 15000 / 30000 * 100 = 50.0.
                    val progress = millisUntilFinished.toDouble() / 30000 * 100
                    squareProgressBar.setProgress(progress)
                }

                override fun onFinish() {
                    // When time runs out, the border empties and Glide loads the same QR bitmap
                    // through GlideBlurTransformation into the code view, so the code can no
                    // longer be scanned. The margins drop to 0 and the tap-to-refresh overlay
                    // appears.
                    squareProgressBar.setProgress(0)
                    Glide.with(this@ActivityEBadge).asBitmap().load(bitmap)
                        .apply(
                            RequestOptions()
                                .transform(GlideBlurTransformation())
                        )
                        .into(codeView)

                    params.setMargins(0, 0, 0, 0)
                    show(overlayLayout)

                }
            }
        countDownTimer.start()
        qrTimer = countDownTimer
        return countDownTimer
    }

    /**
     * Cancelling first stops a running countdown from touching views of a destroyed activity.
     */
    override fun onDestroy() {
        qrTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Both result helpers send an empty Intent; the caller tells them apart only by the result
     * code.
     */
    private fun setCancelIntent() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    private fun setSuccessIntent() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Every exit, including the QR-failure finish in showFullScreenEbadge, ends with the
     * slide-bottom animation, matching the slide-up used on entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_bottom,R.anim.slide_out_bottom)
    }
}
