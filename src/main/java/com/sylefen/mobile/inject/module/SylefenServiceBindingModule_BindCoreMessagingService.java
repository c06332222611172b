/*
 * Makes CoreMessagingService injectable through dagger-android's service injection. A @PerService
 * subcomponent is declared, and its Builder is bound into the map of service injector factories
 * keyed by CoreMessagingService.class.
 */
package com.sylefen.mobile.inject.module;

import android.app.Service;

import com.alvevo.lib.core.fcm.CoreMessagingService;
import com.alvevo.lib.inject.scope.PerService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SylefenServiceBindingModule_BindCoreMessagingService.CoreMessagingServiceSubcomponent.class)
public abstract class SylefenServiceBindingModule_BindCoreMessagingService {
  private SylefenServiceBindingModule_BindCoreMessagingService() {}

  @Binds
  @IntoMap
  @ServiceKey(CoreMessagingService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(CoreMessagingServiceSubcomponent.Builder builder);

  @PerService
  @Subcomponent
  public interface CoreMessagingServiceSubcomponent extends AndroidInjector<CoreMessagingService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CoreMessagingService> {}
  }
}
