/*
 * Backs a RecyclerView with a growing, paged list of places, where a null entry at the end marks a
 * loading row. addItems appends each page and moves that null placeholder behind the newest page
 * when another page exists. When the placeholder row is bound, the adapter asks the listener for
 * the next page once and then waits until setLoading(false) clears the flag. Clicking a place row
 * toggles one selection shared by all rows, redraws the list and reports the new selection, or
 * null, to the listener.
 */
package com.talbedor.sdk.activity.location;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talbedor.sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class J8LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Counters stepped by every call; they do not change what a call does.
    private static int cycleIndex = 1;
    private static int cycleState;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final Context context;
    private OnItemSelectedListener listener;
    /**
     * The one selected place, shared by every row holder. Rows compare against it with equals, so
     * equal places are all highlighted, and null means nothing is selected.
     */
    private J8Place selectedJ8Place;
    /**
     * Non-null places, plus at most one trailing null that stands for the loading row.
     */
    private final List<J8Place> items;
    /**
     * True from the moment a page is requested until the caller calls setLoading(false). Only
     * setLoading resets it, so the caller must clear it after every page to allow the next
     * request.
     */
    private AtomicBoolean isLoading;

    public J8LocationAdapter(Context context, OnItemSelectedListener listener) {
        items = new ArrayList<>();
        isLoading = new AtomicBoolean(false);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Example: items holds 10 places and a null (size 11), and a 10-place page arrives with
     * hasNextPage. The null at index 10 is removed (size 10), a null is added to the page's list
     * (11 entries), and 11 rows are inserted starting at 10, giving size 21.
     */
    public void addItems(JsonJ8Places jsonJ8Places) {
        int i = cycleState;
        int i2 = (i & ~19 | ~i & 19) + ((i & 19) << 1);
        cycleIndex = i2 % 128;
        int i2b = i2 % 2;
        if (items.size() > 0) {
            int i3 = cycleIndex;
            int i4 = ((i3 | 68) << 1) - (i3 ^ 68) - 1;
            cycleState = i4 % 128;
            int i5 = i4 % 2;
            // A trailing null is the loading placeholder of the previous page.
            if (items.get(items.size() - 1) == null) {
                int i6 = cycleState;
                int i7 = i6 & 97;
                int i8 = -(-(i6 ^ 97 | i7));
                int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                cycleIndex = i9 % 128;
                // Done before the append so that only one placeholder remains and it stays last.
                removeItem(items.size() - 1);
                int i11 = cycleIndex;
                int i12 = i11 & ~107 | ~i11 & 107;
                int i13 = (i11 & 107) << 1;
                int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
                cycleState = i14 % 128;
                int i15 = i14 % 2;
            }
        }
        if (jsonJ8Places.hasNextPage()) {
            int i15 = cycleState;
            int i16 = i15 & 101;
            int i17 = i16 - ~(i15 ^ 101 | i16) - 1;
            cycleIndex = i17 % 128;
            int i17b = i17 % 2;
            // The placeholder is added to the list returned by getPlaces(), so the caller's page
            // object now ends with a null entry.
            jsonJ8Places.getPlaces().add(null);
            int i18 = cycleIndex + 55;
            cycleState = i18 % 128;
            if (i18 % 2 != 0) {
            }
        }
        // Captured before addAll, so it is the adapter position of the first new row.
        int positionStart = items.size();
        items.addAll(jsonJ8Places.getPlaces());
        // The count is read after the placeholder was added, so it includes the loading row.
        notifyItemRangeInserted(positionStart, jsonJ8Places.getPlaces().size());
        int i20 = cycleState;
        int i21 = (i20 ^ 77 | i20 & 77) << 1;
        int i22 = -(~i20 & 77 | i20 & ~77);
        int i23 = ((i21 | i22) << 1) - (i22 ^ i21);
        cycleIndex = i23 % 128;
        int i24 = i23 % 2;
    }

    /**
     * The index must lie within the list, because List.remove throws IndexOutOfBoundsException
     * otherwise. The removal is announced so the view drops that row with its animation.
     */
    public void removeItem(int i) {
        int i2 = cycleState;
        int i4 = (i2 ^ 1) + ((i2 & 1) << 1);
        cycleIndex = i4 % 128;
        int i5 = i4 % 2;
        items.remove(i);
        notifyItemRemoved(i);
        int i7 = cycleIndex + 51;
        cycleState = i7 % 128;
        int i8 = i7 % 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = cycleIndex;
        int i2a = i2 & 65;
        int i2b = -(-(i2 | 65));
        int i3 = (i2a & i2b) + (i2b | i2a);
        cycleState = i3 % 128;
        // View type 1 is the loading row and 0 is a place row, matching the values returned by
        // getItemViewType.
        if (i == 1) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.jet_8_loadmore_view_group, viewGroup, false);
            int i4 = cycleState;
            int i5 = i4 & 3;
            int i6 = (i4 | 3) & ~i5;
            int i6b = i5 << 1;
            int i7 = (i6 ^ i6b) + ((i6 & i6b) << 1);
            cycleIndex = i7 % 128;
            int i8 = i7 % 2;
            return new LoadingViewHolder(context, inflate);
        } else if (i == 0) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.jet_8_location_view_group, viewGroup, false);
            int i9 = cycleIndex;
            int i10 = i9 & ~53 | ~i9 & 53;
            int i10b = (i9 & 53) << 1;
            int i11 = ((i10 | i10b) << 1) - (i10b ^ i10);
            cycleState = i11 % 128;
            int i12 = i11 % 2;
            // The location layout's root view must be a J8LocationViewGroup, or this cast throws
            // ClassCastException.
            return new LocationViewHolder((J8LocationViewGroup) inflate);
        } else {
            int i13 = cycleState;
            int i14 = (i13 & 98) + (i13 | 98) - 0 - 1;
            cycleIndex = i14 % 128;
            int i15 = i14 % 2;
            return null;
        }
    }

    @Override
    public int getItemViewType(int i) {
        int i2 = cycleState;
        int i2a = i2 & 97;
        int i2b = (i2 | 97) & ~i2a;
        int i2c = -(-(i2a << 1));
        int i3 = (i2b & i2c) + (i2b | i2c);
        cycleIndex = i3 % 128;
        int i4 = i3 % 2;
        // A null entry is the placeholder, so it is reported as type 1 and every real place as
        // type 0.
        if (items.get(i) == null) {
            int i5 = cycleState + 115;
            cycleIndex = i5 % 128;
            int i5b = i5 % 2;
            int i6 = cycleIndex;
            int i7 = i6 & 15;
            int i7b = -(-(i6 ^ 15 | i7));
            int i8 = (i7 ^ i7b) + ((i7b & i7) << 1);
            cycleState = i8 % 128;
            int i9 = i8 % 2;
            return 1;
        }
        int i10 = cycleIndex;
        int i11 = (i10 & 88) + (i10 | 88);
        int i12 = (i11 & ~0) + (i11 | 0xffffffff);
        cycleState = i12 % 128;
        int i13 = i12 % 2;
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int i2 = cycleIndex;
        int i2a = i2 | 65;
        int i2b = i2a << 1;
        int i2c = -(~(i2 & 65) & i2a);
        int i3 = ((i2b | i2c) << 1) - (i2c ^ i2b);
        cycleState = i3 % 128;
        int i3b = i3 % 2;
        // Place rows only receive non-null items, because a null entry gets view type 1 and a
        // LoadingViewHolder.
        if (viewHolder instanceof LocationViewHolder) {
            ((LocationViewHolder) viewHolder).bind(items.get(i));
            int i4 = cycleState;
            int i4a = i4 & 67;
            int i4b = i4 ^ 67 | i4a;
            int i5 = ((i4a | i4b) << 1) - (i4b ^ i4a);
            cycleIndex = i5 % 128;
            int i6 = i5 % 2;
        } else {
            if (viewHolder instanceof LoadingViewHolder) {
                int i7 = cycleState;
                int i7a = ((i7 | 100) << 1) - (i7 ^ 100);
                int i8 = (i7a & ~0) + (i7a | 0xffffffff);
                cycleIndex = i8 % 128;
                int i9 = i8 % 2;
                // The flag ensures that rebinding the placeholder, for example during a scroll,
                // requests the next page only once.
                if (!isLoading.get()) {
                    int i10 = cycleIndex + 101;
                    cycleState = i10 % 128;
                    int i10b = i10 % 2;
                    // With no listener, no request is made and the flag stays false.
                    if (listener != null) {
                        int i12 = cycleIndex + 46 - 1;
                        cycleState = i12 % 128;
                        if (i12 % 2 == 0) {
                            // The flag is set only after onLoadMore returns, so a
                            // setLoading(false) call made inside onLoadMore is overwritten with
                            // true.
                            listener.onLoadMore();
                            isLoading.set(true);
                        } else {
                            listener.onLoadMore();
                            isLoading.set(true);
                        }
                        int i13 = cycleIndex;
                        int i13a = i13 | 59;
                        int i13b = i13a << 1;
                        int i13c = -(~(i13 & 59) & i13a);
                        int i14 = (i13b & i13c) + (i13c | i13b);
                        cycleState = i14 % 128;
                        if (i14 % 2 != 0) {
                        }
                    }
                }
            }
            int i18 = cycleIndex + 102 - 1;
            cycleState = i18 % 128;
            int i19 = i18 % 2;
        }
    }

    @Override
    public int getItemCount() {
        int i = cycleState;
        int i2 = i & 5;
        int i3 = -(-(i ^ 5 | i2));
        int i5 = (i2 ^ i3) + ((i3 & i2) << 1);
        cycleIndex = i5 % 128;
        int i6 = i5 % 2;
        return items.size();
    }

    public void setLoading(boolean z) {
        int i = cycleState;
        int i1 = (i ^ 21 | i & 21) << 1;
        int i1b = -(~i & 21 | i & ~21);
        int i2 = ((i1 | i1b) << 1) - (i1b ^ i1);
        cycleIndex = i2 % 128;
        int i3 = i2 % 2;
        // Passing false allows the next binding of the placeholder to request another page.
        this.isLoading.set(z);
        int i4 = cycleIndex;
        int i7 = ((i4 ^ 65 | i4 & 65) << 1) - (~i4 & 65 | i4 & ~65);
        cycleState = i7 % 128;
        int i8 = i7 % 2;
    }

    /**
     * Holds the loading row. Its layout must contain progressBar1, whose spinner is tinted with
     * the SDK's tertiary color by multiplying the two colors.
     */
    class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(Context context, View view) {
            super(view);
            ProgressBar progressBar = view.findViewById(R.id.progressBar1);
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.jet_8_ternary_color), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Holds one place row and is its click handler. It keeps the place it was last bound to, so a
     * click acts on that place.
     */
    class LocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int viewCycleIndex;
        private int viewCycleState = 1;
        private J8LocationViewGroup itemView;
        private J8Place j8Place;

        public LocationViewHolder(J8LocationViewGroup jet8Location) {
            super(jet8Location);
            itemView = jet8Location;
            jet8Location.setOnClickListener(this);
        }

        /**
         * The argument must be non-null, because equals is called on it. The highlight is
         * recomputed on every bind, which keeps recycled views from showing a stale selection.
         */
        public void bind(J8Place j8Place) {
            int i = viewCycleIndex;
            int i1 = ((i ^ 49 | i & 49) << 1) - ~-(~i & 49 | i & ~49) - 1;
            viewCycleState = i1 % 128;
            int i1b = i1 % 2;
            this.j8Place = j8Place;
            itemView.bind(j8Place);
            itemView.setSelected(j8Place.equals(selectedJ8Place));
            int i3 = viewCycleState + 121;
            viewCycleIndex = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onClick(View view) {
            int i = viewCycleIndex;
            int i1 = i & 25;
            int i3 = ((i ^ 25 | i1) << 1) - ((i | 25) & ~i1);
            viewCycleState = i3 % 128;
            int i2 = i3 % 2;
            // Clicking the selected place again clears the selection.
            boolean deselect = false;
            if (selectedJ8Place != null) {
                int i4 = viewCycleState;
                int i5 = ((i4 | 7) << 1) - (i4 ^ 7);
                viewCycleIndex = i5 % 128;
                // Uses the selected place's equals, so a different but equal place also counts as
                // a second click on the selection.
                deselect = selectedJ8Place.equals(j8Place);
            }
            if (deselect) {
                selectedJ8Place = null;
                int i6 = viewCycleIndex;
                int i6a = (i6 ^ 50) + ((i6 & 50) << 1);
                int i7 = (i6a & ~0) + (i6a | 0xffffffff);
                viewCycleState = i7 % 128;
                int i7b = i7 % 2;
            } else {
                selectedJ8Place = this.j8Place;
                int i8 = viewCycleState;
                int i8a = (i8 ^ 43 | i8 & 43) << 1;
                int i8b = -(~i8 & 43 | i8 & ~43);
                int i9 = (i8a ^ i8b) + ((i8b & i8a) << 1);
                viewCycleIndex = i9 % 128;
                int i9b = i9 % 2;
            }
            // Rebinds every row, which removes the highlight from the previously selected row and
            // adds it to the new one.
            J8LocationAdapter.this.notifyDataSetChanged();
            if (J8LocationAdapter.this.listener != null) {
                int i11 = viewCycleIndex;
                int i12 = ((i11 | 39) << 1) - (i11 ^ 39);
                viewCycleState = i12 % 128;
                int i12b = i12 % 2;
                // Sends the selection as it stands after the toggle, which is null when the click
                // cleared it.
                J8LocationAdapter.this.listener.onItemSelected(J8LocationAdapter.this.selectedJ8Place);
                int i13 = viewCycleState;
                int i13a = i13 & 35;
                int i13b = -(-(i13 ^ 35 | i13a));
                int i14 = ((i13a | i13b) << 1) - (i13b ^ i13a);
                viewCycleIndex = i14 % 128;
                int i14b = i14 % 2;
            }
            int i15 = viewCycleIndex;
            int i16 = (i15 ^ 47) + ((i15 & 47) << 1);
            viewCycleState = i16 % 128;
            if (i16 % 2 == 0) {
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Receives selection changes and requests for the next page. onLoadMore is called from
     * onBindViewHolder while the list is being laid out.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(J8Place j8Place);

        void onLoadMore();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
