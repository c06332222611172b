/*
 * Shows a list of sharing targets as switch rows and keeps a live selection list that each row's
 * enabled state mirrors. show stores the media, refills the selection with every medium, installs
 * the private adapter through the superclass (the public setAdapter always throws) and wires a
 * click handler. Each click adds the medium to the shared selection or removes it, except that a
 * selected mandatory medium cannot be removed. The handler then asks the adapter to rebind, so
 * each row's enabled flag matches membership again. Saved instance state carries both lists, and
 * restoring rebuilds the adapter and a click listener over them.
 */
package com.talbedor.sdk.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.talbedor.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link J8SocialMediaSelectionListView} displays a list of social media with a {@link J8SwitchButton} view
 * to enable or disable each of them
 *
 */
public final class J8SocialMediaSelectionListView extends ListView {
    static int opCounterPrev = 1, opCounter = 0;
    /**
     * Media passed to show or restored from saved state; it is null until one of those has run,
     * and onSaveInstanceState stores it as it is.
     */
    private ArrayList<J8SocialMedium> socialMedia;
    /**
     * Selected media. The Adapter receives this same list object, so changes made by the click
     * handlers appear on the next rebind. show refills it in place, and only
     * onRestoreInstanceState swaps in a different list.
     */
    ArrayList<J8SocialMedium> selection = new ArrayList<>();

