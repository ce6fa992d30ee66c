/*
 * Declares the service-scoped subcomponent. It extends the three imported service injector
 * interfaces, so one instance carries whatever methods they declare. ServiceCBuilderImpl
 * implements its Builder and returns a ServiceComponentImpl.
 */
package galtaren.smarterbus;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

import galtaren.smarterbus.service.RideOffAlarmService_GeneratedInjector;
import galtaren.smarterbus.service.RideOnAlarmService_GeneratedInjector;
import galtaren.smarterbus.service.WidgetService4x2_GeneratedInjector;

@Subcomponent
@ServiceScoped
public abstract class App_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent, RideOffAlarmService_GeneratedInjector, RideOnAlarmService_GeneratedInjector, WidgetService4x2_GeneratedInjector {

  @Subcomponent.Builder
  public interface Builder extends ServiceComponentBuilder {
  }
}
