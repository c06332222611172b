/*
 * Builds the report dialog's graph. The post id from the dialog's arguments feeds
 * ReportOptionViewModelProvider.get along with ReportPostUseCase, and a ReportAdapter is provided
 * on its own.
 */
package com.sylefen.mobile.inject.module.activity.postoption

import com.sylefen.mobile.adapter.ReportAdapter
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog
import com.sylefen.mobile.domain.post.ReportPostUseCase
import com.sylefen.mobile.entity.ReportType
import com.sylefen.mobile.presentation.ReportOptionViewModel
import com.sylefen.mobile.presentation.ReportOptionViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class ReportOptionFragmentModule {

  @Provides
  fun providePostId(reportOptionFragmentDialog : ReportOptionFragmentDialog) : String {
    // Missing arguments or a missing key give an empty string rather than null.
    return reportOptionFragmentDialog.arguments?.getString("extra-post-id") ?: ""
  }


  @Provides
  fun provideReportOptionViewModel(reportOptionFragmentDialog : ReportOptionFragmentDialog,
                                   postId: String,
                                   reportPostUseCase : ReportPostUseCase) : ReportOptionViewModel {
    return ReportOptionViewModelProvider.get(reportOptionFragmentDialog,
        postId,
        reportPostUseCase)
  }

  @Provides
  fun provideReportAdapter() : ReportAdapter {
    // values() returns a fresh array of every ReportType in declaration order, so each call hands
    // the adapter all of them.
    return  ReportAdapter(ReportType.values())
  }

}
