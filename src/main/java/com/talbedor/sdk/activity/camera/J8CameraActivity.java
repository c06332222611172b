/*
 * Runs a photo capture screen. It asks for camera permission, loads an optional overlay asset and
 * only then adds the camera fragment and wires the shutter. Each capture is rendered in a
 * background task: it is stretched to the configured photo size, the asset is drawn on top, and
 * the result is written as a file into an app folder and shown as a preview. updateRetake switches
 * between capture mode and preview mode, keeping isRetake, button states and preview visibility
 * consistent. Next either confirms and passes the image path to the static listener, or, when
 * share data was supplied, opens a brand reward or share screen and relays its result.
 */
package com.talbedor.sdk.activity.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.talbedor.sdk.R;
import com.talbedor.sdk.activity.brandreward.J8BrandRewardActivity;
import com.talbedor.sdk.activity.share.J8ShareActivity;
import com.talbedor.sdk.base.J8BaseActivity;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8RuntimePermission;
import com.talbedor.sdk.core.J8Theme;
import com.talbedor.sdk.dialog.J8ConfirmationDialog;
import com.talbedor.sdk.model.BrandData;
import com.talbedor.sdk.model.CameraData;
import com.talbedor.sdk.model.PhotoSize;
import com.talbedor.sdk.model.PostData;
import com.talbedor.sdk.model.PostDataImpl;
import com.talbedor.sdk.model.ShareData;
import com.talbedor.sdk.util.J8ImageLoader;
import com.talbedor.sdk.widget.J8CameraButton;
import com.talbedor.sdk.widget.share.J8DenyPermissionView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * J8 camera Activity
 */
