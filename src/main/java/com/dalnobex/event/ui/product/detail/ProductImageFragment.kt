/*
 * Shows one product media item as a pager page: type 0 is a photo loaded from the storage URL, and
 * any other type is a Vimeo video played in place. The item reaches the fragment as a
 * Parceler-wrapped argument and is restored in onCreate. The click listener is assigned directly
 * by newInstance, so after the system recreates the fragment it is null and clicks on the photo do
 * nothing. Fullscreen playback starts VimeoPlayerActivity for a result, and onActivityResult then
 * moves the inline player to the returned position and state.
 */
package com.dalnobex.event.ui.product.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.dalnobex.event.R
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.ui.base.BaseImageFragment
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isValidVimeoId
import com.dalnobex.event.utils.loadWithPlaceHolderAndSize
import com.dalnobex.event.utils.show

import org.parceler.Parcels

class ProductImageFragment : BaseImageFragment() {

    var productImage: RMProductImage? = null

    /**
     * The listener is held by this instance, and it is not restored with the fragment arguments.
     */
    private var listener: OnImageClicked? = null

    private var primaryColor: Int = 0
    private lateinit var vimeoPlayerView: VimeoPlayerView
    /**
     * This code tags the fullscreen request so onActivityResult can recognise its reply.
     */
    var REQUEST_CODE = 1234

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Parcels.unwrap turns the Parceler wrapper stored by newInstance back into the
            // RMProductImage.
            productImage = Parcels.unwrap<RMProductImage>(arguments?.getParcelable<Parcelable>(PROD_IMAGE_DETAIL))
        }
    }

    private lateinit var imgProduct: ImageView
    private lateinit var playIcon: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.prod_img_pager_item_view, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imgProduct = requireView().findViewById(R.id.img_product)
        playIcon = requireView().findViewById<ImageView>(R.id.img_play_icon)
        vimeoPlayerView = requireView().findViewById<VimeoPlayerView>(R.id.vimeo_player_view)

        imgProduct.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener is forwarded only while the fragment is added and a listener
                // exists, which covers the recreated case where it is null.
                if (isAdded && listener != null) {
                    listener!!.methodCalled()
                }

            }
        })
        // The play icon is hidden in both branches; only the photo view and the player swap
        // visibility.
        if (null != productImage) {
            val url = productImage?.path
            if (productImage?.type == 0) {
                gone(playIcon)
                gone(vimeoPlayerView)
                show(imgProduct)
            } else {
                gone(playIcon)
                show(vimeoPlayerView)
                gone(imgProduct)
            }
            playIcon.setColorFilter(mPrimaryColor)
            // With a null path the chosen view stays visible but no content is loaded into it.
            url?.let {
                if (productImage?.type == 0) {
                    // path is appended to baseActivity.storageUrl(), and 600 is passed as the size
                    // to the placeholder loader.
                    val urlPhoto = baseActivity.storageUrl() + url
                    loadWithPlaceHolderAndSize(urlPhoto, imgProduct, R.drawable.product_place_holder, 600)
                } else {
                    // Registering the player as a lifecycle observer ties it to this fragment's
                    // lifecycle. This happens even when the id check below fails.
                    lifecycle.addObserver(vimeoPlayerView)
                    if (url.isNotEmpty() && url.isValidVimeoId()) {
                        // toInt() runs only after isValidVimeoId() has accepted the string.
                        vimeoPlayerView.initialize(true, url.toInt())
                        vimeoPlayerView.setTopicColor(mPrimaryColor)
                        vimeoPlayerView.setFullscreenVisibility(true)
                        vimeoPlayerView.setFullscreenClickListener(View.OnClickListener {

                            // When the full screen mode is triggered,
                            // use the createIntent() of the VimeoPlayerActivity class
                            startActivityForResult(
                                    VimeoPlayerActivity.createIntent(requireContext(),
                                            "REQUEST_ORIENTATION_AUTO",
                                            vimeoPlayerView), REQUEST_CODE)

                        })
                    }

                }
            }

        }


    }

    fun setPrimaryColor(primaryColor: Int) {
        this.primaryColor = primaryColor
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests, or ones not returned as RESULT_OK, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {

            // If it is a full screen mode, use the following methods to get the current playback time and the player status.
            // Get the current playback time.
            val playTime = data!!.getFloatExtra("RESULT_STATE_VIDEO_PLAY_AT", 0f)
            // When the extra is absent the player seeks to 0f, the start of the video.
            vimeoPlayerView.seekTo(playTime)

            // Get the Player status.
            val playerState = PlayerState.valueOf(data.getStringExtra("RESULT_STATE_PLAYER_STATE") ?: "")

            // Only PLAYING and PAUSED trigger an action; any other state leaves the player as it
            // is after the seek.
            when (playerState) {
                PlayerState.PLAYING -> vimeoPlayerView.play()
                PlayerState.PAUSED -> vimeoPlayerView.pause()
                else -> {
                }
            }
        }
    }

    /**
     * Implemented by the host to receive photo taps.
     */
    interface OnImageClicked {
        fun methodCalled()
    }

    companion object {
        private const val PROD_IMAGE_DETAIL = "prod_image_detail"

        @JvmStatic
        fun newInstance(exProductImageDetail: RMProductImage, onImageClicked: OnImageClicked): ProductImageFragment {
            val b = Bundle()
            val produtImageParceler = Parcels.wrap(exProductImageDetail)
            b.putParcelable(PROD_IMAGE_DETAIL, produtImageParceler)
            val fragment = ProductImageFragment()
            fragment.arguments = b
            fragment.listener = onImageClicked
            return fragment
        }
    }
}
