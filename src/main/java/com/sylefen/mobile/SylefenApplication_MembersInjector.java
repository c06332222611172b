/*
 * Dagger members injector for SylefenApplication: it holds ten Providers, one per injected field,
 * and copies an instance from each into the application when injectMembers runs. Five of the
 * fields are DispatchingAndroidInjector instances for different Android component types (broadcast
 * receiver, service, activity, fragment, worker). The rest are the publish manager, the two
 * session use cases, the Bugsnag manager and the login detection view model. The constructor and
 * create only store providers, so no dependency is obtained until injectMembers is called.
 */
package com.sylefen.mobile;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;
import androidx.work.Worker;

import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.domain.session.StartSessionUseCase;
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.publish.PublishManagerImpl;
import com.sylefen.mobile.util.BugsnagManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Assigns each injected field of SylefenApplication from its Provider. The fields are set directly,
 * so they cannot be private in SylefenApplication.
 */
public final class SylefenApplication_MembersInjector
    implements MembersInjector<SylefenApplication> {
  /**
   * Providers are stored rather than instances, so every injectMembers call asks each one for a
   * value again; whether that is a new or shared object depends on the binding's scope.
   */
  private final Provider<PublishManagerImpl> publishManagerProvider;

  /**
   * The five dispatching-injector providers differ only in the component type they inject, and
   * each feeds the matching per-type injector field of the application.
   */
  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>>
      serviceDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Worker>>
      workerDispatchingAndroidInjectorProvider;

  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  private final Provider<StartSessionUseCase> startSessionUseCaseProvider;

  private final Provider<BugsnagManager> bugsnagManagerProvider;

  private final Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

  /**
   * Every parameter has a distinct parameterized type, so passing the arguments in the wrong order
   * fails to compile rather than wiring the wrong injector.
   */
  public SylefenApplication_MembersInjector(
      Provider<PublishManagerImpl> publishManagerProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          broadcastReceiverDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Worker>> workerDispatchingAndroidInjectorProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<BugsnagManager> bugsnagManagerProvider,
      Provider<LoginDetectionViewModel> loginDetectionViewModelProvider) {
    this.publishManagerProvider = publishManagerProvider;
    this.broadcastReceiverDispatchingAndroidInjectorProvider =
        broadcastReceiverDispatchingAndroidInjectorProvider;
    this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.workerDispatchingAndroidInjectorProvider = workerDispatchingAndroidInjectorProvider;
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
    this.startSessionUseCaseProvider = startSessionUseCaseProvider;
    this.bugsnagManagerProvider = bugsnagManagerProvider;
    this.loginDetectionViewModelProvider = loginDetectionViewModelProvider;
  }

  /**
   * Static factory that only forwards to the constructor; it resolves none of the providers.
   */
  public static MembersInjector<SylefenApplication> create(
      Provider<PublishManagerImpl> publishManagerProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          broadcastReceiverDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Worker>> workerDispatchingAndroidInjectorProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<BugsnagManager> bugsnagManagerProvider,
      Provider<LoginDetectionViewModel> loginDetectionViewModelProvider) {
    return new SylefenApplication_MembersInjector(publishManagerProvider,
        broadcastReceiverDispatchingAndroidInjectorProvider,
        serviceDispatchingAndroidInjectorProvider,
        activityDispatchingAndroidInjectorProvider,
        fragmentDispatchingAndroidInjectorProvider,
        workerDispatchingAndroidInjectorProvider,
        checkSessionUseCaseProvider,
        startSessionUseCaseProvider,
        bugsnagManagerProvider,
        loginDetectionViewModelProvider);
  }

  /**
   * Calls get() on all ten providers in declaration order and assigns each result immediately.
   * Because get() may first have to build a dependency and its own dependencies, this order is
   * also the order in which unbuilt ones are created. If a later get() throws, the fields assigned
   * before it stay set and the remaining fields keep their previous values.
   */
  @Override
  public void injectMembers(SylefenApplication instance) {
    injectPublishManager(instance, publishManagerProvider.get());
    injectBroadcastReceiverDispatchingAndroidInjector(
        instance, broadcastReceiverDispatchingAndroidInjectorProvider.get());
    injectServiceDispatchingAndroidInjector(
        instance, serviceDispatchingAndroidInjectorProvider.get());
    injectActivityDispatchingAndroidInjector(
        instance, activityDispatchingAndroidInjectorProvider.get());
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectWorkerDispatchingAndroidInjector(
        instance, workerDispatchingAndroidInjectorProvider.get());
    injectCheckSessionUseCase(instance, checkSessionUseCaseProvider.get());
    injectStartSessionUseCase(instance, startSessionUseCaseProvider.get());
    injectBugsnagManager(instance, bugsnagManagerProvider.get());
    injectLoginDetectionViewModel(instance, loginDetectionViewModelProvider.get());
  }

  /**
   * Each static inject method writes one field with a given instance and no provider, so it can be
   * called on its own; there is no null check, so passing null clears the field.
   */
  public static void injectPublishManager(
      SylefenApplication instance, PublishManagerImpl publishManager) {
    instance.publishManager = publishManager;
  }

  /**
   * The five dispatching-injector setters share this shape, differing only in the component type
   * argument and the field written.
   */
  public static void injectBroadcastReceiverDispatchingAndroidInjector(
      SylefenApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverDispatchingAndroidInjector) {
    instance.broadcastReceiverDispatchingAndroidInjector =
        broadcastReceiverDispatchingAndroidInjector;
  }

  public static void injectServiceDispatchingAndroidInjector(
      SylefenApplication instance,
      DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
    instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
  }

  public static void injectActivityDispatchingAndroidInjector(
      SylefenApplication instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectFragmentDispatchingAndroidInjector(
      SylefenApplication instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectWorkerDispatchingAndroidInjector(
      SylefenApplication instance,
      DispatchingAndroidInjector<Worker> workerDispatchingAndroidInjector) {
    instance.workerDispatchingAndroidInjector = workerDispatchingAndroidInjector;
  }

  /**
   * The check and start session use cases are assigned independently; nothing here requires one to
   * be set before the other.
   */
  public static void injectCheckSessionUseCase(
      SylefenApplication instance, CheckSessionUseCase checkSessionUseCase) {
    instance.checkSessionUseCase = checkSessionUseCase;
  }

  public static void injectStartSessionUseCase(
      SylefenApplication instance, StartSessionUseCase startSessionUseCase) {
    instance.startSessionUseCase = startSessionUseCase;
  }

  public static void injectBugsnagManager(
      SylefenApplication instance, BugsnagManager bugsnagManager) {
    instance.bugsnagManager = bugsnagManager;
  }

  /**
   * The last field set by injectMembers, so it is assigned only after every other provider's get()
   * has returned without throwing.
   */
  public static void injectLoginDetectionViewModel(
      SylefenApplication instance, LoginDetectionViewModel loginDetectionViewModel) {
    instance.loginDetectionViewModel = loginDetectionViewModel;
  }
}
