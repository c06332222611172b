/*
 * Holds marketplace sections parsed from a JSON object and exposes them through the List
 * interface. The constructor lets JSONObject parse the whole text, then builds one section per
 * entry of the "sections" array, keeping those whose type is not INVALID_TYPE. Every List method
 * forwards to a private ArrayList and also advances two static counters, but the forwarded result
 * never depends on them. Mutations through the List methods touch only the ArrayList, not the
 * parsed "sections" JSON, so the two can differ after any change.
 */
package com.talbedor.sdk.core.marketplace;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class J8MarketplaceSectionList extends JSONObject implements List<J8MarketplaceSection> {

    /**
     * Backing store for every List method, filled once by the constructor with the valid sections
     * in array order.
     */
    private final List<J8MarketplaceSection> delegate = new ArrayList<>();

    // Rolling counters; their parity picks between paths that otherwise do the same work.
    private static int sequenceIndex = 0;
    /**
     * Both are static, so all instances share them; each stays in 0..127 because every update is a
     * non-negative sum taken mod 128.
     */
    private static int sequenceState = 1;

    public J8MarketplaceSectionList(String json) throws JSONException, ParseException {
        super(json);

        // getJSONArray throws JSONException when "sections" is absent or not an array, so such
        // input fails construction; an empty array gives an empty list.
        JSONArray array = getJSONArray("sections");
        for (int i = 0; i < array.length(); ++i) {
            // Each entry is turned back into text and parsed again by the section constructor.
            J8MarketplaceSection section = new J8MarketplaceSection(array.getJSONObject(i).toString());
            // Entries with an unrecognised type are dropped without notice, so indices here can
            // differ from array positions; for example, [asset, unknown, brand] gives size 2 with
            // brand at index 1.
            if (section.getType() != J8MarketplaceSectionType.INVALID_TYPE) {
                delegate.add(section);
            }
        }
    }

    public void add(int index, J8MarketplaceSection section) {
        // Worked example: with sequenceIndex 0 this sets sequenceState to 55, which is odd, so the
        // else branch runs; both branches make the same call, so the insert is identical either
        // way.
        sequenceState = (sequenceIndex + 0x37) % 128;
        if (sequenceState % 2 == 0) {
            delegate.add(index, section);
        } else {
            delegate.add(index, section);
        }
        sequenceState = (sequenceIndex + 0x71) % 128;
    }

    public boolean add(J8MarketplaceSection section) {
        sequenceIndex = (sequenceState + 0x1d) % 128;
        boolean result = delegate.add(section);
        sequenceIndex = (sequenceState + 0x39) % 128;
        return result;
    }

    public boolean addAll(int index, Collection<? extends J8MarketplaceSection> c) {
        sequenceIndex = ((sequenceState + 72 - 1)) % 128;
        return delegate.addAll(index, c);
    }

    public boolean addAll(Collection<? extends J8MarketplaceSection> c) {
        sequenceIndex = (sequenceState + 0x79) % 128;
        boolean result = delegate.addAll(c);
        sequenceIndex = (sequenceState + 0x6b) % 128;
        return result;
    }

    public void clear() {
        sequenceIndex = (sequenceState + 0x65) % 128;
        delegate.clear();
        sequenceIndex = (sequenceState + 0x47) % 128;
    }

    public boolean contains(Object o) {
        sequenceIndex = (sequenceState + 0x7d) % 128;
        boolean result = delegate.contains(o);
        sequenceState = (sequenceIndex + 0x31) % 128;
        return result;
    }

    public boolean containsAll(Collection<?> c) {
        sequenceState = (sequenceIndex + 0x3b) % 128;
        if (sequenceState % 2 != 0) {
            return delegate.containsAll(c);
        }
        boolean result = delegate.containsAll(c);
        return result;
    }

    public J8MarketplaceSection get(int index) {
        sequenceIndex = (sequenceState + 0x79) % 128;
        J8MarketplaceSection section = delegate.get(index);
        sequenceState = (sequenceIndex + 0x39) % 128;
        return section;
    }

    public int indexOf(Object o) {
        sequenceIndex = (sequenceState + 0x37) % 128;
        int result = delegate.indexOf(o);
        sequenceState = (sequenceIndex + 3) % 128;
        return result;
    }

    public boolean isEmpty() {
        sequenceState = (sequenceIndex + 113 - 1 - 1) % 128;
        boolean result = delegate.isEmpty();
        sequenceIndex = ((sequenceState + 120 - 1)) % 128;
        return result;
    }

    /**
     * The iterator comes straight from the ArrayList, so removals through it change this list, and
     * it fails fast if the list is changed another way during iteration.
     */
    public Iterator<J8MarketplaceSection> iterator() {
        sequenceState = (sequenceIndex + 0x73) % 128;
        return delegate.iterator();
    }

    public int lastIndexOf(Object o) {
        sequenceState = (sequenceIndex + 3) % 128;
        int result;
        if (sequenceState % 2 == 0) {
            result = delegate.lastIndexOf(o);
        } else {
            result = delegate.lastIndexOf(o);
        }
        sequenceIndex = (sequenceState + 0x53) % 128;
        return result;
    }

    public ListIterator<J8MarketplaceSection> listIterator() {
        sequenceState = ((sequenceIndex + 71)) % 128;
        ListIterator<J8MarketplaceSection> result = delegate.listIterator();
        sequenceIndex = (sequenceState + 0x69) % 128;
        if (sequenceIndex % 2 != 0) {
        }
        return result;
    }

    public ListIterator<J8MarketplaceSection> listIterator(int index) {
        sequenceIndex = ((sequenceState + 94 - 1)) % 128;
        ListIterator<J8MarketplaceSection> result = delegate.listIterator(index);
        sequenceIndex = (sequenceState + 0x4f) % 128;
        return result;
    }

    public J8MarketplaceSection remove(int index) {
        sequenceState = (sequenceIndex + 0x39) % 128;
        J8MarketplaceSection section = delegate.remove(index);
        sequenceIndex = (sequenceState + 0x73) % 128;
        return section;
    }

    public boolean remove(Object o) {
        sequenceState = (sequenceIndex + 0x63) % 128;
        return delegate.remove(o);
    }

    public boolean removeAll(Collection<?> c) {
        sequenceIndex = ((sequenceState + 26 - 1)) % 128;
        boolean result = delegate.removeAll(c);
        sequenceIndex = (sequenceState + 0x6b) % 128;
        return result;
    }

    public boolean retainAll(Collection<?> c) {
        sequenceIndex = (sequenceState + 1) % 128;
        return delegate.retainAll(c);
    }

    public J8MarketplaceSection set(int index, J8MarketplaceSection section) {
        sequenceIndex = (sequenceState + 0x23) % 128;
        return delegate.set(index, section);
    }

    public int size() {
        sequenceIndex = (sequenceState + 0xd) % 128;
        int result = delegate.size();
        sequenceState = ((sequenceIndex + 98 - 1)) % 128;
        return result;
    }

    /**
     * The sub-list is a view backed by the ArrayList, so edits through it show up here, and
     * structural changes made here invalidate it.
     */
    public List<J8MarketplaceSection> subList(int fromIndex, int toIndex) {
        sequenceState = (sequenceIndex + 0x49) % 128;
        List<J8MarketplaceSection> result = delegate.subList(fromIndex, toIndex);
        sequenceIndex = (sequenceState + 0x5d) % 128;
        return result;
    }

    public Object[] toArray() {
        sequenceIndex = (sequenceState + 0x71) % 128;
        Object[] result = delegate.toArray();
        sequenceState = (sequenceIndex + 0x6f) % 128;
        return result;
    }

    /**
     * Forwards to ArrayList.toArray(T[]); with the raw Object[] parameter, an array of the wrong
     * element type fails only at run time with ArrayStoreException.
     */
    public Object[] toArray(Object[] a) {
        sequenceIndex = (sequenceState + 0x51) % 128;
        Object[] result = delegate.toArray(a);
        sequenceIndex = (sequenceState + 0x67) % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
