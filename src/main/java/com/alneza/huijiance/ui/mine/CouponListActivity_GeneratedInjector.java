/*
 * Declares one void method that accepts a CouponListActivity so an implementing component can
 * inject it.
 */
package com.alneza.huijiance.ui.mine;

public interface CouponListActivity_GeneratedInjector {
  void injectCouponListActivity(CouponListActivity couponListActivity);
}
