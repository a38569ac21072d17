/*
 * Shows a full-screen, non-cancelable list of MasterData that can be filtered through an optional
 * search box. The caller sets the title, view id, list and search flag before the dialog is
 * created; onCreate restores these after recreation, and onSaveInstanceState stores them. A tapped
 * row goes to IMasterItemSelectionListener together with the view id, and the dialog closes. The
 * listener is the target fragment when one is set, otherwise the host context.
 */
package com.dalnobex.event.master.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.R;
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener;
import com.dalnobex.event.master.model.MasterData;
import com.dalnobex.event.ui.base.BaseDialogFragment;
import com.dalnobex.event.utils.ControlUtil;

import java.util.ArrayList;
import java.util.List;

public class MasterDialogFragment extends BaseDialogFragment implements OnRecyclerViewClickListener {

    private static final String SHOW_SEARCH = "SHOW_SEARCH";
    private static final String TITLE = "TITLE";
    private static final String VIEW_ID = "VIEW_ID";
    private static final String MASTER_DATA_LIST = "MASTER_DATA_LIST";
    RecyclerView recyclerView;
    EditText editSearch;
    /**
     * Found in onAttach and may stay null, in which case selections only close the dialog.
     */
    private IMasterItemSelectionListener masterItemSelectionListener;
    private List<MasterData> masterDataList;
    private MasterListAdapter masterListAdapter;
    private String title;
    /**
     * Sent back with each selection, so one listener can tell which field opened the dialog.
     */
    private int viewId;
    private boolean showSearch = true;

    public static MasterDialogFragment newInstance() {
        Bundle args = new Bundle();
        MasterDialogFragment fragment = new MasterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A target fragment takes priority. If it does not implement the listener, the context is
        // not tried and the listener stays null.
        Fragment parent = getTargetFragment();
        if (parent != null) {
            if (parent instanceof IMasterItemSelectionListener) {
                masterItemSelectionListener = (IMasterItemSelectionListener) parent;
            }
        } else {
            if (context instanceof IMasterItemSelectionListener) {
                masterItemSelectionListener = (IMasterItemSelectionListener) context;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog gets back what the setters gave the first one.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(TITLE);
            viewId = savedInstanceState.getInt(VIEW_ID);
            showSearch = savedInstanceState.getBoolean(SHOW_SEARCH);
            masterDataList = (List<MasterData>) savedInstanceState.getSerializable(MASTER_DATA_LIST);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TITLE, title);
        outState.putInt(VIEW_ID, viewId);
        outState.putBoolean(SHOW_SEARCH, showSearch);
        // Stored as an ArrayList, a Serializable type, whatever List the caller passed in, so
        // masterDataList must be set by then.
        outState.putSerializable(MASTER_DATA_LIST, new ArrayList<>(masterDataList));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(baseActivity, R.style.DialogFragment);
        // With both flags off, neither the back key nor an outside touch closes the dialog; only
        // the clear icon or a selection does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature has to come before setContentView below, or the window throws.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }

        LayoutInflater inflater = (LayoutInflater)
                baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the dialog window becomes its parent through
        // setContentView.
        @SuppressLint("InflateParams") View rootView = inflater.inflate(R.layout.dialog_master_list, null, false);

        initView(rootView);
        dialog.setContentView(rootView);
        return dialog;
    }


    void initView(View view) {

        recyclerView = view.findViewById(com.dalnobex.dihad032019.R.id.recycler_view);
        editSearch = view.findViewById(com.dalnobex.dihad032019.R.id.edit_search);
        // The hint is built from title, so setTitle must come before the dialog is created.
        editSearch.setHint(String.format(getString(R.string.search_text), title));


        // GONE removes the search box from the layout entirely when search is off.
        if (!isShowSearch()) {
            editSearch.setVisibility(View.GONE);
        } else {
            editSearch.setVisibility(View.VISIBLE);
        }

        Log.d("TEST_ABCD", "initView: " + isShowSearch());
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is created further down in this method, so this check covers any
                // text change before it exists.
                if (masterListAdapter != null) {
                    masterListAdapter.filter(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        view.findViewById(com.dalnobex.dihad032019.R.id.img_clear).setOnClickListener(v -> {
            // A first tap clears any non-blank text. A tap with empty or all-space text closes the
            // dialog, so "ab" is cleared and "  " closes.
            if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                editSearch.setText(null);
            } else {
                getDialog().dismiss();
            }

        });
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, RecyclerView.VERTICAL, true, false);
        masterListAdapter = new MasterListAdapter(baseActivity, this);
        masterListAdapter.setPrimaryColor(baseActivity.getPrimaryColor());
        recyclerView.setAdapter(masterListAdapter);

        // The list from addItems, or the restored one, fills the adapter only after it is attached
        // to the RecyclerView.
        masterListAdapter.addItems(masterDataList);

    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Set here, after super.onStart has shown the dialog, so the window fills the
                // screen both ways.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }


    @Override
    public void onItemViewClick(Object data, ViewGroup parent, View view, int position) {
        // The cast assumes every row's data is MasterData, which holds because the adapter is only
        // given masterDataList.
        MasterData model = (MasterData) data;
        if (masterItemSelectionListener != null) {
            masterItemSelectionListener.onSpinnerDataSelected(viewId, model);
        }
        // Closes even when no listener was found.
        getDialog().dismiss();

    }

    public void setTitle(String title) {

        this.title = title;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    /**
     * Only stores the reference; the adapter receives it when initView runs.
     */
    public void addItems(List<MasterData> masterDataList) {
        this.masterDataList = masterDataList;
    }

    public boolean isShowSearch() {
        return showSearch;
    }

    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
    }

    /**
     * The host fragment or activity implements this to receive the chosen item and the view id
     * that was set.
     */
    public interface IMasterItemSelectionListener {

        void onSpinnerDataSelected(int viewId, MasterData data);
    }

}
