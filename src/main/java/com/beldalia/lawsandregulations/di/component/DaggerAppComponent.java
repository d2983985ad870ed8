/*
 * Assembles the application's object graph by hand and hands it to the running app. A Builder
 * takes the AppContext, falls back to a default AppModule, and the constructor wires every
 * provider in a fixed order: Gson and OkHttpClient feed the law API provider, which feeds the
 * per-screen ViewModel providers, which are gathered into one class-keyed map behind a single
 * shared MapViewModelFactory. initialize(AppContext) then gives the app two dispatching injectors
 * and its SharedPreferences. Each of the 18 activities and 4 fragments is later filled through its
 * own short-lived subcomponent, and each one receives only that shared view model factory.
 */
package com.beldalia.lawsandregulations.di.component;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.app.AppContextMembersInjector;
import com.beldalia.lawsandregulations.app.base.AacBaseActivityMembersInjector;
import com.beldalia.lawsandregulations.app.base.BaseFragmentMembersInjector;
import com.beldalia.lawsandregulations.di.AboutActivitySubcomponent;
import com.beldalia.lawsandregulations.di.AboutPharmnetActivitySubcomponent;
import com.beldalia.lawsandregulations.di.AccountSafeActivitySubcomponent;
import com.beldalia.lawsandregulations.di.AppModule;
import com.beldalia.lawsandregulations.di.ChooseTradActivitySubcomponent;
import com.beldalia.lawsandregulations.di.ClassifyFragmentSubcomponent;
import com.beldalia.lawsandregulations.di.CollectFragmentSubcomponent;
import com.beldalia.lawsandregulations.di.DetailActivitySubcomponent;
import com.beldalia.lawsandregulations.di.FeedBackActivitySubcomponent;
import com.beldalia.lawsandregulations.di.GsonProvider;
import com.beldalia.lawsandregulations.di.HelpActivitySubcomponent;
import com.beldalia.lawsandregulations.di.HomeFragmentSubcomponent;
import com.beldalia.lawsandregulations.di.LawApiProvider;
import com.beldalia.lawsandregulations.di.LawListActivitySubcomponent;
import com.beldalia.lawsandregulations.di.LoginActivitySubcomponent;
import com.beldalia.lawsandregulations.di.MainActivitySubcomponent;
import com.beldalia.lawsandregulations.di.ModifyPasswordActivitySubcomponent;
import com.beldalia.lawsandregulations.di.OkHttpClientProvider;
import com.beldalia.lawsandregulations.di.OtherPrivacyActivitySubcomponent;
import com.beldalia.lawsandregulations.di.PreferencesFactory;
import com.beldalia.lawsandregulations.di.PrivacyPolicyActivitySubcomponent;
import com.beldalia.lawsandregulations.di.RegisterActivitySubcomponent;
import com.beldalia.lawsandregulations.di.SearchActivitySubcomponent;
import com.beldalia.lawsandregulations.di.SetFontActivitySubcomponent;
import com.beldalia.lawsandregulations.di.SettingFragmentSubcomponent;
import com.beldalia.lawsandregulations.di.SplashActivitySubcomponent;
import com.beldalia.lawsandregulations.di.UserAgreementActivitySubcomponent;
import com.beldalia.lawsandregulations.mvvm.view.activity.AboutActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.AboutPharmnetActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.AccountSafeActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.ChooseTradActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.DetailActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.FeedBackActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.HelpActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.LawListActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.LoginActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.MainActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.ModifyPasswordActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.OtherPrivacyActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.PrivacyPolicyActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.RegisterActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.SearchActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.SetFontActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.SplashActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.UserAgreementActivity;
import com.beldalia.lawsandregulations.mvvm.view.fragment.ClassifyFragment;
import com.beldalia.lawsandregulations.mvvm.view.fragment.CollectFragment;
import com.beldalia.lawsandregulations.mvvm.view.fragment.HomeFragment;
import com.beldalia.lawsandregulations.mvvm.view.fragment.SettingFragment;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ChoseTradViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ChoseTradViewModelProvider;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ClassifyViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ClassifyViewModelProvider;
import com.beldalia.lawsandregulations.mvvm.viewmodel.CollectViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.CollectViewModelProvider;
import com.beldalia.lawsandregulations.mvvm.viewmodel.DetailViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.DetailViewModelProvider;
import com.beldalia.lawsandregulations.mvvm.viewmodel.FeedBackViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.FeedBackViewModelProvider;
import com.beldalia.lawsandregulations.mvvm.viewmodel.HomeViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.HomeViewModelProvider;
import com.beldalia.lawsandregulations.mvvm.viewmodel.LawListViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.LawListViewModelFactory;
import com.beldalia.lawsandregulations.mvvm.viewmodel.LoginViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.LoginViewModelFactory;
import com.beldalia.lawsandregulations.mvvm.viewmodel.MainViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.MainViewModelFactory;
import com.beldalia.lawsandregulations.mvvm.viewmodel.MapViewModelFactory;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ModifyPasswordViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ModifyPasswordViewModelFactory;
import com.beldalia.lawsandregulations.mvvm.viewmodel.RegisterViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.RegisterViewModelFactory;
import com.beldalia.lawsandregulations.mvvm.viewmodel.SearchViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.SearchViewModelFactory;
import com.beldalia.lawsandregulations.mvvm.viewmodel.SettingViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.SettingViewModelFactory;
import com.beldalia.lawsandregulations.mvvm.viewmodel.SplashViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.SplashViewModelFactory;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ViewModelFactoryProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component behind the AppInitializer interface. The raw and unchecked casts are needed
 * because a Provider of a concrete subcomponent Builder is not, by Java generics, a Provider of
 * AndroidInjector.Factory, even though each Builder acts as one. Instances exist only through
 * builder(), and all provider fields are assigned once inside initialize(Builder) before anything
 * reads them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppInitializer {
  // One provider per activity, each handing out a brand-new subcomponent builder on every get().
  // They are the values of the map that activityInjectorFactories() builds, so each activity class
  // listed there needs a matching, non-null field here.
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ChooseTradActivitySubcomponent.Builder>
      chooseTradActivitySubcomponentBuilderProvider;

  private Provider<DetailActivitySubcomponent.Builder>
      detailActivitySubcomponentBuilderProvider;

  private Provider<LawListActivitySubcomponent.Builder>
      lawListActivitySubcomponentBuilderProvider;

  private Provider<SetFontActivitySubcomponent.Builder>
      setFontActivitySubcomponentBuilderProvider;

  private Provider<ModifyPasswordActivitySubcomponent.Builder>
      modifyPasswordActivitySubcomponentBuilderProvider;

  private Provider<RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<AccountSafeActivitySubcomponent.Builder>
      accountSafeActivitySubcomponentBuilderProvider;

  private Provider<HelpActivitySubcomponent.Builder>
      helpActivitySubcomponentBuilderProvider;

  private Provider<AboutActivitySubcomponent.Builder>
      aboutActivitySubcomponentBuilderProvider;

  private Provider<LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<FeedBackActivitySubcomponent.Builder>
      feedBackActivitySubcomponentBuilderProvider;

  private Provider<AboutPharmnetActivitySubcomponent.Builder>
      aboutPharmnetActivitySubcomponentBuilderProvider;

  private Provider<UserAgreementActivitySubcomponent.Builder>
      userAgreementActivitySubcomponentBuilderProvider;

  private Provider<PrivacyPolicyActivitySubcomponent.Builder>
      privacyPolicyActivitySubcomponentBuilderProvider;

  private Provider<OtherPrivacyActivitySubcomponent.Builder>
      otherPrivacyActivitySubcomponentBuilderProvider;

  // The fragment counterparts of the activity builder providers above, read only by
  // fragmentInjectorFactories(); like those, each get() returns a new builder, so no injection
  // state carries over between fragments.
  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<ClassifyFragmentSubcomponent.Builder>
      classifyFragmentSubcomponentBuilderProvider;

  private Provider<CollectFragmentSubcomponent.Builder>
      collectFragmentSubcomponentBuilderProvider;

  private Provider<SettingFragmentSubcomponent.Builder>
      settingFragmentSubcomponentBuilderProvider;

  // Memoized with DoubleCheck, so the SharedPreferences instance is created on the first get(),
  // which injectAppContext triggers, and is reused by every later get().
  private Provider<SharedPreferences> providePreferencesProvider;

  // Maps each ViewModel class to the provider that builds it; it is the only input of
  // mapViewModelFactoryProvider, and a class missing here has no provider in that map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Wrapped in DoubleCheck, so every screen that is injected gets the same MapViewModelFactory
  // object rather than one of its own.
  private Provider<MapViewModelFactory> mapViewModelFactoryProvider;

  // Memoized, so one Gson instance is shared by the law API provider, MainViewModelFactory and
  // CollectViewModelProvider.
  private Provider<Gson> gsonProvider;

  private AppModule appModule;

  // Memoized, so one OkHttpClient is created on first use and shared by every law API instance
  // built from provideLawApiProvider.
  private Provider<OkHttpClient> okHttpClientProvider;

  // Holds the AppContext the Builder received; PreferencesFactory reads the context through this
  // provider, not from the Builder.
  private Provider<AppContext> appContextProvider;

  // Per-screen ViewModel providers. Each one is built in initialize(Builder) from
  // provideLawApiProvider, two of them also from gsonProvider, and each is put into the ViewModel
  // map under its class.
  private MainViewModelFactory mainViewModelProvider;

  private HomeViewModelProvider homeViewModelProvider;

  private CollectViewModelProvider collectViewModelProvider;

  private SettingViewModelFactory settingViewModelProvider;

  private DetailViewModelProvider detailViewModelProvider;

  private LawListViewModelFactory lawListViewModelProvider;

  private SearchViewModelFactory searchViewModelProvider;

  private SplashViewModelFactory splashViewModelProvider;

  private RegisterViewModelFactory registerViewModelProvider;

  private LoginViewModelFactory loginViewModelProvider;

  private ModifyPasswordViewModelFactory modifyPasswordViewModelProvider;

  private FeedBackViewModelProvider feedBackViewModelProvider;

  // Not wrapped in DoubleCheck here, so this component adds no caching on top of what
  // LawApiProvider itself does; every ViewModel provider depends on it.
  private LawApiProvider provideLawApiProvider;

  // Private so that the Builder is the only way in; the Builder has already checked that
  // appContext is set and appModule is filled before this runs.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point; the caller must call setAppContext before build(), or build() throws
  // IllegalStateException.
  public static AppInitializer.Builder builder() {
    return new Builder();
  }

  // Builds a new dispatching injector around a newly built activity map on each call. It is called
  // once per initialize(AppContext), so an app that is initialized twice gets a second injector.
  private DispatchingAndroidInjector<Activity> dispatchingActivityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorFactories());
  }

  // Same as the activity variant but keyed by androidx Fragment classes, so only fragments of
  // those four types can be injected through it.
  private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
  }

  // Keys are concrete activity classes, so the injector finds a factory only for an activity whose
  // exact class is listed. For a LoginActivity it takes loginActivitySubcomponentBuilderProvider,
  // gets a fresh LoginActivitySubcomponentBuilder, seeds it with the activity, builds the
  // subcomponent and calls inject.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorFactories() {
    // The argument 18 sizes the backing map for the 18 entries that follow. An activity added to
    // this map also needs its builder-provider field, its assignment in initialize(Builder) and
    // its pair of nested classes.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(18)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(ChooseTradActivity.class, (Provider) chooseTradActivitySubcomponentBuilderProvider)
        .put(DetailActivity.class, (Provider) detailActivitySubcomponentBuilderProvider)
        .put(LawListActivity.class, (Provider) lawListActivitySubcomponentBuilderProvider)
        .put(SetFontActivity.class, (Provider) setFontActivitySubcomponentBuilderProvider)
        .put(ModifyPasswordActivity.class, (Provider) modifyPasswordActivitySubcomponentBuilderProvider)
        .put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(AccountSafeActivity.class, (Provider) accountSafeActivitySubcomponentBuilderProvider)
        .put(HelpActivity.class, (Provider) helpActivitySubcomponentBuilderProvider)
        .put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(FeedBackActivity.class, (Provider) feedBackActivitySubcomponentBuilderProvider)
        .put(
            AboutPharmnetActivity.class,
            (Provider) aboutPharmnetActivitySubcomponentBuilderProvider)
        .put(
            UserAgreementActivity.class,
            (Provider) userAgreementActivitySubcomponentBuilderProvider)
        .put(
            PrivacyPolicyActivity.class,
            (Provider) privacyPolicyActivitySubcomponentBuilderProvider)
        .put(
            OtherPrivacyActivity.class,
            (Provider) otherPrivacyActivitySubcomponentBuilderProvider)
        .build();
  }

  // Covers the four fragments: Home, Classify, Collect and Setting. A fragment of any other class
  // finds no factory in this map.
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
    return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
            4)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(ClassifyFragment.class, (Provider) classifyFragmentSubcomponentBuilderProvider)
        .put(CollectFragment.class, (Provider) collectFragmentSubcomponentBuilderProvider)
        .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
        .build();
  }

  // Wires the whole graph once, at construction. The order matters because each create(...) call
  // receives the provider fields as they stand at that moment: Gson and OkHttp come before the law
  // API, the law API before the ViewModel providers, those before the map, and the map before the
  // factory. Moving a line earlier would hand a null provider to a factory.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Gson is made from builder.appModule, which build() has already defaulted, and memoized so
    // that later gets return one instance.
    this.gsonProvider = DoubleCheck.provider(GsonProvider.create(builder.appModule));
    this.appModule = builder.appModule;
    // Must be assigned before provideLawApiProvider is created, since that factory receives this
    // field's current value.
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientProvider.create(builder.appModule));
    // Each anonymous provider returns a new builder per get(), so each injection builds its own
    // subcomponent; the builders are inner classes and reach this component's fields through the
    // enclosing instance.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Same pattern as the main activity provider, for the splash screen.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.chooseTradActivitySubcomponentBuilderProvider =
        new Provider<ChooseTradActivitySubcomponent.Builder>() {
          @Override
          public ChooseTradActivitySubcomponent.Builder get() {
            return new ChooseTradActivitySubcomponentBuilder();
          }
        };
    this.detailActivitySubcomponentBuilderProvider =
        new Provider<DetailActivitySubcomponent.Builder>() {
          @Override
          public DetailActivitySubcomponent.Builder get() {
            return new DetailActivitySubcomponentBuilder();
          }
        };
    this.lawListActivitySubcomponentBuilderProvider =
        new Provider<LawListActivitySubcomponent.Builder>() {
          @Override
          public LawListActivitySubcomponent.Builder get() {
            return new LawListActivitySubcomponentBuilder();
          }
        };
    this.setFontActivitySubcomponentBuilderProvider =
        new Provider<SetFontActivitySubcomponent.Builder>() {
          @Override
          public SetFontActivitySubcomponent.Builder get() {
            return new SetFontActivitySubcomponentBuilder();
          }
        };
    this.modifyPasswordActivitySubcomponentBuilderProvider =
        new Provider<ModifyPasswordActivitySubcomponent.Builder>() {
          @Override
          public ModifyPasswordActivitySubcomponent.Builder get() {
            return new ModifyPasswordActivitySubcomponentBuilder();
          }
        };
    this.registerActivitySubcomponentBuilderProvider =
        new Provider<RegisterActivitySubcomponent.Builder>() {
          @Override
          public RegisterActivitySubcomponent.Builder get() {
            return new RegisterActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<SearchActivitySubcomponent.Builder>() {
          @Override
          public SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.accountSafeActivitySubcomponentBuilderProvider =
        new Provider<AccountSafeActivitySubcomponent.Builder>() {
          @Override
          public AccountSafeActivitySubcomponent.Builder get() {
            return new AccountSafeActivitySubcomponentBuilder();
          }
        };
    this.helpActivitySubcomponentBuilderProvider =
        new Provider<HelpActivitySubcomponent.Builder>() {
          @Override
          public HelpActivitySubcomponent.Builder get() {
            return new HelpActivitySubcomponentBuilder();
          }
        };
    this.aboutActivitySubcomponentBuilderProvider =
        new Provider<AboutActivitySubcomponent.Builder>() {
          @Override
          public AboutActivitySubcomponent.Builder get() {
            return new AboutActivitySubcomponentBuilder();
          }
        };
    // Login provider; its builder is the Factory that the activity map returns for LoginActivity.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.feedBackActivitySubcomponentBuilderProvider =
        new Provider<FeedBackActivitySubcomponent.Builder>() {
          @Override
          public FeedBackActivitySubcomponent.Builder get() {
            return new FeedBackActivitySubcomponentBuilder();
          }
        };
    this.aboutPharmnetActivitySubcomponentBuilderProvider =
        new Provider<AboutPharmnetActivitySubcomponent.Builder>() {
          @Override
          public AboutPharmnetActivitySubcomponent.Builder get() {
            return new AboutPharmnetActivitySubcomponentBuilder();
          }
        };
    this.userAgreementActivitySubcomponentBuilderProvider =
        new Provider<UserAgreementActivitySubcomponent.Builder>() {
          @Override
          public UserAgreementActivitySubcomponent.Builder get() {
            return new UserAgreementActivitySubcomponentBuilder();
          }
        };
    this.privacyPolicyActivitySubcomponentBuilderProvider =
        new Provider<PrivacyPolicyActivitySubcomponent.Builder>() {
          @Override
          public PrivacyPolicyActivitySubcomponent.Builder get() {
            return new PrivacyPolicyActivitySubcomponentBuilder();
          }
        };
    this.otherPrivacyActivitySubcomponentBuilderProvider =
        new Provider<OtherPrivacyActivitySubcomponent.Builder>() {
          @Override
          public OtherPrivacyActivitySubcomponent.Builder get() {
            return new OtherPrivacyActivitySubcomponentBuilder();
          }
        };
    // The fragment providers follow the same shape as the activity ones, but their builders are
    // only reached through fragmentInjectorFactories().
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<HomeFragmentSubcomponent.Builder>() {
          @Override
          public HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.classifyFragmentSubcomponentBuilderProvider =
        new Provider<ClassifyFragmentSubcomponent.Builder>() {
          @Override
          public ClassifyFragmentSubcomponent.Builder get() {
            return new ClassifyFragmentSubcomponentBuilder();
          }
        };
    this.collectFragmentSubcomponentBuilderProvider =
        new Provider<CollectFragmentSubcomponent.Builder>() {
          @Override
          public CollectFragmentSubcomponent.Builder get() {
            return new CollectFragmentSubcomponentBuilder();
          }
        };
    this.settingFragmentSubcomponentBuilderProvider =
        new Provider<SettingFragmentSubcomponent.Builder>() {
          @Override
          public SettingFragmentSubcomponent.Builder get() {
            return new SettingFragmentSubcomponentBuilder();
          }
        };
    // Wraps the already non-null AppContext so it can be passed where a Provider is expected;
    // every get() returns that same object.
    this.appContextProvider = InstanceFactory.create(builder.appContext);
    // Depends on appContextProvider, so this line must follow it; DoubleCheck makes the
    // preferences a single lazily created instance.
    this.providePreferencesProvider =
        DoubleCheck.provider(PreferencesFactory.create(builder.appModule, appContextProvider));
    // Needs okHttpClientProvider and gsonProvider to be assigned already, since both are passed in
    // here; from this point on every ViewModel provider can take it.
    this.provideLawApiProvider =
        LawApiProvider.create(builder.appModule, okHttpClientProvider, gsonProvider);
    // Only the main and collect ViewModel providers receive gsonProvider in addition to the law
    // API provider.
    this.mainViewModelProvider = MainViewModelFactory.create(provideLawApiProvider, gsonProvider);
    this.homeViewModelProvider = HomeViewModelProvider.create(provideLawApiProvider);
    // Second and last ViewModel provider that takes Gson; the rest below take only the law API
    // provider.
    this.collectViewModelProvider =
        CollectViewModelProvider.create(provideLawApiProvider, gsonProvider);
    // From here to the feedback provider, each ViewModel provider is built from
    // provideLawApiProvider alone, and none is memoized, so a new ViewModel may come from each
    // get().
    this.settingViewModelProvider = SettingViewModelFactory.create(provideLawApiProvider);
    this.detailViewModelProvider = DetailViewModelProvider.create(provideLawApiProvider);
    this.lawListViewModelProvider = LawListViewModelFactory.create(provideLawApiProvider);
    this.searchViewModelProvider = SearchViewModelFactory.create(provideLawApiProvider);
    this.splashViewModelProvider = SplashViewModelFactory.create(provideLawApiProvider);
    this.registerViewModelProvider = RegisterViewModelFactory.create(provideLawApiProvider);
    this.loginViewModelProvider = LoginViewModelFactory.create(provideLawApiProvider);
    this.modifyPasswordViewModelProvider =
        ModifyPasswordViewModelFactory.create(provideLawApiProvider);
    this.feedBackViewModelProvider = FeedBackViewModelProvider.create(provideLawApiProvider);
    // Fourteen entries, matching the 14 put calls. ClassifyViewModel and ChoseTradViewModel use
    // no-argument create() calls inline and so have no field of their own. Because the map holds
    // providers rather than instances, the ViewModels themselves are built on demand.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14)
            .put(MainViewModel.class, (Provider) mainViewModelProvider)
            .put(HomeViewModel.class, (Provider) homeViewModelProvider)
            .put(ClassifyViewModel.class, (Provider) ClassifyViewModelProvider.create())
            .put(CollectViewModel.class, (Provider) collectViewModelProvider)
            .put(SettingViewModel.class, (Provider) settingViewModelProvider)
            .put(DetailViewModel.class, (Provider) detailViewModelProvider)
            .put(LawListViewModel.class, (Provider) lawListViewModelProvider)
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(SplashViewModel.class, (Provider) splashViewModelProvider)
            .put(RegisterViewModel.class, (Provider) registerViewModelProvider)
            .put(LoginViewModel.class, (Provider) loginViewModelProvider)
            .put(ModifyPasswordViewModel.class, (Provider) modifyPasswordViewModelProvider)
            .put(FeedBackViewModel.class, (Provider) feedBackViewModelProvider)
            .put(ChoseTradViewModel.class, (Provider) ChoseTradViewModelProvider.create())
            .build();
    // The last step of wiring; it needs the complete map above. Every screen injector calls get()
    // on this provider, and DoubleCheck makes them all share one MapViewModelFactory.
    this.mapViewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Fills the three members the app needs and returns the same instance. The preferences line
  // calls get(), so the SharedPreferences are created here if nothing asked for them earlier.
  private AppContext injectAppContext(AppContext instance) {
    // Gives the app a fresh activity injector built from all 18 activity factories.
    AppContextMembersInjector.injectActivityInjector(
        instance, dispatchingActivityInjector());
    // Gives the app a fresh fragment injector over the four fragment factories.
    AppContextMembersInjector.injectFragmentInjector(
        instance, dispatchingFragmentInjector());
    // Hands over the memoized SharedPreferences, the same object any later get() on this provider
    // returns.
    AppContextMembersInjector.injectPreferences(
        instance, providePreferencesProvider.get());
    return instance;
  }

  // Public hook through which the app injects itself; it must be passed the application object
  // whose members are to be filled.
  @Override
  public void initialize(AppContext app) {
    injectAppContext(app);
  }

  // Collects the inputs for the component. Only setAppContext is overridden here and the fields
  // are private, so nothing in this Builder assigns appModule except build().
  private static final class Builder implements AppInitializer.Builder {
    /**
     * Stays null until build(), which puts a new AppModule in it.
     */
    private AppModule appModule;

    private AppContext appContext;

    /**
     * Checks and fills in the inputs, then constructs the component. An unset appModule is
     * tolerated and defaulted; an unset appContext is an error, since the preferences need it.
     */
    @Override
    public AppInitializer build() {
      // Defaults the module before the component is constructed, so initialize(Builder) never sees
      // a null appModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The component cannot exist without the app; calling build() before setAppContext ends
      // here.
      if (appContext == null) {
        throw new IllegalStateException(AppContext.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null right away via Preconditions.checkNotNull, which throws a NullPointerException,
     * so a null context fails here rather than later in build().
     */
    @Override
    public Builder setAppContext(AppContext context) {
      this.appContext = Preconditions.checkNotNull(context);
      return this;
    }
  }

  // Turns a SettingFragment into its subcomponent. It is reached as the Factory that the fragment
  // map stores for SettingFragment, which seeds it and then builds it.
  private final class SettingFragmentSubcomponentBuilder
      extends SettingFragmentSubcomponent.Builder {
    private SettingFragment settingFragment;

    @Override
    public SettingFragmentSubcomponent build() {
      // Guards against build() being called without a prior seedInstance.
      if (settingFragment == null) {
        throw new IllegalStateException(
            SettingFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingFragmentSubcomponentImpl(this);
    }

    /**
     * Stores the fragment after a null check; a second call replaces the first.
     */
    @Override
    public void seedInstance(SettingFragment fragment) {
      this.settingFragment = Preconditions.checkNotNull(fragment);
    }
  }

  // Keeps nothing from its builder; the fragment to fill arrives through inject.
  private final class SettingFragmentSubcomponentImpl implements SettingFragmentSubcomponent {
    private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {}

    /**
     * Called once the subcomponent is built, with the same fragment that was seeded.
     */
    @Override
    public void inject(SettingFragment fragment) {
      injectSettingFragment(fragment);
    }

    /**
     * Sets only the ViewModel factory, which is the single shared MapViewModelFactory, through the
     * BaseFragment member injector.
     */
    private SettingFragment injectSettingFragment(SettingFragment instance) {
      BaseFragmentMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for CollectFragment; it follows the same seed-then-build order as the other fragment
  // builders.
  private final class CollectFragmentSubcomponentBuilder
      extends CollectFragmentSubcomponent.Builder {
    private CollectFragment collectFragment;

    @Override
    public CollectFragmentSubcomponent build() {
      // Without a seeded fragment the build fails with IllegalStateException naming
      // CollectFragment.
      if (collectFragment == null) {
        throw new IllegalStateException(
            CollectFragment.class.getCanonicalName() + " must be set");
      }
      return new CollectFragmentSubcomponentImpl(this);
    }

    /**
     * Null is rejected here, so an unseeded build can only come from seedInstance never being
     * called.
     */
    @Override
    public void seedInstance(CollectFragment fragment) {
      this.collectFragment = Preconditions.checkNotNull(fragment);
    }
  }

  // Built fresh for each CollectFragment injection and dropped after inject returns.
  private final class CollectFragmentSubcomponentImpl implements CollectFragmentSubcomponent {
    private CollectFragmentSubcomponentImpl(CollectFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(CollectFragment fragment) {
      injectCollectFragment(fragment);
    }

    /**
     * CollectFragment receives only the shared factory; its CollectViewModel, which needs Gson, is
     * made later through that factory's map.
     */
    private CollectFragment injectCollectFragment(CollectFragment instance) {
      BaseFragmentMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for ClassifyFragment, the target screen of the map entry that uses the no-argument
  // ClassifyViewModelProvider.
  private final class ClassifyFragmentSubcomponentBuilder
      extends ClassifyFragmentSubcomponent.Builder {
    private ClassifyFragment classifyFragment;

    @Override
    public ClassifyFragmentSubcomponent build() {
      // Same unseeded-build guard as the other builders.
      if (classifyFragment == null) {
        throw new IllegalStateException(
            ClassifyFragment.class.getCanonicalName() + " must be set");
      }
      return new ClassifyFragmentSubcomponentImpl(this);
    }

    /**
     * Stores the ClassifyFragment after a non-null check.
     */
    @Override
    public void seedInstance(ClassifyFragment fragment) {
      this.classifyFragment = Preconditions.checkNotNull(fragment);
    }
  }

  // The ClassifyFragment subcomponent holds no state of its own.
  private final class ClassifyFragmentSubcomponentImpl implements ClassifyFragmentSubcomponent {
    private ClassifyFragmentSubcomponentImpl(ClassifyFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ClassifyFragment fragment) {
      injectClassifyFragment(fragment);
    }

    /**
     * Injects the shared factory the same way as the other fragment injectors.
     */
    private ClassifyFragment injectClassifyFragment(ClassifyFragment instance) {
      BaseFragmentMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for HomeFragment, picked when the fragment injector is asked for a HomeFragment.
  private final class HomeFragmentSubcomponentBuilder extends HomeFragmentSubcomponent.Builder {
    private HomeFragment homeFragment;

    @Override
    public HomeFragmentSubcomponent build() {
      // Build refuses to run until a HomeFragment has been seeded.
      if (homeFragment == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    /**
     * Non-null check, then store.
     */
    @Override
    public void seedInstance(HomeFragment fragment) {
      this.homeFragment = Preconditions.checkNotNull(fragment);
    }
  }

  // Subcomponent for a HomeFragment; it exists only for one inject call.
  private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Supplies the shared factory from which HomeViewModel is later made with the law API
     * provider.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragmentMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // From here on the builders serve activities; they fill the AacBaseActivity member rather than
  // the BaseFragment one.
  private final class OtherPrivacyActivitySubcomponentBuilder
      extends OtherPrivacyActivitySubcomponent.Builder {
    private OtherPrivacyActivity otherPrivacyActivity;

    @Override
    public OtherPrivacyActivitySubcomponent build() {
      // The error message names the concrete activity class, which identifies the builder that was
      // left unseeded.
      if (otherPrivacyActivity == null) {
        throw new IllegalStateException(
            OtherPrivacyActivity.class.getCanonicalName() + " must be set");
      }
      return new OtherPrivacyActivitySubcomponentImpl(this);
    }

    /**
     * Null check, then store; the activity map's Factory calls this before build().
     */
    @Override
    public void seedInstance(OtherPrivacyActivity activity) {
      this.otherPrivacyActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Stateless subcomponent for OtherPrivacyActivity.
  private final class OtherPrivacyActivitySubcomponentImpl
      implements OtherPrivacyActivitySubcomponent {
    private OtherPrivacyActivitySubcomponentImpl(OtherPrivacyActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(OtherPrivacyActivity activity) {
      injectOtherPrivacyActivity(activity);
    }

    /**
     * Sets only the ViewModel factory; nothing else on the activity is touched.
     */
    private OtherPrivacyActivity injectOtherPrivacyActivity(OtherPrivacyActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for PrivacyPolicyActivity, returned by its provider in the activity map.
  private final class PrivacyPolicyActivitySubcomponentBuilder
      extends PrivacyPolicyActivitySubcomponent.Builder {
    private PrivacyPolicyActivity privacyPolicyActivity;

    @Override
    public PrivacyPolicyActivitySubcomponent build() {
      // Rejects a build without a seeded PrivacyPolicyActivity.
      if (privacyPolicyActivity == null) {
        throw new IllegalStateException(
            PrivacyPolicyActivity.class.getCanonicalName() + " must be set");
      }
      return new PrivacyPolicyActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity after a non-null check.
     */
    @Override
    public void seedInstance(PrivacyPolicyActivity activity) {
      this.privacyPolicyActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Holds nothing taken from its builder.
  private final class PrivacyPolicyActivitySubcomponentImpl
      implements PrivacyPolicyActivitySubcomponent {
    private PrivacyPolicyActivitySubcomponentImpl(
        PrivacyPolicyActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PrivacyPolicyActivity activity) {
      injectPrivacyPolicyActivity(activity);
    }

    /**
     * Fills the activity's factory through AacBaseActivityMembersInjector; the value is the one
     * shared MapViewModelFactory.
     */
    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for UserAgreementActivity; it keeps the seed-then-build order.
  private final class UserAgreementActivitySubcomponentBuilder
      extends UserAgreementActivitySubcomponent.Builder {
    private UserAgreementActivity userAgreementActivity;

    @Override
    public UserAgreementActivitySubcomponent build() {
      // Same unseeded-build guard as the other builders.
      if (userAgreementActivity == null) {
        throw new IllegalStateException(
            UserAgreementActivity.class.getCanonicalName() + " must be set");
      }
      return new UserAgreementActivitySubcomponentImpl(this);
    }

    /**
     * A null activity throws here, before build().
     */
    @Override
    public void seedInstance(UserAgreementActivity activity) {
      this.userAgreementActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Stateless subcomponent for UserAgreementActivity.
  private final class UserAgreementActivitySubcomponentImpl
      implements UserAgreementActivitySubcomponent {
    private UserAgreementActivitySubcomponentImpl(
        UserAgreementActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UserAgreementActivity activity) {
      injectUserAgreementActivity(activity);
    }

    /**
     * Only the shared ViewModel factory is set on this activity.
     */
    private UserAgreementActivity injectUserAgreementActivity(UserAgreementActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for AboutPharmnetActivity.
  private final class AboutPharmnetActivitySubcomponentBuilder
      extends AboutPharmnetActivitySubcomponent.Builder {
    private AboutPharmnetActivity aboutPharmnetActivity;

    @Override
    public AboutPharmnetActivitySubcomponent build() {
      // Build fails fast when no AboutPharmnetActivity was seeded.
      if (aboutPharmnetActivity == null) {
        throw new IllegalStateException(
            AboutPharmnetActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutPharmnetActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity after a non-null check.
     */
    @Override
    public void seedInstance(AboutPharmnetActivity activity) {
      this.aboutPharmnetActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Built per injection and not kept by the component.
  private final class AboutPharmnetActivitySubcomponentImpl
      implements AboutPharmnetActivitySubcomponent {
    private AboutPharmnetActivitySubcomponentImpl(
        AboutPharmnetActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AboutPharmnetActivity activity) {
      injectAboutPharmnetActivity(activity);
    }

    /**
     * Gives the activity the shared factory, nothing more.
     */
    private AboutPharmnetActivity injectAboutPharmnetActivity(AboutPharmnetActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for FeedBackActivity, whose FeedBackViewModel is in the map under its class.
  private final class FeedBackActivitySubcomponentBuilder
      extends FeedBackActivitySubcomponent.Builder {
    private FeedBackActivity feedBackActivity;

    @Override
    public FeedBackActivitySubcomponent build() {
      // Same guard as the other builders; a missing seed throws IllegalStateException.
      if (feedBackActivity == null) {
        throw new IllegalStateException(
            FeedBackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedBackActivitySubcomponentImpl(this);
    }

    /**
     * Null check, then store.
     */
    @Override
    public void seedInstance(FeedBackActivity activity) {
      this.feedBackActivity = Preconditions.checkNotNull(activity);
    }
  }

  // FeedBackActivity subcomponent with no fields.
  private final class FeedBackActivitySubcomponentImpl
      implements FeedBackActivitySubcomponent {
    private FeedBackActivitySubcomponentImpl(FeedBackActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FeedBackActivity activity) {
      injectFeedBackActivity(activity);
    }

    /**
     * The factory injected here can build FeedBackViewModel through feedBackViewModelProvider,
     * which depends only on the law API.
     */
    private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for LoginActivity; the worked example in activityInjectorFactories() traces its use.
  private final class LoginActivitySubcomponentBuilder extends LoginActivitySubcomponent.Builder {
    private LoginActivity loginActivity;

    @Override
    public LoginActivitySubcomponent build() {
      // Refuses to build before a LoginActivity is seeded.
      if (loginActivity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException.
     */
    @Override
    public void seedInstance(LoginActivity activity) {
      this.loginActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for one LoginActivity injection.
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets the shared factory; LoginViewModel comes from it later, through loginViewModelProvider.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for AboutActivity.
  private final class AboutActivitySubcomponentBuilder extends AboutActivitySubcomponent.Builder {
    private AboutActivity aboutActivity;

    @Override
    public AboutActivitySubcomponent build() {
      // Same unseeded-build guard.
      if (aboutActivity == null) {
        throw new IllegalStateException(AboutActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity after a non-null check.
     */
    @Override
    public void seedInstance(AboutActivity activity) {
      this.aboutActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Stateless AboutActivity subcomponent.
  private final class AboutActivitySubcomponentImpl implements AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    /**
     * Only the ViewModel factory is injected into AboutActivity.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for HelpActivity.
  private final class HelpActivitySubcomponentBuilder extends HelpActivitySubcomponent.Builder {
    private HelpActivity helpActivity;

    @Override
    public HelpActivitySubcomponent build() {
      // Build fails with IllegalStateException when unseeded.
      if (helpActivity == null) {
        throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpActivitySubcomponentImpl(this);
    }

    /**
     * Null check, then store.
     */
    @Override
    public void seedInstance(HelpActivity activity) {
      this.helpActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent kept only for the length of one inject call.
  private final class HelpActivitySubcomponentImpl implements HelpActivitySubcomponent {
    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    /**
     * Sets the shared factory on HelpActivity.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for AccountSafeActivity.
  private final class AccountSafeActivitySubcomponentBuilder
      extends AccountSafeActivitySubcomponent.Builder {
    private AccountSafeActivity accountSafeActivity;

    @Override
    public AccountSafeActivitySubcomponent build() {
      // Same guard as the other builders.
      if (accountSafeActivity == null) {
        throw new IllegalStateException(
            AccountSafeActivity.class.getCanonicalName() + " must be set");
      }
      return new AccountSafeActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity after a non-null check.
     */
    @Override
    public void seedInstance(AccountSafeActivity activity) {
      this.accountSafeActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Stateless subcomponent for AccountSafeActivity.
  private final class AccountSafeActivitySubcomponentImpl
      implements AccountSafeActivitySubcomponent {
    private AccountSafeActivitySubcomponentImpl(AccountSafeActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AccountSafeActivity activity) {
      injectAccountSafeActivity(activity);
    }

    /**
     * AccountSafeActivity gets the single shared MapViewModelFactory.
     */
    private AccountSafeActivity injectAccountSafeActivity(AccountSafeActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for SearchActivity.
  private final class SearchActivitySubcomponentBuilder extends SearchActivitySubcomponent.Builder {
    private SearchActivity searchActivity;

    @Override
    public SearchActivitySubcomponent build() {
      // Refuses an unseeded build.
      if (searchActivity == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    /**
     * Null is rejected before the activity is stored.
     */
    @Override
    public void seedInstance(SearchActivity activity) {
      this.searchActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Stateless SearchActivity subcomponent.
  private final class SearchActivitySubcomponentImpl implements SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Supplies the factory from which SearchViewModel is built through searchViewModelProvider.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for RegisterActivity.
  private final class RegisterActivitySubcomponentBuilder
      extends RegisterActivitySubcomponent.Builder {
    private RegisterActivity registerActivity;

    @Override
    public RegisterActivitySubcomponent build() {
      // Same unseeded-build guard.
      if (registerActivity == null) {
        throw new IllegalStateException(
            RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    /**
     * Non-null check, then store.
     */
    @Override
    public void seedInstance(RegisterActivity activity) {
      this.registerActivity = Preconditions.checkNotNull(activity);
    }
  }

  // RegisterActivity subcomponent with no state.
  private final class RegisterActivitySubcomponentImpl implements RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * Injects only the shared factory; RegisterViewModel is built later through it.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for ModifyPasswordActivity.
  private final class ModifyPasswordActivitySubcomponentBuilder
      extends ModifyPasswordActivitySubcomponent.Builder {
    private ModifyPasswordActivity modifyPasswordActivity;

    @Override
    public ModifyPasswordActivitySubcomponent build() {
      // Build fails when no ModifyPasswordActivity was seeded.
      if (modifyPasswordActivity == null) {
        throw new IllegalStateException(
            ModifyPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ModifyPasswordActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity after a null check.
     */
    @Override
    public void seedInstance(ModifyPasswordActivity activity) {
      this.modifyPasswordActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Stateless subcomponent for ModifyPasswordActivity.
  private final class ModifyPasswordActivitySubcomponentImpl
      implements ModifyPasswordActivitySubcomponent {
    private ModifyPasswordActivitySubcomponentImpl(
        ModifyPasswordActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ModifyPasswordActivity activity) {
      injectModifyPasswordActivity(activity);
    }

    /**
     * Sets the shared factory, which maps ModifyPasswordViewModel to its law-API-backed provider.
     */
    private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for SetFontActivity.
  private final class SetFontActivitySubcomponentBuilder
      extends SetFontActivitySubcomponent.Builder {
    private SetFontActivity setFontActivity;

    @Override
    public SetFontActivitySubcomponent build() {
      // Same guard as the other builders.
      if (setFontActivity == null) {
        throw new IllegalStateException(SetFontActivity.class.getCanonicalName() + " must be set");
      }
      return new SetFontActivitySubcomponentImpl(this);
    }

    /**
     * Null check, then store.
     */
    @Override
    public void seedInstance(SetFontActivity activity) {
      this.setFontActivity = Preconditions.checkNotNull(activity);
    }
  }

  // SetFontActivity subcomponent, used for one injection.
  private final class SetFontActivitySubcomponentImpl implements SetFontActivitySubcomponent {
    private SetFontActivitySubcomponentImpl(SetFontActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SetFontActivity activity) {
      injectSetFontActivity(activity);
    }

    /**
     * Only the ViewModel factory is injected here.
     */
    private SetFontActivity injectSetFontActivity(SetFontActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for LawListActivity.
  private final class LawListActivitySubcomponentBuilder extends LawListActivitySubcomponent.Builder {
    private LawListActivity lawListActivity;

    @Override
    public LawListActivitySubcomponent build() {
      // Refuses to build without a seeded LawListActivity.
      if (lawListActivity == null) {
        throw new IllegalStateException(LawListActivity.class.getCanonicalName() + " must be set");
      }
      return new LawListActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity after a non-null check.
     */
    @Override
    public void seedInstance(LawListActivity activity) {
      this.lawListActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Stateless LawListActivity subcomponent.
  private final class LawListActivitySubcomponentImpl implements LawListActivitySubcomponent {
    private LawListActivitySubcomponentImpl(LawListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LawListActivity activity) {
      injectLawListActivity(activity);
    }

    /**
     * Supplies the factory through which LawListViewModel is made from the law API provider.
     */
    private LawListActivity injectLawListActivity(LawListActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for DetailActivity.
  private final class DetailActivitySubcomponentBuilder extends DetailActivitySubcomponent.Builder {
    private DetailActivity detailActivity;

    @Override
    public DetailActivitySubcomponent build() {
      // Same unseeded-build guard.
      if (detailActivity == null) {
        throw new IllegalStateException(DetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailActivitySubcomponentImpl(this);
    }

    /**
     * Null is rejected here.
     */
    @Override
    public void seedInstance(DetailActivity activity) {
      this.detailActivity = Preconditions.checkNotNull(activity);
    }
  }

  // DetailActivity subcomponent with no fields.
  private final class DetailActivitySubcomponentImpl implements DetailActivitySubcomponent {
    private DetailActivitySubcomponentImpl(DetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }

    /**
     * Sets the shared factory; DetailViewModel is built through it on demand.
     */
    private DetailActivity injectDetailActivity(DetailActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for ChooseTradActivity.
  private final class ChooseTradActivitySubcomponentBuilder
      extends ChooseTradActivitySubcomponent.Builder {
    private ChooseTradActivity chooseTradActivity;

    @Override
    public ChooseTradActivitySubcomponent build() {
      // Build fails with IllegalStateException when unseeded.
      if (chooseTradActivity == null) {
        throw new IllegalStateException(
            ChooseTradActivity.class.getCanonicalName() + " must be set");
      }
      return new ChooseTradActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity after a null check.
     */
    @Override
    public void seedInstance(ChooseTradActivity activity) {
      this.chooseTradActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Stateless ChooseTradActivity subcomponent.
  private final class ChooseTradActivitySubcomponentImpl
      implements ChooseTradActivitySubcomponent {
    private ChooseTradActivitySubcomponentImpl(ChooseTradActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ChooseTradActivity activity) {
      injectChooseTradActivity(activity);
    }

    /**
     * Injects the shared factory, whose map holds the no-argument ChoseTradViewModel provider.
     */
    private ChooseTradActivity injectChooseTradActivity(ChooseTradActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for SplashActivity.
  private final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
    private SplashActivity splashActivity;

    @Override
    public SplashActivitySubcomponent build() {
      // Same guard as the other builders.
      if (splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * Null check, then store.
     */
    @Override
    public void seedInstance(SplashActivity activity) {
      this.splashActivity = Preconditions.checkNotNull(activity);
    }
  }

  // SplashActivity subcomponent, built per injection.
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Gives SplashActivity the shared factory for its SplashViewModel.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for MainActivity, the first entry of the activity map.
  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity mainActivity;

    @Override
    public MainActivitySubcomponent build() {
      // Refuses to build before a MainActivity is seeded.
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity after a non-null check.
     */
    @Override
    public void seedInstance(MainActivity activity) {
      this.mainActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Stateless MainActivity subcomponent.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the shared factory; MainViewModel, which also needs Gson, is built through it later.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(
          instance, mapViewModelFactoryProvider.get());
      return instance;
    }
  }
}
