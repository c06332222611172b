/*
 * Supplies a CommentActivity with its view model, image manager, intent factory and comment
 * adapter for Dagger. Four Providers are captured at construction. injectMembers resolves them and
 * passes each value to a static injector that writes the matching field straight into the
 * activity, so those fields must be visible within this package.
 */
package com.sylefen.mobile.activity.comment;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.adapter.CommentAdapter;
import com.sylefen.mobile.presentation.CommentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  /**
   * Providers defer lookup, so nothing is resolved until injectMembers is called.
   */
  private final Provider<CommentViewModel> viewModelProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CommentAdapter> adapterProvider;

  public CommentActivity_MembersInjector(Provider<CommentViewModel> viewModelProvider, Provider<ImageManager> imageManagerProvider, Provider<IntentFactory> intentFactoryProvider, Provider<CommentAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CommentActivity> create(Provider<CommentViewModel> viewModelProvider, Provider<ImageManager> imageManagerProvider, Provider<IntentFactory> intentFactoryProvider, Provider<CommentAdapter> adapterProvider) {
    return new CommentActivity_MembersInjector(viewModelProvider, imageManagerProvider, intentFactoryProvider, adapterProvider);
  }

  /**
   * Resolves the Providers in this order: view model, image manager, intent factory, adapter. If
   * any get() throws, the fields assigned before it keep their new values and the later ones stay
   * unset.
   */
  @Override
  public void injectMembers(CommentActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModel(CommentActivity instance, CommentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageManager(CommentActivity instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectIntentFactory(CommentActivity instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * Overwrites any adapter already set on the instance.
   */
  public static void injectAdapter(CommentActivity instance, CommentAdapter adapter) {
    instance.adapter = adapter;
  }
}
