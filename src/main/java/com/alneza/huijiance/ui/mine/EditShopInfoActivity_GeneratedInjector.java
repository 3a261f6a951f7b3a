/*
 * Declares one void method that accepts an EditShopInfoActivity so an implementing component can
 * inject it.
 */
package com.alneza.huijiance.ui.mine;

public interface EditShopInfoActivity_GeneratedInjector {
  void injectEditShopInfoActivity(EditShopInfoActivity editShopInfoActivity);
}
