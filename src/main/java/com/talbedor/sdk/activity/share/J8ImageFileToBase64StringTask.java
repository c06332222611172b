/*
 * Reads a file fully on a background thread, encodes its bytes as Base64 text, then reports the
 * outcome to a listener on the main thread. doInBackground does not throw for I/O errors; it
 * stores the exception in a field and returns null. onPostExecute reads that field when the result
 * is null and chooses cancel, success or failure, in that order.
 */
package com.talbedor.sdk.activity.share;

import android.os.AsyncTask;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class J8ImageFileToBase64StringTask extends AsyncTask<File, Void, String> {

    private final J8TaskCompletionListener<String> callback;
    private Exception exceptionToBeThrown;

    public J8ImageFileToBase64StringTask(final J8TaskCompletionListener<String> callback) {

        this.callback = callback;
    }

    @Override
    protected String doInBackground(File... files) {
        // Only the first file is used; with no file passed, this throws before the try, so no
        // failure callback fires.
        File file = files[0];
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at end of stream; writing only length bytes keeps unused buffer
            // space out of the output.
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            // Base64.DEFAULT wraps output lines and adds a trailing newline, so callers get
            // multi-line text.
            String base64 = Base64.encodeToString(os.toByteArray(), Base64.DEFAULT);
            return base64;
        } catch (Exception e) {
            // Kept so onPostExecute can report it to the listener
            exceptionToBeThrown = e;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after an exception, so null means failure to onPostExecute.
        return null;

    }

    @Override
    protected void onPostExecute(final String base64EncodedString) {
        if (callback != null) {
            // Cancellation wins over any result or stored exception.
            if ((isCancelled())) {
                callback.onCancelled();
            } else if (base64EncodedString != null) {
                callback.onSuccess(base64EncodedString);
            } else {
                callback.onFailed(exceptionToBeThrown);
            }
        }
    }
}
