package com.dalnobex.event.ui.b2b.agenda.model;

/**
 * A row of a list of dated sections: a date header (type 0) or an entry under it (type 1). Java,
 * so that Kotlin callers can read the type as a property.
 */
public abstract class ListItem {

    /**
     * Each subclass returns a fixed value: 0 for a date header (as DateItem does), 1 for an entry
     * under it.
     */
    public abstract int getType();
}
