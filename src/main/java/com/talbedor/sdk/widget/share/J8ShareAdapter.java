/*
 * Feeds a list of resolved activities to a list or grid, showing each entry's app label and icon
 * from one inflated row layout. Rows are recycled through a ViewHolder kept in the view's tag, so
 * the findViewById lookups happen once per inflated row.
 */
package com.talbedor.sdk.widget.share;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbedor.sdk.R;

import java.util.List;

final class J8ShareAdapter extends BaseAdapter {
    /**
     * Used by reference, so changes to the caller's list show up only after the adapter is
     * notified.
     */
    private final List<ResolveInfo> items;
    private Context context;

    public J8ShareAdapter(Context context, List<ResolveInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final ResolveInfo getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.jet_8_layout_share, null);
            holder = new ViewHolder();
            holder.iconImageView = (ImageView)view.findViewById(R.id.jet_8_share_app_icon);
            holder.nameTextView = (TextView)view.findViewById(R.id.jet_8_share_app_name);
            view.setTag(holder);
        } else {
            // A recycled row always carries the holder set when it was inflated.
            holder = (ViewHolder)view.getTag();
        }

        ResolveInfo appInfo = items.get(position);

        // Label and icon are loaded through the PackageManager on every bind, including rebinds of
        // recycled rows.
        holder.nameTextView.setText(appInfo.loadLabel(context.getPackageManager()));
        holder.iconImageView.setImageDrawable(appInfo.loadIcon(context.getPackageManager()));
        return view;
    }

    static class ViewHolder {
        TextView nameTextView;
        ImageView iconImageView;
    }
}
