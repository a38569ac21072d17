/*
 * Dialog fragment that lists checkable items of type T through MultiSelectRecyclerAdapter and
 * returns the checked items and their positions to a listener. Callers create it with newInstance,
 * then set the items, callback, hint, minimum selection and parent position before it is shown,
 * because initView reads those fields when the dialog is built. onAttach takes the listener from
 * the target fragment if one is set, otherwise from the host context, and onDetach clears it. All
 * buttons route through onClickOk: close dismisses the dialog, filter validates and delivers the
 * selection, and reset clears it. The search field is hidden, though its watcher still filters the
 * adapter.
 */
package com.dalnobex.event.helper.multiselect;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.R;
import com.dalnobex.event.ui.base.BaseDialogFragment;
import com.dalnobex.event.utils.ControlUtil;

import java.util.HashSet;
import java.util.List;

public class MultiSelectDialogWithOutSearchFragment<T> extends BaseDialogFragment {

    private static final String TAG = "MultiSelectDialogWithOu";
    /**
     * Set in onAttach and cleared in onDetach; while it is null, btn_filter only shows a toast.
     */
    public MultiSelectDialogListener<T> multiSelectDialogListener;
    private int viewId;
    private List<T> masterList;
    private int parentPosition;
    private EditText editSearch;
    private String searchHint;
    private Button btnFilter;
    private MultiSelectRecyclerAdapter<T, ?> recyclerAdapter;
    private MultiSelectCallBack<T, ?> multiSelectCallBack;
    /**
     * By default at least one item must be checked; btn_filter compares the checked count against
     * this value.
     */
    private int minimumSelection = 1;

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    /**
     * viewId is kept in a field, not in the arguments bundle, so it belongs only to this instance.
     */
    public static MultiSelectDialogWithOutSearchFragment newInstance(int viewId) {

        Bundle args = new Bundle();
        MultiSelectDialogWithOutSearchFragment fragment = new MultiSelectDialogWithOutSearchFragment();
        fragment.setViewId(viewId);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A target fragment takes priority; if one is set but does not implement the listener, the
        // context is not tried and the listener stays null.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            if (targetFragment instanceof MultiSelectDialogListener) {
                multiSelectDialogListener = (MultiSelectDialogListener) targetFragment;
            }
        } else if (context instanceof MultiSelectDialogListener)
            multiSelectDialogListener = (MultiSelectDialogListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.BaseTheme_NoActionBar);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(baseActivity, R.style.DialogFragment);
        // With both turned off, the dialog closes only through close, clear on an empty query, or
        // a successful filter.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Window w = dialog.getWindow();

        if (w != null) {
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // requestFeature has to run before setContentView, which is called at the end of this
            // method.
            w.requestFeature(Window.FEATURE_NO_TITLE);
        }

        LayoutInflater layoutInflater = (LayoutInflater) baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent because the layout becomes the dialog's root view.
        @SuppressLint("InflateParams") View root = layoutInflater.inflate(R.layout.multi_select_dialog, null);

        initView(root);


        dialog.setContentView(root);
        return dialog;
    }

    void initView(View root) {
        RecyclerView recyclerView = root.findViewById(com.dalnobex.dihad032019.R.id.recycler_view);
        editSearch = root.findViewById(com.dalnobex.dihad032019.R.id.edit_search);
        btnFilter = root.findViewById(R.id.btn_filter);
        btnFilter.setOnClickListener(this::onClickOk);
        Button btnReset = root.findViewById(R.id.btn_reset);
        btnReset.setOnClickListener(this::onClickOk);
        Button btnClose = root.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this::onClickOk);
        root.findViewById(com.dalnobex.dihad032019.R.id.img_clear).setOnClickListener(this::onClickOk);

        // INVISIBLE hides the search field but keeps its space in the layout.
        hideSearch();
        editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The watcher is added before the adapter exists, so this guard covers text
                // changes that happen before the adapter is assigned.
                if (recyclerAdapter != null) {
                    recyclerAdapter.filter(s.toString());
                }
                // The filter button shows only while the trimmed query is empty; for example, "  "
                // counts as empty.
                btnFilter.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editSearch.setHint(searchHint);
        btnFilter.setTextColor(baseActivity.getActionColor());
        btnReset.setTextColor(baseActivity.getActionColor());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        ControlUtil.getInstance().setUpRecyclerViewDivider(recyclerView, layoutManager.getOrientation());
        // The adapter takes the callback and masterList as they are now, so setting them after the
        // dialog is built has no effect.
        recyclerAdapter = new MultiSelectRecyclerAdapter<>(baseActivity, multiSelectCallBack);
        recyclerAdapter.addItems(masterList);
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Runs once the dialog window exists and stretches it to fill the screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }



    public void onClickOk(View view) {

        switch (view.getId()) {
            case com.dalnobex.dihad032019.R.id.img_clear:
                // With an empty search field, clearing closes the dialog
                if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                    // Emptying the field makes the watcher filter with an empty string and show
                    // btn_filter again, while the dialog stays open.
                    editSearch.setText(null);
                    break;
                }
            case R.id.btn_close:
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
                break;
            case R.id.btn_filter:
                // When no listener is attached, the user sees a toast and no result is sent.
                if (multiSelectDialogListener == null) {
                    showToastMessage(getString(R.string.dialog_null_reesponse));
                    break;
                }
                List<T> selectedList = recyclerAdapter.getCheckedList();
                HashSet<Integer> selectedPositions = recyclerAdapter.getCheckedPositions();
                //Check the selection for validation
                if (selectedList.size() >= minimumSelection) {
                    // The listener gets the dialog before it is dismissed, and dismissal happens
                    // only after the listener returns.
                    multiSelectDialogListener.onMultiSelectResponse(getDialog(), getParentPosition(), viewId, selectedList, selectedPositions);
                    if (getDialog() != null) {
                        getDialog().dismiss();
                    }
                } else {
                    // For example, with minimumSelection 2 and one checked item, 2 is formatted
                    // into the message and the dialog stays open.
                    showCustomMessage(String.format(getString(R.string.select_atleast_onee), minimumSelection), false);
                }
                break;

            case R.id.btn_reset:
                // Both the positions and the list are cleared so they stay in step, and the dialog
                // remains open.
                recyclerAdapter.resetCheckedPositions();
                recyclerAdapter.resetCheckedList();
                break;
        }
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public MultiSelectCallBack<T, ?> getMultiSelectCallBack() {
        return multiSelectCallBack;
    }

    public void setMultiSelectCallBack(MultiSelectCallBack<T, ?> multiSelectCallBack) {
        this.multiSelectCallBack = multiSelectCallBack;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }


    private void hideSearch() {
        editSearch.setVisibility(View.INVISIBLE);
    }

    // a listener so that we can send the message back to the fragment which called the dialog.
    public interface MultiSelectDialogListener<T> {
        void onMultiSelectResponse(Dialog dialog, int parentPosition, int viewId, List<T> results, HashSet<Integer> positions);
    }

    @Override
    public void onDetach() {
        // Cleared so that the detached fragment keeps no reference to its former host.
        multiSelectDialogListener = null;
        super.onDetach();
    }

    /**
     * Only the reference is stored, so this must be called before the dialog is created, when
     * initView passes the list to the adapter.
     */
    public void addItems(List<T> masterList) {
        this.masterList = masterList;
    }



    public int getMinimumSelection() {
        return minimumSelection;
    }

    /**
     * A value of zero or less lets any selection pass, including an empty one.
     */
    public void setMinimumSelection(int minimumSelection) {
        this.minimumSelection = minimumSelection;
    }
}
