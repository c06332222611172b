/*
 * Runs the share flow for one post to Facebook, Instagram, Twitter or a generic chooser. A caller
 * first binds the target with bindShareData, or lets showBottomSheetShareChoices do it from a menu
 * tap, and then calls executeShareContent. That method checks the storage permission, then picks a
 * branch by menu item id or by social network name and observes a ShareViewModel LiveData. Each
 * observer shows the shared progress dialog on LOADING, builds and launches an intent or Facebook
 * ShareDialog on SUCCESS, and on any other status dismisses the dialog and shows a generic error
 * toast. Outcomes go back through shareListener, and the context is cast to Activity on every
 * sharing path.
 */
package com.sylefen.mobile.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.dialog.AppProgressDialog
import com.alvevo.lib.dialog.createProgressDialog
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.BooleanUtil
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.ShareVideo
import com.facebook.share.widget.ShareDialog
import com.sylefen.mobile.R
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.presentation.ShareViewModel
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event
import com.talbedor.sdk.widget.share.J8IntentChooserDialog

import java.io.File
import com.alvevo.lib.dialog.CommonAlertDialog.showPermissionDialog
import com.sylefen.mobile.util.createInstalledAppDetailsIntent

/**
 * The context is nullable, but executeShareContent asserts it with !! and the sharing paths cast
 * it to Activity, so a real Activity has to be passed in. The progress dialog also needs a
 * non-null context at construction time.
 */
