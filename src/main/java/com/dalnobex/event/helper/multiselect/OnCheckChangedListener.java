package com.dalnobex.event.helper.multiselect;

/**
 * A row's check box of a multi-select list was ticked or cleared.
 */
public interface OnCheckChangedListener<T, VH> {

    /**
     * position is the row in the list as currently shown.
     */
    void onCheckedChange(VH vh, boolean isChecked, int position);
}
