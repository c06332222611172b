/*
 * Shows a confirmation alert whose title, message and button labels are string resource ids, and
 * reports button taps to the hosting activity along with a caller-chosen instance id. One of the
 * newInstance factories stores those ints in the fragment arguments. onCreateDialog hands off to
 * createAlertDialog, which injects members, reads the ints back and builds the dialog. onAttach
 * keeps the activity as listener only when it implements J8ConfirmationDialogListener, so taps do
 * nothing otherwise. The argument keys are produced at runtime by decodeKey; the ARG constants are
 * not read.
 */
package com.talbedor.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selvarel.cipher.XteaCharCipher;
import com.talbedor.sdk.R;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Theme;

import javax.inject.Inject;

public class J8ConfirmationDialog extends DialogFragment {

    @Inject
    J8Theme j8Theme;

    private static final String ARG_ID = "";
    /**
     * Copied from the arguments in createAlertDialog, so both click handlers can report which
     * dialog was answered.
     */
    private int instanceId;
    private static final String ARG_TITLE = "";
    private static final String ARG_CONTENT = "";
    private static final String ARG_POSITIVE = "";
    private static final String ARG_NEGATIVE = "";

    /**
     * Stays null when the host activity does not implement the listener, which is why each click
     * handler checks it first.
     */
    private J8ConfirmationDialogListener j8ConfirmationDialogListener;


    public static J8ConfirmationDialog newInstance(int instanceId, int titleId, int contendId, int positiveId, int negativeId) {
        Bundle args = new Bundle();
        args.putInt(decodeKey("").intern(), instanceId);
        args.putInt(decodeKey("").intern(), titleId);
        args.putInt(decodeKey("").intern(), contendId);
        args.putInt(decodeKey("").intern(), positiveId);
        args.putInt(decodeKey("").intern(), negativeId);

        J8ConfirmationDialog J8ConfirmationDialog = new J8ConfirmationDialog();
        J8ConfirmationDialog.setArguments(args);
        return J8ConfirmationDialog;
    }

    /**
     * Stores one label fewer than the five-argument form. createAlertDialog adds a negative button
     * only when the arguments contain that label's key.
     */
    public static J8ConfirmationDialog newInstance(int instanceId, int titleId, int contendId, int positiveId) {
        Bundle args = new Bundle();
        args.putInt(decodeKey("").intern(), instanceId);
        args.putInt(decodeKey("").intern(), titleId);
        args.putInt(decodeKey("").intern(), contendId);
        args.putInt(decodeKey("").intern(), positiveId);

        J8ConfirmationDialog J8ConfirmationDialog = new J8ConfirmationDialog();
        J8ConfirmationDialog.setArguments(args);
        return J8ConfirmationDialog;
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return createAlertDialog(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The Activity overload is used, so only the hosting activity can receive callbacks, never
        // a parent fragment.
        if (activity instanceof J8ConfirmationDialogListener) {
            j8ConfirmationDialogListener = (J8ConfirmationDialogListener) activity;
        }
    }

    /**
     * Injection runs before anything else. The method then reads instanceId and the resource ids
     * from getArguments(), which is non-null only when the fragment was made through newInstance.
     */
    public AlertDialog createAlertDialog(Bundle savedInstanceState) {
        J8Client
                .j8Component()
                .inject(J8ConfirmationDialog.this);
        instanceId = getArguments().getInt(decodeKey("").intern());
        // With setCancelable(false), a back press or an outside tap cannot dismiss the dialog, so
        // the user has to press a button.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext(), R.style.J8AlertDialogStyle)
                        .setTitle(getArguments().getInt(decodeKey("").intern()))
                        .setCancelable(false)
                        .setMessage(getArguments().getInt(decodeKey("").intern()))
                        .setPositiveButton(getArguments().getInt(decodeKey("").intern()), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (j8ConfirmationDialogListener != null) {
                                    j8ConfirmationDialogListener.onPositive(instanceId);
                                }
                            }
                        });
        // The negative button is optional. Without its key in the arguments, the dialog shows only
        // the positive button, and onNegative is never called.
        if (getArguments().containsKey(decodeKey("").intern())) {
            builder.setNegativeButton(getArguments().getInt(decodeKey("").intern()), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (j8ConfirmationDialogListener != null) {
                        j8ConfirmationDialogListener.onNegative(instanceId);
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();

        return dialog;
    }

    /**
     * Implemented by the host activity. Both callbacks receive the instanceId given to
     * newInstance, so one activity can tell several dialogs apart.
     */
    public interface J8ConfirmationDialogListener {
        void onPositive(int instanceId);

        void onNegative(int instanceId);
    }

    // Key parts used to decode the string literals
    private static char firstKey = '\ue067';
    private static char secondKey = '\ub297';
    private static char thirdKey = '\u64a1';
    private static char fourthKey = '\uba9d';

    // Decodes an obfuscated literal two chars at a time; the first decoded char holds the text length
    private static String decodeKey(String encrypted) {
        final char[] encryptedMessage = encrypted != null ? encrypted.toCharArray() : null;
        final char[] decrypted = new char[encryptedMessage.length];
        final char[] block = new char[2];

        // Each step reads index i + 1, so the input must have an even length; an odd length would
        // index past the array.
        for (int i = 0; i < encryptedMessage.length; i += 2) {
            block[0] = encryptedMessage[i];
            block[1] = encryptedMessage[i + 1];
            // The pair is read back from block afterwards, so decryptBlock writes its output into
            // that same array, using the four key chars.
            XteaCharCipher.decryptBlock(block, firstKey, secondKey, thirdKey, fourthKey);
            decrypted[i] = block[0];
            decrypted[i + 1] = block[1];
        }

        // The first decoded char is used as a count starting at offset 1. For example, a decoded
        // array {3, a, b, c, x, x} yields "abc", and the padding is dropped. The count must not
        // exceed the array length minus one.
        return new String(decrypted, 1, decrypted[0]);
    }

}
