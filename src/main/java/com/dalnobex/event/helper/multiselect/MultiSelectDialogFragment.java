package com.dalnobex.event.helper.multiselect;

import android.app.Dialog;

import java.util.List;

/**
 * Holds the answer interface of the multi-select dialogs that return a plain list (the interest
 * picker of the profile).
 */
public class MultiSelectDialogFragment {

    /** The user confirmed the choice in the dialog opened for the view with the given id. */
    public interface MultiSelectDialogListener<T> {
        /**
         * results are the chosen items. viewId tells which field opened the dialog.
         */
        void onMultiSelectResponse(Dialog dialog, int viewId, List<T> results);
    }
}
