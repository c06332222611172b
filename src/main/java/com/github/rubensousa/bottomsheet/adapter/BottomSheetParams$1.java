package com.github.rubensousa.bottomsheet.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The grid sheet's task, posted by the builder to run after the RecyclerView's pending layout: it
 * hands the adapter to the RecyclerView (the params and the column count are not needed for that)
 */
public final class BottomSheetParams$1 implements Runnable {

    private final BottomSheetAdapter adapter;
    private final RecyclerView recyclerView;

    public BottomSheetParams$1(BottomSheetParams params, BottomSheetAdapter adapter,
                               RecyclerView recyclerView, int columns) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        // Running inside the posted task sets the adapter only after the RecyclerView's pending
        // layout.
        recyclerView.setAdapter(adapter);
    }
}