class ShareContentManager(val context: Context?,
                          val intentFactory: IntentFactory,
                          val callbackManager: CallbackManager,
                          val shareListener: ShareViewModel.ShareListener,
                          val shareViewModel: ShareViewModel,
                          private val lifecycleOwner: LifecycleOwner) {


    /**
     * This is lateinit, so executeShareContent throws if bindShareData was never called before it.
     */
    private lateinit var shareParam: ShareUseCase.ShareParam
    /**
     * Read only when fromBottomSheet is false, where its name chooses the Facebook or Instagram
     * branch.
     */
    private var socialNetwork: SocialNetwork? = null
    private var fromBottomSheet: Boolean = true
    /**
     * Assigned only when the context is non-null, so any show or dismiss after building with a
     * null context throws an uninitialized-property error.
     */
    private lateinit var progressDialog: AppProgressDialog
    /**
     * Set once the runtime request has been made and never reset. After that, a false rationale
     * check means the user chose not to be asked again, rather than this being the first request.
     */
    private var storagePermissionRequested = false

    companion object {
        private const val STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"
    }

    init {
        // Created once and shared by every observer, so LOADING from one share and dismiss from
        // another act on the same dialog.
        context?.let { progressDialog = it.createProgressDialog() }
    }

    /**
     * Overwrites all three fields. Because socialNetwork defaults to null, rebinding without it
     * clears any network bound earlier.
     */
    fun bindShareData(fromBottomSheet: Boolean,
                      shareParam: ShareUseCase.ShareParam,
                      socialNetwork: SocialNetwork? = null) {
        this.fromBottomSheet = fromBottomSheet
        this.shareParam = shareParam
        this.socialNetwork = socialNetwork
    }

    /**
     * When permission is missing, this only shows a dialog and returns. Nothing here runs the
     * share again after the grant, so the caller has to call this method again.
     */
    fun executeShareContent() {
        // Throws NullPointerException for a null context and smart-casts it to non-null for the
        // rest of the method.
        context!!
        if (ContextCompat.checkSelfPermission(context, STORAGE_PERMISSION) !=
                PackageManager.PERMISSION_GRANTED) {
            // When the rationale check is false after the runtime request was made, the user chose
            // not to be asked again and is sent to the app details screen to grant storage by hand;
            // otherwise a rationale dialog leads to the runtime permission request.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, STORAGE_PERMISSION)
                    && storagePermissionRequested) {
                // Formats the settings message with the localized storage permission label as its
                // argument.
                val storageRequestString =
                        context.resources.getString(R.string.permission_settings_single_content,
                                context.resources.getString(R.string.permission_storage))
                showPermissionDialog(context,
                        String.format(storageRequestString),
                        R.string.permission_settings_positive_text) {
                    context.startActivity(context.createInstalledAppDetailsIntent())
                }
            } else {
                showPermissionDialog(context,
                        context.resources.getString(R.string.all_content_permissionstorage),
                        R.string.permission_contact_rationale_positive_text) {
                    requestStoragePermission()
                }
            }

            // Stops here so no share starts without storage access. The share observers receive
            // the shared file as a File.
            return
        }

        val post = shareParam.post
        if (fromBottomSheet) {
            when (shareParam.type) {
                // The user's own posts are shared as media from a file prepared by the view model.
                // Any other post is shared as a link through shareLinkContent.
                R.id.fb -> {
                    if (BooleanUtil.isTrue(post.isMine)) {
                        shareViewModel.shareContentToFacebook(post).observe(lifecycleOwner,
                                Observer { resource ->
                                    if (resource != null) {
                                        consumeFacebookShare(resource, post)
                                    }
                                })
                    } else {
                        shareLinkContent(post)
                    }
                }
                // Instagram is offered for every post, whoever owns it, unlike the Facebook
                // branch.
                R.id.instagram -> {
                    shareViewModel.shareContentToInstagram(post).observe(lifecycleOwner,
                            Observer { resource ->
                                if (resource != null) {
                                    consumeInstagramShare(resource, post)
                                }
                            })
                }
                else -> {
                    // Every other menu id, Twitter included, goes through shareContent, whose
                    // J8Event result is handled by shareObserver.
                    shareViewModel.shareContent(shareParam).observe(lifecycleOwner,
                            Observer { resource ->
                                shareObserver(resource, shareParam)
                            })
                }
            }
        } else {
            // A null network returns without doing anything. Names must match "facebook" or
            // "instagram" exactly, and any other name also does nothing.
            when (socialNetwork?.getName() ?: return) {
                "facebook" -> {
                    shareViewModel.shareContentToFacebook(post).observe(lifecycleOwner,
                            Observer { resource ->
                                if (resource != null) {
                                    // Passes the bound network so the listener can tell which
                                    // network was used. The bottom-sheet path relies on the
                                    // default null.
                                    consumeFacebookShare(resource, post, socialNetwork)
                                }
                            })
                }
                "instagram" -> {
                    shareViewModel.shareContentToInstagram(post).observe(lifecycleOwner,
                            Observer { resource ->
                                if (resource != null) {
                                    consumeInstagramShare(resource, post, socialNetwork)
                                }
                            })
                }
                else -> {
                }
            }
        }
    }

    /**
     * Turns the prepared file into an Instagram share intent. When no such intent can be built, it
     * opens the Play Store page for Instagram instead.
     */
    private fun consumeInstagramShare(resource: Resource<File>,
                                      post: Post,
                                      socialNetwork: SocialNetwork? = null) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                // The video flag is true only when post.type is exactly "video", so every other
                // type is shared as an image.
                val intentShare: Intent?
                intentShare = intentFactory.createShareContentToInstagram(context as Activity,
                        resource.data,
                        post.text,
                        post.type == "video")
                if (intentShare != null) {
                    // Success is reported before the activity starts and only for the user's own
                    // posts. Posts by others launch the same way but report nothing.
                    if (BooleanUtil.isTrue(post.isMine)) shareListener.onShareSuccess(post, socialNetwork)
                } else {
                    // No Instagram share intent, so send the user to the Play Store page of Instagram
                    context.startActivity(
                            intentFactory.createPlayStoreIntent(context, "com.instagram.android"))
                    progressDialog.dismiss()
                    // Returns early so the null intent never reaches startActivity below.
                    return
                }

                context.startActivity(intentShare)
                progressDialog.dismiss()
            }

            ResourceState.LOADING -> {
                progressDialog.show()
            }

            else -> {
                // Covers the error status and any status other than SUCCESS and LOADING.
                progressDialog.dismiss()
                context?.let {
                    toast(it.resources.getString(R.string.error_toast_errorsomething))
                }
            }
        }
    }

    /**
     * Wraps the prepared file in ShareMediaContent and shows the Facebook ShareDialog. The
     * dialog's result is reported through the callback registered on callbackManager.
     */
    private fun consumeFacebookShare(resource: Resource<File>,
                                     post: Post,
                                     socialNetwork: SocialNetwork? = null) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                val contentBuilder = ShareMediaContent.Builder()
                // When the dialog cannot show media content, the user gets an install toast and
                // the Facebook Play Store page instead.
                if (ShareDialog.canShow(ShareMediaContent::class.java)) {
                    // Any type other than "image" is sent as a video, including types that are
                    // neither.
                    if (post.type == "image") {
                        val photoBuilder = SharePhoto.Builder()
                        photoBuilder.setCaption(post.text)
                        photoBuilder.setImageUrl(Uri.fromFile(resource.data))
                        contentBuilder.addMedium(photoBuilder.build())
                    } else {
                        val videoBuilder = ShareVideo.Builder()
                        videoBuilder.setLocalUrl(Uri.fromFile(resource.data))
                        contentBuilder.addMedium(videoBuilder.build())
                    }

                    val shareDialog = ShareDialog(context as Activity)
                    // onSuccess and onError go to shareListener with the bound network. A cancel
                    // reports nothing.
                    shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
                        override fun onSuccess(result: Sharer.Result) {
                            shareListener.onShareSuccess(post, socialNetwork)
                        }

                        override fun onCancel() {}

                        override fun onError(e: FacebookException) {
                            shareListener.onShareError(post, socialNetwork)
                        }
                    })
                    // AUTOMATIC lets the SDK choose how the dialog is presented.
                    shareDialog.show(contentBuilder.build(), ShareDialog.Mode.AUTOMATIC)
                } else {
                    context?.let { context ->
                        toast(context.resources.getString(R.string.all_toast_installfacebook))
                        context.startActivity(intentFactory.createPlayStoreIntent(context as Activity,
                                "com.facebook.katana"))
                    }
                }
                // Runs after either the dialog or the Play Store fallback has been launched.
                progressDialog.dismiss()
            }

            ResourceState.LOADING -> {
                progressDialog.show()
            }

            else -> {
                progressDialog.dismiss()
                context?.let {
                    toast(it.resources.getString(R.string.error_toast_errorsomething))
                }
            }
        }
    }

    /**
     * Null resources are skipped here. The other observers do that null check in their lambdas
     * instead.
     */
    private fun shareObserver(resource: Resource<J8Event>?,
                              param: ShareUseCase.ShareParam) {
        if (resource == null) return
        when (resource.status) {
            ResourceState.SUCCESS -> {
                if (param.type == R.id.twitter) {
                    val intent = intentFactory.createShareContentToTwitter(context as Activity,
                            param.post.url)
                    if (intent != null) {
                        // The analytics event is sent only when a Twitter intent exists. The
                        // not-found branch shows a toast and sends nothing.
                        J8Client.sendEvent(resource.data)
                        context.startActivity(intent)
                    } else {
                        toast((context as Activity).resources.getString(
                                R.string.ft_error_toast_twitterappnotfound))
                    }
                } else {
                    val intent = intentFactory.createShareContentToOtherSocialMedia(context as Activity,
                            param.post.url)
                    // The chooser gets the event data along with the intent built from the post
                    // URL.
                    J8IntentChooserDialog.showDialog(context, intent,
                            (context as Activity).resources.getString(R.string.ft_feed_dialog_share),
                            resource.data)
                }
                progressDialog.dismiss()
            }

            ResourceState.LOADING -> {
                progressDialog.show()
            }

            else -> {
                progressDialog.dismiss()
                context?.let {
                    toast(it.resources.getString(R.string.error_toast_errorsomething))
                }
            }
        }
    }

    /**
     * Runs synchronously without a LiveData, so the progress dialog is shown and dismissed within
     * this one call. It is reached only for Facebook shares of posts that are not the user's own.
     */
    private fun shareLinkContent(post: Post) {
        progressDialog.show()
        val facebookIntent =
                intentFactory.createShareContentToFacebook(context as Activity,
                        post.text, post.url)

        // The intent from createShareContentToFacebook serves only as a null check. When it is
        // non-null, a link ShareDialog for the post URL is used.
        if (facebookIntent != null) {
            val shareDialog = ShareDialog(context as Activity)
            if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                val linkContentBuilder = ShareLinkContent.Builder()
                linkContentBuilder.setContentUrl(Uri.parse(post.url))
                shareDialog.show(linkContentBuilder.build())
            } else {
                context.let { context ->
                    toast(context.resources.getString(R.string.all_toast_installfacebook))
                    context.startActivity(intentFactory.createPlayStoreIntent(context,
                            "com.facebook.katana"))
                }
            }
            progressDialog.dismiss()
        } else {
            // When no intent is available, an intent built from the post URL alone is launched.
            context.startActivity(intentFactory.createFacebookShareContent(post.url))
            progressDialog.dismiss()
        }
    }

    private fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // Triggers Request permission flow
    private fun requestStoragePermission() {
        storagePermissionRequested = true
        // Sets the flag before the request so the next permission denial can be told apart. The
        // result goes to the Activity with the request code given here.
        ActivityCompat.requestPermissions(context as Activity,
                arrayOf(STORAGE_PERMISSION),
                101)
    }

    /**
     * The tapped menu item's id becomes ShareParam.type, so ids R.id.fb, R.id.instagram and
     * R.id.twitter choose their branches and any other id falls to the chooser. The bottom-sheet
     * flag is always true on this path.
     */
    fun showBottomSheetShareChoices(post: Post) {
        val shareBottomSheet = com.github.rubensousa.bottomsheet.BottomSheetBuilder(context)
                .useGridLayout()
                .useShareMenu()
                .setListener(com.github.rubensousa.bottomsheet.adapter.BottomSheetItemClickListener { menuItem ->
                    bindShareData(true,
                            ShareUseCase.ShareParam(menuItem.itemId, post))
                    executeShareContent()
                })
                .build()
        // The title is a fixed string rather than a string resource.
        shareBottomSheet.setTitle("Share")
        shareBottomSheet.show()
    }
}
