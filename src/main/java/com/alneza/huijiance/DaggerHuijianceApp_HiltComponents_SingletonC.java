/*
 * Builds the application-wide dependency graph and hands services to screens on request. The outer
 * component owns one OkHttpClient, one Retrofit, six Retrofit-backed service interfaces and one
 * UserRepository, each created lazily on first request and then reused. Nested builder and
 * implementation pairs form child scopes (retained activity, activity, fragment, view,
 * view-with-fragment, service, view model); every child keeps a reference to the outer component
 * and reads its providers directly, so all screens share the same service instances. Activities
 * and fragments call their inject method, which writes fields through the matching members
 * injector. Build the component through Builder first, since every child builder needs an existing
 * outer instance.
 */
package com.alneza.huijiance;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.alneza.huijiance.di.NetWorkModule;
import com.alneza.huijiance.di.NetWorkModule_ProvideAppVersionServiceFactory;
import com.alneza.huijiance.di.NetWorkModule_ProvideClientServiceFactory;
import com.alneza.huijiance.di.NetWorkModule_ProvideDetectServiceFactory;
import com.alneza.huijiance.di.NetWorkModule_ProvideFeedbackServiceFactory;
import com.alneza.huijiance.di.NetWorkModule_ProvideMsgServiceFactory;
import com.alneza.huijiance.di.NetWorkModule_ProvideOkHttpClientFactory;
import com.alneza.huijiance.di.NetWorkModule_ProvideRetrofitFactory;
import com.alneza.huijiance.di.NetWorkModule_ProvideUserServiceFactory;
import com.alneza.huijiance.network.AppVersionService;
import com.alneza.huijiance.network.ClientService;
import com.alneza.huijiance.network.DetectService;
import com.alneza.huijiance.network.FeedbackService;
import com.alneza.huijiance.network.MsgService;
import com.alneza.huijiance.network.UserService;
import com.alneza.huijiance.ui.BrowserActivity;
import com.alneza.huijiance.ui.BrowserActivity_MembersInjector;
import com.alneza.huijiance.ui.CarSearchActivity;
import com.alneza.huijiance.ui.CarSearchActivity_MembersInjector;
import com.alneza.huijiance.ui.CarTypeSelectActivity;
import com.alneza.huijiance.ui.CarTypeSelectActivity_MembersInjector;
import com.alneza.huijiance.ui.ProvinceSelectActivity;
import com.alneza.huijiance.ui.SellCarActivity;
import com.alneza.huijiance.ui.bill.BillActivity;
import com.alneza.huijiance.ui.bill.BillActivity_MembersInjector;
import com.alneza.huijiance.ui.main.LoginActivity;
import com.alneza.huijiance.ui.main.LoginActivity_MembersInjector;
import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.alneza.huijiance.ui.main.LoginNewActivity_MembersInjector;
import com.alneza.huijiance.ui.main.Main2Activity;
import com.alneza.huijiance.ui.main.Main2Activity_MembersInjector;
import com.alneza.huijiance.ui.main.MainActivity;
import com.alneza.huijiance.ui.main.MainActivity_MembersInjector;
import com.alneza.huijiance.ui.main.SplashActivity;
import com.alneza.huijiance.ui.main.fragment.ClientHome2Fragment;
import com.alneza.huijiance.ui.main.fragment.ClientHome2Fragment_MembersInjector;
import com.alneza.huijiance.ui.main.fragment.ClientHomeFragment;
import com.alneza.huijiance.ui.main.fragment.ClientHomeFragment_MembersInjector;
import com.alneza.huijiance.ui.main.fragment.ClientMeFragment;
import com.alneza.huijiance.ui.main.fragment.ClientMeFragment_MembersInjector;
import com.alneza.huijiance.ui.main.fragment.SetMealFragment;
import com.alneza.huijiance.ui.main.fragment.SetMealFragment_MembersInjector;
import com.alneza.huijiance.ui.mine.ChangePasswordActivity;
import com.alneza.huijiance.ui.mine.ChangePasswordActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.CouponListActivity;
import com.alneza.huijiance.ui.mine.CouponListActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.EditPersonalInfoActivity;
import com.alneza.huijiance.ui.mine.EditPersonalInfoActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.EditShopInfoActivity;
import com.alneza.huijiance.ui.mine.EditShopInfoActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.FeedbackActivity;
import com.alneza.huijiance.ui.mine.FeedbackActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.FeedbackListActivity;
import com.alneza.huijiance.ui.mine.FeedbackListActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.MessageCenterActivity;
import com.alneza.huijiance.ui.mine.MessageFragment;
import com.alneza.huijiance.ui.mine.MessageFragment_MembersInjector;
import com.alneza.huijiance.ui.mine.RechargeActivity;
import com.alneza.huijiance.ui.mine.RechargeActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.ResultSuccessActivity;
import com.alneza.huijiance.ui.mine.ResultSuccessActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.RetrievePasswordActivity;
import com.alneza.huijiance.ui.mine.RetrievePasswordActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.SetPasswordActivity;
import com.alneza.huijiance.ui.mine.SetPasswordActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.SetupActivity;
import com.alneza.huijiance.ui.mine.SetupActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.VerifiedActivity;
import com.alneza.huijiance.ui.mine.VerifiedActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressActivity;
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressActivity_MembersInjector;
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressListActivity;
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressListActivity_MembersInjector;
import com.alneza.huijiance.ui.online.BasePhotoFragment;
import com.alneza.huijiance.ui.online.BasePhotoFragment_MembersInjector;
import com.alneza.huijiance.ui.online.OnlineDetectActivity;
import com.alneza.huijiance.ui.online.OnlineDetectActivity_MembersInjector;
import com.alneza.huijiance.ui.order.InputOrderActivity;
import com.alneza.huijiance.ui.order.InputOrderActivity_MembersInjector;
import com.alneza.huijiance.ui.order.MyOrderCancelActivity;
import com.alneza.huijiance.ui.order.MyOrderCancelActivity_MembersInjector;
import com.alneza.huijiance.ui.order.MyOrderDetailsActivity;
import com.alneza.huijiance.ui.order.MyOrderDetailsActivity_MembersInjector;
import com.alneza.huijiance.ui.order.MyOrderListActivity;
import com.alneza.huijiance.ui.order.MyOrderListActivity_MembersInjector;
import com.alneza.huijiance.ui.order.OrderSearchActivity;
import com.alneza.huijiance.ui.order.PreviewSignContractActivity;
import com.alneza.huijiance.ui.order.PreviewSignContractActivity_MembersInjector;
import com.alneza.huijiance.ui.order.SignContractActivity;
import com.alneza.huijiance.ui.order.SignContractActivity_MembersInjector;
import com.alneza.huijiance.ui.order.map.SelectInputOrderAddressActivity;
import com.alneza.huijiance.ui.order.map.SelectInputOrderAddressActivity_MembersInjector;
import com.alneza.huijiance.viewmodel.LoginViewModel;
import com.alneza.huijiance.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.alneza.huijiance.viewmodel.UserRepository;
import com.alneza.huijiance.widget.city.SelectInputOrderCityDialog;
import com.alneza.huijiance.widget.city.SelectInputOrderCityDialog_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * <p>
 * Hilt 单例组件：提供网络服务、UserRepository 与 LoginViewModel，并向各 Activity / Fragment 注入依赖
 */
