/*
 * Implements Dagger's MembersInjector for MessageFragment, which needs a MsgService and a
 * DetectService. Both Providers are captured at construction, and injectMembers fetches from each
 * and writes the fragment's mMsgService and mDetectService fields through the static setters.
 */
package com.alneza.huijiance.ui.mine;

import com.alneza.huijiance.network.DetectService;
import com.alneza.huijiance.network.MsgService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MsgService> mMsgServiceProvider;

  private final Provider<DetectService> mDetectServiceProvider;

  public MessageFragment_MembersInjector(Provider<MsgService> mMsgServiceProvider,
      Provider<DetectService> mDetectServiceProvider) {
    this.mMsgServiceProvider = mMsgServiceProvider;
    this.mDetectServiceProvider = mDetectServiceProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<MsgService> mMsgServiceProvider,
      Provider<DetectService> mDetectServiceProvider) {
    return new MessageFragment_MembersInjector(mMsgServiceProvider, mDetectServiceProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // The message service is fetched and assigned first; if the DetectService provider then
    // throws, the fragment is left with mMsgService set and mDetectService unchanged.
    injectMMsgService(instance, mMsgServiceProvider.get());
    injectMDetectService(instance, mDetectServiceProvider.get());
  }

  /**
   * Each setter writes a single field, so either service can be replaced on its own, for example
   * with a different instance, without using a provider.
   */
  public static void injectMMsgService(MessageFragment instance, MsgService mMsgService) {
    instance.mMsgService = mMsgService;
  }

  public static void injectMDetectService(MessageFragment instance, DetectService mDetectService) {
    instance.mDetectService = mDetectService;
  }
}
