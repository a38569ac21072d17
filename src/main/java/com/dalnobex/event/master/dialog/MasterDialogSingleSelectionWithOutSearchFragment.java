/*
 * Shows a full-screen, non-cancelable list of MatchMakingOptions with radio buttons, and its
 * search box is always hidden. Before showing it, the caller sets the title, view id, parent
 * position and the list. A tap sends the parent position, row position, view id and item to
 * IMasterItemSelectionListener, then closes the dialog. The listener comes from the target
 * fragment if one is set, otherwise from the host context. Nothing is saved to instance state, so
 * the fields are lost if the fragment is recreated.
 */
package com.dalnobex.event.master.dialog;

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
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.R;
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener;
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions;
import com.dalnobex.event.ui.base.BaseDialogFragment;
import com.dalnobex.event.utils.ControlUtil;

import java.util.List;

public class MasterDialogSingleSelectionWithOutSearchFragment extends BaseDialogFragment implements OnRecyclerViewClickListener {

    RecyclerView recyclerView;
    EditText editSearch;
    /**
     * Returned unchanged with each selection, so the listener can tell which outer row opened the
     * dialog.
     */
    int parentPosition = 0;
    int tintColor = 0;
    private IMasterItemSelectionListener masterItemSelectionListener;
    private List<MatchMakingOptions> masterDataList;
    private MasterListAdapterWithRadioButton masterListAdapter;
    private String title;
    private int viewId;
    /**
     * Starts at 1 and is changed only through its getter and setter.
     */
    private int minimumSelection = 1;

    public static MasterDialogSingleSelectionWithOutSearchFragment newInstance() {
        Bundle bundle = new Bundle();
        MasterDialogSingleSelectionWithOutSearchFragment fragment = new MasterDialogSingleSelectionWithOutSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getMinimumSelection() {
        return minimumSelection;
    }

    public void setMinimumSelection(int minimumSelection) {
        this.minimumSelection = minimumSelection;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A target fragment takes priority. If it lacks the interface, the context is not checked
        // and the listener stays null.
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

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(baseActivity, R.style.DialogFragment);
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside touches are ignored; the clear icon or a selection closes the dialog.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Must be requested before setContentView below.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }

        LayoutInflater inflater = (LayoutInflater)
                baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View rootView = inflater.inflate(R.layout.dialog_master_list, null, false);

        initView(rootView);
        dialog.setContentView(rootView);
        return dialog;
    }


    void initView(View view) {

        recyclerView = view.findViewById(com.dalnobex.dihad032019.R.id.recycler_view);
        editSearch = view.findViewById(com.dalnobex.dihad032019.R.id.edit_search);
        // Uses title, so setTitle must be called before the dialog is built.
        editSearch.setHint(String.format(getString(R.string.search_text), title));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter does not exist until later in this method, hence the null check.
                if (masterListAdapter != null) {
                    masterListAdapter.filter(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // INVISIBLE keeps the box's space in the layout while hiding it, unlike GONE.
        hideSearch();


        view.findViewById(com.dalnobex.dihad032019.R.id.img_clear).setOnClickListener(v -> {
            // Non-blank text is cleared first; when the text is empty or all spaces, the same tap
            // closes the dialog.
            if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                editSearch.setText(null);
            } else {
                getDialog().dismiss();
            }

        });
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, RecyclerView.VERTICAL, true, true);
        masterListAdapter = new MasterListAdapterWithRadioButton(baseActivity, this);
        masterListAdapter.setPrimaryColor(baseActivity.getPrimaryColor());

        recyclerView.setAdapter(masterListAdapter);
        // Fills the adapter with the list set through addItems after attaching it.
        masterListAdapter.addItems(masterDataList);

    }

    private void hideSearch() {
        editSearch.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Applied after super.onStart shows the dialog, so the window fills the screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }


    @Override
    public void onItemViewClick(Object data, ViewGroup parent, View view, int position) {
        // Rows hold the MatchMakingOptions passed in through addItems, so the cast matches them.
        MatchMakingOptions model = (MatchMakingOptions) data;
        if (masterItemSelectionListener != null) {
            // position is the row index given by the click callback, sent along with the stored
            // parent position and view id.
            masterItemSelectionListener.onSpinnerDataSelected(parentPosition, position, viewId, model);
        }
        // Closes even when no listener is attached.
        getDialog().dismiss();

    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public int getTintColor() {
        return tintColor;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }


    public void setTitle(String title) {

        this.title = title;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    /**
     * Only keeps the reference; initView passes it to the adapter.
     */
    public void addItems(List<MatchMakingOptions> masterDataList) {
        this.masterDataList = masterDataList;
    }

    /**
     * Implemented by the target fragment or host context to receive the selection with both
     * positions and the view id.
     */
    public interface IMasterItemSelectionListener {

        void onSpinnerDataSelected(int parentPosition, int position, int viewId, MatchMakingOptions data);
    }

}
