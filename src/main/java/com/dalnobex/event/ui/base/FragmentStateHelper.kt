/*
 * Keeps fragment state in maps keyed by string or by fragment instance, so that a fragment swapped
 * out of a container can be recreated with its earlier state. saveState captures a FragmentManager
 * snapshot while the fragment is added, and restoreState applies it as initial state to a new
 * instance that is not yet added.
 */
package com.dalnobex.event.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentStateHelper(val fragmentManager: FragmentManager) {

    /**
     * Keys are chosen by callers; saving again under the same key replaces the earlier entry.
     */
    val fragmentSavedStates: MutableMap<String, Fragment.SavedState?> = mutableMapOf()
    val saveBundleDataReference: MutableMap<String, Bundle?> = mutableMapOf()
    /**
     * Keyed by fragment instance, so an entry is only found through that same object.
     */
    val savedBundleFragmentReference: MutableMap<Fragment, Bundle?> = mutableMapOf()


    fun restoreState(fragment: Fragment,key: String) {
        val fragmentSavedState = fragmentSavedStates[key]
        if (fragmentSavedState != null) {
            if (!fragment.isAdded) {
                // setInitialSavedState only works before the fragment is added, hence the check;
                // with no saved state for the key, the fragment starts fresh.
                fragment.setInitialSavedState(fragmentSavedState)
            }
        }
    }
    /**
     * Stores savedInstanceState under the key only when that key already has a saved fragment
     * state and the fragment is not added.
     */
    fun restoreBundleData(fragment: Fragment,savedInstanceState:Bundle?,key: String) {
        val fragmentSavedState = fragmentSavedStates[key]
        if (fragmentSavedState != null) {
            if (!fragment.isAdded) {
                saveBundleDataReference[key]=savedInstanceState
            }
        }
    }
    fun saveState(fragment: Fragment, key: String) {
        if (fragment.isAdded) {
            fragmentSavedStates.put(key, fragmentManager.saveFragmentInstanceState(fragment))
        }
    }

    fun saveBundleData(fragment:Fragment,bundle: Bundle,key: String) {
        if (fragment.isAdded) {
            saveBundleDataReference[key]=bundle
        }
    }
    fun saveFragmentBundleData(fragment:Fragment,bundle: Bundle) {
        if (fragment.isAdded) {
            savedBundleFragmentReference[fragment]=bundle
        }
    }
    companion object {
        @Volatile
        var INSTANCE: FragmentStateHelper? = null

        /**
         * Double-checked creation: the FragmentManager from the first call is kept in INSTANCE,
         * and later calls ignore their argument.
         */
        fun getInstance(fragmentManager: FragmentManager) {
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: FragmentStateHelper(fragmentManager).also { INSTANCE = it }
            }
        }
    }
}
