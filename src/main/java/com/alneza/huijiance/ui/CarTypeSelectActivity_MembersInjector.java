/*
 * Fills CarTypeSelectActivity's mService and clientService fields. The two providers passed to
 * create or the constructor are held for the injector's life, and every injectMembers call draws
 * one DetectService and one ClientService from them and sets the matching fields.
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
public final class CarTypeSelectActivity_MembersInjector implements MembersInjector<CarTypeSelectActivity> {
  private final Provider<DetectService> mServiceProvider;

  private final Provider<ClientService> clientServiceProvider;

  // No checks are made on the providers; a null one surfaces as an exception at the first
  // injectMembers call.
  public CarTypeSelectActivity_MembersInjector(Provider<DetectService> mServiceProvider,
      Provider<ClientService> clientServiceProvider) {
    this.mServiceProvider = mServiceProvider;
    this.clientServiceProvider = clientServiceProvider;
  }

  public static MembersInjector<CarTypeSelectActivity> create(
      Provider<DetectService> mServiceProvider, Provider<ClientService> clientServiceProvider) {
    return new CarTypeSelectActivity_MembersInjector(mServiceProvider, clientServiceProvider);
  }

  @Override
  public void injectMembers(CarTypeSelectActivity instance) {
    // Order is DetectService then ClientService; if the first get throws, clientService is left
    // untouched.
    injectMService(instance, mServiceProvider.get());
    injectClientService(instance, clientServiceProvider.get());
  }

  // Direct field write usable on its own, for example when a test supplies its own DetectService.
  public static void injectMService(CarTypeSelectActivity instance, DetectService mService) {
    instance.mService = mService;
  }

  public static void injectClientService(CarTypeSelectActivity instance,
      ClientService clientService) {
    instance.clientService = clientService;
  }
}