public final class DaggerHuijianceApp_HiltComponents_SingletonC extends HuijianceApp_HiltComponents.SingletonC {
    /**
     * Kept after construction because getHiltInternalFactoryFactory in ActivityCImpl reads the
     * Application from it when building the view model factory.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to every nested builder and SwitchingProvider; the nested classes are
     * static, so this is how they reach the providers below.
     */
    private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC = this;

    /**
     * One client for the whole component: the DoubleCheck wrapper set in initialize caches the
     * first result, and retrofit() is its only reader here.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Cached Retrofit shared by all service factories below; it is built from the cached
     * OkHttpClient on first use.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Each service provider field is a DoubleCheck around a SwitchingProvider, so the first get()
     * builds the service and later calls return that same object to every activity and fragment.
     */
    private Provider<ClientService> provideClientServiceProvider;

    private Provider<DetectService> provideDetectServiceProvider;

    private Provider<AppVersionService> provideAppVersionServiceProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<FeedbackService> provideFeedbackServiceProvider;

    private Provider<MsgService> provideMsgServiceProvider;

    /**
     * Cached repository; view models built in ViewModelCImpl read it, so all LoginViewModel
     * instances share one UserRepository.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Private so the only way in is Builder.build, which has already rejected a missing
     * ApplicationContextModule before this runs.
     */
    private DaggerHuijianceApp_HiltComponents_SingletonC(
            ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        // All provider fields must be assigned here before any injection happens; nothing is
        // created yet because the providers are lazy.
        initialize(applicationContextModuleParam);

    }

    /**
     * Entry point used to create the component; call applicationContextModule on the result before
     * build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Not cached itself; the caching lives in provideRetrofitProvider, which calls this at most
     * once and keeps the result.
     */
    private Retrofit retrofit() {
        return NetWorkModule_ProvideRetrofitFactory.provideRetrofit(provideOkHttpClientProvider.get());
    }

    /**
     * Reads the Retrofit through its cached provider, so ClientService and the other five services
     * below all come from one Retrofit and one OkHttpClient.
     */
    private ClientService clientService() {
        return NetWorkModule_ProvideClientServiceFactory.provideClientService(provideRetrofitProvider.get());
    }

    private DetectService detectService() {
        return NetWorkModule_ProvideDetectServiceFactory.provideDetectService(provideRetrofitProvider.get());
    }

    private AppVersionService appVersionService() {
        return NetWorkModule_ProvideAppVersionServiceFactory.provideAppVersionService(provideRetrofitProvider.get());
    }