public class J8CameraActivity extends J8BaseActivity implements
        J8CameraFragment.J8CameraListener,
        J8ConfirmationDialog.J8ConfirmationDialogListener ,
        J8DenyPermissionView.DenyPermissionListener{
    /**
     * Callbacks to the caller: onCancel when the user leaves without a result, onPictureTaken as
     * soon as a raw capture arrives (before it is processed), and onFinish with post data holding
     * the saved image path.
     */
    public interface J8PictureListener {
        void onCancel();
        void onPictureTaken();
        void onFinish(PostData postData);
    }

    private static final String TAG = "J8CameraActivity";

    private static final String EXTRA_CAMERA_DATA = "extra-camera-data";
    private static final String EXTRA_SHARE_DATA = "extra-share-data";
    private static final String EXTRA_BRAND_DATA = "extra-brand-data";
    /**
     * The result Intent from the REQUEST_CODE_SHARE screen is checked for this key in
     * onActivityResult; only when it is present does the camera screen finish with that data.
     */
    public static final String EXTRA_POST_DATA = "extra-post-data";

    /**
     * Used for both the brand reward and the share screens, so onActivityResult handles a result
     * from either one the same way.
     */
    private static final int REQUEST_CODE_SHARE = 10001;

    /**
     * Dialog ids let onPositive and onNegative tell the accept-or-retake prompt from the exit
     * prompt.
     */
    private static final int RETAKE_DIALOG_ID = 0;
    private static final int EXIT_DIALOG_ID = 1;

    /**
     * Static, so it is shared by every instance and replaced by each startActivity call; it stays
     * null when the screen is launched from createIntent alone, and then each callback is skipped.
     */
    private static J8PictureListener listener;

    @Inject
    J8Theme j8Theme;

    private CameraData cameraData;

    private File folder;

    J8CameraFragment j8CameraFragment;
    Animation captureFlashAnimation;

    J8CameraButton cameraButton;
    View cameraCaptureFlashView;
    ImageView assetImageView;
    ProgressBar assetProgressBar;
    private Button backButton;
    private ImageView previewImageView;
    private Button nextButton;
    private File imageTaken;
    private int secondaryColor;
    private int ternaryColor;
    private int primaryColor;
    private boolean isRetake = false;
    private Toolbar toolbar;
    private J8DenyPermissionView j8DenyPermissionView;
    private ViewStub j8DenyViewStub;
    /**
     * Starts true and is flipped once by setupCamera, so the fragment is added only once even
     * though loadAssetIfExist can run from both onResumeFragments and onRequestPermissionsResult.
     */
    private AtomicBoolean isRequireSetupCamera = new AtomicBoolean(true);
    /**
     * Kept so a newer capture or a return to capture mode can cancel the render still in progress.
     */
    private ProcessBitmapToFileTask processBitmapToFileTask;
    /**
     * One instance reused for the whole screen; its image path is set just before it is handed to
     * the listener or the share flow.
     */
    private PostData postData = new PostDataImpl();

    /**
     * Camera data is always stored; share and brand data only when non-null, because onNext uses
     * the presence of the share key to choose between confirming here and going to the share flow.
     */
    public static Intent createIntent(
            Context context,
            CameraData cameraData,
            ShareData shareData,
            BrandData brandData ) {
        Intent intent = new Intent(context, J8CameraActivity.class);
        intent.putExtra(decodeString(17, '\0', 0).intern(), cameraData);
        if( shareData != null ) {
            intent.putExtra(decodeString(16, '\uaff9', 17).intern(), shareData);
        }
        if( brandData != null ) {
            intent.putExtra(decodeString(16, '\u5b10', 33).intern(), brandData);
        }
        return intent;
    }
    public static void startActivity(
            final Context context,
            final CameraData cameraData,
            final ShareData shareData,
            final BrandData brandData,
            final J8PictureListener listener) {
        // The listener is stored before launch, because the new activity reads only the static
        // field and receives no listener through the Intent.
        J8CameraActivity.listener = listener;
        context.startActivity(createIntent(context, cameraData, shareData, brandData));
    }

    @Override
    public void onCreate(final Bundle inSavedInstanceState) {
        // Injection must come first, since j8Theme is read further down for the toolbar and button
        // colours.
        J8Client.j8Component().inject(this);

        // Full screen without title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(inSavedInstanceState);

        // Reads the camera data under the same decoded key that createIntent wrote it with.
        if (getIntent().hasExtra(decodeString(17, '\0', 0).intern())) {
            cameraData = (CameraData) getIntent().getParcelableExtra(decodeString(17, '\0', 0).intern());
        }

        // An app-specific external folder holds every captured photo; a failed mkdirs is only
        // logged, and later file creation in it then fails with IOException.
        folder = new File(getExternalFilesDir(null), "Jet8 Photos");
        if (!folder.exists()){
            if (!folder.mkdirs()) {
                Log.e(decodeString(16, '\0', 49).intern(),
                      "Creation of main photo folder has failed. Expect erroneous operations ahead.");
            }
            // The .nomedia marker is created only when the folder is first made; a false result
            // from createNewFile is turned into an IOException so both failure cases reach the
            // same warning.
            try {
                if (!new File(folder, ".nomedia")
                        .createNewFile()) {
                    throw new IOException();
                }
            } catch (final IOException exception) {
                Log.w(decodeString(16, '\0', 49).intern(), "Creation of .nomedia file in main photo folder has failed.");
            }
        }
        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(R.style.J8Theme);
        setContentView(R.layout.jet_8_camera_activity);

        // The fragment is created here but only added to the layout in setupCamera, once the asset
        // step is done.
        j8CameraFragment = J8CameraFragment.newInstance(this);
        primaryColor = j8Theme.primaryColorInt();
        secondaryColor = j8Theme.secondaryColorInt();
        ternaryColor = j8Theme.ternaryColorInt();

        toolbar = (Toolbar) findViewById(R.id.jet_8_toolbar);
        toolbar.setBackgroundColor(primaryColor);
        toolbar.setContentInsetsAbsolute(0, 0);
        findViewById(R.id.j8_button_layout).setBackgroundColor(primaryColor);
        cameraCaptureFlashView = findViewById(R.id.j8_camera_capture_flash_blinds);
        j8DenyViewStub = (ViewStub)findViewById(R.id.j8_camera_viewstub);
        // The flash view is visible only during the 300 ms animation, which gives a shutter blink.
        captureFlashAnimation = AnimationUtils.loadAnimation(this, R.anim.jet_8_camera_capture_flash);
        captureFlashAnimation.setDuration(300);
        captureFlashAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation inAnimation) {
                cameraCaptureFlashView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animation inAnimation) {
                cameraCaptureFlashView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(final Animation inAnimation) {
            }
        });

        cameraButton = (J8CameraButton) findViewById(R.id.j8_camera_button);
        cameraButton.setColor(ternaryColor);

        assetImageView = (ImageView) findViewById(R.id.j8_asset_image_view);
        assetProgressBar = (ProgressBar) findViewById(R.id.j8_asset_progress_bar);

        backButton = (Button) findViewById(R.id.jet_8_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onRetake();
            }
        });
        backButton.setTextColor(secondaryColor);

        nextButton = (Button) findViewById(R.id.jet_8_next_button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onNext();
            }
        });
        nextButton.setTextColor(ternaryColor);
        // When permission is missing, the answer arrives in onRequestPermissionsResult; when it is
        // already granted, onResumeFragments loads the asset and sets up the camera.
        if (!J8RuntimePermission.checkCameraPermission(this)) {
            J8RuntimePermission.requestCameraPermission(this);
        }
        previewImageView = (ImageView) findViewById(R.id.j8_preview_image_view);

        // Set default settings
        updateRetake(false);
        setSupportActionBar(toolbar);
    }

    /**
     * Runs on every resume, so returning from system settings with the permission now granted
     * loads the asset and hides the deny view; setupCamera ignores repeat calls.
     */
    @Override
    public void onResumeFragments() {
        super.onResumeFragments();

        // Check permission
        if (J8RuntimePermission.checkCameraPermission(this)) {
            loadAssetIfExist();
            if (j8DenyPermissionView != null) {
                j8DenyPermissionView.setVisible(false);
            }
        }
    }

    final void setupCamera(){
        // getAndSet makes the check and the flag update one step, so only the first call gets past
        // this line.
        if (!isRequireSetupCamera.getAndSet(false)) return;
        // Add camera fragment and set up camera button
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.j8_camera_container, j8CameraFragment);
        transaction.commit();
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View inView) {
                // The shutter is disabled in preview mode by updateRetake; the flash starts before
                // the capture, and the bitmap comes back through onSuccessCapturePicture.
                if( cameraButton.isEnabled() ) {
                    // Blinks and simulates camera shutter
                    cameraCaptureFlashView.startAnimation(captureFlashAnimation);

                    // Takes the picture
                    j8CameraFragment.takePicture();
                }
            }
        });
    }

    /**
     * A ViewStub can be inflated only once, so the inflated view is cached and only its visibility
     * changes on later denials.
     */
    private void showDenyPermissionView(){
        if (j8DenyPermissionView == null) {
            View denyPermissionParent = j8DenyViewStub.inflate();
            j8DenyPermissionView = (J8DenyPermissionView)denyPermissionParent.findViewById(R.id.j8_camera_denypermissionview);
            j8DenyPermissionView.setConfigurationType(2);
            j8DenyPermissionView.setDenyPermissionListener(J8CameraActivity.this);
        }
        j8DenyPermissionView.setVisible(true);
    }

    /**
     * With an asset URL, the camera is set up only after the image load ends, on success or
     * failure, so the shutter is not wired before the overlay settles; without one, setup is
     * immediate and the asset view is hidden.
     */
    private void loadAssetIfExist() {
        // Show asset if any and allow user to take picture
        if( cameraData.getAssetUrl() != null ) {
            assetProgressBar.setVisibility( View.VISIBLE);

            final J8ImageLoader.J8ImageLoaderCallback callback = new J8ImageLoader.J8ImageLoaderCallback() {
                @Override
                public void onSuccessLoaded() {
                    assetProgressBar.setVisibility(View.INVISIBLE);
                    setupCamera();
                }

                @Override
                public void onFailLoaded(final Exception inException) {
                    // Allow user to take picture since asset is not available
                    assetProgressBar.setVisibility(View.INVISIBLE);
                    assetImageView.setVisibility(View.INVISIBLE);
                    setupCamera();
                }
            };
            J8ImageLoader.loadUrl(J8CameraActivity.this, cameraData.getAssetUrl(), assetImageView, callback);
        }
        else {
            setupCamera();
            assetImageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The preview is visible only in preview mode, so leaving then asks for confirmation; the
        // exit itself happens in onNegative for EXIT_DIALOG_ID.
        if (previewImageView.getVisibility() == View.VISIBLE) {
            final J8ConfirmationDialog dialog = J8ConfirmationDialog.newInstance(EXIT_DIALOG_ID,
                                                                                 R.string.jet_8_hijets,
                                                                                 R.string.jet_8_confirmation_exit_camera,
                                                                                 R.string.jet_8_asset_preview_no,
                                                                                 R.string.jet_8_asset_preview_yes);
            dialog.show(getSupportFragmentManager() , null);
        } else {
            if (listener != null) {
                listener.onCancel();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled result, or a result with no post data extra leaves
        // the user on the preview.
        if (requestCode == REQUEST_CODE_SHARE && resultCode == Activity.RESULT_OK
        ) {
            // Return result
            if (data.hasExtra(EXTRA_POST_DATA)) {
                // The listener gets the PostData returned by the share flow, not this activity's
                // own postData field.
                final PostData postData = (PostData) data.getParcelableExtra(EXTRA_POST_DATA);
                if (listener != null) {
                    listener.onFinish(postData);
                }
                finish();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == J8RuntimePermission.REQUEST_CODE_CAMERA) {
            // An empty grant array, as with an interrupted request, counts as a denial, and the
            // deny view is shown.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showDenyPermissionView();
            } else {
                // CAMERA permission granted
                if( j8DenyPermissionView != null ) {
                    j8DenyPermissionView.setVisible(false);
                }
                loadAssetIfExist();
            }
        }
    }

    /**
     * In capture mode this behaves like Back; in preview mode it deletes the saved file, returns
     * to capture mode and restarts the camera preview.
     */
    private void onRetake() {
        if (!isRetake) {
            onBackPressed();
        } else {
            // Delete image file first
            if (imageTaken != null && imageTaken.exists() && imageTaken.isFile()) {
                // Integer division gives whole kilobytes, e.g. a 2,560,000 byte file logs as 2500
                // KB.
                final long size = imageTaken.length() / 1024;
                if (imageTaken.delete()) {
                    Log.i(decodeString(16, '\0', 49).intern(), String.format(
                            "Retake requested; previous image file deleted. Was %d KB.",
                            size));
                } else {
                    Log.e(decodeString(16, '\0', 49).intern(),
                          "Retake requested; Trouble when attempting to delete previous image file.");
                }
            } else {
                Log.w(decodeString(16, '\0', 49).intern(), "Retake requested; no previous image file found.");
            }
            // Then retaking picture
            updateRetake(false);
            j8CameraFragment.retakePicture();
        }
    }

    /**
     * Next is enabled only in preview mode. Without share data the user confirms here (onPositive
     * delivers the image, onNegative retakes); with share data the path is recorded and the share
     * flow opens.
     */
    private void onNext() {
        if( !getIntent().hasExtra(decodeString(16, '\uaff9', 17).intern()) ) {
            final J8ConfirmationDialog dialog = J8ConfirmationDialog.newInstance(RETAKE_DIALOG_ID,
                                                                                 R.string.jet_8_hijets,
                                                                                 R.string.jet_8_confirmation_picture,
                                                                                 R.string.jet_8_asset_preview_accept,
                                                                                 R.string.jet_8_retake);
            dialog.show(getSupportFragmentManager() , null);
            return;
        }else {
            postData.setImagePath(imageTaken.getPath());
            goToSharePage();
        }
    }

    /**
     * The brand reward screen is used only when brand data was passed and reports itself enabled;
     * otherwise the plain share screen opens. Both use REQUEST_CODE_SHARE.
     */
    private void goToSharePage(){
        ShareData shareData = (ShareData) getIntent().getParcelableExtra(decodeString(16, '\uaff9', 17).intern());
        BrandData brandData =null;
        if (getIntent().hasExtra(decodeString(16, '\u5b10', 33).intern())){
            brandData = (BrandData) getIntent().getParcelableExtra(decodeString(16, '\u5b10', 33).intern());
        }
        if (brandData != null && brandData.isBrandDataEnabled()){
            J8BrandRewardActivity.startActivity(this,
                    brandData,
                    shareData,
                    postData,
                    REQUEST_CODE_SHARE);
        }else {
            J8ShareActivity.startActivity(this, shareData, postData,REQUEST_CODE_SHARE);
        }

    }

    @Override
    public void onSuccessCapturePicture(final Bitmap inBitmap) {
        // Notify listener
        if (listener != null) {
            // The listener is told right away, before the bitmap is saved, so this can fire even
            // when processing later fails.
            listener.onPictureTaken();
        }
        // Cancelling the earlier task keeps a slower, older render from replacing the newest
        // capture's preview.
        if( processBitmapToFileTask != null ) {
            processBitmapToFileTask.cancel(true);
        }
        processBitmapToFileTask = new ProcessBitmapToFileTask( cameraData);
        processBitmapToFileTask.execute(inBitmap);
    }

    /**
     * Keeps the mode flag, button labels and colours, preview visibility and enabled states in
     * step. The shutter and Next are never enabled at the same time.
     */
    private void updateRetake(final boolean inRetake) {
        isRetake = inRetake;
        if( isRetake ) {
            backButton.setText(R.string.jet_8_retake);
            nextButton.setTextColor(ternaryColor);
            previewImageView.setVisibility(View.VISIBLE);
        }
        else {
            // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so a render still
            // running cannot bring back preview mode after the user has returned to capture.
            if( processBitmapToFileTask != null ) {
                processBitmapToFileTask.cancel(true);
            }
            backButton.setText(R.string.jet_8_cancel);
            nextButton.setTextColor(getResources().getColor(R.color.jet_8_gray_disable));
            previewImageView.setVisibility(View.INVISIBLE);
            // Clear preview
            previewImageView.setImageBitmap(null);
        }
        cameraButton.setEnabled(!inRetake);
        nextButton.setEnabled(inRetake);
    }

    /**
     * Failed processing image
     */
    private void failedProcessImage() {
        // Errors out because of unable to save picture.
        Toast.makeText(this, R.string.jet_8_failed_capture_image, Toast.LENGTH_SHORT).show();
        // Reset back
        updateRetake(false);
        // Restarts the fragment's live preview so the user can shoot again.
        j8CameraFragment.retakePicture();
    }

    /**
     * Processes {@link Bitmap} and returns {@link File} object.
     */
    class ProcessBitmapToFileTask extends AsyncTask<Bitmap, Void, File> {
        /**
         * Copied from the camera data in the constructor on the UI thread, so the background work
         * does not read activity state.
         */
        private final PhotoSize photoSize;
        private final String assetUrl;

        public ProcessBitmapToFileTask( final CameraData inCameraData) {
            assetUrl = inCameraData.getAssetUrl();
            photoSize = inCameraData.getPhotoSize();
        }

        @Override
        protected File doInBackground( final Bitmap... inBitmap ) {
            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            final Bitmap scaledBitmap =
                    Bitmap.createBitmap(photoSize.getWidth(), photoSize.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(scaledBitmap);
            final Matrix matrix = new Matrix();
            OutputStream out = null;
            File photo = null;
            try {
                for( int i = 0, l = inBitmap.length; i < l; i++ ) {
                    final Bitmap bitmap = inBitmap[i];
                    final int width = bitmap.getWidth();
                    final int height = bitmap.getHeight();
                    matrix.setScale(photoSize.getWidth() / (float)width,
                                    photoSize.getHeight() / (float)height);
                    canvas.drawBitmap(bitmap, matrix, paint);
                }

                // Draw the asset on top of the captured pictures
                if( assetUrl != null ) {
                    // The asset is loaded on this background thread at the target size, then
                    // scaled to fill the whole canvas in case it comes back at another size.
                    final Bitmap assetBitmap =
                            J8ImageLoader.loadBitmap(J8CameraActivity.this,
                                                     assetUrl,
                                                     photoSize.getWidth(),
                                                     photoSize.getHeight());
                    final int width = assetBitmap.getWidth();
                    final int height = assetBitmap.getHeight();
                    matrix.setScale(photoSize.getWidth() / (float)width,
                                    photoSize.getHeight() / (float)height);
                    canvas.drawBitmap(assetBitmap, matrix, paint);
                }

                photo = generateNewPhotoFile();
                out = new FileOutputStream(photo);
                // PNG is lossless, so the quality argument has no effect; a false return becomes
                // an IOException so it shares the null-result path.
                if( !scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ) {
                    throw new IOException();
                }
            } catch( final IOException | InterruptedException | ExecutionException e ) {
                e.printStackTrace();
                photo = null;
            } finally {
                if( out != null ) {
                    try {
                        out.close();
                    } catch( final IOException e ) {
                        e.printStackTrace();
                    }
                }
            }
            return photo;
        }

        @Override
        protected void onPostExecute( final File photo ) {
            super.onPostExecute(photo);
            // imageTaken is assigned only after the preview image has loaded, so Next and Retake
            // act on a file that was shown to the user.
            if( photo != null  ) {
                if (!isCancelled()) {
                    previewImageView.setVisibility(View.VISIBLE);
                    J8ImageLoader.loadImage( J8CameraActivity.this,
                                             Uri.fromFile(photo),
                                             previewImageView,
                                             new J8ImageLoader.J8ImageLoaderCallback() {
                                                 @Override
                                                 public void onSuccessLoaded() {
                                                     imageTaken = photo;
                                                     updateRetake(true);
                                                 }

                                                 @Override
                                                 public void onFailLoaded( final Exception inException ) {
                                                     failedProcessImage();
                                                 }
                                             });
                } else {
                    failedProcessImage();
                }
            } else {
                failedProcessImage();
            }
        }

    } // End of ProcessBitmapToFileTask.

    /**
     * Generates a new file that a picture can be saved into.
     *
     * @return {@link File}
     * @throws IOException if the file cannot be created.
     */
    private File generateNewPhotoFile() throws IOException {
        // The file name combines the formatted current time with a fixed prefix and extension, all
        // in the US locale.
        final String timeStamp = new SimpleDateFormat("", Locale.US).format(new Date());
        String imageFileName = String.format(Locale.US, "PHOTO_%s.jpg", timeStamp);
        File image = new File(folder, imageFileName);

        // An existing file of that name is only logged and still returned, so the FileOutputStream
        // in the task overwrites it.
        if (!image.createNewFile()) {
            Log.w(decodeString(16, '\0', 49).intern(),
                  String.format(Locale.US,
                                "Asked to create a photo file %s, but is already exists.",
                                imageFileName));
        }

        return image;
    }

    @Override
    public void onPositive( final int inDialogId ) {
        // A positive answer on the exit prompt does nothing here, so the dialog closes and the
        // preview stays.
        if( inDialogId == RETAKE_DIALOG_ID ) {
            // Without a listener there is nowhere to deliver the image, so the screen only shows a
            // notice and closes.
            if( listener == null ) {
                Toast.makeText(this, "No listener assigned", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            postData.setImagePath(imageTaken.getPath());
            listener.onFinish(postData);
            finish();
        }
    }

    @Override
    public void onNegative( final int inDialogId ) {
        switch( inDialogId ) {
            case EXIT_DIALOG_ID:
                if (listener != null) {
                    listener.onCancel();
                }
                // Calls the superclass directly, skipping this class's onBackPressed and its
                // confirmation prompt for the preview.
                super.onBackPressed();
                break;

            case RETAKE_DIALOG_ID:
                onRetake();
                break;
        }
    }

    @Override
    public void turnOnPermission() {
        // Called from the deny view when the user asks to grant the permission; onResumeFragments
        // picks up the new state when the screen resumes.
        J8RuntimePermission.manualOverridePermission(this);
    }

    @Override
    public void onSaveInstanceState( final Bundle inOutState ) {
        // Only the path is saved, and only when the file still exists; the processing task and the
        // fragment's state are not part of this bundle.
        if( imageTaken != null && imageTaken.exists() ) {
            inOutState.putString("imageTakenPath", imageTaken.getAbsolutePath());
        }
        super.onSaveInstanceState(inOutState);
    }

    @Override
    protected void onRestoreInstanceState( Bundle inSavedInstanceState) {
        String imageTakenPath = inSavedInstanceState.getString("imageTakenPath");
        // A saved, non-empty file restores preview mode; a missing or empty file, or a preview
        // that fails to load, returns to capture mode and restarts the camera.
        if( imageTakenPath != null && imageTakenPath.length() > 0 ) {
            // Load image into this view
            imageTaken = new File(imageTakenPath);
            if( imageTaken.exists() && imageTaken.length() > 0 ) {
                updateRetake(true);
                previewImageView.setVisibility(View.VISIBLE);
                J8ImageLoader.loadImage( this, Uri.fromFile(imageTaken), previewImageView, new J8ImageLoader
                        .J8ImageLoaderCallback() {
                    @Override
                    public void onSuccessLoaded() {
                    }

                    @Override
                    public void onFailLoaded(Exception inException) {
                        updateRetake(false);
                        j8CameraFragment.retakePicture();
                    }
                });
            } else {
                updateRetake(false);
                j8CameraFragment.retakePicture();
            }

        }
        super.onRestoreInstanceState(inSavedInstanceState);
    }

    /**
     * Character table and seed used by decodeString to build the intent extra keys.
     */
    private static char[] encodedChars = {};
    private static long decodeSeed = -6240517971497337154L;

    // Decodes a stored string from the encoded character table.
    private static String decodeString(int stringLength, char base, int offset) {
        // Each output char is the table entry at offset plus i, XORed with i times the seed and
        // with base, cut to 16 bits by the cast; the same arguments always give the same string,
        // so keys written in createIntent match the ones read elsewhere.
        char[] value = new char[stringLength];
        for (int i1 = 0; i1 < stringLength; i1++) {
            value[i1] = (char) (encodedChars[offset + i1] ^ i1 * decodeSeed ^ base);
        }
        return new String(value);
    }
}
