package com.talbedor.sdk.widget.share;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * This is the item-click listener installed after a state restore. Its rules match the one built
 * in show(): mandatory media cannot be turned off, and optional media toggle.
 */
class J8SocialMediaSelectionListView$2 implements AdapterView.OnItemClickListener {
    private static int opCounter;
    private static int opCounterPrev = 1;
    final J8SocialMediaSelectionListView owner;

    /**
     * The owner is kept so that clicks change that view's live selection list.
     */
    J8SocialMediaSelectionListView$2(J8SocialMediaSelectionListView j8SocialMediaSelectionListView) {
        owner = j8SocialMediaSelectionListView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int i1 = opCounter;
        int i2 = i1 & 0x3d;
        int i3 = i2 + (i1 ^ 0x3d | i2);
        opCounterPrev = i3 % 128;
        int i4 = i3 % 2;
        J8SocialMediaSelectionListView.Adapter adapter = (J8SocialMediaSelectionListView.Adapter) adapterView.getAdapter();
        J8SocialMedium medium = adapter.getSocialMedium(position);
        if (medium.isMandatory()) {
            int i6 = opCounterPrev;
            int i7 = i6 & 0x59;
            int i8 = -(-(i6 ^ 0x59 | i7));
            int i9 = (i7 & i8) + (i8 | i7);
            opCounter = i9 % 128;
            boolean enabled = view.isEnabled();
            if (i9 % 2 != 0) {
            }
            // A mandatory medium whose row is off is selected again; if it is on, the tap only
            // shows a toast.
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
                Toast.makeText(owner.getContext(), "Sharing to " + medium.name() + " is mandatory", 0).show();
                int i10 = opCounter;
                int i11 = i10 & 0x65;
                int i12 = (i10 ^ 0x65 | i11) << 1;
                int i13 = -((i10 | 0x65) & ~i11);
                int i14 = (i12 & i13) + (i13 | i12);
                opCounterPrev = i14 % 128;
                if (i14 % 2 == 0) {
                }
                // Returning early skips notifyDataSetChanged, because nothing changed.
                return;
            }
        } else if (view.isEnabled()) {
            int i6 = opCounter;
            int i7 = i6 & 0x6d;
            int i8 = i7 - ~(i6 ^ 0x6d | i7) - 1;
            opCounterPrev = i8 % 128;
            if (i8 % 2 != 0) {
            }
            // remove deletes only the first equal entry, so a duplicated medium would remain
            // selected.
            J8SocialMediaSelectionListView.selectionOf(owner).remove(medium);
            int i9 = opCounter + 121;
            opCounterPrev = i9 % 128;
            int i10 = i9 % 2;
        } else {
            J8SocialMediaSelectionListView.selectionOf(owner).add(medium);
            int i6 = opCounter;
            int i7 = i6 & 0x7b;
            int i8 = ((i6 ^ 0x7b | i7) << 1) - ((i6 | 0x7b) & ~i7);
            opCounterPrev = i8 % 128;
            if (i8 % 2 == 0) {
            }
        }
        // Each change to the selection is followed by a refresh so the switch states stay in line
        // with it.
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