    /**
     * UserService is reached both by activities directly and, through userRepository, by
     * LoginViewModel; both paths hit the same cached provider.
     */
    private UserService userService() {
        return NetWorkModule_ProvideUserServiceFactory.provideUserService(provideRetrofitProvider.get());
    }

    private FeedbackService feedbackService() {
        return NetWorkModule_ProvideFeedbackServiceFactory.provideFeedbackService(provideRetrofitProvider.get());
    }

    private MsgService msgService() {
        return NetWorkModule_ProvideMsgServiceFactory.provideMsgService(provideRetrofitProvider.get());
    }

    /**
     * Builds a new repository on each call; provideUserServiceProvider supplies the shared
     * UserService and userRepositoryProvider caches the result.
     */
    private UserRepository userRepository() {
        return new UserRepository(provideUserServiceProvider.get());
    }

    /**
     * Only wiring happens here: each DoubleCheck wraps a SwitchingProvider whose id selects the
     * factory branch, and no object is built until its get() is first called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
        // The providers look up their dependencies only inside get(), so the order of these
        // assignments does not matter as long as all of them finish before the first injection.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 2));
        this.provideRetrofitProvider =
                DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 1));
        // Example of a first request: ClientService id 0 calls clientService(), which asks
        // Retrofit id 1, which asks OkHttpClient id 2; a later DetectService request then reuses
        // the cached Retrofit and client and builds only the DetectService.
        this.provideClientServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<ClientService>(singletonC, 0));
        this.provideDetectServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<DetectService>(singletonC, 3));
        this.provideAppVersionServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<AppVersionService>(singletonC, 4));
        this.provideUserServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<UserService>(singletonC, 5));
        this.provideFeedbackServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<FeedbackService>(singletonC, 6));
        this.provideMsgServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<MsgService>(singletonC, 7));
        // UserRepository id 8 depends on the UserService provider, so both end up cached in this
        // component.
        this.userRepositoryProvider =
                DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonC, 8));
    }

    /**
     * The application object receives no field values from this component; the method exists to
     * satisfy the parent type.
     */
    @Override
    public void injectHuijianceApp(HuijianceApp huijianceApp) {
    }

    /**
     * A new builder per call; every retained component it builds points back to this same outer
     * component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(singletonC);
    }

    /**
     * Returns a fresh builder that needs a Service set before build.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(singletonC);
    }

    /**
     * One class serves every binding of the outer component: the id picks which factory method
     * get() runs, so there is no separate provider class per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        /**
         * Fixed at construction by initialize; values 0 to 8 match the cases in get().
         */
        private final int id;

