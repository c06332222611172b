/*
 * Builds a MapsPreviewViewModel by passing an activity, a starting KeyedRequestParams and six use
 * cases to MapsPreviewActivityModule.provideViewModel. The constructor or create stores the module
 * and one Provider per argument. get passes them to provideInstance, which resolves every Provider
 * and forwards the values to proxyProvideViewModel. That method calls the module and rejects a
 * null result. Callers that already hold the resolved values can call the static methods directly
 * and skip the Providers.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.maps.MapsPreviewActivity;
import com.sylefen.mobile.activity.maps.MapsPreviewViewModel;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.venue.PullVenueFeedsUseCase;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsPreviewActivityModule_ProvideViewModelFactory implements Factory<MapsPreviewViewModel> {
  /**
   * Receiver for provideViewModel; it is not checked for null here, so a null module only fails
   * when get or proxyProvideViewModel runs.
   */
  private final MapsPreviewActivityModule module;

  /**
   * Each Provider is read only inside provideInstance, so its value is looked up at every get
   * rather than when this factory is built.
   */
  private final Provider<MapsPreviewActivity> mapsPreviewActivityProvider;

  private final Provider<KeyedRequestParams> startingParameterProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<PullVenueFeedsUseCase> pullVenueFeedsUseCaseProvider;

  private final Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider;

  private final Provider<DelistPostUseCase> delistPostUseCaseProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  /**
   * Stores references only: no Provider is called and nothing is validated until get.
   */
  public MapsPreviewActivityModule_ProvideViewModelFactory(MapsPreviewActivityModule module,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider,
      Provider<KeyedRequestParams> startingParameterProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<PullVenueFeedsUseCase> pullVenueFeedsUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {  
    this.module = module;
    this.mapsPreviewActivityProvider = mapsPreviewActivityProvider;
    this.startingParameterProvider = startingParameterProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.pullVenueFeedsUseCaseProvider = pullVenueFeedsUseCaseProvider;
    this.saveFeedsUseCaseProvider = saveFeedsUseCaseProvider;
    this.delistPostUseCaseProvider = delistPostUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
  }

  /**
   * Each call repeats the whole lookup and module call, so two calls can give two view models
   * unless the module or the Providers reuse objects themselves.
   */
  @Override
  public final MapsPreviewViewModel get() {  
    return provideInstance(module, mapsPreviewActivityProvider, startingParameterProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, pullVenueFeedsUseCaseProvider, saveFeedsUseCaseProvider, delistPostUseCaseProvider, closeRealmUseCaseProvider);
  }

  /**
   * Java evaluates arguments left to right, so the Providers are asked in the order listed,
   * activity first and closeRealmUseCaseProvider last; if one throws, the later ones are never
   * asked and the module is never called.
   */
  public static MapsPreviewViewModel provideInstance(MapsPreviewActivityModule module, Provider<MapsPreviewActivity> mapsPreviewActivityProvider, Provider<KeyedRequestParams> startingParameterProvider, Provider<FollowUserUseCase> followUserUseCaseProvider, Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider, Provider<PullVenueFeedsUseCase> pullVenueFeedsUseCaseProvider, Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider, Provider<DelistPostUseCase> delistPostUseCaseProvider, Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {  
    return proxyProvideViewModel(module, mapsPreviewActivityProvider.get(), startingParameterProvider.get(), followUserUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), pullVenueFeedsUseCaseProvider.get(), saveFeedsUseCaseProvider.get(), delistPostUseCaseProvider.get(), closeRealmUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same arguments.
   */
  public static MapsPreviewActivityModule_ProvideViewModelFactory create(MapsPreviewActivityModule module, Provider<MapsPreviewActivity> mapsPreviewActivityProvider, Provider<KeyedRequestParams> startingParameterProvider, Provider<FollowUserUseCase> followUserUseCaseProvider, Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider, Provider<PullVenueFeedsUseCase> pullVenueFeedsUseCaseProvider, Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider, Provider<DelistPostUseCase> delistPostUseCaseProvider, Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {  
    return new MapsPreviewActivityModule_ProvideViewModelFactory(module, mapsPreviewActivityProvider, startingParameterProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, pullVenueFeedsUseCaseProvider, saveFeedsUseCaseProvider, delistPostUseCaseProvider, closeRealmUseCaseProvider);
  }

  /**
   * The module is the receiver and is not passed on, so provideViewModel gets eight arguments in
   * exactly this order. checkNotNull throws a NullPointerException with the message below when the
   * module returns null, so get never returns null.
   */
  public static MapsPreviewViewModel proxyProvideViewModel(MapsPreviewActivityModule instance, MapsPreviewActivity activity, KeyedRequestParams startingParameter, FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase, PullVenueFeedsUseCase pullVenueFeedsUseCase, SaveFeedsUseCase saveFeedsUseCase, DelistPostUseCase delistPostUseCase, CloseRealmUseCase closeRealmUseCase) {  
    return Preconditions.checkNotNull(instance.provideViewModel(activity, startingParameter, followUserUseCase, toggleLikeUseCase, pullVenueFeedsUseCase, saveFeedsUseCase, delistPostUseCase, closeRealmUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
