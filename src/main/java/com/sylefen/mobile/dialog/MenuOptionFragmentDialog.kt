/*
 * A bottom-sheet menu of actions on one post: report, subscribe, unsubscribe, delete and save.
 * newDialog stores the post's flags in the fragment arguments, and setupView reads them back to
 * show or hide buttons. Clicks call the injected view model, and its three observed results move a
 * ViewFlipper through loading, success and error panes; each final pane dismisses the sheet after
 * a short delay. Saving needs the external-storage write permission and resumes in
 * onRequestPermissionsResult once it is granted.
 */
package com.sylefen.mobile.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ContextUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.presentation.MenuOptionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import timber.log.Timber
import com.sylefen.mobile.util.createInstalledAppDetailsIntent

class MenuOptionFragmentDialog : BottomSheetDialogFragment(), HasSupportFragmentInjector {

  companion object {

    /**
     * Child indices of the ViewFlipper. Index 0 is never set here, so the first child in the
     * layout stays on screen until an action reports progress.
     */
    private const val VIEW_LOADING = 1
    private const val VIEW_SUCCESS = 2
    private const val VIEW_ERROR = 3

    /**
     * Delay in milliseconds between showing a success or error pane and dismissing the sheet.
     */
    private const val ANIMATION_DURATION = 700L

    /**
     * Matched in onRequestPermissionsResult to pick out the storage request.
     */
    private const val STORAGE_REQUEST_CODE = 102

    private const val EXTRA_CAN_DELETE_POST = "extra-can-delete-post"
    private const val EXTRA_CAN_SUBSCRIBE_POST = "extra-can-subscribe-post"
    private const val EXTRA_CAN_UNSUBSCRIBE_POST = "extra-can-unsubscribe-post"

    /**
     * Each flag is true only when the compared Post field holds exactly that value. A null field
     * gives false. For example, isMine=false with isSubscribed=true sets only the unsubscribe
     * flag. isMine=null hides both subscribe buttons, and canDelete=null becomes false.
     */
    fun newDialog(post: Post): MenuOptionFragmentDialog {
      return MenuOptionFragmentDialog().apply { arguments = Bundle().apply {
        putString("extra-post-id", post.id)
        putBoolean(EXTRA_CAN_DELETE_POST, post.canDelete ?: false)
        putBoolean(EXTRA_CAN_SUBSCRIBE_POST, post.isMine == false && post.isSubscribed == false)
        putBoolean(EXTRA_CAN_UNSUBSCRIBE_POST, post.isMine == false && post.isSubscribed == true)
      } }
    }
  }

  @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
  @Inject lateinit var viewModel: MenuOptionViewModel

  override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

