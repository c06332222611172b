/*
 * Hosts the marketplace screen: a tabbed view pager filled by J8MarketPlaceViewPagerAdapter, under
 * a toolbar. When the activity is an AppCompatActivity, that toolbar becomes the support action
 * bar with the title ASSETS. onAttach keeps the context as a J8MarketPlaceConfigProvider when it
 * implements that interface. onViewCreated later reads the provider's primary and secondary
 * colours to tint the tabs and toolbar, so attachment must come first. newInstance attaches an
 * empty argument bundle, and each method advances two static counters shared across instances.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talbedor.sdk.R;

public class J8MarketPlaceFragment extends Fragment {

    // Counters mixed on every call; their parity selects the branch taken.
    private static int opCounter = 1;
    private static int lastOpCounter;
    private TabLayout tabLayout;
    private J8MarketPlaceViewPager viewPager;
    private Toolbar toolbar;
    private J8MarketPlaceConfigProvider configProvider;

    /**
     * Create and return instance.
     */
    public static J8MarketPlaceFragment newInstance() {
        J8MarketPlaceFragment fragment = new J8MarketPlaceFragment();
        // An empty bundle still means getArguments() returns a non-null value for this fragment.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        int i1 = lastOpCounter & 101;
        int i2 = (lastOpCounter ^ 101) | i1;
        // The AND plus the OR gives a sum, so opCounter becomes (lastOpCounter + 101) % 128.
        int i = (i1 ^ i2) + ((i2 & i1) << 1);
        opCounter = i % 128;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        int i = opCounter + 108 - 1;
        lastOpCounter = i % 128;
        super.onAttach(context);
        // If the host does not implement the interface, configProvider stays null and
        // onViewCreated keeps the layout's own colours.
        if (context instanceof J8MarketPlaceConfigProvider) {
            this.configProvider = (J8MarketPlaceConfigProvider) context;
            int i1 = lastOpCounter ^ 73;
            int i2 = ((lastOpCounter & 73) | i1) << 1;
            int i3 = -i1;
            int i4 = (i2 & i3) + (i2 | i3);
            opCounter = i4 % 128;
        }
        int i5 = opCounter + 29;
        lastOpCounter = i5 % 128;
        if (i5 % 2 != 0) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i1 = lastOpCounter & 107;
        int i = (((lastOpCounter ^ 107) | i1) << 1) - ((lastOpCounter | 107) & ~i1);
        opCounter = i % 128;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = ((lastOpCounter | 26) << 1) - (lastOpCounter ^ 26) - 1;
        opCounter = i % 128;
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.jet_8_asset_manager_fragment, container, false);
        int i1 = opCounter & 101;
        int i2 = (((opCounter ^ 101) | i1) << 1) - ~-((opCounter | 101) & ~i1) - 1;
        lastOpCounter = i2 % 128;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The child fragment manager keeps the pager's page fragments nested inside this
        // fragment's lifecycle.
        J8MarketPlaceViewPagerAdapter adapter = new J8MarketPlaceViewPagerAdapter(getChildFragmentManager(), getContext());
        viewPager = view.findViewById(R.id.jet_8_view_pager);
        viewPager.setAdapter(adapter);
        tabLayout = view.findViewById(R.id.jet_8_tab_layout);
        // setupWithViewPager builds the tabs from the adapter's pages and keeps tab selection and
        // paging in step.
        tabLayout.setupWithViewPager(viewPager);
        toolbar = view.findViewById(R.id.jet_8_toolbar);
        // setSupportActionBar needs an AppCompatActivity. Under any other host the toolbar is not
        // made the action bar and gets no title or up button here.
        if (getActivity() instanceof AppCompatActivity) {
            int i1 = opCounter & 25;
            int i2 = opCounter | 25;
            int i = ((i1 | i2) << 1) - (i2 ^ i1);
            lastOpCounter = i % 128;
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(toolbar);
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                int i3 = opCounter & 91;
                int i4 = i3 + ((opCounter ^ 91) | i3);
                lastOpCounter = i4 % 128;
                // Both branches enable the home-as-up button and show the title, whatever the
                // counter parity.
                if (i4 % 2 != 0) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setDisplayShowTitleEnabled(true);
                } else {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setDisplayShowTitleEnabled(true);
                }
                actionBar.setTitle("ASSETS");
            }
        }
        if (this.configProvider != null) {
            int i1 = opCounter & 107;
            int i = ((opCounter | 107) & ~i1) + (i1 << 1);
            lastOpCounter = i % 128;
            int primaryColor = this.configProvider.getPrimaryColor();
            int secondaryColor = this.configProvider.getSecondaryColor();
            this.tabLayout.setBackgroundColor(primaryColor);
            // Selected and unselected tabs get the same secondary colour, so only the indicator
            // marks the current tab.
            this.tabLayout.setTabTextColors(secondaryColor, secondaryColor);
            this.tabLayout.setSelectedTabIndicatorColor(secondaryColor);
            this.toolbar.setBackgroundColor(primaryColor);
            this.toolbar.setTitleTextColor(secondaryColor);
            int i2 = opCounter & 93;
            int i3 = (((opCounter ^ 93) | i2) << 1) - ((opCounter | 93) & ~i2);
            lastOpCounter = i3 % 128;
        }
        int i5 = (lastOpCounter ^ 48) + ((lastOpCounter & 48) << 1);
        // (i5 | -1) is -1, so this is i5 - 1, and opCounter ends as (lastOpCounter + 47) % 128.
        int i6 = ((i5 | -1) << 1) - ~i5;
        opCounter = i6 % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
