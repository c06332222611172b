/*
 * Builds ContactsLoaderManager objects from three providers: a context, a contacts mapper and a
 * loader manager. get delegates to provideInstance, which resolves each provider once and passes
 * the three values to the constructor. Every get call therefore makes a new manager. create only
 * wraps the providers, while newContactsLoaderManager skips them for callers that already hold the
 * three values.
 */
package com.sylefen.mobile.activity.smsinvite;

import android.content.Context;

import androidx.loader.app.LoaderManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsLoaderManager_Factory implements Factory<ContactsLoaderManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ContactsMapper> contactsMapperProvider;

  private final Provider<LoaderManager> loaderManagerProvider;

  public ContactsLoaderManager_Factory(Provider<Context> contextProvider,
      Provider<ContactsMapper> contactsMapperProvider,
      Provider<LoaderManager> loaderManagerProvider) {
    this.contextProvider = contextProvider;
    this.contactsMapperProvider = contactsMapperProvider;
    this.loaderManagerProvider = loaderManagerProvider;
  }

  /**
   * A provider that throws aborts construction. Because Java evaluates arguments left to right,
   * the providers listed after the failing one are never queried.
   */
  @Override
  public final ContactsLoaderManager get() {
      return provideInstance(contextProvider, contactsMapperProvider, loaderManagerProvider);
  }

  /**
   * Being static, this builds one instance from providers without keeping a factory. The argument
   * order matches the constructor: context, then mapper, then loader manager.
   */
  public static ContactsLoaderManager provideInstance(Provider<Context> contextProvider,
      Provider<ContactsMapper> contactsMapperProvider,
      Provider<LoaderManager> loaderManagerProvider) {
    return new ContactsLoaderManager(
        contextProvider.get(), contactsMapperProvider.get(), loaderManagerProvider.get());
  }

  public static ContactsLoaderManager_Factory create(Provider<Context> contextProvider,
      Provider<ContactsMapper> contactsMapperProvider,
      Provider<LoaderManager> loaderManagerProvider) {
    return new ContactsLoaderManager_Factory(
        contextProvider, contactsMapperProvider, loaderManagerProvider);
  }

  /** Proxies {@link ContactsLoaderManager#ContactsLoaderManager(Context, ContactsMapper, LoaderManager)}. */
  public static ContactsLoaderManager newContactsLoaderManager(Context context,
      ContactsMapper contactsMapper, LoaderManager loaderManager) {
    return new ContactsLoaderManager(context, contactsMapper, loaderManager);
  }
}
