package com.dalnobex.event.ui.agenda.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnobex.event.R
import com.dalnobex.event.databinding.FragmentMyAgendaV2Binding
import com.dalnobex.event.ui.agenda.multiviewagenda.AgendasWithMeetingsMultiViewActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment

/**
 * "My Agenda" from the drawer: the toolbar with the agenda menu (whose items the pages prepare)
 * over a pager of two pages: the whole agenda (lectures, sessions, meetings and reserved times by
 * date), then the agenda lectures alone, which go to the device calendar with a reminder when the
 * calendar may be used. The pages read and re-apply the bottom bar state kept here.
 */
class MyAgendaListV2Fragment : BaseFragment() {

    /**
     * The pages read this and pass it back to toggleBottomBar. Their own navigation stores the
     * state here before leaving.
     */
    var isBottomBarHidden: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the agenda menu the pages use
        // never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentMyAgendaV2Binding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing title becomes "" rather than null, for the toolbar and for both pages.
        val title = arguments?.getString("title", "") ?: ""
        createThemedToolbar(requireView().findViewById(R.id.toolbar), requireView().findViewById(R.id.toolbar_title), title, true)
        // Read back only when the fragment itself is recreated. When the view comes back from the
        // back stack, the field keeps its value, because the fragment instance is the same.
        savedInstanceState?.let {
            isBottomBarHidden = it.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        }
        // The pages are made anew with the view; a pager state kept from an earlier view (the
        // fragment shown again from the back stack) would name pages the child fragment manager
        // no longer has.
        val pager = FragmentMyAgendaV2Binding.bind(view).viewpager
        pager.isSaveEnabled = false
        pager.adapter = AgendaPagerAdapter(this, title)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_agenda, menu)
    }

    /**
     * Applies a stored state. true hides the bar, false shows it.
     */
    fun toggleBottomBar(isHidden: Boolean) {
        if (isHidden) hideBottomBar() else showBottomBar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the bar's current visibility from the base class, not the field, so a state
        // changed since the last navigation is kept.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
    }

    private class AgendaPagerAdapter(fragment: Fragment, private val title: String) : FragmentStateAdapter(fragment) {
        /**
         * Fixed at two. Position 0 is always the whole agenda and position 1 the lectures;
         * createFragment relies on that order.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment =
            if (position == 0) AgendasWithMeetingsMultiViewActivity.newInstance(title)
            else AgendaLecturesListActivity.newInstance(title)
    }

    companion object {
        /**
         * Kept static for Java callers. The title is passed on to both pages.
         */
        @JvmStatic
        fun newInstance(title: String): MyAgendaListV2Fragment {
            val bundle = Bundle()
            val fragment = MyAgendaListV2Fragment()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }
}
