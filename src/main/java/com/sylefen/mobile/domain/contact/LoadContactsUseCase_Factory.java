/*
 * Produces LoadContactsUseCase objects for a Dagger graph from three providers: a contacts
 * repository, a ThreadExecutor and a PostExecutionThread. get passes the stored providers to
 * provideInstance, which resolves each and constructs the use case. create wraps providers in a
 * new factory, and newLoadContactsUseCase builds the use case straight from resolved dependencies.
 */
package com.sylefen.mobile.domain.contact;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds no built instance, so each get returns a new LoadContactsUseCase.
 */
public final class LoadContactsUseCase_Factory implements Factory<LoadContactsUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Assigns the providers only. Nothing is resolved until get is called.
   */
  public LoadContactsUseCase_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoadContactsUseCase get() {
    return provideInstance(
        contactsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Resolves the contacts repository first, then the executor and the post-execution thread. An
   * exception from any of them stops construction.
   */
  public static LoadContactsUseCase provideInstance(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadContactsUseCase(
        contactsRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static LoadContactsUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadContactsUseCase_Factory(
        contactsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips provider lookup for callers holding the three dependencies. The argument order must
   * follow the LoadContactsUseCase constructor.
   */
  public static LoadContactsUseCase newLoadContactsUseCase(
      ContactsRepository contactsRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LoadContactsUseCase(
        contactsRepository,
        threadExecutor,
        postExecutionThread);
  }
}
