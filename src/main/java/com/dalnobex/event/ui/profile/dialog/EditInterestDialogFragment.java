/*
 * Shows a dialog that cannot be cancelled, where the user picks product categories as interests
 * from a wrapping list and sends the checked ones to a listener. onAttach chooses the listener,
 * onCreateView wires the search box and buttons, and onViewCreated builds the adapter and then
 * loads the categories through LoginDao. Taps on a title store the item's checked flag, and
 * onClickOk reads the checked list back when OK is pressed. The dialog closes on cancel, on a load
 * failure, on a clear tap with an empty search, or after a non-empty selection is delivered.
 */
package com.dalnobex.event.ui.profile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalnobex.event.R;
import com.dalnobex.event.dao.local.LoginDao;
import com.dalnobex.event.dao.model.product.ProdCategoryResponse;
import com.dalnobex.event.helper.MyHandlerImpl;
import com.dalnobex.event.helper.multiselect.MultiSelectDialogFragment;
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener;
import com.dalnobex.event.ui.base.BaseDialogFragment;
import com.dalnobex.event.ui.profile.UserProductCategoryAdapter;
import com.dalnobex.event.utils.KeyboardUtils;

import java.util.List;

public class EditInterestDialogFragment extends BaseDialogFragment implements OnRecyclerViewClickListener {
    private EditText editSearch;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private Button btnOk;

    private MultiSelectDialogFragment.MultiSelectDialogListener<ProdCategoryResponse.ProductCategoryDetail> multiSelectDialogListener;
    private UserProductCategoryAdapter userProductCategoryAdapter;

