/*
 * Builds a ReportOptionViewModel on request from the dialog, a post id string and a
 * ReportPostUseCase, delegating the construction to the module's provideReportOptionViewModel. The
 * constructor or create stores the module and three providers. get sends them through the static
 * provideInstance, which resolves each provider and passes the values to
 * proxyProvideReportOptionViewModel for the null check. Nothing is cached between calls.
 */
package com.sylefen.mobile.inject.module.activity.postoption;

import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;
import com.sylefen.mobile.domain.post.ReportPostUseCase;
import com.sylefen.mobile.presentation.ReportOptionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportOptionFragmentModule_ProvideReportOptionViewModelFactory implements Factory<ReportOptionViewModel> {
  private final ReportOptionFragmentModule module;

  private final Provider<ReportOptionFragmentDialog> reportOptionFragmentDialogProvider;

  /**
   * Post id source as a plain String. A null it returns reaches the module unchanged, because only
   * the module's result is checked.
   */
  private final Provider<String> postIdProvider;

  private final Provider<ReportPostUseCase> reportPostUseCaseProvider;

  /**
   * Stores arguments without validation. A null module or provider shows up as a
   * NullPointerException at the first get.
   */
  public ReportOptionFragmentModule_ProvideReportOptionViewModelFactory(
      ReportOptionFragmentModule module,
      Provider<ReportOptionFragmentDialog> reportOptionFragmentDialogProvider,
      Provider<String> postIdProvider,
      Provider<ReportPostUseCase> reportPostUseCaseProvider) {
    this.module = module;
    this.reportOptionFragmentDialogProvider = reportOptionFragmentDialogProvider;
    this.postIdProvider = postIdProvider;
    this.reportPostUseCaseProvider = reportPostUseCaseProvider;
  }

  @Override
  public final ReportOptionViewModel get() {
    return provideInstance(module, reportOptionFragmentDialogProvider, postIdProvider, reportPostUseCaseProvider);
  }

  /**
   * Evaluation order is dialog, post id, then use case. A failure in an earlier provider skips the
   * later providers and the module call.
   */
  public static ReportOptionViewModel provideInstance(ReportOptionFragmentModule module,
      Provider<ReportOptionFragmentDialog> reportOptionFragmentDialogProvider,
      Provider<String> postIdProvider, Provider<ReportPostUseCase> reportPostUseCaseProvider) {
    return proxyProvideReportOptionViewModel(module, reportOptionFragmentDialogProvider.get(), postIdProvider.get(), reportPostUseCaseProvider.get());
  }

  public static ReportOptionFragmentModule_ProvideReportOptionViewModelFactory create(
      ReportOptionFragmentModule module,
      Provider<ReportOptionFragmentDialog> reportOptionFragmentDialogProvider,
      Provider<String> postIdProvider, Provider<ReportPostUseCase> reportPostUseCaseProvider) {
    return new ReportOptionFragmentModule_ProvideReportOptionViewModelFactory(module, reportOptionFragmentDialogProvider, postIdProvider, reportPostUseCaseProvider);
  }

  /**
   * Works on resolved values only. checkNotNull throws a NullPointerException with the message
   * below if provideReportOptionViewModel returns null, so get never yields null.
   */
  public static ReportOptionViewModel proxyProvideReportOptionViewModel(
      ReportOptionFragmentModule instance, ReportOptionFragmentDialog dialog, String postId,
      ReportPostUseCase reportPostUseCase) {
    return Preconditions.checkNotNull(instance.provideReportOptionViewModel(dialog, postId, reportPostUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
