/*
 * Lists the signed-in user's notes for the current edition from the local Realm store and keeps
 * that list live. A Realm change listener feeds every change of the query to NotesAdapter and
 * toggles the empty layout. Pull-to-refresh asks the hosting HomePageActivity to sync, and a local
 * broadcast from SaveDataService stops the spinner. The receiver and the listener are registered
 * in onViewCreated and removed in onDestroyView, so they follow the view's lifetime, not the
 * fragment's.
 */
package com.dalnobex.event.ui.notes

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.FragmentNotesListBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.notes.RMNote
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.enotes.EnotesActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.ControlUtil

import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * The "Offline Notes" module: the user's notes of this edition, kept on the device. The add button
 * and a tap on a note open EnotesActivity; pulling down syncs, which uploads the notes not synced
 * yet.
 */
class NotesFragment : BaseFragment(), OnRecyclerViewClickListener {

    private lateinit var binding: FragmentNotesListBinding
    private lateinit var notesAdapter: NotesAdapter
    private lateinit var notes: RealmResults<RMNote>

    /**
     * Runs on each change of notes. The isAdded check drops changes that arrive while the fragment
     * is not attached, when binding and resources may not be usable.
     */
    private val notesChangeListener = RealmChangeListener<RealmResults<RMNote>> { results ->
        if (isAdded) {
            notesAdapter.addRealmResultItems(results)
            showEmptyState(results.isEmpty())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(view.findViewById<Toolbar>(R.id.toolbar), view.findViewById<AppCompatTextView>(R.id.toolbar_title), true, arguments?.getString(TITLE))

        ControlUtil.getInstance().setUpLinearRecyclerView(binding.rvNotes, true)
        notesAdapter = NotesAdapter(requireContext(), this)
        notesAdapter.setPrimaryColor(mPrimaryColor)
        binding.rvNotes.adapter = notesAdapter

        binding.swipeRefresh.setColorSchemeColors(mPrimaryColor)
        // Assumes the host is HomePageActivity; any other host makes this cast throw on refresh.
        binding.swipeRefresh.setOnRefreshListener { (baseActivity as HomePageActivity).callSyncApi() }
        view.findViewById<View>(R.id.fab_add).setOnClickListener { navigateTo(EnotesActivity::class.java) }

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(syncReceiver, IntentFilter(SaveDataService.TAG))
        fetchNotes()
    }

    /**
     * Queries notes whose editionId and userId match this edition and the user's registration
     * number. The adapter and the empty layout are filled only through notesChangeListener, never
     * directly from this query.
     */
    private fun fetchNotes() {
        val fields = HashMap<String, Any?>()
        fields["editionId"] = editionID
        fields["userId"] = registrationNumber
        notes = RealmSingleton.fetchRealmResultsDynamicUsingMap(RMNote::class.java, fields, "updatedAt")
        notes.addChangeListener(notesChangeListener)
    }

    private fun showEmptyState(empty: Boolean) {
        binding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.emptyLayout.fillVectorColor(R.drawable.ic_inbox, mPrimaryColor)
            binding.emptyLayout.setTitle(getString(R.string.no_data_found))
        }
    }

    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
        // Tapped items are taken to be RMNote. The note's id goes to EnotesActivity under its
        // notesId key, while the add button opens EnotesActivity with no id.
        val note = obj as RMNote
        val bundle = Bundle()
        bundle.putString(EnotesActivity.notesId, note.id)
        navigateTo(EnotesActivity::class.java, bundle)
    }

    private val syncReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Only an explicit isShow=false ends the refresh; a broadcast without the extra, or
            // with true, leaves the spinner running.
            if (intent.hasExtra("isShow") && !intent.getBooleanExtra("isShow", false)) {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(syncReceiver)
        // The guard covers a view destroyed before fetchNotes assigned notes.
        if (::notes.isInitialized) notes.removeChangeListener(notesChangeListener)
        super.onDestroyView()
    }

    companion object {
        private const val TITLE = "title"

        @JvmStatic
        fun newInstance(title: String) = NotesFragment().apply {
            arguments = Bundle().apply { putString(TITLE, title) }
        }
    }
}
