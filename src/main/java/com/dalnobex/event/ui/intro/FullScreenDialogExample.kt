/*
 * Shows the introduction as a full-screen dialog with one ViewPager page per Introduction from
 * DataRepository. The page count given to the indicator equals the adapter's count. A page-change
 * listener moves the indicator in step with swipes, and Skip dismisses the dialog.
 * IntroPagerAdapter inflates each page when the pager asks for it, uses the page view itself as
 * the page's key, and removes that same view when the pager lets it go.
 */
package com.dalnobex.event.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dalnobex.event.R
import com.dalnobex.event.dao.model.intro.Introduction
import com.dalnobex.event.databinding.ItemIntroScreenBinding
import com.dalnobex.event.databinding.LayoutFullScreenDialogBinding
import com.dalnobex.event.utils.DataRepository

/**
 * The introduction shown over the home screen on the first start: a page per feature
 * (DataRepository.getIntroductionItems) with an indicator, closed with "Skip".
 */
class FullScreenDialogExample : DialogFragment() {

    private lateinit var binding: LayoutFullScreenDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when called before the dialog is created, which is why it
        // runs in onCreate and not in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleLikeBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutFullScreenDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is read once and shared by the adapter and the indicator, so their counts
        // agree; for example, four items give four pages and four dots.
        val introductions = DataRepository.getIntroductionItems()
        binding.viewPager.adapter = IntroPagerAdapter(introductions)
        binding.pageIndicatorView.setCount(introductions.size)
        // The indicator is not linked to the pager, so each selected page index is forwarded to it
        // by hand.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.pageIndicatorView.onPageSelected(position)
            }
        })
        binding.txtSkip.setOnClickListener { dismiss() }
    }

    private class IntroPagerAdapter(private val introductions: List<Introduction>) : PagerAdapter() {

        override fun getCount(): Int = introductions.size

        /**
         * The object returned by instantiateItem is the page view itself, so identity is enough to
         * match them.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // attachToRoot is false here because the view is added to the container explicitly on
            // the next lines, as PagerAdapter expects.
            val page = ItemIntroScreenBinding.inflate(LayoutInflater.from(container.context), container, false)
            val introduction = introductions[position]
            page.txtLabel.text = introduction.title
            page.txtDescription.text = introduction.description
            page.pagerImage.setImageResource(introduction.image)
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The key is the view returned by instantiateItem, so casting it back to View removes
            // exactly that page.
            container.removeView(`object` as View)
        }
    }
}
