/*
 * Shows one ad image and reports taps on it to a callback. newInstance wraps the ad with Parceler
 * into the arguments and stores the callback in a companion field that all instances share.
 * onViewCreated finds the image view and wires its click to that callback. onActivityCreated runs
 * afterwards: it unwraps the ad, builds the ad's full URL and loads the image into that view while
 * a loader tinted in the primary color runs.
 */
package com.dalnobex.event.ui.home.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.dalnobex.event.R
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.ui.base.BaseImageFragment
import com.dalnobex.event.utils.createLoader
import com.dalnobex.event.utils.loadImageCustomSize

import org.parceler.Parcels

class HeaderFragment : BaseImageFragment() {

    lateinit var imgBg: PorterShapeImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.home_header_item_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set here, because onActivityCreated runs later and loads into imgBg; the
        // lateinit would throw if it were used first.
        imgBg = requireView().findViewById<View>(R.id.img_bg) as PorterShapeImageView

        imgBg.setOnClickListener {
            // Any instance's tap goes to whichever callback the latest newInstance stored; if that
            // is null, the tap is ignored.
            listener?.methodCalled()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (arguments != null) {

            // The IMAGE_URL key holds the whole wrapped RMAds, not a URL. Only its image field is
            // used, and makeUrl turns it into the full address.
            val ads = Parcels.unwrap<RMAds>(arguments!!.getParcelable(IMAGE_URL))
            val imageUrl = NetworkController.getInstance().makeUrl(ads.image)

            val context = requireContext()

            val avi = createLoader(context, mPrimaryColor)
            avi.start()

            // Requests the image at 600 by 300, with imgBg as the target and the started loader
            // passed along.
            loadImageCustomSize(
                imageUrl,
                600,
                300,
                imgBg,
                avi
            )
        }
    }

    interface OnImageClicked {

        fun methodCalled()

    }

    companion object {

        private const val IMAGE_URL = "image_url"
        private const val POSITION = "position"
        /**
         * Kept in the companion, so every newInstance call replaces it for all instances.
         */
        var listener: OnImageClicked? = null
        @JvmStatic
        fun newInstance(ad: RMAds, position: Int, onImageClicked: OnImageClicked): HeaderFragment {
            val args = Bundle()
            args.putParcelable(IMAGE_URL, Parcels.wrap(ad))
            args.putInt(POSITION, position)
            val fragment = HeaderFragment()
            fragment.arguments = args

            listener = onImageClicked

            return fragment
        }
    }
}
