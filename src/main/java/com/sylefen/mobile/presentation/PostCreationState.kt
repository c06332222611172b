/*
 * Models the post-creation screen as three separate families of UI states: one for the camera, one
 * for the captured or imported content and one for the overlay asset. Each state is a fixed set of
 * visibility and availability flags given as constructor arguments, so a screen can render a state
 * by reading its flags rather than branching on its type. The load indicator flag lives on the
 * root, and each family passes it up. States that carry data (a bitmap, file, drawable or error
 * message) are classes, and the rest are singletons.
 */
package com.sylefen.mobile.presentation

import android.graphics.Bitmap
import com.alvevo.lib.presentation.ErrorMessage
import com.sylefen.mobile.entity.asset.AssetDrawable
import com.sylefen.mobile.entity.asset.FrameDrawable
import java.io.File

sealed class PostCreationState(val loadIndicatorVisibility: Boolean = false) {

    /**
     * Every flag defaults to false, so a state lists only what it turns on, and Restricted
     * therefore hides and disables everything.
     */
    sealed class CameraState(
            val cameraViewVisibility: Boolean = false,
            val shutterControlAvailibility: Boolean = false,
            val backControlAvailability: Boolean = false,
            loadIndicatorVisibility: Boolean = false
    ) : PostCreationState(loadIndicatorVisibility) {

        object Restricted : CameraState()

        object Preparing : CameraState(cameraViewVisibility = true, shutterControlAvailibility = false, loadIndicatorVisibility = true)

        object Started : CameraState(cameraViewVisibility = true, shutterControlAvailibility = true, backControlAvailability = true)

        object Idle : CameraState(cameraViewVisibility = true, shutterControlAvailibility = true, backControlAvailability = true)

        /**
         * Processing keeps the shutter usable but disables back, unlike Started and Idle, which
         * enable both.
         */
        object Processing : CameraState(cameraViewVisibility = true, shutterControlAvailibility = true, backControlAvailability = false)

        /**
         * On error the camera view stays hidden while the shutter and back controls remain
         * enabled.
         */
        object Error : CameraState(shutterControlAvailibility = true, backControlAvailability = true)
    }

    sealed class ContentState(
            val importContentControlAvailability: Boolean = false,
            val shutterControlVisibility: Boolean = false,
            val resetContentControlVisibility: Boolean = false,
            val photoPreviewViewVisibility: Boolean = false,
            val videoPreviewViewVisibility: Boolean = false,
            val videoTimerViewVisibility: Boolean = false,
            val switchCameraVisibility: Boolean = false,
            loadIndicatorVisibility: Boolean = false
    ) : PostCreationState(loadIndicatorVisibility) {

        object Awaiting : ContentState(
                importContentControlAvailability = true,
                shutterControlVisibility = true,
                resetContentControlVisibility = false,
                switchCameraVisibility = true
        )

        /**
         * While loading, import is disabled and the camera switch is hidden, but the shutter stays
         * visible next to the load indicator.
         */
        object Loading : ContentState(
                shutterControlVisibility = true,
                resetContentControlVisibility = false,
                switchCameraVisibility = false,
                loadIndicatorVisibility = true
        )

        // Photo
        class PreviewingPhoto(val bitmap: Bitmap) : ContentState(
                importContentControlAvailability = true,
                resetContentControlVisibility = true,
                photoPreviewViewVisibility = true
        )

        // Video
        class PreviewingVideo(
                val file: File,
                val isFromCamera: Boolean
        ) : ContentState(
                importContentControlAvailability = true,
                resetContentControlVisibility = true,
                videoPreviewViewVisibility = true,
                videoTimerViewVisibility = true
        )

        /**
         * Content Error shows the same controls as Awaiting and differs only in carrying the
         * message.
         */
        class Error(val errorMessage: ErrorMessage) : ContentState(
                importContentControlAvailability = true,
                shutterControlVisibility = true,
                resetContentControlVisibility = false,
                switchCameraVisibility = true
        )
    }

    /**
     * Both previewing asset states enable the asset board and the controls, while Awaiting and
     * Error enable only the controls.
     */
    sealed class AssetState(
            val assetBoardViewAvailability: Boolean = false,
            val assetControlAvailability: Boolean = false,
            loadIndicatorVisibility: Boolean = false
    ) : PostCreationState(loadIndicatorVisibility) {

        object Restricted : AssetState()

        object Awaiting : AssetState(assetControlAvailability = true)

        object Loading : AssetState(loadIndicatorVisibility = true)

        class PreviewingSticker(val sticker: AssetDrawable) : AssetState(
                assetBoardViewAvailability = true,
                assetControlAvailability = true
        )

        class PreviewingFrame(val frame: FrameDrawable) : AssetState(
                assetBoardViewAvailability = true,
                assetControlAvailability = true
        )

        class Error(val errorMessage: ErrorMessage) : AssetState(assetControlAvailability = true)
    }
}
