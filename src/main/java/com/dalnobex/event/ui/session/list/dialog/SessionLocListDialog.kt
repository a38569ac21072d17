/*
 * Lists, in a dialog fragment, the lectures held at one floor-plan location. newInstance stores
 * the location id and name as arguments, and onViewCreated reads them back. It then sets up the
 * list and asks SessionLocListPresenter for the lectures sorted by location. The presenter answers
 * through onBindLectureList and progressBarVisibility. The presenter is attached in onViewCreated
 * and released in onDestroyView.
 */
package com.dalnobex.event.ui.session.list.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.databinding.DialogSessionListBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.session.list.adapter.LectureListAdapter
import com.dalnobex.event.utils.ControlUtil
import io.realm.RealmList

/**
 * Opened from a session location marker of the floor plan: the lectures held at that location. A
 * lecture opens its detail screen.
 */
class SessionLocListDialog : BaseDialogFragment(), SessionLocListContract.View {

    /**
     * Set in onCreateView; every later callback relies on it being initialised already.
     */
    private lateinit var binding: DialogSessionListBinding
    private var presenter: SessionLocListContract.Presenter? = null
    private var lectureListAdapter: LectureListAdapter? = null

    /**
     * Tapping a lecture dismisses the dialog before its detail fragment is shown; rows whose data
     * is not an RMLecture do nothing.
     */
    private val onItemLectureClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(data: Any?, viewGroup: ViewGroup?, view: View?, position: Int) {
            if (data is RMLecture) {
                dismiss()
                (baseActivity as HomePageActivity).showFragment(LectureDetailActivity.newInstance(data.id, data.name, position))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSessionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the location falls back to id 0 and an empty name.
        val locationId = arguments?.getInt(LOCATION_ID) ?: 0
        val locationName = arguments?.getString(LOCATION_NAME) ?: ""
        binding.textTitle.text = locationName
        binding.rlToolbar.setBackgroundColor(baseActivity.primaryColor)
        binding.imgClear.setOnClickListener { dismiss() }
        ControlUtil.getInstance().setUpLinearRecyclerView(binding.recyclerView, RecyclerView.VERTICAL, false, true)
        // The adapter gets the activity's primary colour and logged-in state before it is attached
        // to the list.
        lectureListAdapter = LectureListAdapter(requireContext(), onItemLectureClickListener)
        lectureListAdapter?.primaryColor = baseActivity.primaryColor
        lectureListAdapter?.isLoggedIn = baseActivity.isLoggedIn
        binding.recyclerView.adapter = lectureListAdapter

        // The presenter is attached before fetchSessionList, so its answer has a view to reach.
        presenter = SessionLocListPresenter(this)
        presenter?.onViewAttached(this)
        // The sort_by_location menu id doubles as the sort key passed back in onBindLectureList.
        presenter?.fetchSessionList(R.id.sort_by_location, SessionFilterDetail(locationId, locationName), false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onViewDestroy()
    }

    override fun onBindLectureList(sortBy: Int, lectures: RealmList<RMLecture>) {
        // sortBy is set before the items, so the adapter already has the ordering when the
        // lectures arrive.
        lectureListAdapter?.sortBy = sortBy
        lectureListAdapter?.addItems(lectures)
        // An empty result shows the empty layout; any lecture hides it.
        sessionEmptyVisibility(lectures.isEmpty())
    }

    override fun sessionEmptyVisibility(visibility: Boolean) {
        binding.emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun progressBarVisibility(visibility: Boolean) {
        binding.progressBar.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    companion object {
        private const val LOCATION_ID = "session_location_id"
        private const val LOCATION_NAME = "session_location_name"

        @JvmStatic
        fun newInstance(sessionLocationId: Int, locationName: String?): SessionLocListDialog {
            val bundle = Bundle()
            val fragment = SessionLocListDialog()
            bundle.putInt(LOCATION_ID, sessionLocationId)
            // A null locationName is stored as null and read back as an empty title.
            bundle.putString(LOCATION_NAME, locationName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
