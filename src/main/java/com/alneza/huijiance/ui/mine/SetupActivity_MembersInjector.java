/*
 * Implements Dagger's MembersInjector for SetupActivity by storing an AppVersionService Provider
 * and copying its value into the activity's mAppVerService field.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.AppVersionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupActivity_MembersInjector implements MembersInjector<SetupActivity> {
  private final Provider<AppVersionService> mAppVerServiceProvider;

  public SetupActivity_MembersInjector(Provider<AppVersionService> mAppVerServiceProvider) {
    this.mAppVerServiceProvider = mAppVerServiceProvider;
  }

  public static MembersInjector<SetupActivity> create(
      Provider<AppVersionService> mAppVerServiceProvider) {
    return new SetupActivity_MembersInjector(mAppVerServiceProvider);
  }

  @Override
  public void injectMembers(SetupActivity instance) {
    // A fresh get() runs per injection, so the provider's scope decides whether separate
    // activities share one AppVersionService.
    injectMAppVerService(instance, mAppVerServiceProvider.get());
  }

  /**
   * Only writes the field, so a caller holding an AppVersionService can set it directly;
   * mAppVerService must be at least package-visible.
   */
  public static void injectMAppVerService(SetupActivity instance,
      AppVersionService mAppVerService) {
    instance.mAppVerService = mAppVerService;
  }
}
