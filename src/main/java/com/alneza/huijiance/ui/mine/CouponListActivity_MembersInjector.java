/*
 * Implements Dagger's MembersInjector for CouponListActivity: injectMembers pulls a ClientService
 * from the stored Provider and writes it into the activity's mClientService field.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.ClientService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListActivity_MembersInjector implements MembersInjector<CouponListActivity> {
  private final Provider<ClientService> mClientServiceProvider;

  public CouponListActivity_MembersInjector(Provider<ClientService> mClientServiceProvider) {
    this.mClientServiceProvider = mClientServiceProvider;
  }

  public static MembersInjector<CouponListActivity> create(
      Provider<ClientService> mClientServiceProvider) {
    return new CouponListActivity_MembersInjector(mClientServiceProvider);
  }

  @Override
  public void injectMembers(CouponListActivity instance) {
    // A fresh get() happens per call, so injecting the same activity twice can replace the field
    // with another instance if the provider is unscoped.
    injectMClientService(instance, mClientServiceProvider.get());
  }

  /**
   * Static so code that already holds a ClientService can set the field directly; the field must
   * not be private for this write to compile.
   */
  public static void injectMClientService(CouponListActivity instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }
}
