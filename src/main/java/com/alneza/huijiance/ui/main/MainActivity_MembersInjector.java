/*
 * Sets MainActivity's mAppVerService field from an AppVersionService provider. The provider is
 * stored by create or the constructor, and each injectMembers call fetches one instance through
 * get and writes it into the given activity.
 */
package com.alneza.huijiance.ui.main;

import com.alneza.huijiance.network.AppVersionService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppVersionService> mAppVerServiceProvider;

  public MainActivity_MembersInjector(Provider<AppVersionService> mAppVerServiceProvider) {
    this.mAppVerServiceProvider = mAppVerServiceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppVersionService> mAppVerServiceProvider) {
    return new MainActivity_MembersInjector(mAppVerServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked on every injection; whether the same instance comes back depends on
    // its binding.
    injectMAppVerService(instance, mAppVerServiceProvider.get());
  }

  public static void injectMAppVerService(MainActivity instance,
      AppVersionService mAppVerService) {
    instance.mAppVerService = mAppVerService;
  }
}
