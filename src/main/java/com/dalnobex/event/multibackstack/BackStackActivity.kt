package com.dalnobex.event.multibackstack

import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.dalnobex.event.ui.base.BaseActivity

/**
 * Keeps one back stack of fragments per tab (host id) of a bottom-navigation screen. The entries
 * are kept in the order they were pushed, so the most recent one of any tab can be popped as well
 * as the top of one tab.
 */
abstract class BackStackActivity : BaseActivity() {

    private val entries = ArrayList<Pair<Int, Fragment>>()

    protected fun pushFragmentToBackStack(hostId: Int, fragment: Fragment) {
        entries.add(Pair(hostId, fragment))
    }

    /** The top fragment of the tab, taken off its stack; null when the stack is empty. */
    protected fun popFragmentFromBackStack(hostId: Int): Fragment? {
        // entries keep push order across all tabs, so this tab's last entry is its top.
        val index = entries.indexOfLast { it.first == hostId }
        return if (index < 0) null else entries.removeAt(index).second
    }

    /** The fragment pushed last on any tab with its tab, taken off; null when all are empty. */
    protected fun popFragmentFromBackStack(): Pair<Int, Fragment>? =
        if (entries.isEmpty()) null else entries.removeAt(entries.size - 1)

    /** The same as popFragmentFromBackStack(): the last push of any tab. */
    protected fun popFragmentFromBackStackUsingMap(): Pair<Int, Fragment>? = popFragmentFromBackStack()

    /**
     * Counts only this tab's entries; the result is 0 for a tab with no pushes.
     */
    protected fun backStackSize(hostId: Int): Int = entries.count { it.first == hostId }

    /** Leaves only the first fragment pushed on the tab. */
    protected fun resetBackStackToRoot(hostId: Int) {
        // root is the tab's earliest push. Nothing changes when the tab has no entries.
        val root = entries.firstOrNull { it.first == hostId } ?: return
        // Compares by identity, so a second Pair with the same tab and fragment is still removed.
        entries.removeAll { it.first == hostId && it !== root }
    }

    protected fun clearBackStack(hostId: Int) {
        entries.removeAll { it.first == hostId }
    }
}
