/*
 * Loads the product through ProductDao, using editionID and the id extra, and builds the pager
 * inside the IPassData callback. Each image becomes a URL for one GalleryFragment page. A listener
 * keeps the page indicator in step with swipes. The pager then jumps to the requested page and
 * sets the indicator to it. When no product comes back, the screen shows the DAO's message and
 * closes instead.
 */
package com.dalnobex.event.helper.gallery

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalnobex.event.dao.local.ProductDao
import com.dalnobex.event.databinding.ActivityGalleryBinding
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.base.BaseActivity

/**
 * Shows a product's images full screen, one page each, opened at the page the product detail
 * showed. Extras: "product_id", "pi_selected_position" and "pi_title_key" (the product's name,
 * used as the screen title).
 */
class GalleryActivity : BaseActivity() {

    private lateinit var binding: ActivityGalleryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra("pi_title_key")
        val selectedPosition = intent.getIntExtra("pi_selected_position", 0)

        // A missing "product_id" extra falls back to 0, and that value is passed to the lookup
        // unchanged.
        ProductDao(this).getProductDetail(editionID, intent.getIntExtra("product_id", 0),
            object : IPassData<RMExhibitorProduct> {
                override fun handleData(response: PassDataObject<RMExhibitorProduct>) {
                    val product = response.data
                    // Without a product there are no pages to build, so the message from the DAO
                    // is shown and the activity finishes.
                    if (product == null) {
                        showToastMessage(response.message)
                        finish()
                        return
                    }
                    // The pages follow the product's image list, so the position chosen on the
                    // detail pager opens the same image here.
                    val urls = product.productImages.map { storageUrl() + it.path }
                    // Each URL is storageUrl() followed directly by the image path, with nothing
                    // inserted between them. Page i shows urls[i], so the order of productImages
                    // is the page order.
                    binding.viewPager.adapter = GalleryPagerAdapter(supportFragmentManager, urls)
                    binding.pageIndicatorView.setCount(urls.size)
                    // The listener moves the indicator whenever the user swipes to another page.
                    binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            binding.pageIndicatorView.onPageSelected(position)
                        }
                    })
                    // ViewPager clamps a position outside 0..count-1 to the nearest existing page.
                    binding.viewPager.currentItem = selectedPosition
                    // The indicator is set directly because moving to selectedPosition need not
                    // fire onPageSelected, for example when the pager is already on that page.
                    binding.pageIndicatorView.onPageSelected(selectedPosition)
                }
            })
    }

    /**
     * FragmentStatePagerAdapter keeps only nearby page fragments alive and saves the state of the
     * others. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen.
     */
    private class GalleryPagerAdapter(fm: FragmentManager, private val urls: List<String>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Builds a fresh fragment for the page. The adapter asks for one only when it holds no
         * fragment for that position.
         */
        override fun getItem(position: Int): Fragment = GalleryFragment.newInstance(urls[position])

        override fun getCount(): Int = urls.size
    }
}