    /**
     * Static accessor that the anonymous and restored click listeners use to reach the selection.
     * It reads the field at call time, so after a restore it returns the restored list.
     */
    static ArrayList<J8SocialMedium> selectionOf(J8SocialMediaSelectionListView view) {
        int i = opCounterPrev;
        int i1 = i & 0x25;
        int i2 = ((i ^ 0x25 | i1) << 1) - ~-((i | 0x25) & ~i1) - 1;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
        }
        ArrayList<J8SocialMedium> selection = view.selection;
        int i3 = opCounter;
        int i4 = (i3 & 0x3a) + (i3 | 0x3a);
        int i5 = ((i4 | 0xffffffff) << 1) - ~i4;
        opCounterPrev = i5 % 128;
        if (i5 % 2 != 0) {
        }
        return selection;
    }

    /**
     * Sets an adapter on this list view.
     * <p>
     * <strong>Warning</strong> : manually calling this method is not allowed, {@link UnsupportedOperationException} will be thrown if this method is called.
     *
     * @param unused the adapter to add
     * @throws UnsupportedOperationException always
     * @see J8SocialMediaSelectionListView#show(ArrayList)
     */
    @Override
    public final void setAdapter(ListAdapter unused) {
        // unsupported method
        throw new UnsupportedOperationException("Manually setting an adapter here is not allowed. Please use the method show(\u2026) instead.");
    }

    /**
     * @hide
     */
    public J8SocialMediaSelectionListView(Context context) {
        // Fully transparent colour (alpha zero), so only the rows' own backgrounds are drawn.
        super(context);
        setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * @hide
     */
    public J8SocialMediaSelectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * @hide
     */
    public J8SocialMediaSelectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * Integer.MIN_VALUE equals MeasureSpec.AT_MOST, so the superclass may use any height up to the
     * large bound and reports the height its rows need.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i2 = opCounter;
        int i3 = i2 ^ 0x59;
        int i4 = (i2 & 0x59 | i3) << 1;
        int i5 = -i3;
        int i6 = (i4 & i5) + (i4 | i5);
        opCounterPrev = i6 % 128;
        int i7 = i6 % 2;
        // Measure with the largest possible height so that every row is laid out
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(16777215, Integer.MIN_VALUE));
        // Pinning the layout params to the measured height makes the parent give the list its full
        // height instead of a scrolling window. getLayoutParams() must be non-null here, which
        // holds during a layout pass once the view has a parent.
        getLayoutParams().height = getMeasuredHeight();
        int i8 = opCounterPrev + 107;
        opCounter = i8 % 128;
        if (i8 % 2 == 0) {
        }
    }

    /**
     * Displays the list of sharing options on this {@link ListView} with a adapter.
     *
     * @param socialMedia the list of {@link J8SocialMedium} to put on the list where that will be adapted automatically for each entries
     */
    public final void show(ArrayList<J8SocialMedium> socialMedia) {
        int i = opCounterPrev;
        int i1 = i & 0x23;
        int i2 = ((i | 0x23) & ~i1) + (i1 << 1);
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        // This reference is what the adapter, getCount and saved state use from here on.
        this.socialMedia = socialMedia;
        // The emptiness check only skips clearing a list that is already empty; either way the
        // list ends up holding just the new media.
        if (!selection.isEmpty()) {
            int i4 = opCounter;
            int i5 = (i4 ^ 0x2b) + ((i4 & 0x2b) << 1);
            opCounterPrev = i5 % 128;
            if (i5 % 2 != 0) {
                selection.clear();
            } else {
                selection.clear();
            }
        }
        // Every medium starts selected. For example, show([A, B]) after a selection of [C] leaves
        // the selection as [A, B].
        selection.addAll(socialMedia);

        // Calls ListView.setAdapter directly because this class's override always throws. The new
        // adapter shares the selection list rather than a copy.
        super.setAdapter(new Adapter(socialMedia, selection));
        // The handler treats the row's enabled flag as its selected state, which bindView sets
        // from selection membership.
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private int opCounterPrev = 1;
            private int opCounter;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int i1 = opCounterPrev;
                int i3 = ((i1 ^ 0x45 | i1 & 0x45) << 1) - (~i1 & 0x45 | i1 & ~0x45);
                opCounter = i3 % 128;
                int i4 = i3 % 2;
                // The cast holds because only Adapter instances are ever installed on this view.
                Adapter adapter = (Adapter) parent.getAdapter();
                J8SocialMedium medium = adapter.getSocialMedium(position);

                // For a mandatory medium, clicking a selected row shows a short toast and returns
                // without rebinding, so the row stays selected. Clicking an unselected row adds
                // the medium.
                if (medium.isMandatory()) {
                    int i8 = opCounterPrev;
                    int i9 = i8 & 0x2d;
                    int i10 = (i8 ^ 0x2d | i9) << 1;
                    int i11 = -((i8 | 0x2d) & ~i9);
                    int i12 = (i10 & i11) + (i11 | i10);
                    opCounter = i12 % 128;
                    if (view.isEnabled()) {
                        Toast.makeText(J8SocialMediaSelectionListView.this.getContext(),
                                "Sharing to " + medium.name() + " is mandatory", Toast.LENGTH_SHORT).show();
                        int i13 = opCounter;
                        int i14 = i13 & 0x37;
                        int i15 = (i13 | 0x37) & ~i14;
                        int i16 = i14 << 1;
                        int i17 = (i15 ^ i16) + ((i15 & i16) << 1);
                        opCounterPrev = i17 % 128;
                        if (i17 % 2 != 0) {
                        }
                        return;
                    }
                    // An unselected mandatory medium is added back like any other medium.
                    selectionOf(J8SocialMediaSelectionListView.this).add(medium);
                    int i13 = opCounterPrev;
                    int i14 = (i13 ^ 0x1d) + ((i13 & 0x1d) << 1);
                    opCounter = i14 % 128;
                    if (i14 % 2 == 0) {
                    }
                } else if (view.isEnabled()) {
                    int i8 = opCounterPrev + 27 - 1;
                    int i9 = ((i8 | 0xffffffff) << 1) - ~i8;
                    opCounter = i9 % 128;
                    int i10 = i9 % 2;
                    // Selected optional medium: remove drops the first equal element. For example,
                    // with selection [A, B], clicking A leaves [B], and the rebind below disables
                    // A's row.
                    selectionOf(J8SocialMediaSelectionListView.this).remove(medium);
                    int i11 = opCounter;
                    int i12 = (i11 ^ 7 | i11 & 7) << 1;
                    int i13 = -(~i11 & 7 | i11 & ~7);
                    int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
                    opCounterPrev = i14 % 128;
                    int i15 = i14 % 2;
                } else {
                    // An unselected medium is appended, so the selection order follows click
                    // order, not list order.
                    selectionOf(J8SocialMediaSelectionListView.this).add(medium);
                    int i8 = opCounterPrev;
                    int i9 = i8 ^ 0x53;
                    int i10 = (i8 & 0x53) << 1;
                    int i11 = (i9 & i10) + (i10 | i9);
                    opCounter = i11 % 128;
                    int i12 = i11 % 2;
                }
                // Rebinding is what flips the switch. Without it the row's enabled flag would lag
                // behind the selection, and the next click would act on stale state.
                adapter.notifyDataSetChanged();
                int i8 = opCounterPrev;
                int i9 = i8 & 0x41;
                int i10 = (i8 ^ 0x41 | i9) << 1;
                int i11 = -((i8 | 0x41) & ~i9);
                int i12 = (i10 & i11) + (i11 | i10);
                opCounter = i12 % 128;
                if (i12 % 2 == 0) {
                }
            }
        });

        int i4 = opCounter;
        int i5 = i4 & 0x35;
        int i6 = (i4 | 0x35) & ~i5;
        int i7 = i5 << 1;
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        opCounterPrev = i8 % 128;
        if (i8 % 2 == 0) {
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        // Wraps the superclass state and both lists in one Bundle. onRestoreInstanceState reads
        // them back under the same three keys, so the keys must stay in sync.
        Bundle state = new Bundle();
        Parcelable superState = super.onSaveInstanceState();
        state.putParcelable("superState", superState);
        // Storing the media in a Bundle works because J8SocialMedium extends Parcelable.
        state.putParcelableArrayList("curSocialMedia", socialMedia);
        state.putParcelableArrayList("curSelection", selection);
        int i = opCounterPrev + 40;
        int i1 = ((i | 0xffffffff) << 1) - ~i;
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
        }
        return state;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        int i = opCounterPrev + 70 - 1;
        opCounter = i % 128;
        int i1 = i % 2;
        // Only a Bundle is unpacked; any other Parcelable goes to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle b = (Bundle) state;
            socialMedia = b.getParcelableArrayList("curSocialMedia");
            selection = b.getParcelableArrayList("curSelection");
            // The nested superclass state replaces the argument, so the superclass receives the
            // Parcelable it produced itself.
            state = b.getParcelable("superState");
            // When media were saved, a new adapter over the restored lists replaces the installed
            // one. The static listener takes over clicks because the anonymous listener from show
            // is not part of the saved state.
            if (socialMedia != null) {
                super.setAdapter(new Adapter(socialMedia, selection));
                setOnItemClickListener(new RestoredItemClickListener(this));
            }
            int i2 = opCounterPrev;
            int i3 = (i2 & ~0x4f | ~i2 & 0x4f) - ~-(-((i2 & 0x4f) << 1)) - 1;
            opCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        // Runs for both branches, so the superclass always restores its own state after the lists.
        super.onRestoreInstanceState(state);
        int i2 = opCounter;
        int i3 = (i2 ^ 0x21) + ((i2 & 0x21) << 1);
        opCounterPrev = i3 % 128;
        if (i3 % 2 == 0) {
        }
    }

    /**
     * @return the list of {@link J8SocialMedium} selected with this list view
     */
    public final List<J8SocialMedium> selectedSocialMedia() {
        int i = opCounter;
        int i1 = i & 0x49;
        int i2 = i1 - ~(i ^ 0x49 | i1) - 1;
        opCounterPrev = i2 % 128;
        if (i2 % 2 != 0) {
        }
        // Returns the field itself, not a copy. Later clicks change what callers see, and a
        // caller's changes reach the rows on the next rebind.
        ArrayList<J8SocialMedium> arrayList = this.selection;
        int i3 = opCounter;
        int i4 = i3 & 0xf;
        int i5 = ((i3 | 0xf) & ~i4) - ~(i4 << 1) - 1;
        opCounterPrev = i5 % 128;
        if (i5 % 2 == 0) {
        }
        return arrayList;
    }

    /**
     * Supplies one J8SwitchButton row per medium. It reads the selection only to decide each row's
     * enabled state and never changes either list.
     */
    static final class Adapter extends BaseAdapter {

        private static int opCounter;
        private static int opCounterPrev = 1;
        private final List<J8SocialMedium> socialMedia;
        private final List<J8SocialMedium> selection;

        /**
         * Private, so only the enclosing view builds adapters, always over its current media and
         * selection lists.
         */
        private Adapter(List<J8SocialMedium> socialMedia, List<J8SocialMedium> selection) {
            this.socialMedia = socialMedia;
            this.selection = selection;
        }

        @Override
        public final Object getItem(int position) {
            int i1 = opCounter;
            int i2 = (i1 ^ 0x15) + ((i1 & 0x15) << 1);
            opCounterPrev = i2 % 128;
            int i3 = i2 % 2;
            J8SocialMedium item = getSocialMedium(position);
            int i4 = opCounter;
            int i5 = i4 & 0x3d;
            int i6 = (i4 | 0x3d) & ~i5;
            int i7 = -(-(i5 << 1));
            int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
            opCounterPrev = i8 % 128;
            if (i8 % 2 == 0) {
            }
            return item;
        }

        @Override
        public final int getCount() {
            int i = opCounter;
            int i1 = (i | 0x61) << 1;
            int i2 = -(~i & 0x61 | i & ~0x61);
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            opCounterPrev = i3 % 128;
            int i4 = i3 % 2;
            // The row count comes from the media list alone; the size of the selection does not
            // matter.
            int size = socialMedia.size();
            int i5 = opCounter;
            int i6 = i5 & 0x29;
            int i7 = (i5 | 0x29) & ~i6;
            int i8 = i6 << 1;
            int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
            opCounterPrev = i9 % 128;
            if (i9 % 2 != 0) {
                return size;
            }
            return size;
        }

        /**
         * @hide
         */
        public final J8SocialMedium getSocialMedium(int position) {
            int i1 = opCounterPrev;
            int i2 = i1 & 0x23;
            int i3 = i2 + (i1 ^ 0x23 | i2);
            opCounter = i3 % 128;
            int i4 = i3 % 2;
            // position must lie in [0, getCount()); List.get throws IndexOutOfBoundsException
            // otherwise.
            J8SocialMedium item = socialMedia.get(position);
            int i5 = opCounter;
            int i6 = (i5 & 0x34) + (i5 | 0x34) - 1;
            opCounterPrev = i6 % 128;
            if (i6 % 2 != 0) {
            }
            return item;
        }

        @Override
        public final long getItemId(int position) {
            int i1 = opCounter;
            int i2 = i1 & 0x41;
            int i3 = ((i1 | 0x41) & ~i2) - ~-(-(i2 << 1)) - 1;
            opCounterPrev = i3 % 128;
            int i4 = i3 % 2;
            // The row id is the medium's hashCode widened to long, so it depends on how each
            // medium implements hashCode.
            long result = socialMedia.get(position).hashCode();
            int i5 = opCounter;
            int i6 = ((i5 | 0x16) << 1) - (i5 ^ 0x16);
            int i7 = (i6 & ~0) + (i6 | 0xffffffff);
            opCounterPrev = i7 % 128;
            if (i7 % 2 == 0) {
            }
            return result;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            int i1 = opCounter;
            int i2 = (i1 & ~0x41 | ~i1 & 0x41) + ((i1 & 0x41) << 1);
            opCounterPrev = i2 % 128;
            int i3 = i2 % 2;
            J8SwitchButton view;
            // Recycled rows are reused directly. The cast holds because createView is the only
            // source of row views and BaseAdapter reports a single view type by default.
            if (convertView != null) {
                view = (J8SwitchButton) convertView;
                int i5 = opCounterPrev;
                int i6 = ((i5 | 0x73) << 1) - (i5 ^ 0x73);
                opCounter = i6 % 128;
                if (i6 % 2 == 0) {
                }
            } else {
                int i5 = opCounterPrev;
                int i6 = i5 & 0x71;
                int i7 = ((i5 | 0x71) & ~i6) + (i6 << 1);
                opCounter = i7 % 128;
                int i8 = i7 % 2;
                view = createView(parent);
                int i9 = opCounter;
                int i10 = i9 ^ 0x11;
                int i11 = ((i9 & 0x11 | i10) << 1) - i10;
                opCounterPrev = i11 % 128;
                int i12 = i11 % 2;
            }
            // Binding runs for new and recycled rows alike, so bindView must set every property
            // that differs between media, not only the ones set at creation.
            J8SocialMedium medium = socialMedia.get(position);
            bindView(medium, view);
            int i5 = opCounterPrev;
            int i6 = i5 ^ 0x6b;
            int i7 = -(-((i5 & 0x6b) << 1));
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            opCounter = i8 % 128;
            if (i8 % 2 == 0) {
            }
            return view;
        }

        private J8SwitchButton createView(ViewGroup parent) {
            // Uses the parent's context so the row picks up the same theme as the list.
            J8SwitchButton result = new J8SwitchButton(parent.getContext());

            result.setBackgroundResource(R.drawable.j8_bg_white_rectangle);
            int i = opCounter;
            int i1 = i & 0x6d;
            int i2 = (i ^ 0x6d | i1) << 1;
            int i3 = -((i | 0x6d) & ~i1);
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            opCounterPrev = i4 % 128;
            if (i4 % 2 != 0) {
            }
            return result;
        }

        private void bindView(J8SocialMedium medium, J8SwitchButton view) {
            int i = opCounterPrev;
            int i2 = (i & 4) + (i | 4) - 0 - 1;
            opCounter = i2 % 128;
            int i3 = i2 % 2;
            view.setText(medium.name());
            // The white tint is fixed for every row; the per-medium colour goes on the icon
            // background instead.
            view.setIconTint(Color.parseColor("#FFFFFF"));

            view.setIconBackgroundColor(medium.color());
            view.setIconResource(medium.iconRes());
            // The enabled flag carries the selection state that the click listeners read back. It
            // is recomputed on every bind with a linear contains over the selection, which relies
            // on the medium's equals.
            view.setEnabled(selection.contains(medium));
            int i4 = opCounterPrev;
            int i5 = i4 & 0x31;
            int i6 = i4 ^ 0x31 | i5;
            int i7 = (i5 & i6) + (i6 | i5);
            opCounter = i7 % 128;
            if (i7 % 2 != 0) {
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Click handler installed after a restore. It follows the same rules as the listener set up in
     * show, but reaches the view through an explicit owner field.
     */
    static class RestoredItemClickListener implements AdapterView.OnItemClickListener {
        private static int opCounter;
        private static int opCounterPrev = 1;
        /**
         * The view whose selection this listener edits, reached through selectionOf so the current
         * selection field is used.
         */
        final J8SocialMediaSelectionListView owner;

        RestoredItemClickListener(J8SocialMediaSelectionListView owner) {
            this.owner = owner;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            int i1 = opCounter;
            int i2 = i1 & 0x3d;
            int i3 = i2 + (i1 ^ 0x3d | i2);
            opCounterPrev = i3 % 128;
            int i4 = i3 % 2;
            // The cast holds because onRestoreInstanceState installs this listener together with
            // an Adapter.
            J8SocialMediaSelectionListView.Adapter adapter = (J8SocialMediaSelectionListView.Adapter) adapterView.getAdapter();
            J8SocialMedium medium = adapter.getSocialMedium(position);
            // A mandatory medium can be added but never removed here.
            if (medium.isMandatory()) {
                int i6 = opCounterPrev;
                int i7 = i6 & 0x59;
                int i8 = -(-(i6 ^ 0x59 | i7));
                int i9 = (i7 & i8) + (i8 | i7);
                opCounter = i9 % 128;
                boolean enabled = view.isEnabled();
                if (i9 % 2 != 0) {
                }
                // A disabled row means the medium is missing from the selection, so it is appended
                // and the row is rebound as enabled.
                if (!enabled) {
                    J8SocialMediaSelectionListView.selectionOf(owner).add(medium);
                    int i10 = opCounter;
                    int i11 = i10 & 0x1f;
                    int i12 = (i10 | 0x1f) & ~i11;
                    int i13 = i11 << 1;
                    int i14 = (i12 ^ i13) + ((i12 & i13) << 1);
                    opCounterPrev = i14 % 128;
                    if (i14 % 2 == 0) {
                    }
                } else {
                    // A selected mandatory row keeps its state; the early return also skips the
                    // rebind below.
                    Toast.makeText(owner.getContext(), "Sharing to " + medium.name() + " is mandatory", Toast.LENGTH_SHORT).show();
                    int i10 = opCounter;
                    int i11 = i10 & 0x65;
                    int i12 = (i10 ^ 0x65 | i11) << 1;
                    int i13 = -((i10 | 0x65) & ~i11);
                    int i14 = (i12 & i13) + (i13 | i12);
                    opCounterPrev = i14 % 128;
                    if (i14 % 2 == 0) {
                    }
                    return;
                }
            } else if (view.isEnabled()) {
                int i6 = opCounter;
                int i7 = i6 & 0x6d;
                int i8 = i7 - ~(i6 ^ 0x6d | i7) - 1;
                opCounterPrev = i8 % 128;
                if (i8 % 2 != 0) {
                }
                // Selected optional medium: drops its first equal element from the selection, and
                // the rebind then disables the row.
                J8SocialMediaSelectionListView.selectionOf(owner).remove(medium);
                int i9 = opCounter + 121;
                opCounterPrev = i9 % 128;
                int i10 = i9 % 2;
            } else {
                // Unselected optional medium: appended to the end of the selection.
                J8SocialMediaSelectionListView.selectionOf(owner).add(medium);
                int i6 = opCounter;
                int i7 = i6 & 0x7b;
                int i8 = ((i6 ^ 0x7b | i7) << 1) - ((i6 | 0x7b) & ~i7);
                opCounterPrev = i8 % 128;
                if (i8 % 2 == 0) {
                }
            }
            // Rebinding makes each row's enabled flag match the edited selection before the next
            // click reads it.
            adapter.notifyDataSetChanged();
            int i6 = opCounter;
            int i7 = i6 & 0x53;
            int i8 = i6 ^ 0x53 | i7;
            int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
            opCounterPrev = i9 % 128;
            if (i9 % 2 != 0) {
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
