/*
 * Puts section header rows between the rows of a wrapped Realm-backed adapter, so one RecyclerView
 * shows both. Headers sit in mSections, keyed by their adapter position. Each row position is
 * either a header key or is moved back by the number of headers at or before it to reach the base
 * adapter's position. The observer registered on the base adapter recomputes mValid and passes
 * each change on, so this adapter's rows follow the base data. Sections come from setSections,
 * which numbers them, or from addItems, which takes them already numbered.
 */
package com.dalnobex.event.helper.recyclerview.section;

import android.content.Context;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.Comparator;

public abstract class BaseRealmSectionRecyclerViewAdapter<S extends Section, T extends RealmModel, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements IRealmSectionPosition {

    /**
     * View type of header rows. Item types are moved up by one in getItemViewType, so no item type
     * can equal 0.
     */
    protected static final int SECTION_TYPE = 0;
    /**
     * False once the base adapter has no items; getItemCount then returns 0, which hides the
     * headers as well.
     */
    private boolean mValid = true;
    protected SparseArray<S> mBackupSections = new SparseArray<>();
    /**
     * Header sections keyed by adapter position. SparseArray keeps its keys ascending, and the
     * offset loops below walk valueAt in that order.
     */
    protected SparseArray<S> mSections = new SparseArray<>();
    protected final Context mContext;
    private String baseStorageURL = "";
    protected final BaseRealmRecyclerViewAdapter<T, VH> mBaseAdapter;

    public BaseRealmSectionRecyclerViewAdapter(Context context, final BaseRealmRecyclerViewAdapter<T, VH> baseAdapter) {
        mContext = context;
        mBaseAdapter = baseAdapter;

        // Hands this adapter to the base adapter as its section listener before the observer is
        // attached.
        enableSectionListener(true);

        baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {


            @Override
            public void onChanged() {
                // mValid is updated before each notify, so getItemCount is already right when
                // RecyclerView reads it.
                mValid = baseAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mValid = baseAdapter.getItemCount() > 0;
                // Each changed item is passed on at its position with the headers before it added.
                for (int i = positionStart; i < positionStart + itemCount; i++) {
                    notifyItemChanged(positionToSectionedPosition(i));
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mValid = baseAdapter.getItemCount() > 0;
                // Header rows shift the positions and may appear with the items, so all is redrawn.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mValid = baseAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }
        });
    }

    public String getBaseStorageURL() {
        return baseStorageURL;
    }

    public void setBaseStorageURL(String baseStorageURL) {
        this.baseStorageURL = baseStorageURL;
    }

    public void enableSectionListener(boolean enable) {
        if (enable) {
            mBaseAdapter.setRealmSectionListener(this);
        } else {
            mBaseAdapter.setRealmSectionListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 4 items in 2 sections give 6 rows. An empty base adapter gives 0 even when
        // sections remain.
        return (mValid ? mBaseAdapter.getItemCount() + mSections.size() : 0);
    }


    /**
     * The map must already be keyed by sectioned position, with each section's sectioned position
     * equal to its key, as setSections builds them. It is kept as passed and is not renumbered.
     */
    public void addItems(SparseArray<S> sections, RealmList<T> mItems) {
        // Empties the previous map object before the field points to the new one.
        mSections.clear();
        this.mSections = sections;
        mBackupSections = sections.clone();
        mBaseAdapter.addItems(mItems);

    }

    public void addItems(SparseArray<S> sections, RealmResults<T> mItems) {

        mSections.clear();
        this.mSections = sections;
        mBackupSections = sections.clone();
        // Same steps as the RealmList overload, but the base adapter gets RealmResults.
        mBaseAdapter.addRealmResultItems(mItems);

    }


    @Override
    public int getItemViewType(int position) {
        int viewType;

        if (isSectionHeaderPosition(position)) {
            viewType = SECTION_TYPE;
        } else {
            // A subclass building view holders subtracts one from this to get the base adapter's
            // type back.
            viewType = mBaseAdapter.getItemViewType(getSectionedPosition(position)) + 1;
        }
        return viewType;
    }


    public long getItemId(int position) {
        if (isSectionHeaderPosition(position)) {
            // Header ids count down from Integer.MAX_VALUE by index in mSections: the first header
            // gets MAX_VALUE and the second gets MAX_VALUE - 1.
            return Integer.MAX_VALUE - mSections.indexOfKey(position);
        } else {
            return mBaseAdapter.getItemId(getSectionedPosition(position));
        }


    }

    /**
     * Sorts the array in place by first item position. Each header's row is then its first item
     * position plus the number of headers before it. Example: first positions 0 and 3 put headers
     * at rows 0 and 4, items 0-2 at rows 1-3 and item 3 at row 5.
     */
    public void setSections(S[] sections) {
        mSections.clear();

        Arrays.sort(sections, new Comparator<S>() {
            @Override
            public int compare(S lhs, S rhs) {
                return (lhs.getFirstPosition() == rhs.getFirstPosition()
                        ? 0
                        : lhs.getFirstPosition() < rhs.getFirstPosition() ? -1 : 1);
            }
        });

        int offset = 0; //offset positions for the headers we're adding
        for (S section : sections) {
            section.setSectionedPosition(section.getFirstPosition() + offset);
            mSections.append(section.getSectionedPosition(), section);
            // Sections with equal first positions get consecutive header rows.
            ++offset;

        }

        notifyDataSetChanged();
    }


    protected boolean isSectionHeaderPosition(int position) {
        return mSections.get(position) != null;
    }

    /**
     * Subtracts the headers at or before the row. A header row returns NO_POSITION. With headers
     * at 0 and 4, row 5 passes both and yields item 3.
     */
    public int getSectionedPosition(int position) {
        if (isSectionHeaderPosition(position))
            return RecyclerView.NO_POSITION;
        else {
            int offset = 0; //we start of at position 0, but we need to offset by the number of sections found
            for (int i = 0; i < mSections.size(); i++) {
                if (mSections.valueAt(i).getSectionedPosition() <= position) {
                    --offset;
                } else {
                    break;
                }
            }
            return position + offset;
        }
    }

    /**
     * Inverse mapping: adds one for each section whose first item position is at or below the base
     * position. With first positions 0 and 3, item 3 goes to row 5 and item 2 to row 3.
     */
    protected int positionToSectionedPosition(int position) {
        int offset = 0; //we start off at position 0, but we need to offset by the number of sections found
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).getFirstPosition() > position) {
                break;
            } else {
                ++offset;
            }
        }
        return position + offset;
    }


}