    /**
     * The arguments bundle is empty; the dialog gets its data from the server load, not from
     * arguments.
     */
    public static EditInterestDialogFragment newInstance() {
        Bundle args = new Bundle();
        EditInterestDialogFragment fragment = new EditInterestDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = getTargetFragment();

        // A set target fragment takes priority: if it doesn't implement the listener, the host
        // context is not checked, the listener stays null, and OK then only shows a toast.
        if (fragment != null) {
            if (fragment instanceof MultiSelectDialogFragment.MultiSelectDialogListener) {
                multiSelectDialogListener = (MultiSelectDialogFragment.MultiSelectDialogListener) fragment;
            }
        } else if (context instanceof MultiSelectDialogFragment.MultiSelectDialogListener) {
            multiSelectDialogListener = (MultiSelectDialogFragment.MultiSelectDialogListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.interest_select_dialog, container, false);
        recyclerView = view.findViewById(com.dalnobex.dihad032019.R.id.recycler_view);

        editSearch = view.findViewById(com.dalnobex.dihad032019.R.id.edit_search);
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is created in onViewCreated, which runs after this method, so this
                // check skips filtering for any text change before the adapter exists.
                if (userProductCategoryAdapter != null) {
                    userProductCategoryAdapter.filter(s.toString());
                }
                // OK is shown only while the search text is blank; for example, typing "ab" hides
                // it and clearing the box brings it back.
                btnOk.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        progressBar = view.findViewById(com.dalnobex.dihad032019.R.id.progress_bar);
        btnOk = view.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this::onClickOk);
        // The clear icon shares onClickOk, which tells the two buttons apart by view id.
        view.findViewById(com.dalnobex.dihad032019.R.id.img_clear).setOnClickListener(this::onClickOk);
        // Cancel closes the dialog without calling the listener, so nothing is reported back.
        view.findViewById(com.dalnobex.dihad032019.R.id.btn_cancel).setOnClickListener(v -> getDialog().dismiss());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // Row direction with wrapping and start alignment lays the categories out left to right
        // and moves them onto new lines when a line is full.
        FlexboxLayoutManager layoutManagerv2 = new FlexboxLayoutManager(baseActivity);
        //set flex direction
        layoutManagerv2.setFlexDirection(FlexDirection.ROW);
        //set flex wrap
        layoutManagerv2.setFlexWrap(FlexWrap.WRAP);
        //set justify content
        layoutManagerv2.setJustifyContent(JustifyContent.FLEX_START);
        //set align items
        layoutManagerv2.setAlignItems(AlignItems.FLEX_START);

        recyclerView.setLayoutManager(layoutManagerv2);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Hiding the keyboard is posted to run after the scroll callback, so scrolling the
                // list also closes the keyboard opened by the search box.
                recyclerView.post(() -> {
                    KeyboardUtils.hideSoftInput(baseActivity, recyclerView);
                });
            }
        });
        userProductCategoryAdapter = new UserProductCategoryAdapter(baseActivity, this);
        userProductCategoryAdapter.setEditMode(true);
        recyclerView.setAdapter(userProductCategoryAdapter);


        // The spinner stays visible until the handler gets a reply, success or failure.
        progressBarVisibility(true);
        // A Handler on the main looper makes receiveMessage run on the UI thread, so it can change
        // views directly. On success msg.obj holds the category list; on failure the MESSAGE
        // string is shown and the dialog closes.
        new LoginDao(this).getEditUIProdCategories(new Handler(Looper.getMainLooper(), new MyHandlerImpl(this) {
            @Override
            protected void receiveMessage(Message msg) {
                progressBarVisibility(false);

                Bundle bundle = msg.getData();
                if (bundle.getBoolean("SUCCESS")) {
                    List<ProdCategoryResponse.ProductCategoryDetail> productCategoryDetails = (List<ProdCategoryResponse.ProductCategoryDetail>) msg.obj;
                    onBindContactProdCategoryList(productCategoryDetails);
                } else {
                    showToastMessage(bundle.getString("MESSAGE"));
                    getDialog().dismiss();
                }
            }
        }));
    }

    private void onBindContactProdCategoryList(List<ProdCategoryResponse.ProductCategoryDetail> _productCategoryResponse) {
        userProductCategoryAdapter.addItems(_productCategoryResponse);
    }

    private void progressBarVisibility(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        // With cancelling turned off, neither the back key nor an outside tap closes the dialog;
        // only the paths in onClickOk, cancel or a failed load do.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();

        if (window != null) {
            // Pan mode keeps the focused search field visible above the keyboard, and the hidden
            // state stops the keyboard from opening when the dialog appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // This is done here, before the dialog's content is set, because a window feature has
            // to be requested before its content is added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }


    public void onClickOk(View view) {
        if (view.getId() == R.id.btn_ok) {
            // Without a listener, nothing can receive the selection, so the dialog stays open and
            // only a toast is shown.
            if (multiSelectDialogListener == null) {
                showToastMessage(getString(R.string.dialog_null_reesponse));
                return;
            }

            List<ProdCategoryResponse.ProductCategoryDetail> selectedInterest = userProductCategoryAdapter.getCheckedList();
            // An empty checked list leaves the dialog open with a prompt; a non-empty list is
            // passed with the dialog and the button id, and the dialog then closes.
            if (selectedInterest.size() > 0) {
                multiSelectDialogListener.onMultiSelectResponse(getDialog(), view.getId(), selectedInterest);
                getDialog().dismiss();
            } else {
                showToastMessage(getString(R.string.select_atleast_onee));
            }
        } else if (view.getId() == com.dalnobex.dihad032019.R.id.img_clear) {
            // The first clear tap empties the search text, which through the text watcher resets
            // the filter and shows OK again; a tap with empty text closes the dialog.
            if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                editSearch.setText(null);
            } else {
                getDialog().dismiss();
            }
        }
    }

    public void appendSelectedInterest(List<ProdCategoryResponse.ProductCategoryDetail> selectedInterest) {

    }

    @Override
    public void onItemViewClick(Object object, ViewGroup viewHolder, View view, int position) {
        // Only taps on the title change the check state, to the box's; the row is redrawn so the
        // change shows.
        if (view.getId() == com.dalnobex.dihad032019.R.id.text_title) {
            ProdCategoryResponse.ProductCategoryDetail detail = (ProdCategoryResponse.ProductCategoryDetail) object;
            detail.setChecked(((CheckBox) view).isChecked());
            userProductCategoryAdapter.notifyItemChanged(position);
        }
    }
}
