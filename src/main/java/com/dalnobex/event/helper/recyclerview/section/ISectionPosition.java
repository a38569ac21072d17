package com.dalnobex.event.helper.recyclerview.section;

/**
 * Lets a wrapped adapter turn a position of the sectioned list into its own position.
 */
public interface ISectionPosition {

    /**
     * Takes a position that counts header rows and returns the matching position in the wrapped
     * adapter.
     */
    int getSectionedPosition(int position);
}
