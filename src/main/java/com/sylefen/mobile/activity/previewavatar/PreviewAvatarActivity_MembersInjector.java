/*
 * Injects the single preview view model field of a PreviewAvatarActivity: the stored Provider is
 * resolved on each injectMembers call and the result assigned through a public static setter,
 * which callers may also use directly.
 */
package com.sylefen.mobile.activity.previewavatar;

import com.sylefen.mobile.presentation.PreviewAvatarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewAvatarActivity_MembersInjector implements MembersInjector<PreviewAvatarActivity> {
  private final Provider<PreviewAvatarViewModel> previewViewModelProvider;

  public PreviewAvatarActivity_MembersInjector(
      Provider<PreviewAvatarViewModel> previewViewModelProvider) {
    this.previewViewModelProvider = previewViewModelProvider;
  }

  public static MembersInjector<PreviewAvatarActivity> create(
      Provider<PreviewAvatarViewModel> previewViewModelProvider) {
    return new PreviewAvatarActivity_MembersInjector(previewViewModelProvider);
  }

  /**
   * Calls get() once per injection; calling injectMembers again replaces the field with whatever
   * the provider returns at that time.
   */
  @Override
  public void injectMembers(PreviewAvatarActivity instance) {
    injectPreviewViewModel(instance, previewViewModelProvider.get());
  }

  public static void injectPreviewViewModel(
      PreviewAvatarActivity instance, PreviewAvatarViewModel previewViewModel) {
    instance.previewViewModel = previewViewModel;
  }
}