        SwitchingProvider(DaggerHuijianceApp_HiltComponents_SingletonC singletonC, int id) {
            this.singletonC = singletonC;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Plain dispatch on id; the unchecked cast holds because initialize pairs each id with
            // the matching type parameter.
            switch (id) {
                case 0: // com.alneza.huijiance.network.ClientService
                    return (T) singletonC.clientService();

                case 1: // retrofit2.Retrofit
                    return (T) singletonC.retrofit();

                case 2: // okhttp3.OkHttpClient
                    // The client is the root of the chain and has no inputs, so it calls the
                    // static module factory directly instead of going through a private method.
                    return (T) NetWorkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

                case 3: // com.alneza.huijiance.network.DetectService
                    return (T) singletonC.detectService();

                case 4: // com.alneza.huijiance.network.AppVersionService
                    return (T) singletonC.appVersionService();

                case 5: // com.alneza.huijiance.network.UserService
                    return (T) singletonC.userService();

                case 6: // com.alneza.huijiance.network.FeedbackService
                    return (T) singletonC.feedbackService();

                case 7: // com.alneza.huijiance.network.MsgService
                    return (T) singletonC.msgService();

                case 8: // com.alneza.huijiance.viewmodel.UserRepository
                    return (T) singletonC.userRepository();

                default:
                    // Reached only if an id outside 0 to 8 were passed in, which initialize never
                    // does.
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Needs no input beyond the outer component, so build can be called straight away.
     */
    private static final class ActivityRetainedCBuilder implements HuijianceApp_HiltComponents.ActivityRetainedC.Builder {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private ActivityRetainedCBuilder(DaggerHuijianceApp_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public HuijianceApp_HiltComponents.ActivityRetainedC build() {
            // Every call creates a separate retained component with its own lifecycle provider.
            return new DaggerHuijianceApp_HiltComponents_SingletonC.ActivityRetainedCImpl(singletonC);
        }
    }

    /**
     * Collects the Service before build; the builder rejects build while service is still null.
     */
    private static final class ServiceCBuilder implements HuijianceApp_HiltComponents.ServiceC.Builder {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private Service service;

        private ServiceCBuilder(DaggerHuijianceApp_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // Throws NullPointerException at once on a null service, so the error surfaces at the
            // setter rather than later.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public HuijianceApp_HiltComponents.ServiceC build() {
            // Throws IllegalStateException if service was never set.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new DaggerHuijianceApp_HiltComponents_SingletonC.ServiceCImpl(singletonC, service);
        }
    }

    /**
     * Holds no bindings of its own; the Service argument is checked by the builder and not kept
     * here.
     */
    private static final class ServiceCImpl extends HuijianceApp_HiltComponents.ServiceC {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                             Service serviceParam) {
            this.singletonC = singletonC;
        }
    }

    /**
     * Scope that sits above activities; it owns a single retained lifecycle object and creates
     * activity builders tied to itself.
     */
    private static final class ActivityRetainedCImpl extends HuijianceApp_HiltComponents.ActivityRetainedC {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * DoubleCheck-wrapped, so getActivityRetainedLifecycle returns the same lifecycle object
         * for every caller of this retained component.
         */
        private Provider<ActivityRetainedLifecycle> lifecycleProvider;

        private ActivityRetainedCImpl(DaggerHuijianceApp_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Id 0 is the lifecycle entry in the nested SwitchingProvider below; the instance is
            // made on first request.
            this.lifecycleProvider =
                    DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Activity components created from here share this retained component, which is how
            // they share its lifecycle object.
            return new ActivityCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // First call creates the lifecycle through the factory; later calls return the cached
            // one.
            return lifecycleProvider.get();
        }

        /**
         * Same id-dispatch scheme as the outer SwitchingProvider, but scoped to the retained
         * component with one case.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                              ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonC = singletonC;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle
                        // Creates a fresh lifecycle instance; caching comes from the DoubleCheck
                        // wrapper around this provider.
                        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builds view components nested under a fragment; the parent references come from the
     * FragmentCImpl that created this builder.
     */
    private static final class ViewWithFragmentCBuilder implements HuijianceApp_HiltComponents.ViewWithFragmentC.Builder {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                                         ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                                         FragmentCImpl fragmentCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // Throws NullPointerException on a null view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HuijianceApp_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException if view was never set before build.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new DaggerHuijianceApp_HiltComponents_SingletonC.ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Keeps the chain of parent components but offers no bindings of its own; the view argument is
     * not stored.
     */
    private static final class ViewWithFragmentCImpl extends HuijianceApp_HiltComponents.ViewWithFragmentC {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(
                DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }

    /**
     * Created by ActivityCImpl.fragmentCBuilder; requires the Fragment before build.
     */
    private static final class FragmentCBuilder implements HuijianceApp_HiltComponents.FragmentC.Builder {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                                 ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // Rejects a null fragment immediately with NullPointerException.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public HuijianceApp_HiltComponents.FragmentC build() {
            // Throws IllegalStateException if fragment was never set.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new DaggerHuijianceApp_HiltComponents_SingletonC.FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Fragment-scope component: the public inject methods forward to private helpers that fill
     * fields from the outer component's cached services, and view model lookup is delegated to the
     * parent activity component.
     */
    private static final class FragmentCImpl extends HuijianceApp_HiltComponents.FragmentC {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                              Fragment fragmentParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes this fragment component along so view components built under it keep the full
            // parent chain.
            return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        @Override
        public void injectClientHome2Fragment(ClientHome2Fragment clientHome2Fragment) {
            // Each public inject method only forwards to its private helper; the helper returns
            // the instance, which is discarded here.
            injectClientHome2Fragment2(clientHome2Fragment);
        }

        @Override
        public void injectClientHomeFragment(ClientHomeFragment clientHomeFragment) {
            injectClientHomeFragment2(clientHomeFragment);
        }

        @Override
        public void injectClientMeFragment(ClientMeFragment clientMeFragment) {
            injectClientMeFragment2(clientMeFragment);
        }

        @Override
        public void injectSetMealFragment(SetMealFragment setMealFragment) {
            injectSetMealFragment2(setMealFragment);
        }

        @Override
        public void injectMessageFragment(MessageFragment messageFragment) {
            injectMessageFragment2(messageFragment);
        }

        @Override
        public void injectBasePhotoFragment(BasePhotoFragment basePhotoFragment) {
            injectBasePhotoFragment2(basePhotoFragment);
        }

        @Override
        public void injectSelectInputOrderCityDialog(SelectInputOrderCityDialog selectInputOrderCityDialog) {
            injectSelectInputOrderCityDialog2(selectInputOrderCityDialog);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments use the same view model factory setup as their hosting activity, built
            // from the shared outer component.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Writes MsgService, ClientService and UserService from the outer cached providers;
         * ClientHomeFragment and ClientMeFragment below receive the same three services, and all
         * three fragments share the same instances.
         */
        private ClientHome2Fragment injectClientHome2Fragment2(
                ClientHome2Fragment instance) {
            ClientHome2Fragment_MembersInjector.injectMMsgService(instance, singletonC.provideMsgServiceProvider.get());
            ClientHome2Fragment_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            ClientHome2Fragment_MembersInjector.injectMUserService(instance, singletonC.provideUserServiceProvider.get());
            return instance;
        }

        private ClientHomeFragment injectClientHomeFragment2(
                ClientHomeFragment instance) {
            ClientHomeFragment_MembersInjector.injectMMsgService(instance, singletonC.provideMsgServiceProvider.get());
            ClientHomeFragment_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            ClientHomeFragment_MembersInjector.injectMUserService(instance, singletonC.provideUserServiceProvider.get());
            return instance;
        }

        private ClientMeFragment injectClientMeFragment2(
                ClientMeFragment instance) {
            ClientMeFragment_MembersInjector.injectMMsgService(instance, singletonC.provideMsgServiceProvider.get());
            ClientMeFragment_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            ClientMeFragment_MembersInjector.injectMUserService(instance, singletonC.provideUserServiceProvider.get());
            return instance;
        }

        /**
         * Receives ClientService only.
         */
        private SetMealFragment injectSetMealFragment2(
                SetMealFragment instance) {
            SetMealFragment_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        /**
         * Receives MsgService and DetectService; both are the shared instances held by the outer
         * component.
         */
        private MessageFragment injectMessageFragment2(
                MessageFragment instance) {
            MessageFragment_MembersInjector.injectMMsgService(instance, singletonC.provideMsgServiceProvider.get());
            MessageFragment_MembersInjector.injectMDetectService(instance, singletonC.provideDetectServiceProvider.get());
            return instance;
        }

        /**
         * Receives ClientService only, the same instance as every other ClientService user.
         */
        private BasePhotoFragment injectBasePhotoFragment2(
                BasePhotoFragment instance) {
            BasePhotoFragment_MembersInjector.injectClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        /**
         * The dialog is injected through the fragment component, so it gets the shared
         * ClientService like the fragments above.
         */
        private SelectInputOrderCityDialog injectSelectInputOrderCityDialog2(
                SelectInputOrderCityDialog instance) {
            SelectInputOrderCityDialog_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

    }

    /**
     * Builds view components attached to an activity rather than a fragment; requires the View
     * before build.
     */
    private static final class ViewCBuilder implements HuijianceApp_HiltComponents.ViewC.Builder {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                             ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            // Rejects a null view with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HuijianceApp_HiltComponents.ViewC build() {
            // Throws IllegalStateException if view was never set.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new DaggerHuijianceApp_HiltComponents_SingletonC.ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Holds references to its parents only; the view argument is not stored and there are no
     * bindings here.
     */
    private static final class ViewCImpl extends HuijianceApp_HiltComponents.ViewC {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                          View viewParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }
    }

    /**
     * Created by ActivityRetainedCImpl.activityComponentBuilder; requires the Activity before
     * build.
     */
    private static final class ActivityCBuilder implements HuijianceApp_HiltComponents.ActivityC.Builder {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                                 ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Rejects a null activity with NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public HuijianceApp_HiltComponents.ActivityC build() {
            // Throws IllegalStateException if activity was never set.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new DaggerHuijianceApp_HiltComponents_SingletonC.ActivityCImpl(singletonC, activityRetainedCImpl, activity);
        }
    }

    /**
     * Activity-scope component: the public inject methods forward to private helpers that set
     * fields from the outer cached providers, and it also builds fragment, view and view model
     * child builders plus the view model factory.
     */
    private static final class ActivityCImpl extends HuijianceApp_HiltComponents.ActivityC {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                              ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // Like the other forwarding methods here, the returned instance from the helper is not
            // used.
            injectMainActivity2(mainActivity);
        }

        /**
         * MessageCenterActivity gets no fields from this component; OrderSearchActivity,
         * ProvinceSelectActivity, SplashActivity and SellCarActivity below are handled the same
         * way.
         */
        @Override
        public void injectMessageCenterActivity(MessageCenterActivity messageCenterActivity) {
        }

        @Override
        public void injectOrderSearchActivity(OrderSearchActivity orderSearchActivity) {
        }

        @Override
        public void injectCouponListActivity(CouponListActivity couponListActivity) {
            injectCouponListActivity2(couponListActivity);
        }

        @Override
        public void injectEditPersonalInfoActivity(EditPersonalInfoActivity editPersonalInfoActivity) {
            injectEditPersonalInfoActivity2(editPersonalInfoActivity);
        }

        @Override
        public void injectEditShopInfoActivity(EditShopInfoActivity editShopInfoActivity) {
            injectEditShopInfoActivity2(editShopInfoActivity);
        }

        @Override
        public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
            injectFeedbackActivity2(feedbackActivity);
        }

        @Override
        public void injectFeedbackListActivity(FeedbackListActivity feedbackListActivity) {
            injectFeedbackListActivity2(feedbackListActivity);
        }

        @Override
        public void injectRechargeActivity(RechargeActivity rechargeActivity) {
            injectRechargeActivity2(rechargeActivity);
        }

        @Override
        public void injectResultSuccessActivity(ResultSuccessActivity resultSuccessActivity) {
            injectResultSuccessActivity2(resultSuccessActivity);
        }

        @Override
        public void injectSetupActivity(SetupActivity setupActivity) {
            injectSetupActivity2(setupActivity);
        }

        @Override
        public void injectVerifiedActivity(VerifiedActivity verifiedActivity) {
            injectVerifiedActivity2(verifiedActivity);
        }

        @Override
        public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
            injectChangePasswordActivity2(changePasswordActivity);
        }

        @Override
        public void injectRetrievePasswordActivity(
                RetrievePasswordActivity retrievePasswordActivity) {
            injectRetrievePasswordActivity2(retrievePasswordActivity);
        }

        @Override
        public void injectSetPasswordActivity(SetPasswordActivity setPasswordActivity) {
            injectSetPasswordActivity2(setPasswordActivity);
        }

        @Override
        public void injectMain2Activity(Main2Activity main2Activity) {
            injectMain2Activity2(main2Activity);
        }

        @Override
        public void injectProvinceSelectActivity(ProvinceSelectActivity provinceSelectActivity) {
        }

        @Override
        public void injectCarTypeSelectActivity(CarTypeSelectActivity carTypeSelectActivity) {
            injectCarTypeSelectActivity2(carTypeSelectActivity);
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
        }

        @Override
        public void injectLoginNewActivity(LoginNewActivity loginNewActivity) {
            injectLoginNewActivity2(loginNewActivity);
        }

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
            injectLoginActivity2(loginActivity);
        }

        @Override
        public void injectSellCarActivity(SellCarActivity sellCarActivity) {
        }

        @Override
        public void injectCarSearchActivity(CarSearchActivity carSearchActivity) {
            injectCarSearchActivity2(carSearchActivity);
        }

        @Override
        public void injectOnlineDetectActivity(OnlineDetectActivity onlineDetectActivity) {
            injectOnlineDetectActivity2(onlineDetectActivity);
        }

        @Override
        public void injectInputOrderActivity(InputOrderActivity inputOrderActivity) {
            injectInputOrderActivity2(inputOrderActivity);
        }

        @Override
        public void injectMyOrderCancelActivity(MyOrderCancelActivity myOrderCancelActivity) {
            injectMyOrderCancelActivity2(myOrderCancelActivity);
        }

        @Override
        public void injectMyOrderDetailsActivity(MyOrderDetailsActivity myOrderDetailsActivity) {
            injectMyOrderDetailsActivity2(myOrderDetailsActivity);
        }

        @Override
        public void injectMyOrderListActivity(MyOrderListActivity myOrderListActivity) {
            injectMyOrderListActivity2(myOrderListActivity);
        }

        @Override
        public void injectPreviewSignContractActivity(
                PreviewSignContractActivity previewSignContractActivity) {
            injectPreviewSignContractActivity2(previewSignContractActivity);
        }

        @Override
        public void injectSignContractActivity(
                SignContractActivity signContractActivity) {
            injectSignContractActivity2(signContractActivity);
        }

        @Override
        public void injectBillActivity(
                BillActivity billActivity) {
            injectBillActivity2(billActivity);
        }

        @Override
        public void injectCommonlyUsedAddressActivity(
                CommonlyUsedAddressActivity commonlyUsedAddressActivity) {
            injectCommonlyUsedAddressActivity2(commonlyUsedAddressActivity);
        }

        @Override
        public void injectCommonlyUsedAddressListActivity(
                CommonlyUsedAddressListActivity commonlyUsedAddressListActivity) {
            injectCommonlyUsedAddressListActivity2(commonlyUsedAddressListActivity);
        }

        @Override
        public void injectSelectInputOrderAddressActivity(
                SelectInputOrderAddressActivity selectInputOrderAddressActivity) {
            injectSelectInputOrderAddressActivity2(selectInputOrderAddressActivity);
        }

        @Override
        public void injectBrowserActivity(
                BrowserActivity browserActivity) {
            injectBrowserActivity2(browserActivity);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each fragment built through this builder shares this activity component and its
            // retained parent.
            return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // View components created here point to this activity component as their parent.
            return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // A new builder on each call; ViewModelCBuilder still needs a SavedStateHandle before
            // build.
            return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Combines three inputs: the Application taken from the module kept by the outer
            // component, the set of view model keys, and a new ViewModelCBuilder used to create
            // view model components on demand.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
        }

        @Override
        public Set<String> getViewModelKeys() {
            // The key set holds one entry, the LoginViewModel key from its key module; it must
            // line up with the map returned by ViewModelCImpl.getHiltViewModelMap for the view
            // model to be found.
            return ImmutableSet.of(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        /**
         * MainActivity, Main2Activity, SetupActivity, LoginNewActivity and LoginActivity all share the single
         * AppVersionService.
         */
        private MainActivity injectMainActivity2(
                MainActivity instance) {
            MainActivity_MembersInjector.injectMAppVerService(instance, singletonC.provideAppVersionServiceProvider.get());
            return instance;
        }

        private CouponListActivity injectCouponListActivity2(
                CouponListActivity instance) {
            // Receives ClientService; the remaining helpers follow the same pattern of reading the
            // outer cached providers, so every injected service of a type is the same object
            // across activities and fragments.
            CouponListActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private EditPersonalInfoActivity injectEditPersonalInfoActivity2(
                EditPersonalInfoActivity instance) {
            EditPersonalInfoActivity_MembersInjector.injectMUserService(instance, singletonC.provideUserServiceProvider.get());
            return instance;
        }

        private EditShopInfoActivity injectEditShopInfoActivity2(
                EditShopInfoActivity instance) {
            // Two fields, two services: UserService and ClientService, both shared instances.
            EditShopInfoActivity_MembersInjector.injectMUserService(instance, singletonC.provideUserServiceProvider.get());
            EditShopInfoActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private FeedbackActivity injectFeedbackActivity2(
                FeedbackActivity instance) {
            // FeedbackActivity and FeedbackListActivity both read the one cached FeedbackService.
            FeedbackActivity_MembersInjector.injectMFeedbackService(instance, singletonC.provideFeedbackServiceProvider.get());
            return instance;
        }

        private FeedbackListActivity injectFeedbackListActivity2(
                FeedbackListActivity instance) {
            FeedbackListActivity_MembersInjector.injectMFeedbackService(instance, singletonC.provideFeedbackServiceProvider.get());
            return instance;
        }

        private RechargeActivity injectRechargeActivity2(
                RechargeActivity instance) {
            // Receives ClientService and UserService.
            RechargeActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            RechargeActivity_MembersInjector.injectMUserService(instance, singletonC.provideUserServiceProvider.get());
            return instance;
        }

        private ResultSuccessActivity injectResultSuccessActivity2(
                ResultSuccessActivity instance) {
            ResultSuccessActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private SetupActivity injectSetupActivity2(
                SetupActivity instance) {
            SetupActivity_MembersInjector.injectMAppVerService(instance, singletonC.provideAppVersionServiceProvider.get());
            return instance;
        }

        private VerifiedActivity injectVerifiedActivity2(
                VerifiedActivity instance) {
            VerifiedActivity_MembersInjector.injectMUserService(instance, singletonC.provideUserServiceProvider.get());
            return instance;
        }

        private ChangePasswordActivity injectChangePasswordActivity2(
                ChangePasswordActivity instance) {
            // Here the field set through injectMService holds a UserService, not a ClientService;
            // the same setter name carries a different type in other activities.
            ChangePasswordActivity_MembersInjector.injectMService(instance, singletonC.provideUserServiceProvider.get());
            return instance;
        }

        private RetrievePasswordActivity injectRetrievePasswordActivity2(
                RetrievePasswordActivity instance) {
            RetrievePasswordActivity_MembersInjector.injectMUserService(instance, singletonC.provideUserServiceProvider.get());
            return instance;
        }

        private SetPasswordActivity injectSetPasswordActivity2(
                SetPasswordActivity instance) {
            SetPasswordActivity_MembersInjector.injectMUserService(instance, singletonC.provideUserServiceProvider.get());
            return instance;
        }

        private Main2Activity injectMain2Activity2(
                Main2Activity instance) {
            Main2Activity_MembersInjector.injectMAppVerService(instance, singletonC.provideAppVersionServiceProvider.get());
            return instance;
        }

        private CarTypeSelectActivity injectCarTypeSelectActivity2(
                CarTypeSelectActivity instance) {
            // For this activity injectMService sets a DetectService, while injectClientService
            // sets the ClientService; CarSearchActivity below is wired the same way.
            CarTypeSelectActivity_MembersInjector.injectMService(instance, singletonC.provideDetectServiceProvider.get());
            CarTypeSelectActivity_MembersInjector.injectClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private LoginNewActivity injectLoginNewActivity2(
                LoginNewActivity instance) {
            // Receives both AppVersionService and UserService, unlike LoginActivity, which gets
            // only AppVersionService.
            LoginNewActivity_MembersInjector.injectMAppVerService(instance, singletonC.provideAppVersionServiceProvider.get());
            LoginNewActivity_MembersInjector.injectMUserService(instance, singletonC.provideUserServiceProvider.get());
            return instance;
        }

        private LoginActivity injectLoginActivity2(
                LoginActivity instance) {
            LoginActivity_MembersInjector.injectMAppVerService(instance, singletonC.provideAppVersionServiceProvider.get());
            return instance;
        }

        private CarSearchActivity injectCarSearchActivity2(
                CarSearchActivity instance) {
            CarSearchActivity_MembersInjector.injectMService(instance, singletonC.provideDetectServiceProvider.get());
            CarSearchActivity_MembersInjector.injectClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private OnlineDetectActivity injectOnlineDetectActivity2(
                OnlineDetectActivity instance) {
            OnlineDetectActivity_MembersInjector.injectClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private InputOrderActivity injectInputOrderActivity2(
                InputOrderActivity instance) {
            // Both fields receive ClientService; because the provider is cached, the two fields
            // point at the same object.
            InputOrderActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            InputOrderActivity_MembersInjector.injectMService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private MyOrderCancelActivity injectMyOrderCancelActivity2(
                MyOrderCancelActivity instance) {
            MyOrderCancelActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private MyOrderDetailsActivity injectMyOrderDetailsActivity2(
                MyOrderDetailsActivity instance) {
            MyOrderDetailsActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private MyOrderListActivity injectMyOrderListActivity2(
                MyOrderListActivity instance) {
            MyOrderListActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private PreviewSignContractActivity injectPreviewSignContractActivity2(
                PreviewSignContractActivity instance) {
            PreviewSignContractActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private SignContractActivity injectSignContractActivity2(
                SignContractActivity instance) {
            SignContractActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private BillActivity injectBillActivity2(BillActivity instance) {
            // Receives ClientService only.
            BillActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private CommonlyUsedAddressActivity injectCommonlyUsedAddressActivity2(
                CommonlyUsedAddressActivity instance) {
            CommonlyUsedAddressActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private CommonlyUsedAddressListActivity injectCommonlyUsedAddressListActivity2(
                CommonlyUsedAddressListActivity instance) {
            CommonlyUsedAddressListActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private SelectInputOrderAddressActivity injectSelectInputOrderAddressActivity2(
                SelectInputOrderAddressActivity instance) {
            SelectInputOrderAddressActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

        private BrowserActivity injectBrowserActivity2(
                BrowserActivity instance) {
            BrowserActivity_MembersInjector.injectMClientService(instance, singletonC.provideClientServiceProvider.get());
            return instance;
        }

    }

    /**
     * Collects a SavedStateHandle for each view model component; created by ActivityCImpl for its
     * view model factory and for getViewModelComponentBuilder.
     */
    private static final class ViewModelCBuilder implements HuijianceApp_HiltComponents.ViewModelC.Builder {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelCBuilder(DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                                  ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Throws NullPointerException on a null handle.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public HuijianceApp_HiltComponents.ViewModelC build() {
            // Throws IllegalStateException if no handle was set before build.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new DaggerHuijianceApp_HiltComponents_SingletonC.ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
        }
    }

    /**
     * View-model scope: exposes a map from class name to provider, and each provider builds a view
     * model from the outer component's cached repository.
     */
    private static final class ViewModelCImpl extends HuijianceApp_HiltComponents.ViewModelC {
        private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Not wrapped in DoubleCheck, so every get() builds a new LoginViewModel; only the
         * repository inside is shared.
         */
        private Provider<LoginViewModel> loginViewModelProvider;

        private ViewModelCImpl(DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                               ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            // The handle is passed to initialize but LoginViewModel's constructor here takes only
            // the repository, so the handle is not stored.
            initialize(savedStateHandleParam);
        }

        private LoginViewModel loginViewModel() {
            // Pulls the cached UserRepository from the outer component; the first call here may
            // trigger creation of UserService, Retrofit and OkHttpClient in turn.
            return new LoginViewModel(singletonC.userRepositoryProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam) {
            // Id 0 selects loginViewModel in the nested SwitchingProvider; nothing is built until
            // the map entry's get() is called.
            this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // One entry keyed by the full class name; the raw Provider cast lets the
            // LoginViewModel provider sit in a map typed for ViewModel.
            return ImmutableMap.<String, Provider<ViewModel>>of("com.alneza.huijiance.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider));
        }

        /**
         * Same id-dispatch scheme as the other SwitchingProvider classes, scoped to a single view
         * model component.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerHuijianceApp_HiltComponents_SingletonC singletonC;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            SwitchingProvider(DaggerHuijianceApp_HiltComponents_SingletonC singletonC,
                              ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.singletonC = singletonC;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // com.alneza.huijiance.viewmodel.LoginViewModel
                        // Builds a new view model on each call because this provider has no
                        // caching wrapper.
                        return (T) viewModelCImpl.loginViewModel();

                    default:
                        // Reached only for an id other than 0, which initialize never passes.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Collects the one required module and creates the outer component; build fails without
     * applicationContextModule.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Throws NullPointerException on null; the module is later used to supply the Application
         * to view model factories.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Accepting a NetWorkModule changes nothing: it is null-checked and dropped, since the
         * network bindings are reached through static factory methods and no module instance is
         * kept.
         */
        @Deprecated
        public Builder netWorkModule(NetWorkModule netWorkModule) {
            Preconditions.checkNotNull(netWorkModule);
            return this;
        }

        public HuijianceApp_HiltComponents.SingletonC build() {
            // Throws IllegalStateException if applicationContextModule was not set, so a component
            // cannot exist without its Application source.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerHuijianceApp_HiltComponents_SingletonC(applicationContextModule);
        }
    }
}
