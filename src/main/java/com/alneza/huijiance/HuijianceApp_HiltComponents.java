/*
 * Declares the component types that Hilt's managers build at run time and then cast to the
 * interfaces listed on each type. Control starts at SingletonC, which Hilt_HuijianceApp obtains
 * and casts to HuijianceApp_GeneratedInjector. Its retained-component builder entry point makes an
 * ActivityRetainedC, and that component's activity builder entry point yields ActivityC. ActivityC
 * in turn hands out builders for FragmentC and ViewC, and FragmentC hands out the builder for
 * ViewWithFragmentC. ServiceC comes from SingletonC's service builder entry point. A screen can be
 * injected only if its injector interface is listed on the component of its kind, because the cast
 * fails otherwise.
 */
package com.alneza.huijiance;

import com.alneza.huijiance.ui.BrowserActivity_GeneratedInjector;
import com.alneza.huijiance.ui.CarSearchActivity_GeneratedInjector;
import com.alneza.huijiance.ui.CarTypeSelectActivity_GeneratedInjector;
import com.alneza.huijiance.ui.ProvinceSelectActivity_GeneratedInjector;
import com.alneza.huijiance.ui.SellCarActivity_GeneratedInjector;
import com.alneza.huijiance.ui.bill.BillActivity_GeneratedInjector;
import com.alneza.huijiance.ui.main.LoginActivity_GeneratedInjector;
import com.alneza.huijiance.ui.main.LoginNewActivity_GeneratedInjector;
import com.alneza.huijiance.ui.main.Main2Activity_GeneratedInjector;
import com.alneza.huijiance.ui.main.MainActivity_GeneratedInjector;
import com.alneza.huijiance.ui.main.SplashActivity_GeneratedInjector;
import com.alneza.huijiance.ui.main.fragment.ClientHome2Fragment_GeneratedInjector;
import com.alneza.huijiance.ui.main.fragment.ClientHomeFragment_GeneratedInjector;
import com.alneza.huijiance.ui.main.fragment.ClientMeFragment_GeneratedInjector;
import com.alneza.huijiance.ui.main.fragment.SetMealFragment_GeneratedInjector;
import com.alneza.huijiance.ui.mine.ChangePasswordActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.CouponListActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.EditPersonalInfoActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.EditShopInfoActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.FeedbackActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.FeedbackListActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.MessageCenterActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.MessageFragment_GeneratedInjector;
import com.alneza.huijiance.ui.mine.RechargeActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.ResultSuccessActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.RetrievePasswordActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.SetPasswordActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.SetupActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.VerifiedActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressActivity_GeneratedInjector;
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressListActivity_GeneratedInjector;
import com.alneza.huijiance.ui.online.BasePhotoFragment_GeneratedInjector;
import com.alneza.huijiance.ui.online.OnlineDetectActivity_GeneratedInjector;
import com.alneza.huijiance.ui.order.InputOrderActivity_GeneratedInjector;
import com.alneza.huijiance.ui.order.MyOrderCancelActivity_GeneratedInjector;
import com.alneza.huijiance.ui.order.MyOrderDetailsActivity_GeneratedInjector;
import com.alneza.huijiance.ui.order.MyOrderListActivity_GeneratedInjector;
import com.alneza.huijiance.ui.order.OrderSearchActivity_GeneratedInjector;
import com.alneza.huijiance.ui.order.PreviewSignContractActivity_GeneratedInjector;
import com.alneza.huijiance.ui.order.SignContractActivity_GeneratedInjector;
import com.alneza.huijiance.ui.order.map.SelectInputOrderAddressActivity_GeneratedInjector;
import com.alneza.huijiance.widget.city.SelectInputOrderCityDialog_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component hierarchy of the app: each nested class is one component, and
 * DaggerHuijianceApp_HiltComponents_SingletonC implements them all. Each component implements the
 * injectors of the entry points installed in it and the entry points through which the Hilt
 * managers reach it (they cast the component to these interfaces).
 */
public final class HuijianceApp_HiltComponents {
  /**
   * Private, so the class only serves as a namespace for the nested component types and is not
   * instantiated.
   */
  private HuijianceApp_HiltComponents() {
  }

  /**
   * The application-wide component, built by Hilt_HuijianceApp.
   */
  public abstract static class SingletonC implements HuijianceApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Survives configuration changes of an activity; parent of ActivityC and ViewModelC.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * SingletonC hands this builder out through its ActivityRetainedComponentBuilderEntryPoint.
     * The component it builds stays alive across configuration changes of one activity.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services, built from SingletonC through
   * ServiceComponentManager.ServiceComponentBuilderEntryPoint. It implements no injector
   * interface, so as it stands no service can be field-injected through it.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component for one activity instance and child of ActivityRetainedC. Each injected activity's
   * Hilt base class casts this component to that activity's injector, so a new screen must be
   * added to this list or injection fails with ClassCastException. The ViewModel entry points
   * supply the activity's default ViewModel factory. The fragment and view builder entry points
   * let those managers create child components.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      MessageCenterActivity_GeneratedInjector,
      OrderSearchActivity_GeneratedInjector,
      CouponListActivity_GeneratedInjector,
      EditPersonalInfoActivity_GeneratedInjector,
      EditShopInfoActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      FeedbackListActivity_GeneratedInjector,
      RechargeActivity_GeneratedInjector,
      ResultSuccessActivity_GeneratedInjector,
      SetupActivity_GeneratedInjector,
      VerifiedActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      RetrievePasswordActivity_GeneratedInjector,
      SetPasswordActivity_GeneratedInjector,
      Main2Activity_GeneratedInjector,
      ProvinceSelectActivity_GeneratedInjector,
      CarTypeSelectActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      LoginNewActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      SellCarActivity_GeneratedInjector,
      CarSearchActivity_GeneratedInjector,
      OnlineDetectActivity_GeneratedInjector,
      InputOrderActivity_GeneratedInjector,
      MyOrderCancelActivity_GeneratedInjector,
      MyOrderDetailsActivity_GeneratedInjector,
      MyOrderListActivity_GeneratedInjector,
      PreviewSignContractActivity_GeneratedInjector,
      SignContractActivity_GeneratedInjector,
      BillActivity_GeneratedInjector,
      CommonlyUsedAddressActivity_GeneratedInjector,
      CommonlyUsedAddressListActivity_GeneratedInjector,
      SelectInputOrderAddressActivity_GeneratedInjector,
      BrowserActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ActivityRetainedC's ActivityComponentBuilderEntryPoint, so each ActivityC
    // hangs below its activity's retained component and can see its bindings.
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, built through ActivityC's FragmentComponentBuilderEntryPoint.
   * SelectInputOrderCityDialog is injected here alongside the fragments.
   * ViewWithFragmentComponentBuilderEntryPoint is what lets views inside these fragments get a
   * ViewWithFragmentC.
   */
  public abstract static class FragmentC implements ClientHome2Fragment_GeneratedInjector,
      ClientHomeFragment_GeneratedInjector,
      ClientMeFragment_GeneratedInjector,
      SetMealFragment_GeneratedInjector,
      MessageFragment_GeneratedInjector,
      BasePhotoFragment_GeneratedInjector,
      SelectInputOrderCityDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, built through ActivityC's
   * ViewComponentBuilderEntryPoint. No view injector is listed, so views here reach only
   * activity-level bindings.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built when a Hilt ViewModel is created. HiltViewModelFactory reads the ViewModel factory map
   * through ViewModelFactoriesEntryPoint.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * For views inside a fragment, built through FragmentC's entry point. Unlike ViewC, such views
   * can reach fragment-level bindings.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
