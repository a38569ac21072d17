/*
 * Builds its view in code as a single ImageView that fills its parent and scales with FIT_CENTER.
 * Once the view exists, it loads the URL kept in its arguments into that view.
 */
package com.dalnobex.event.helper.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.dalnobex.event.utils.loadImage

/**
 * One image shown full screen from its URL ("image_url"); a page of GalleryActivity, or a dialog
 * when shown on its own.
 */
class GalleryFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AppCompatImageView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView returns an AppCompatImageView. requireArguments
        // throws if the fragment was not made through newInstance.
        loadImage(requireContext(), requireArguments().getString(IMAGE_URL), view as ImageView)
    }

    companion object {
        private const val IMAGE_URL = "image_url"

        @JvmStatic
        fun newInstance(imageUrl: String) = GalleryFragment().apply {
            // The URL is kept in the arguments bundle so it is still there when the system
            // recreates the fragment.
            arguments = Bundle().apply { putString(IMAGE_URL, imageUrl) }
        }
    }
}
