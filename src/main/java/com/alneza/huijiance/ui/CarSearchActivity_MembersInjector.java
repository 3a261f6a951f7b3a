/*
 * Fills CarSearchActivity's mService and clientService fields from two providers that are kept
 * from construction onward. Each injectMembers call takes one DetectService and one ClientService
 * from them and assigns both straight to the activity's fields.
 */
package com.alneza.huijiance.ui;

import com.alneza.huijiance.network.ClientService;
import com.alneza.huijiance.network.DetectService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarSearchActivity_MembersInjector implements MembersInjector<CarSearchActivity> {
  private final Provider<DetectService> mServiceProvider;

  private final Provider<ClientService> clientServiceProvider;

  // Both providers are stored as given; a null one is not caught here and only fails when
  // injectMembers calls get on it.
  public CarSearchActivity_MembersInjector(Provider<DetectService> mServiceProvider,
      Provider<ClientService> clientServiceProvider) {
    this.mServiceProvider = mServiceProvider;
    this.clientServiceProvider = clientServiceProvider;
  }

  public static MembersInjector<CarSearchActivity> create(Provider<DetectService> mServiceProvider,
      Provider<ClientService> clientServiceProvider) {
    return new CarSearchActivity_MembersInjector(mServiceProvider, clientServiceProvider);
  }

  @Override
  public void injectMembers(CarSearchActivity instance) {
    // DetectService is set before ClientService, and each get runs once per injected activity.
    injectMService(instance, mServiceProvider.get());
    injectClientService(instance, clientServiceProvider.get());
  }

  // Static, so a value can be set without any provider; whatever is passed, null included, is
  // assigned as is.
  public static void injectMService(CarSearchActivity instance, DetectService mService) {
    instance.mService = mService;
  }

  public static void injectClientService(CarSearchActivity instance, ClientService clientService) {
    instance.clientService = clientService;
  }
}
