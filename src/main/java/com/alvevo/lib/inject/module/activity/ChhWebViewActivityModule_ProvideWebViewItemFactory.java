/*
 * Yields the WebViewItem for a ChhWebViewActivity by passing the activity from a provider to
 * ChhWebViewActivityModule.provideWebViewItem. get() flows through provideInstance to the proxy
 * method, and the module is called again on every request.
 */
package com.alvevo.lib.inject.module.activity;

import com.alvevo.lib.activity.ChhWebViewActivity;
import com.alvevo.lib.entity.WebViewItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ChhWebViewActivityModule_ProvideWebViewItemFactory
    implements Factory<WebViewItem> {
  private final ChhWebViewActivityModule module;

  private final Provider<ChhWebViewActivity> chhWebViewActivityProvider;

  public ChhWebViewActivityModule_ProvideWebViewItemFactory(
      ChhWebViewActivityModule module,
      Provider<ChhWebViewActivity> chhWebViewActivityProvider) {
    this.module = module;
    this.chhWebViewActivityProvider = chhWebViewActivityProvider;
  }

  @Override
  public WebViewItem get() {
    return provideInstance(module, chhWebViewActivityProvider);
  }

  public static WebViewItem provideInstance(
      ChhWebViewActivityModule module,
      Provider<ChhWebViewActivity> chhWebViewActivityProvider) {
    // The activity provider is resolved only here, once per get(), so the factory can be built
    // before an activity is available.
    return proxyProvideWebViewItem(module, chhWebViewActivityProvider.get());
  }

  public static ChhWebViewActivityModule_ProvideWebViewItemFactory create(
      ChhWebViewActivityModule module,
      Provider<ChhWebViewActivity> chhWebViewActivityProvider) {
    return new ChhWebViewActivityModule_ProvideWebViewItemFactory(
        module, chhWebViewActivityProvider);
  }

  public static WebViewItem proxyProvideWebViewItem(
      ChhWebViewActivityModule instance, ChhWebViewActivity activity) {
    // If the module yields null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.provideWebViewItem(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
