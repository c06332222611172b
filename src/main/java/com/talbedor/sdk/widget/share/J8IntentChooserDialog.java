/*
 * Lets the user pick an app for a send intent from a dialog and records the choice as an analytics
 * event. invite and share differ only in the event name they pass to showDialog. showDialog lists
 * the activities that can handle the intent. A tap on one points the intent at that activity, adds
 * the app's label to the event, sends the event through J8Client and starts the activity.
 */
package com.talbedor.sdk.widget.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.event.J8Event;

import java.util.List;

public final class J8IntentChooserDialog {

    // Flow counters; they do not affect the dialog.
    private static int dialogFlowIndex;
    private static int dialogFlowState = 1;

    /**
     * The context must be able to show a dialog, and sendIntent is changed in place once the user
     * picks an app.
     */
    public static void invite(final Context context, final Intent sendIntent, final CharSequence title) {

        showDialog(context, sendIntent, title, new J8Event("invite"));

        int dialogState2 = dialogFlowIndex;
        int dialogState3 = dialogState2 + 17;
        dialogFlowState = dialogState3 % 128;
    }

    public static void share(final Context context, final Intent sendIntent, final CharSequence title) {

        showDialog(context, sendIntent, title, new J8Event("share"));

        int shareDialogState = dialogFlowState;
        int shareDialogState1 = (shareDialogState ^ 11) + ((shareDialogState & 11) << 1);
        dialogFlowIndex = shareDialogState1 % 128;
    }

    public static void showDialog(final Context context, final Intent sendIntent, final CharSequence title, final J8Event event) {

        // An empty result still shows the dialog, with the title and no rows to pick.
        final List<ResolveInfo> resolvedActivities = context.getPackageManager().queryIntentActivities(sendIntent, 0);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because AlertDialog.Builder attaches the custom title view
        // itself.
        View vg = inflater.inflate(R.layout.jet_8_layout_title, null);
        ((TextView) vg.findViewById(R.id.jet_8_dialog_title)).setText(title);
        builder.setCustomTitle(vg);
        final J8ShareAdapter adapter = new J8ShareAdapter(context, resolvedActivities);
        // For list dialogs built with setAdapter, AlertDialog dismisses itself after an item tap,
        // so this runs at most once per dialog shown.
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            private int listenerIndex;
            private int listenerState = 1;

            @Override
            public final void onClick(final DialogInterface dialog, final int which) {

                int clickState = listenerState;
                listenerIndex = (clickState + 117) % 128;

                ResolveInfo resolveInfo = adapter.getItem(which);
                // Setting package and class makes the intent explicit, so startActivity opens the
                // chosen activity directly instead of asking the system to resolve it again.
                sendIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);

                // A null event skips analytics, but the chosen app is still started.
                if (event != null) {
                    int listeningState = listenerIndex + 107;
                    listenerState = listeningState % 128;

                    // loadLabel gives the user-visible application label, not the package name, as
                    // the attribute value.
                    event.addAttribute("social_network", resolveInfo.activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
                    J8Client.sendEvent(event);
                }

                // The event has already been sent at this point, so it is recorded even if the
                // launch fails.
                context.startActivity(sendIntent);

                int listening = listenerState;
                int listening1 = (listening ^ 1) + ((listening & 1) << 1);
                listenerIndex = listening1 % 128;
            }
        });
        builder.create().show();

        int shareDialogState2 = dialogFlowIndex;
        int shareDialogState3 = (shareDialogState2 ^ 107) + ((shareDialogState2 & 107) << 1);

        dialogFlowState = shareDialogState3 % 128;
    }
}
