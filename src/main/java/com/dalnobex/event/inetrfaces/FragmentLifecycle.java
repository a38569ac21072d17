/*
 * Callbacks for pausing and resuming, one for each, with no arguments.
 */
package com.dalnobex.event.inetrfaces;

public interface FragmentLifecycle {

    void onPauseFragment();

    void onResumeFragment();
}
