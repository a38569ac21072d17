/*
 * Shows the attendee's badge in a full-screen dialog that cannot be cancelled by a back press or
 * an outside touch. The dialog is built in onCreateDialog and the binding in onCreateView;
 * onViewCreated then calls showFullScreenEbadge, which does all the setup. That setup draws a QR
 * code from the registration number, fills in the name, company, country and persona fields, and
 * wires an optional DTCM barcode toggle. It also fills a scrolling strip of sponsor and partner
 * logos read from Realm. handlerTimer starts a countdown ring around the QR code; when it ends,
 * the QR is blurred under an overlay until the user taps it. onDestroyView cancels that timer
 * before it releases the binding.
 */
package com.dalnobex.event.helper.gallery

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.dao.dataclasses.EBadgeSponsorsAndPartners
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.dalnobex.event.databinding.SponsorsEbadgeItemBinding
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.GlideBlurTransformation
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.firstCapitalOnly
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.getRoundedCornerBitmap
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.loadImage
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView
import com.rd.utils.DensityUtils

/**
 * Reads login details, registration details, colours and storage URLs from baseActivity, so it
 * needs a host activity that provides them.
 */
class FullScreenEbadgeFragment : BaseDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter's !! throws outside
     * that span.
     */
    private var _binding: EbadgeBottomSheetFullNewBinding? = null
    val binding get() = _binding!!
    /**
     * Holds the same timer that handlerTimer returns, so onDestroyView can cancel it. Each call to
     * handlerTimer replaces it.
     */
    private var qrTimer: MyCountDownTimer? = null

    companion object {
        @JvmStatic
        fun newInstance() = FullScreenEbadgeFragment().apply {
            // The bundle is left empty, and the fragment reads no arguments from it.
            arguments = Bundle().apply {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        _binding = EbadgeBottomSheetFullNewBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With both cancel flags off, the dialog closes only through dismiss(): the close button,
        // a QR tap, or a failed QR generation.
        val dialog = Dialog(baseActivity, R.style.FullScreenDialogStyleLikeBottomSheet)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    private fun initView(view: View) {
        showFullScreenEbadge()
    }

    override fun onStart() {
        super.onStart()
        // Sets the size here, once the dialog's window exists, so the dialog fills the screen in
        // both directions.
        dialog?.let { it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    private fun showFullScreenEbadge() {

        // Stops early when the fragment is not attached, since requireContext and baseActivity are
        // used below.
        if (!isAdded) return

        //Event Logo
        loadImage(
            requireContext(),
            baseActivity.storageUrl() + baseActivity.appEdition?.logo,
            binding.imgEventLogo
        )

        //QR code progress bar
        binding.squareProgressBar.setColor(baseActivity.primaryColor)
        binding.squareProgressBar.setOutline(false)
        // The ring starts full, matching the timer's first tick of 100.
        binding.squareProgressBar.setProgress(100.0)
        binding.squareProgressBar.setRoundedCorners(true, 13f)
        //rounded cadView of QR code
        val qrCard = binding.cardQrcode
        // Rounds the QR card's corners with a radius of 15.
        qrCard.setRadius(15F)

        binding.squareProgressBar.setWidthInDp(10)

        // These params are captured by handlerTimer and by the overlay listener. Margins are 6dp
        // while the QR is live, drop to 0 when the timer finishes so the blurred image fills the
        // card, and return to 6dp on the overlay tap.
        val params = binding.qrcode.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6)
        )

        // The QR content is the registration number as text. A null result ends the setup below.
        val myQrCode = QRCodeGenerator.createQrCode(content = baseActivity.registrationNumber.toString())
        var qrCodeBitmap: Bitmap? = null
        // When no QR code can be generated the dialog closes, since there is nothing to show. The
        // rest of the setup, including the timer, is skipped in that case.
        if (myQrCode != null) {
            // Kept in qrCodeBitmap so the blur in onFinish and the overlay tap reuse this bitmap
            // instead of generating a new one.
            qrCodeBitmap = getRoundedCornerBitmap(myQrCode, 10)
            binding.qrcode.setImageBitmap(qrCodeBitmap)
            // The overlay starts hidden and only reappears in the timer's onFinish.
            gone(binding.overlayInclude.qrcodeOverlayLayout)
        }
        else {
            dismiss()
            return
        }

        //set BG color,FULL name

        binding.cardbackground.setCardBackgroundColor(
            baseActivity?.loginDetail?.getScreenColorInt() ?:
                    baseActivity.primaryColor
        )

        val firstName = (baseActivity?.loginDetail?.firstName?.firstCapitalOnly())
        val lastName = (baseActivity?.loginDetail?.lastName?.firstCapitalOnly())
        // A missing first or last name is printed as the text null, because %s formats null
        // references that way.
        String.format("%s %s", firstName, lastName).also {
            binding.txtFullName.text = it
        }
        binding.txtCompanyName.text = baseActivity.loginDetail.entityName
        val registrationDetails = baseActivity.fetchRegistrationDetails()

        var countryName = ""
        // countryName stays empty when registrationDetails, its country or the country name is
        // null or empty.
        if (!TextUtils.isEmpty(registrationDetails?.country?.country?: ""))countryName = registrationDetails?.country?.country.toString()

        // Replaces the company text set from loginDetail just above, so the registration record's
        // entityName is what shows.
        binding.txtCompanyName.text=(registrationDetails.entityName)

        binding.txtViewCountry.text = countryName

        // With no country there is nothing to separate, so the separator is hidden.
        if(TextUtils.isEmpty(countryName))hide(binding.txtViewSeparator)
        binding.txtPersonaType.text = baseActivity.loginDetail.mobilePersona.getPersonaName()
        // The DTCM button is removed when there is no code. The button's click handler later reads
        // dtcmCode with !!, and relies on this.
        if(registrationDetails.dtcmCode==null)gone(binding.btnViewDtcmCode)

        DrawableUtil.applyRadius(binding.btnViewDtcmCode, 10f)

        // Toggle state for the DTCM button, captured and flipped by its click listener below.
        var isDtcm = false

        // Update progress periodically
        val countDownTimer = handlerTimer(params, qrCodeBitmap, binding.squareProgressBar, binding.qrcode, binding.overlayInclude.qrcodeOverlayLayout)

        val dtcmTimer: MyCountDownTimer? = null

        // Assumes the host is HomePageActivity; the cast throws if it is any other activity. The
        // tap switches the host to tab 2, closes the dialog and stops the countdown.
        binding.qrcode.setOnClickListener {
            (baseActivity as HomePageActivity).selectTab(2)
            (baseActivity as HomePageActivity).pushFragments(2)
            dismiss()
            countDownTimer.cancel()
        }

        // Undoes what the timer's onFinish did: it restores the 6dp margins, fills the ring, puts
        // the sharp bitmap back and hides the overlay. It then calls start on the same timer
        // again.
        binding.overlayInclude.qrcodeOverlayLayout.setOnClickListener {

            params.setMargins(
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6)
            )
            binding.squareProgressBar.setProgress(100)
            binding.qrcode.setImageBitmap(qrCodeBitmap)
            gone(binding.overlayInclude.qrcodeOverlayLayout)
            countDownTimer.start()
        }

        // Cancels both timers as well as closing, so no tick runs against the closed dialog.
        binding.btnIvClose.setOnClickListener {
            dismiss()
            countDownTimer.cancel()
            dtcmTimer?.cancel()
        }

        //Command for right horizontalscrollview
        var rightHandler: Handler? = null
        // Declared before it is assigned so run() can post itself again. Each run scrolls 10px
        // right and reposts after 100 ms, as long as rightHandler is non-null.
        var rightAction: Runnable? = null

        rightAction = object : Runnable {
            override fun run() {
                val scrollX = binding.horizontalScrollView.scrollX
                val scrollY = binding.horizontalScrollView.scrollY
                binding.horizontalScrollView.smoothScrollTo(
                    scrollX + 10,
                    scrollY
                )   // scroll RIGHT (increase X)
                rightHandler?.postDelayed(rightAction!!, 100)
            }
        }

        // ACTION_DOWN waits 300 ms before the first step. ACTION_UP removes the pending runnable
        // and clears the handler. Example: holding for 1 second runs steps at about 300, 400 …
        // 1000 ms, which is 8 steps, or about 80px. Returning false lets other events fall through
        // to normal handling.
        binding.btnRight.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A second ACTION_DOWN while scrolling is already running is consumed, so no
                    // second handler or loop is started.
                    if(rightHandler!=null)return@setOnTouchListener true
                    rightHandler = Handler()
                    rightHandler?.postDelayed(rightAction, 300)
                }

                MotionEvent.ACTION_UP -> {
                    // An ACTION_UP with no running handler is consumed without doing anything.
                    if(rightHandler ==null)return@setOnTouchListener true
                    rightHandler?.removeCallbacks(rightAction)
                    rightHandler = null
                }
            }
            false
        }


        //Command for left horizontalscrollview
        var leftHandler: Handler? = null
        // Mirrors the right-hand scroll, moving 10px left per step.
        var leftAction: Runnable? = null

        leftAction = object : Runnable {
            override fun run() {
                val scrollX = binding.horizontalScrollView.scrollX
                val scrollY = binding.horizontalScrollView.scrollY
                binding.horizontalScrollView.smoothScrollTo(
                    scrollX - 10,
                    scrollY
                )   // scroll LEFT (decrease X)
                leftHandler?.postDelayed(leftAction!!, 100)
            }
        }

        // Uses the same press-and-hold timing as btnRight: a 300 ms delay, then 100 ms steps until
        // ACTION_UP.
        binding.btnLeft.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if(leftHandler!=null)return@setOnTouchListener true
                    leftHandler = Handler()
                    leftHandler?.postDelayed(leftAction, 300)
                }

                MotionEvent.ACTION_UP -> {
                    if(leftHandler==null) return@setOnTouchListener true
                    leftHandler?.removeCallbacks(leftAction)
                    leftHandler = null
                }
            }
            false
        }

        // The barcode image starts with zero margins, and the DTCM toggle sets them to zero again
        // each time it shows the barcode.
        val barcodeParams = binding.barcode.layoutParams as ConstraintLayout.LayoutParams

        barcodeParams.setMargins(
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0)
        )

        //Barcode properties
        binding.btnViewDtcmCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The first tap shows the barcode in place of the title group; the next tap
                // restores the title and hides the barcode.
                if(!isDtcm){
                    barcodeParams.setMargins(
                        DensityUtils.dpToPx(0),
                        DensityUtils.dpToPx(0),
                        DensityUtils.dpToPx(0),
                        DensityUtils.dpToPx(0)
                    )
                    binding.btnViewDtcmCode.text="Hide DTCM Code!"
                    isDtcm=true
                    hide(binding.titleGroup)
                    show(binding.barcodeNew)

                    // Posted so the view has been laid out first. The barcode is then generated at
                    // the view's measured width and height.
                    binding.barcodeNew.post{
                        val width = binding.barcodeNew.measuredWidth
                        val height = binding.barcodeNew.measuredHeight

                        // The !! is safe here only because the button is gone when dtcmCode is
                        // null.
                        val bitmap = QRCodeGenerator.createBarCode(
                            content = registrationDetails.dtcmCode!!,
                            height,
                            width
                        )

                        // If generating the barcode or rounding its corners returns null, the view
                        // keeps whatever image it had.
                        if (bitmap != null) {
                            val roundedCornerBitmap = getRoundedCornerBitmap(bitmap, 10)
                            if (roundedCornerBitmap != null) {
                                binding.barcodeNew.setImageBitmap(roundedCornerBitmap)
                            }
                        }
                    }
                }
                else{
                    dtcmTimer?.cancel()
                    binding.btnViewDtcmCode.text="View DTCM Code!"
                    isDtcm=false
                    show(binding.titleGroup)
                    hide(binding.barcodeNew)
                }
            }
        }
        )

        // Refills the barcode ring and redraws the barcode from the registration number, not the
        // DTCM code, at the view's current measured size. It then hides this overlay.
        binding.overlayIncludeBarCode.barcodeOverlayLayout.setOnClickListener {
            binding.squareProgressBarCode.setProgress(100)
            val width = binding.barcodeNew.measuredWidth
            val height = binding.barcodeNew.measuredHeight
            val barCodeBitmap = QRCodeGenerator.createBarCode(
                content = baseActivity.registrationNumber.toString(),
                height,
                width
            )
            if (barCodeBitmap != null) {
                val barCodeRoundedCorner = getRoundedCornerBitmap(barCodeBitmap, 10)
                if (barCodeRoundedCorner != null) {
                    binding.barcodeNew.setImageBitmap(barCodeRoundedCorner)
                }
            }

            gone(binding.overlayIncludeBarCode.barcodeOverlayLayout)
        }

        // Cancels the timers whatever way the dialog is dismissed.
        dialog?.setOnDismissListener { dialogInterface: DialogInterface? ->
            countDownTimer.cancel()
            dtcmTimer?.cancel()
        }

        // Sponsors for the current edition whose ePoster field equals 1.
        val sponsorsList: MutableList<RMSponsor> =
            RealmSingleton.fetchAsMutableList(
                RMSponsor::class.java,
                "editionId",
                baseActivity.editionID,
                "ePoster",
                1
            )

        // Partners for the current edition, filtered by the same ePoster value of 1.
        val partnerList: MutableList<RMPartner> =
            RealmSingleton.fetchAsMutableList(
                RMPartner::class.java,
                "editionId",
                baseActivity.editionID,
                "ePoster",
                1
            )

        // The logo strip is shown only when at least one sponsor or partner exists.
        if( partnerList.isNotEmpty() || sponsorsList.isNotEmpty() )
            show(binding.horizontalScrollView)

        // Sponsors and partners are merged into one list tagged with their type, then sorted by
        // name, so both kinds are mixed alphabetically.
        val e3List: MutableList<EBadgeSponsorsAndPartners> = mutableListOf()

        for (sponsor in sponsorsList) {
            e3List.add(EBadgeSponsorsAndPartners(sponsor.name, AppConstants.SPONSOR, sponsor))
        }

        for (partner in partnerList) {
            e3List.add(EBadgeSponsorsAndPartners(partner.name, AppConstants.PARTNER, partner = partner))
        }

        if (e3List.size > 1) {
            e3List.sortBy { it.name }
        }

        // This local binding shadows the fragment's binding. Inside the loop, binding means the
        // item, and this.binding means the dialog's layout.
        var binding: SponsorsEbadgeItemBinding
        for (e3Item in e3List) {
            val context = this.context
            // Inflated without a parent and then added to imagesLayout, so logos appear in sorted
            // order.
            binding = SponsorsEbadgeItemBinding.inflate(LayoutInflater.from(context))

            if (e3Item.sponsor != null) {
                val sponsor: RMSponsor = e3Item.sponsor!!
                val itemSponsor: ImageView = binding.imgSponsor
                // The sponsorId is stored in the tag; the click listener reads it back as Int and
                // looks up a copy of the record by it.
                itemSponsor.tag = sponsor.sponsorId

                // makeUrl builds the full logo address from the thumbnail path.
                val imageBitmapUrl = NetworkController.getInstance().makeUrl(sponsor.logoThumbnail)
                this.binding.imagesLayout.addView(binding.root)

                loadImage(requireContext(), imageBitmapUrl, itemSponsor)
                itemSponsor.isClickable = false
                itemSponsor.addSingleClickListener {

                    val tag = it?.tag as Int
                    val sponsor: RMSponsor? =
                        RealmSingleton.selectRecordAsCopy(RMSponsor::class.java, "sponsorId", tag)
                }

            } else if (e3Item.partner != null) {
                val partner: RMPartner = e3Item.partner!!
                val itemSponsor: ImageView = binding.imgSponsor
                // Partners use the same item layout and view as sponsors, but store partnerId in
                // the tag.
                itemSponsor.tag = partner.partnerId
                val imageBitmapUrl = NetworkController.getInstance().makeUrl(partner.logoThumbnail)

                this.binding.imagesLayout.addView(binding.root)
                loadImage(requireContext(), imageBitmapUrl, itemSponsor)
                itemSponsor.isClickable = false
                itemSponsor.addSingleClickListener {
                    val tag = it?.tag as Int
                    val partner: RMPartner? =
                        RealmSingleton.selectRecordAsCopy(RMPartner::class.java, "partnerId", tag)
                }
            }
        }
    }

    // Update progress periodically
    private fun handlerTimer(
        params: ConstraintLayout.LayoutParams,
        qrCodeBitmap: Bitmap?,
        squareProgressBar: SquareProgressView,
        qrcode: AppCompatImageView,
        qrProgressBar: ConstraintLayout
    ): MyCountDownTimer {
        // The ring shows the remaining time as a percentage of 30000. For example, 15000 left
        // gives 15000 / 30000 × 100 = 50.0. The timer is started as soon as it is built.
        val countDownTimer = object : MyCountDownTimer(30000, 1) {
            override fun onTick(millisUntilFinished: Long) {
                val progress = millisUntilFinished.toDouble() / 30000 * 100
                squareProgressBar.setProgress(progress)
            }

            // Empties the ring and loads a blurred copy of the same QR bitmap through Glide. It
            // then drops the margins to 0 and shows the overlay, whose tap restores the code.
            override fun onFinish() {
                squareProgressBar.setProgress(0)

                Glide.with(requireContext())
                    .asBitmap()
                    .load(qrCodeBitmap)
                    .apply(
                        (RequestOptions())
                            .transform(GlideBlurTransformation())
                    )
                    .into(qrcode)
                params.setMargins(0, 0, 0, 0)
                show(qrProgressBar)
            }
        }.apply { start() }
        // Stored so onDestroyView can cancel it even when the caller's reference is out of reach.
        qrTimer = countDownTimer
        return countDownTimer
    }

    override fun onDestroyView() {
        // Cancelled first so no later tick or finish runs after the view is gone. The binding is
        // cleared last.
        qrTimer?.cancel()
        qrTimer = null
        super.onDestroyView()
        _binding = null
    }
}
