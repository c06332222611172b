/*
 * Shows a bottom sheet that lists report reasons and, when one is tapped, asks the injected view
 * model to report the post with the reason at that row's position. Dagger fills the view model,
 * adapter and child-fragment injector in onAttach; onActivityCreated then wires the list and
 * starts observing the report status. Each status switches the ViewFlipper child: loading shows
 * the spinner, while success or error hides it, shows a result view and dismisses the dialog after
 * ANIMATION_DURATION. The view is looked up on each use, so these helpers need a created view.
 */
package com.sylefen.mobile.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.adapter.animator.NoChangeItemAnimator
import com.alvevo.lib.callback.RecycleItemClickCallback
import com.alvevo.lib.presentation.ResourceState
import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.ReportAdapter
import com.sylefen.mobile.entity.ReportType
import com.sylefen.mobile.presentation.ReportOptionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ReportOptionFragmentDialog : BottomSheetDialogFragment(),
    RecycleItemClickCallback.OnItemClickListener, HasSupportFragmentInjector {

  /**
   * Returned by supportFragmentInjector so that fragments hosted inside this dialog can be
   * injected too.
   */
  @Inject
  lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
  @Inject
  lateinit var viewModel: ReportOptionViewModel
  @Inject
  lateinit var adapter: ReportAdapter

  companion object {
    private const val ANIMATION_DURATION: Long = 700
    /**
     * These are child indexes in the ViewFlipper, so the layout must keep its loading, success and
     * error children at positions 1, 2 and 3; none of these constants selects index 0.
     */
    private const val VIEW_LOADING = 1
    private const val VIEW_SUCCESS = 2
    private const val VIEW_ERROR = 3

    /**
     * Puts the post id into the arguments Bundle under "extra-post-id", so the id is kept if the
     * fragment is recreated.
     */
    fun newDialog(postId: String): ReportOptionFragmentDialog =
        ReportOptionFragmentDialog().apply { arguments = Bundle().apply { putString("extra-post-id", postId) } }
  }

  override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so viewModel and adapter are set before any later
    // lifecycle callback reads them.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.dialog_fragment_menu_report, container)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // The list is configured and given its adapter before the click listener is attached and
    // before status updates start arriving.
    setupRecyclerView()
    view!!.findViewById<RecyclerView>(R.id.recyclerView)
        .let { RecycleItemClickCallback.addTo(it).setOnItemClickListener(this) }

    // The fragment is the lifecycle owner, so updates stop when it is destroyed; a null resource
    // or status is ignored.
    viewModel.getReportStatus().observe(this, Observer { resource ->
      val state = resource?.status ?: return@Observer
      when (state) {
        ResourceState.LOADING -> showLoading()
        ResourceState.SUCCESS -> showSuccessMessage()
        // resource.data is used as the error text, and showErrorMessage substitutes a generic
        // string when it is null.
        ResourceState.ERROR -> showErrorMessage(resource.data)
        else -> {
        }
      }
    })
  }

  override fun onItemClicked(recyclerView: RecyclerView, position: Int, view: View) {
    // The row position indexes ReportType.values() directly, so the adapter rows must follow the
    // enum's declaration order; a position past the last constant throws
    // ArrayIndexOutOfBoundsException.
    viewModel.reportPost(ReportType.values()[position])
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // view!! still returns the view here because super.onDestroyView() does not clear it
    // until after this method returns.
    view!!.findViewById<RecyclerView>(R.id.recyclerView)
        .let(RecycleItemClickCallback.Companion::removeFrom)
  }

  private fun showLoading() {
    view!!.findViewById<ViewFlipper>(R.id.viewFlipper)
        .displayedChild = VIEW_LOADING
    view!!.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingView).show()
  }

  private fun showSuccessMessage() {
    view!!.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingView).hide()
    view!!.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild = VIEW_SUCCESS
    // The dialog closes itself 700 ms after the success view is shown, allowing state loss since
    // the app may have gone to the background by then.
    view!!.findViewById<ViewFlipper>(R.id.viewFlipper).postDelayed({ dismissAllowingStateLoss() }, ANIMATION_DURATION)
  }

  private fun showErrorMessage(errorMessage: String?) {
    // With no activity attached, the method returns before touching any view, so no error view
    // appears and no dismiss is scheduled.
    val context = activity ?: return

    view!!.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingView).hide()
    view!!.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild = VIEW_ERROR
    view!!.findViewById<AppCompatTextView>(R.id.errorTextView).text =
        errorMessage ?: context.getText(R.string.genericerror_title)
    // The error result closes after the same 700 ms delay as the success result.
    view!!.findViewById<ViewFlipper>(R.id.viewFlipper).postDelayed({ dismissAllowingStateLoss() }, ANIMATION_DURATION)
  }

  private fun setupRecyclerView() {
    val llm = LinearLayoutManager(activity).apply {
      // When the RecyclerView is detached, its children are returned to the shared view pool
      // instead of being kept.
      setRecycleChildrenOnDetach(true)
    }

    view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = llm
    // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
    // skip relayout on such changes.
    view!!.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
    view!!.findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = NoChangeItemAnimator()
    view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
  }

}
