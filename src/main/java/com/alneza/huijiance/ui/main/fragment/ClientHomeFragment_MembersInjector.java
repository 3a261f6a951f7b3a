/*
 * Fills ClientHomeFragment's mMsgService, mClientService and mUserService fields. The three
 * providers passed to create or the constructor are held, and each injectMembers call fetches one
 * instance from each and writes it into the fragment's matching field.
 */
package com.alneza.huijiance.ui.main.fragment;

import com.alneza.huijiance.network.ClientService;
import com.alneza.huijiance.network.MsgService;
import com.alneza.huijiance.network.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientHomeFragment_MembersInjector implements MembersInjector<ClientHomeFragment> {
  private final Provider<MsgService> mMsgServiceProvider;

  private final Provider<ClientService> mClientServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  // No validation is done on the providers; a null one only fails at its get call during
  // injection.
  public ClientHomeFragment_MembersInjector(Provider<MsgService> mMsgServiceProvider,
      Provider<ClientService> mClientServiceProvider, Provider<UserService> mUserServiceProvider) {
    this.mMsgServiceProvider = mMsgServiceProvider;
    this.mClientServiceProvider = mClientServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<ClientHomeFragment> create(
      Provider<MsgService> mMsgServiceProvider, Provider<ClientService> mClientServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    return new ClientHomeFragment_MembersInjector(mMsgServiceProvider, mClientServiceProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(ClientHomeFragment instance) {
    // Fields are set in the order MsgService, ClientService, UserService, so a failing get leaves
    // the later ones unset while the earlier ones are already written.
    injectMMsgService(instance, mMsgServiceProvider.get());
    injectMClientService(instance, mClientServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
  }

  // Static setters like this one assign a single field directly, without any provider and without
  // checking for null.
  public static void injectMMsgService(ClientHomeFragment instance, MsgService mMsgService) {
    instance.mMsgService = mMsgService;
  }

  public static void injectMClientService(ClientHomeFragment instance,
      ClientService mClientService) {
    instance.mClientService = mClientService;
  }

  public static void injectMUserService(ClientHomeFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
