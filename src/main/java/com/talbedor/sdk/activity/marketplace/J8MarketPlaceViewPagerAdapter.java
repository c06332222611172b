/*
 * Supplies the pages of a tabbed pager, one per entry in a string-array resource, with each entry
 * also serving as that page's tab title. instantiateItem builds a brands or assets fragment for a
 * position and records it in a position-keyed table of weak references, getItem hands that
 * recorded fragment to the base class, and destroyItem drops the record so the page is built
 * afresh when it returns.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talbedor.sdk.R;

import java.lang.ref.WeakReference;

class J8MarketPlaceViewPagerAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;
    /**
     * Weak references let a page's fragment be collected once nothing else holds it, after which
     * its position counts as empty.
     */
    private final SparseArray<WeakReference<Fragment>> fragmentSparseArray = new SparseArray<>();

    public J8MarketPlaceViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        titles = context.getResources().getStringArray(R.array.jet_8_asset_manager_title);

    }


    @Override
    public Fragment getItem(int position) {
        WeakReference<Fragment> weakRefItem = fragmentSparseArray.get(position);
        if (weakRefItem != null) {
            return weakRefItem.get();
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fragment is created only when this position has no live entry, so a page that is shown
        // again keeps the fragment made earlier.
        WeakReference<Fragment> existing = fragmentSparseArray.get(position);
        Fragment fragment = existing != null ? existing.get() : null;
        if (fragment == null) {
            // Page 1 shows the brands, every other page the assets
            if (position ==1) {
                fragment = J8AllBrandsFragment.newInstance();
            } else {
                fragment = J8AllAssetsFragment.newInstance();
            }
            fragmentSparseArray.put(position, new WeakReference<Fragment>(fragment));

        }
        // The record must be stored before this call: when the base class has no saved fragment
        // for the position it asks getItem, which returns null for an unrecorded position.
        Object item = super.instantiateItem(container, position);
        return item != null ? item : fragment;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentSparseArray.remove(position);
        super.destroyItem(container, position, object);
    }


    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
