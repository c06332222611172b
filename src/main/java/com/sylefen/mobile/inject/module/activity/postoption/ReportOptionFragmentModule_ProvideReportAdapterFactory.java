/*
 * Supplies a ReportAdapter by calling the module's provideReportAdapter, which takes no arguments.
 * No instance is kept, so each get asks the module again.
 */
package com.sylefen.mobile.inject.module.activity.postoption;

import com.sylefen.mobile.adapter.ReportAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportOptionFragmentModule_ProvideReportAdapterFactory implements Factory<ReportAdapter> {
  private final ReportOptionFragmentModule module;

  public ReportOptionFragmentModule_ProvideReportAdapterFactory(
      ReportOptionFragmentModule module) {
    this.module = module;
  }

  @Override
  public final ReportAdapter get() {
    return provideInstance(module);
  }

  /**
   * No providers are involved, so the module method is the only work done per call.
   */
  public static ReportAdapter provideInstance(ReportOptionFragmentModule module) {
    return proxyProvideReportAdapter(module);
  }

  public static ReportOptionFragmentModule_ProvideReportAdapterFactory create(
      ReportOptionFragmentModule module) {
    return new ReportOptionFragmentModule_ProvideReportAdapterFactory(module);
  }

  /**
   * checkNotNull turns a null adapter from the module into a NullPointerException that carries the
   * message below.
   */
  public static ReportAdapter proxyProvideReportAdapter(ReportOptionFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideReportAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
