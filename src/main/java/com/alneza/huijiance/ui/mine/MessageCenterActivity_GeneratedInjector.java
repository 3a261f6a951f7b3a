/*
 * Declares one void method that accepts a MessageCenterActivity so an implementing component can
 * inject it.
 */
package com.alneza.huijiance.ui.mine;

public interface MessageCenterActivity_GeneratedInjector {
  void injectMessageCenterActivity(MessageCenterActivity messageCenterActivity);
}
