/*
 * Copies one image file into a Jet8 folder under the shared Pictures directory on a background
 * thread and reports the outcome to a listener. doInBackground returns the copy's absolute path,
 * or returns null after saving the IOException in a field. onPostExecute then calls onSuccess with
 * the path, onFailed with that saved exception, or onCancelled if the task was cancelled. The
 * folder is created on first use, and a file with the same name already there is replaced.
 */
package com.talbedor.sdk.activity.share;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class J8CopyImageToGalleryTask extends AsyncTask<File, Void, String> {
    private Exception exceptionToBeThrown;
    private final J8TaskCompletionListener<String> callback;
    private final File publicPictureDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Jet8");

    public J8CopyImageToGalleryTask(J8TaskCompletionListener<String> callback) {
        this.callback = callback;
    }

    /**
     * Copies a file to "Public Pictures" images folder.
     *
     * @param files The first {@link File} is the one that will be copied to external storage
     * @return The absolute path of the copy in external storage; null if copy fails
     */
    @Override
    protected String doInBackground(File... files) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            // Only the first argument is used; an empty argument list throws
            // ArrayIndexOutOfBoundsException, which the IOException handler does not catch. The
            // copy keeps the source file name, so copying photo.jpg yields
            // Pictures/Jet8/photo.jpg.
            final File srcFile = files[0];
            final File destFile = new File(publicPictureDir, srcFile.getName());

            if (!publicPictureDir.exists()) {
                if (!publicPictureDir.mkdirs()) {
                    throw new IOException("Couldn't create public picture directory.");
                }
            }
            // A plain file already at the folder's path skips mkdirs but makes the copy
            // impossible, and the else branch reports this as a failure.
            if (publicPictureDir.isDirectory()) {
                if (destFile.exists()) {
                    // An existing destination is deleted and recreated empty before copying, so
                    // nothing from the earlier file remains.
                    if (!destFile.delete()) {
                        throw new IOException("Destination already exists and is unable to be deleted.");
                    } else if (destFile.createNewFile()) {
                        fis = new FileInputStream(srcFile);
                        fos = new FileOutputStream(destFile);
                        FileChannel src = fis.getChannel();
                        FileChannel dst = fos.getChannel();
                        src.transferTo(0, src.size(), dst);
                        return destFile.getAbsolutePath();
                    } else {
                        throw new IOException("Destination couldn't be created.");
                    }
                } else {
                    fis = new FileInputStream(srcFile);
                    fos = new FileOutputStream(destFile);
                    FileChannel src = fis.getChannel();
                    FileChannel dst = fos.getChannel();
                    src.transferTo(0, src.size(), dst);
                    return destFile.getAbsolutePath();
                }
            } else {
                throw new IOException("Public picture directory already exists but is not a directory.");
            }
        } catch (IOException e) {
            // Kept so that onPostExecute, which only receives the null path, can pass the cause to
            // onFailed.
            exceptionToBeThrown = e;
            return null;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPostExecute(String outputPath) {
        if (!(callback == null)) {
            if (!isCancelled()) {

                if ((outputPath != null)) {
                    callback.onSuccess(outputPath);
                } else {
                    callback.onFailed(exceptionToBeThrown);
                }
            } else {
                callback.onCancelled();
            }
        }
    }
}
