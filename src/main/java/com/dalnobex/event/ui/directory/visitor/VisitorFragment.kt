/*
 * Shows two lists of visitor favorites, one of RMVisitorsFavExhibitor entries and one of
 * RMVisitorsFavProduct entries, and opens a socket chat with the person behind a tapped row.
 * onViewCreated binds the views, attaches an adapter to each RecyclerView, creates the presenter
 * and asks it for data; pull-to-refresh and refreshPage ask again with the refresh flag set. The
 * presenter answers through the two on-bind methods, emptyStateVisibility and setSwipeRefreshing.
 * Both click listeners fill a Bundle with the same four keys and start SocketChatActivity with it.
 */
package com.dalnobex.event.ui.directory.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.isZero

/**
 * Class for populating Visitor List
 *
 * @see VisitorContract.Presenter
 */
class VisitorFragment : BaseFragment(), VisitorContract.View {

    companion object {
        /**
         * The arguments Bundle stays empty, so nothing is read back from it.
         */
        fun newInstance(): VisitorFragment {
            val args = Bundle()
            val fragment = VisitorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var rvFavBy: RecyclerView
    private lateinit var rvExFavBy: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyLayout: EmptyStateLayout
    private lateinit var layoutFavBy: ViewGroup
    private lateinit var layoutExFavBy: ViewGroup

    private lateinit var vFavProdAdapter: VisitorFavProdListAdapter
    private lateinit var vFavExAdapter: VisitorFavExListAdapter

    private lateinit var presenter: VisitorContract.Presenter

    private val onFavExItemClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(item: Any?, parent: ViewGroup?, view: View?, pos: Int) {
            if (item is RMVisitorsFavExhibitor) {

                val bundle = Bundle()
                // A zero stored exhibitorId makes isRegistered true, and the channel is then built
                // from registrationNumber; otherwise it is built from exhibitorId. The second
                // argument is true only for a non-zero exhibitorId. For example, 0 gives
                // getChannelName(registrationNumber, false) and 42 gives getChannelName(42, true).
                val isRegistered = appPreferenceManager.exhibitorId.isZero()
                // A zero exhibitorId on the tapped item picks fullName, registrationId and type
                // "u"; a non-zero one picks entityName, exhibitorId and type "e".
                val isSentByRegisteredUser = item.exhibitorId.isZero()
                bundle.putString(
                    "channel_name", SocketConstants.getChannelName(
                        if (isRegistered) registrationNumber else appPreferenceManager.exhibitorId,
                        appPreferenceManager.exhibitorId != 0
                    )
                )
                bundle.putString(
                    "MSG_RECEIVED_FROM_NAME", if (isSentByRegisteredUser) {
                        item.registration?.fullName
                    } else {
                        item.registration?.entityName
                    }
                )
                bundle.putInt(
                    "TO_USER_ID",
                    if (isSentByRegisteredUser) item.registrationId else item.exhibitorId
                )
                bundle.putString("TYPE", if (isSentByRegisteredUser) "u" else "e")
                navigateTo(SocketChatActivity::class.java, bundle)
            }
        }

    }

    private val onFavProdItemClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(item: Any?, parent: ViewGroup?, view: View?, pos: Int) {
            if (item is RMVisitorsFavProduct) {

                val bundle = Bundle()
                val isRegistered = appPreferenceManager.exhibitorId.isZero()
                // Here exhibitorId is nullable, and null counts the same as zero, so the row is
                // treated as a registered user.
                val isSentByRegisteredUser = item.exhibitorId?.isZero() ?: true
                bundle.putString(
                    "channel_name", SocketConstants.getChannelName(
                        if (isRegistered) registrationNumber else appPreferenceManager.exhibitorId,
                        appPreferenceManager.exhibitorId != 0
                    )
                )
                bundle.putString(
                    "MSG_RECEIVED_FROM_NAME", if (isSentByRegisteredUser) {
                        item.registration?.fullName
                    } else {
                        item.registration?.entityName
                    }
                )
                bundle.putInt(
                    "TO_USER_ID",
                    if (isSentByRegisteredUser || item.exhibitorId == null) {
                        item.registrationId
                    } else {
                        item.exhibitorId
                    }
                )
                bundle.putString("TYPE", if (isSentByRegisteredUser) "u" else "e")
                navigateTo(SocketChatActivity::class.java, bundle)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_visitors, container, false)

    /**
     * Views and adapters are set up before the first fetch at the end, because the presenter's
     * callbacks write to these lateinit fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvFavBy = requireView().findViewById(R.id.rv_favorite_by)
        rvExFavBy = requireView().findViewById(R.id.rv_ex_fav_by)
        layoutFavBy = requireView().findViewById(R.id.layout_fav_by)
        layoutExFavBy = requireView().findViewById(R.id.layout_ex_fav_by)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        presenter = VisitorListPresenter(this)
        ControlUtil.getInstance().let {
            it.setUpLinearRecyclerView(rvExFavBy, RecyclerView.VERTICAL, false, false)
            vFavExAdapter = VisitorFavExListAdapter(baseActivity, onFavExItemClickListener)
            vFavExAdapter.setPrimaryColor(baseActivity.primaryColor)
            rvExFavBy.adapter = vFavExAdapter

            it.setUpLinearRecyclerView(rvFavBy, RecyclerView.VERTICAL, false, false)
            vFavProdAdapter = VisitorFavProdListAdapter(baseActivity, onFavProdItemClickListener)
            vFavProdAdapter.setPrimaryColor(baseActivity.primaryColor)
            rvFavBy.adapter = vFavProdAdapter

            swipeRefreshLayout.setColorSchemeColors(baseActivity.primaryColor)
            // A pull gesture fetches with refresh set to true.
            swipeRefreshLayout.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
                override fun onRefresh() {
                    presenter.fetchFavoriteBy(true)
                }
            })

            // The first load passes false, and DirectoryDao receives that value as its refresh
            // flag.
            presenter.fetchFavoriteBy(false)
        }
    }

    override fun refreshPage() {
        // This does nothing when the fragment has no view yet or its view has been destroyed, so
        // the presenter is not asked to refresh.
        if (view != null) {
            presenter.fetchFavoriteBy(true)
        }
    }

    override fun onBindFavoriteByList(list: MutableList<RMVisitorsFavProduct>) {
        // A callback that arrives after the view is gone is dropped. The update is posted to the
        // layout's queue so that it runs on the UI thread after pending layout work.
        if (view != null) {
            layoutFavBy.post {
                // An empty list hides the whole section, header included. The adapter still
                // receives the empty list.
                layoutFavBy.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                vFavProdAdapter.addItems(list)
            }
        }
    }

    override fun onBindExhibitorFavoriteByList(list: MutableList<RMVisitorsFavExhibitor>) {
        if (view != null) {
            layoutExFavBy.post {
                // The same rule applies to the exhibitor section. Each section is hidden or shown
                // on its own, separately from the overall empty state.
                layoutExFavBy.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                vFavExAdapter.addItems(list)
            }
        }
    }

    override fun setSwipeRefreshing(refreshing: Boolean) {
        // The presenter sets this to true before loading and to false after each response it
        // handles.
        swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun emptyStateVisibility(visibility: Boolean) {
        // The icon is tinted with mPrimaryColor on every call, whether the layout is being shown
        // or hidden.
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        requireView().findViewById<EmptyStateLayout>(R.id.empty_layout)
            .fillVectorColor(R.drawable.ic_no_visitor, mPrimaryColor)
    }
}
