/*
 * Supplies a WebViewItemViewModel by calling
 * ChhWebViewActivityModule.provideWebViewItemViewModelFactory with a ChhWebViewActivity and a
 * WebViewItem, each taken from its own provider. The WebViewItem provider can be any Provider of
 * that type, so a WebViewItem built from the same activity can be fed in. get() goes through
 * provideInstance, which resolves both providers, to the proxy method, which calls the module and
 * rejects null. No result is stored, so each get() repeats the whole path.
 */
package com.alvevo.lib.inject.module.activity;

import com.alvevo.lib.activity.ChhWebViewActivity;
import com.alvevo.lib.entity.WebViewItem;
import com.alvevo.lib.presentation.viewmodel.WebViewItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ChhWebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory
    implements Factory<WebViewItemViewModel> {
  private final ChhWebViewActivityModule module;

  private final Provider<ChhWebViewActivity> chhWebViewActivityProvider;

  // Resolved on each get() after the activity provider, to give the item the view model is built
  // from.
  private final Provider<WebViewItem> webViewItemProvider;

  public ChhWebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory(
      ChhWebViewActivityModule module,
      Provider<ChhWebViewActivity> chhWebViewActivityProvider,
      Provider<WebViewItem> webViewItemProvider) {
    this.module = module;
    this.chhWebViewActivityProvider = chhWebViewActivityProvider;
    this.webViewItemProvider = webViewItemProvider;
  }

  @Override
  public WebViewItemViewModel get() {
    return provideInstance(module, chhWebViewActivityProvider, webViewItemProvider);
  }

  public static WebViewItemViewModel provideInstance(
      ChhWebViewActivityModule module,
      Provider<ChhWebViewActivity> chhWebViewActivityProvider,
      Provider<WebViewItem> webViewItemProvider) {
    // Arguments run left to right, so the activity is obtained before the WebViewItem.
    return proxyProvideWebViewItemViewModelFactory(
        module, chhWebViewActivityProvider.get(), webViewItemProvider.get());
  }

  public static ChhWebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory create(
      ChhWebViewActivityModule module,
      Provider<ChhWebViewActivity> chhWebViewActivityProvider,
      Provider<WebViewItem> webViewItemProvider) {
    return new ChhWebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory(
        module, chhWebViewActivityProvider, webViewItemProvider);
  }

  public static WebViewItemViewModel proxyProvideWebViewItemViewModelFactory(
      ChhWebViewActivityModule instance,
      ChhWebViewActivity activity,
      WebViewItem webViewItem) {
    // A null view model from the module produces a NullPointerException with this message, not a
    // null return.
    return Preconditions.checkNotNull(
        instance.provideWebViewItemViewModelFactory(activity, webViewItem),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
