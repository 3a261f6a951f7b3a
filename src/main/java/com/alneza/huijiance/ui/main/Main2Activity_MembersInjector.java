/*
 * Sets Main2Activity's mAppVerService field from one AppVersionService provider. create and the
 * constructor just keep the provider, and every injectMembers call fetches an instance through get
 * and assigns it to the activity passed in.
 */
package com.alneza.huijiance.ui.main;

import com.alneza.huijiance.network.AppVersionService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Main2Activity_MembersInjector implements MembersInjector<Main2Activity> {
  private final Provider<AppVersionService> mAppVerServiceProvider;

  public Main2Activity_MembersInjector(Provider<AppVersionService> mAppVerServiceProvider) {
    this.mAppVerServiceProvider = mAppVerServiceProvider;
  }

  public static MembersInjector<Main2Activity> create(Provider<AppVersionService> mAppVerServiceProvider) {
    return new Main2Activity_MembersInjector(mAppVerServiceProvider);
  }

  @Override
  public void injectMembers(Main2Activity instance) {
    // get runs on each call, so whether activities share one AppVersionService depends on how the
    // provider is bound.
    injectMAppVerService(instance, mAppVerServiceProvider.get());
  }

  public static void injectMAppVerService(Main2Activity instance,
      AppVersionService mAppVerService) {
    instance.mAppVerService = mAppVerService;
  }
}
