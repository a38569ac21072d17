/*
 * One callback that passes an int position as the active index.
 */
package com.dalnobex.event.inetrfaces;

public interface ISyncIndex {

    void onActiveIndex(int position);

}
