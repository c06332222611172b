/*
 * Supplies a PublishViewModel to Dagger. It resolves eight dependencies through their providers
 * and passes them, with the module instance, to PublishActivityModule.providePublishViewModel. The
 * constructor and create only store the providers, so nothing is resolved until get is called.
 * Each get runs the chain get, provideInstance, proxyProvidePublishViewModel, so every call asks
 * the providers again and calls the module method again, and this object keeps no result. A null
 * result from the module becomes a NullPointerException instead of being returned.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.publish.PublishActivity;
import com.sylefen.mobile.domain.account.AddNewAccountUseCase;
import com.sylefen.mobile.domain.account.GetAllAccountUseCase;
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase;
import com.sylefen.mobile.domain.post.PublishUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.FacebookPublishPermissionUseCase;
import com.sylefen.mobile.entity.PostData;
import com.sylefen.mobile.presentation.PublishViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishActivityModule_ProvidePublishViewModelFactory implements Factory<PublishViewModel> {
  /**
   * Module whose providePublishViewModel builds the result. It is stored without a null check, so
   * a null module only fails inside proxyProvidePublishViewModel, after all eight providers have
   * already been resolved.
   */
  private final PublishActivityModule module;

  /**
   * Provider for the activity, which is the first argument to the module method. The parameter
   * order in the constructor, create and both static methods must stay in step with this field
   * order.
   */
  private final Provider<PublishActivity> publishActivityProvider;

  private final Provider<PostData> postDataProvider;

  private final Provider<GetAllAccountUseCase> getAllAccountUseCaseProvider;

  private final Provider<FacebookPublishPermissionUseCase> facebookPublishPermissionUseCaseProvider;

  private final Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider;

  private final Provider<SearchCurrentLocationUseCase> searchCurrentLocationUseCaseProvider;

  private final Provider<CloseRealmUseCase> closerRealmUseCaseProvider;

  private final Provider<PublishUseCase> publishUseCaseProvider;

  /**
   * Stores the module and providers as given and calls none of them, so building the factory
   * resolves nothing.
   */
  public PublishActivityModule_ProvidePublishViewModelFactory(PublishActivityModule module,
      Provider<PublishActivity> publishActivityProvider, Provider<PostData> postDataProvider,
      Provider<GetAllAccountUseCase> getAllAccountUseCaseProvider,
      Provider<FacebookPublishPermissionUseCase> facebookPublishPermissionUseCaseProvider,
      Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider,
      Provider<SearchCurrentLocationUseCase> searchCurrentLocationUseCaseProvider,
      Provider<CloseRealmUseCase> closerRealmUseCaseProvider,
      Provider<PublishUseCase> publishUseCaseProvider) {
    this.module = module;
    this.publishActivityProvider = publishActivityProvider;
    this.postDataProvider = postDataProvider;
    this.getAllAccountUseCaseProvider = getAllAccountUseCaseProvider;
    this.facebookPublishPermissionUseCaseProvider = facebookPublishPermissionUseCaseProvider;
    this.addNewAccountUseCaseProvider = addNewAccountUseCaseProvider;
    this.searchCurrentLocationUseCaseProvider = searchCurrentLocationUseCaseProvider;
    this.closerRealmUseCaseProvider = closerRealmUseCaseProvider;
    this.publishUseCaseProvider = publishUseCaseProvider;
  }

  /**
   * Hands the stored fields to the static provideInstance, so injecting through this factory and
   * calling provideInstance directly give the same result.
   */
  @Override
  public PublishViewModel get() {
    return provideInstance(module, publishActivityProvider, postDataProvider, getAllAccountUseCaseProvider, facebookPublishPermissionUseCaseProvider, addNewAccountUseCaseProvider, searchCurrentLocationUseCaseProvider, closerRealmUseCaseProvider, publishUseCaseProvider);
  }

  public static PublishViewModel provideInstance(PublishActivityModule module,
      Provider<PublishActivity> publishActivityProvider, Provider<PostData> postDataProvider,
      Provider<GetAllAccountUseCase> getAllAccountUseCaseProvider,
      Provider<FacebookPublishPermissionUseCase> facebookPublishPermissionUseCaseProvider,
      Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider,
      Provider<SearchCurrentLocationUseCase> searchCurrentLocationUseCaseProvider,
      Provider<CloseRealmUseCase> closerRealmUseCaseProvider,
      Provider<PublishUseCase> publishUseCaseProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order,
    // from the activity to the publish use case. If any provider throws, the later ones are not
    // asked and the module method never runs.
    return proxyProvidePublishViewModel(module, publishActivityProvider.get(), postDataProvider.get(), getAllAccountUseCaseProvider.get(), facebookPublishPermissionUseCaseProvider.get(), addNewAccountUseCaseProvider.get(), searchCurrentLocationUseCaseProvider.get(), closerRealmUseCaseProvider.get(), publishUseCaseProvider.get());
  }

  /**
   * Static wrapper over the constructor that takes the same nine arguments in the same order.
   */
  public static PublishActivityModule_ProvidePublishViewModelFactory create(
      PublishActivityModule module, Provider<PublishActivity> publishActivityProvider,
      Provider<PostData> postDataProvider,
      Provider<GetAllAccountUseCase> getAllAccountUseCaseProvider,
      Provider<FacebookPublishPermissionUseCase> facebookPublishPermissionUseCaseProvider,
      Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider,
      Provider<SearchCurrentLocationUseCase> searchCurrentLocationUseCaseProvider,
      Provider<CloseRealmUseCase> closerRealmUseCaseProvider,
      Provider<PublishUseCase> publishUseCaseProvider) {
    return new PublishActivityModule_ProvidePublishViewModelFactory(module, publishActivityProvider, postDataProvider, getAllAccountUseCaseProvider, facebookPublishPermissionUseCaseProvider, addNewAccountUseCaseProvider, searchCurrentLocationUseCaseProvider, closerRealmUseCaseProvider, publishUseCaseProvider);
  }

  public static PublishViewModel proxyProvidePublishViewModel(PublishActivityModule instance,
      PublishActivity publishActivity, PostData postData,
      GetAllAccountUseCase getAllAccountUseCase,
      FacebookPublishPermissionUseCase facebookPublishPermissionUseCase,
      AddNewAccountUseCase addNewAccountUseCase,
      SearchCurrentLocationUseCase searchCurrentLocationUseCase,
      CloseRealmUseCase closerRealmUseCase, PublishUseCase publishUseCase) {
    // checkNotNull returns the module's result unchanged, or throws a NullPointerException with
    // the quoted message when that result is null.
    return Preconditions.checkNotNull(instance.providePublishViewModel(publishActivity, postData, getAllAccountUseCase, facebookPublishPermissionUseCase, addNewAccountUseCase, searchCurrentLocationUseCase, closerRealmUseCase, publishUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
