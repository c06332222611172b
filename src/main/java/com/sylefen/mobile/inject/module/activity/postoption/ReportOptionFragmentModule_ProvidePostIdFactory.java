/*
 * Supplies the post id String for a ReportOptionFragmentDialog by resolving the dialog from its
 * provider on each get and passing it to the module's providePostId. It keeps no state beyond the
 * module and the provider, so every call asks the module afresh.
 */
package com.sylefen.mobile.inject.module.activity.postoption;

import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportOptionFragmentModule_ProvidePostIdFactory implements Factory<String> {
  private final ReportOptionFragmentModule module;

  private final Provider<ReportOptionFragmentDialog> reportOptionFragmentDialogProvider;

  public ReportOptionFragmentModule_ProvidePostIdFactory(ReportOptionFragmentModule module,
      Provider<ReportOptionFragmentDialog> reportOptionFragmentDialogProvider) {
    this.module = module;
    this.reportOptionFragmentDialogProvider = reportOptionFragmentDialogProvider;
  }

  @Override
  public final String get() {
    return provideInstance(module, reportOptionFragmentDialogProvider);
  }

  /**
   * Static, so the id can be obtained without creating a factory. The dialog provider is called
   * before the module, and if it throws, providePostId is not reached.
   */
  public static String provideInstance(ReportOptionFragmentModule module,
      Provider<ReportOptionFragmentDialog> reportOptionFragmentDialogProvider) {
    return proxyProvidePostId(module, reportOptionFragmentDialogProvider.get());
  }

  public static ReportOptionFragmentModule_ProvidePostIdFactory create(
      ReportOptionFragmentModule module,
      Provider<ReportOptionFragmentDialog> reportOptionFragmentDialogProvider) {
    return new ReportOptionFragmentModule_ProvidePostIdFactory(module, reportOptionFragmentDialogProvider);
  }

  /**
   * A null return from providePostId becomes a NullPointerException with the message below, so
   * callers never receive a null id.
   */
  public static String proxyProvidePostId(ReportOptionFragmentModule instance,
      ReportOptionFragmentDialog dialog) {
    return Preconditions.checkNotNull(instance.providePostId(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
