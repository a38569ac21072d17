/*
 * Lays out two tabs in a pager backed by the child fragment manager and links a tab bar to them. A
 * local MESSAGE_RECEIVED broadcast calls refreshPage, which passes the reload to every child
 * BaseFragment. The receiver lives from onViewCreated to onDestroyView. The "add new" menu item
 * starts SearchVisitorActivity for a result, and a visitor that comes back opens a ChatActivity
 * for that visitor.
 */
package com.dalnobex.event.ui.directory

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityVisitorDirectoryBinding
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.BaseSocketActivity
import com.dalnobex.event.ui.directory.chat.ChatActivity
import com.dalnobex.event.ui.directory.message.ExMessagingFragment
import com.dalnobex.event.ui.directory.search.SearchVisitorActivity
import com.dalnobex.event.ui.directory.visitor.VisitorFragment

/**
 * The exhibitor's visitor directory (drawer MESSAGING), shown in HomePageActivity: a tab of the
 * visitors who favourited the exhibitor or its products and a tab of visitor messages. "Add new"
 * searches a visitor and opens a conversation with the one picked. Both tabs reload when a
 * message arrives on the socket while the directory is shown.
 */
class VisitorDirectoryActivity : BaseFragment() {

    private var _binding: ActivityVisitorDirectoryBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that span throws, so
     * code that may run later checks _binding instead.
     */
    private val binding get() = _binding!!
    private lateinit var pagerAdapter: DirectoryPagerAdapter

    /**
     * Any MESSAGE_RECEIVED broadcast reloads the tabs, whatever its extras hold.
     */
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not used and the "add new" item does not show.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityVisitorDirectoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is the "title" argument, or the messages label when that argument is missing
        // or empty.
        createThemedToolbar(
            view.findViewById<Toolbar>(R.id.toolbar),
            view.findViewById<AppCompatTextView>(R.id.toolbar_title),
            true,
            arguments?.getString("title").takeUnless { it.isNullOrEmpty() } ?: getString(R.string.messages_label)
        )
        // The child manager ties the tab fragments to this fragment, which is why refreshPage can
        // find them in childFragmentManager.fragments.
        pagerAdapter = DirectoryPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setSelectedTabIndicatorColor(mPrimaryColor)
        // Registered with each new view and unregistered in onDestroyView, so broadcasts reach
        // this fragment only while it has a view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(messageReceiver, IntentFilter(BaseSocketActivity.MESSAGE_RECEIVED))
    }

    override fun onDestroyView() {
        // The receiver goes before the binding is cleared, so no broadcast can call refreshPage in
        // between.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(messageReceiver)
        _binding = null
        super.onDestroyView()
    }

    override fun refreshPage() {
        // After onDestroyView there is no view to reload, so the call does nothing.
        if (_binding == null) return
        // Only fragments already created in the child manager are reloaded; a child that is not a
        // BaseFragment is skipped.
        for (fragment in childFragmentManager.fragments) (fragment as? BaseFragment)?.refreshPage()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_connection, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_add_new) {
            // The search screen's pick comes back in onActivityResult under
            // SEARCH_VISITOR_REQUEST_CODE.
            startActivityForResult(Intent(requireActivity(), SearchVisitorActivity::class.java), SEARCH_VISITOR_REQUEST_CODE)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A chat opens only for a finished pick with data. The registration id falls back to -1
        // when absent, and it is passed on with the name so ChatActivity can address that visitor.
        if (requestCode == SEARCH_VISITOR_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val intent = Intent(requireActivity(), ChatActivity::class.java)
            intent.putExtra("VISITOR_REG_ID", data.getIntExtra("VISITOR_REG_ID", -1))
            intent.putExtra("MSG_RECEIVED_FROM_NAME", data.getStringExtra("MSG_RECEIVED_FROM_NAME"))
            startActivity(intent)
        }
    }

    inner class DirectoryPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Both fragments are made once with the adapter, so getItem returns the same instances.
         * Position 0 is the visitors tab and 1 the messages tab, in the same order as titles.
         */
        private val fragments = listOf<Fragment>(VisitorFragment.newInstance(), ExMessagingFragment.newInstance())
        private val titles = arrayOf(getString(R.string.label_visitors), getString(R.string.messages_label))

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    companion object {
        private const val SEARCH_VISITOR_REQUEST_CODE = 21

        @JvmStatic
        fun newInstance(title: String): VisitorDirectoryActivity {
            val fragment = VisitorDirectoryActivity()
            fragment.arguments = Bundle().apply { putString("title", title) }
            return fragment
        }
    }
}