  /**
   * Injection runs before super so that viewModel and fragmentInjector are set before any later
   * callback reads them.
   */
  override fun onAttach(context: Context) {
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(R.layout.bottom_sheet_dialog_fragment_menu, container)

  /**
   * The view already exists at this point, which the view!! lookups below and in setupView depend
   * on.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    setupView()

    viewModel.subscriptionResult.observe(this, Observer {
      // A null Resource is ignored, so the current pane stays as it is.
      when (it?.status ?: return@Observer) {
        ResourceState.LOADING -> showLoading()
        ResourceState.SUCCESS -> showSuccessMessage()
        ResourceState.ERROR -> showErrorMessage(it.data)
      }
    })

    // Export shares the subscription handlers, so the same panes and auto-dismiss apply.
    viewModel.exportResult.observe(this, Observer {
      when (it?.status ?: return@Observer) {
        ResourceState.LOADING -> showLoading()
        ResourceState.SUCCESS -> showSuccessMessage()
        ResourceState.ERROR -> showErrorMessage(it.data)
      }
    })

    // Deletion has its own handlers: its error path also sends a local broadcast and uses a
    // different fallback message.
    viewModel.postDeletionResult.observe(this, Observer {
      when (it?.status ?: return@Observer) {
        ResourceState.LOADING -> showLoading()
        ResourceState.SUCCESS -> showDeleteSuccessMessage()
        ResourceState.ERROR -> showDeleteErrorMessage(it.data)
      }
    })

    view!!.findViewById<LinearLayout>(R.id.reportButtonHolder).setOnClickListener {
      showReportDialog(viewModel.postId)
    }

    view!!.findViewById<LinearLayout>(R.id.unsubscribeButtonHolder).setOnClickListener {
      viewModel.unsubscribeToPost()
    }

    view!!.findViewById<LinearLayout>(R.id.subscribeButtonHolder).setOnClickListener {
      viewModel.subscribeToPost()
    }

    view!!.findViewById<LinearLayout>(R.id.deleteButtonHolder).setOnClickListener {
      viewModel.deletePost()
    }

    // The first check exports when permission is already granted. The second asks for permission
    // if it has never been requested here or if the system says to show a rationale. A request
    // made with neither true is treated as a permanent denial, and a dialog offers the app's
    // settings screen instead. On API levels below 23 the missing permission is only logged.
    view!!.findViewById<LinearLayout>(R.id.saveButtonHolder).setOnClickListener {
      context?.let {
        if (ContextCompat.checkSelfPermission(it, STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
          viewModel.exportPost()
        }
        if (ContextCompat.checkSelfPermission(it, STORAGE_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
          if (!storagePermissionRequested || ActivityCompat.shouldShowRequestPermissionRationale(it as Activity, STORAGE_PERMISSION)) {
            if (ContextUtil.isMarshmallowOrMore()) {
              requestStoragePermission()
            } else {
              Timber.e("Permission denied on Android API < 23")
            }
          } else {
            // Permission was permanently denied: point the user to the app settings
            MaterialDialog(it)
              .message(text = getString(R.string.permission_settings_single_content, "Storage"))
              .positiveButton(R.string.permission_settings_positive_text) {
                startActivity(context!!.createInstalledAppDetailsIntent())
              }
              .show {
                setCancelable(true)
              }
          }
        }
      }
    }
  }

  /**
   * Export runs only when no entry in grantResults is a denial; the loop stops at the first
   * denial. Other request codes are ignored.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    when (requestCode) {
      STORAGE_REQUEST_CODE -> {
        var allGranted = true
        for (result in grantResults) {
          allGranted = allGranted && result == PackageManager.PERMISSION_GRANTED
          if (!allGranted) break
        }
        if (allGranted) {
          viewModel.exportPost()
        }
      }
    }
  }

  /**
   * Missing arguments read as false, so the delete, subscribe and unsubscribe buttons stay hidden
   * unless newDialog set their flags.
   */
  private fun setupView() {
    view!!.findViewById<LinearLayout>(R.id.deleteButtonHolder)
      .visibility =
      if (arguments
          ?.getBoolean(EXTRA_CAN_DELETE_POST) == true
      ) View.VISIBLE else View.GONE

    view!!.findViewById<LinearLayout>(R.id.unsubscribeButtonHolder)
      .visibility =
      if (arguments
          ?.getBoolean(EXTRA_CAN_UNSUBSCRIBE_POST) == true
      ) View.VISIBLE else View.GONE

    view!!.findViewById<LinearLayout>(R.id.subscribeButtonHolder)
      .visibility =
      if (arguments
          ?.getBoolean(EXTRA_CAN_SUBSCRIBE_POST) == true
      ) View.VISIBLE else View.GONE
  }

  /**
   * Lives only in this instance, so a recreated dialog starts again from false.
   */
  private var storagePermissionRequested = false

  /**
   * The flag is set before the request so the next click without a rationale can be told apart as
   * a permanent denial.
   */
  internal fun requestStoragePermission() {
    storagePermissionRequested = true
    requestPermissions(arrayOf(STORAGE_PERMISSION), STORAGE_REQUEST_CODE)
  }

  /**
   * The menu is dismissed first, then the report dialog is shown on the activity's fragment
   * manager rather than this fragment's.
   */
  private fun showReportDialog(postId: String) {
    dismiss()
    val dialog = ReportOptionFragmentDialog.newDialog(postId)
    dialog.show(activity!!.supportFragmentManager, ReportOptionFragmentDialog::class.java.simpleName)
  }

  /**
   * Both the loading pane and the progress bar are turned on, and the success and error paths turn
   * the bar off.
   */
  private fun showLoading() {
    view!!.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild = VIEW_LOADING
    view!!.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingView).show()
  }

  /**
   * The sheet closes by itself ANIMATION_DURATION after the success pane appears.
   */
  private fun showSuccessMessage() {
    view!!.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingView).hide()
    view!!.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild = VIEW_SUCCESS
    view!!.findViewById<ViewFlipper>(R.id.viewFlipper).postDelayed({ dismiss() }, ANIMATION_DURATION)
  }

  /**
   * Does nothing when detached from an activity. A null message falls back to the generic error
   * text.
   */
  private fun showErrorMessage(errorMessage: String?) {
    activity?.let {
      view!!.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingView).hide()
      view!!.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild = VIEW_ERROR
      view!!.findViewById<AppCompatTextView>(R.id.errorTextView).text = errorMessage ?: it.getText(R.string.genericerror_description)
      view!!.findViewById<ViewFlipper>(R.id.viewFlipper).postDelayed({ dismiss() }, ANIMATION_DURATION)
    }
  }

  /**
   * Same as showSuccessMessage, but skipped when the fragment has no activity.
   */
  private fun showDeleteSuccessMessage() {
    getActivity()?.let {
      view!!.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingView).hide()
      view!!.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild = VIEW_SUCCESS
      view!!.findViewById<ViewFlipper>(R.id.viewFlipper).postDelayed({ dismiss() }, ANIMATION_DURATION)
    }
  }

  /**
   * Receivers registered for "action_delete_post_failed" are notified before the error pane is
   * shown. A null message falls back to the internet-connection error text.
   */
  private fun showDeleteErrorMessage(errorMessage: String?) {
    getActivity()?.let {
      //Notify failure to delete
      LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("action_delete_post_failed"))
      view!!.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingView).hide()
      view!!.findViewById<AppCompatTextView>(R.id.errorTextView).text =
        errorMessage ?: it.getString(R.string.error_toast_troubleinternetconnection)
      view!!.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild = VIEW_ERROR
      view!!.findViewById<ViewFlipper>(R.id.viewFlipper).postDelayed({ dismiss() }, ANIMATION_DURATION)
    }
  }

  /**
   * An instance property set at construction, so it already holds a value when the click handler
   * and requestStoragePermission read it.
   */
  private val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
}
