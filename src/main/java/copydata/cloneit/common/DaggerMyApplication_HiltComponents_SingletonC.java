/*
 * Wires the app's object graph. A singleton component is built once from an AppModule and hands
 * out nested builders for activity-retained, activity, fragment, view, view-model and service
 * components. Each nested component fills the fields of the Android object passed to its inject
 * method. Shared objects such as Preferences, Navigator, OkHttpClient and the LsFileDao live in
 * SingletonCImpl behind memoized providers, so every child component reuses the same instance,
 * while adapters, interactors and dialogs are built fresh on each injection. Each child keeps
 * references to its ancestors and passes them, plus itself, to the next builder down. Providers
 * resolve lazily through integer-keyed switching providers, so nothing is constructed until it is
 * first requested.
 */
package copydata.cloneit.common;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import copydata.cloneit.common.ads.admob.GoogleMobileAdsConsentManager;
import copydata.cloneit.data.manager.BillingManagerImpl;
import copydata.cloneit.domain.manager.BillingManager;
import copydata.cloneit.feature.activity.ChooseSendFileActivity;
import copydata.cloneit.feature.activity.ChooseSendFileActivity_MembersInjector;
import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.feature.activity.ReceiveActivity;
import copydata.cloneit.feature.activity.ReceiveActivity_MembersInjector;
import copydata.cloneit.feature.activity.SettingActivity;
import copydata.cloneit.feature.activity.SettingActivity_MembersInjector;
import copydata.cloneit.feature.activity.SplashActivity;
import copydata.cloneit.feature.activity.SplashActivity_MembersInjector;
import copydata.cloneit.feature.activity.TutorialActivity;
import copydata.cloneit.feature.activity.WelComs;
import copydata.cloneit.feature.activity.WelComs_MembersInjector;
import copydata.cloneit.feature.activity.bluetooth.activity.ReceiveBluetoothActivity;
import copydata.cloneit.feature.activity.connectjiophone.ActivityConnectJioPhone;
import copydata.cloneit.feature.activity.history.HistoryActivity;
import copydata.cloneit.feature.activity.history.HistoryActivity_MembersInjector;
import copydata.cloneit.feature.activity.icon.IconActivity;
import copydata.cloneit.feature.activity.inapp.InAppActivity;
import copydata.cloneit.feature.activity.inapp.InAppActivity_MembersInjector;
import copydata.cloneit.feature.activity.openad.OpenAdActivity;
import copydata.cloneit.feature.activity.resultsQr.ResultScannerQrActivity;
import copydata.cloneit.feature.activity.resultsQr.ResultScannerQrActivity_MembersInjector;
import copydata.cloneit.feature.activity.scannerQr.QrCodeActivity;
import copydata.cloneit.feature.activity.scannerQr.QrCodeActivity_MembersInjector;
import copydata.cloneit.feature.activity.share.ShareActivity;
import copydata.cloneit.feature.activity.share.ShareActivity_MembersInjector;
import copydata.cloneit.feature.activity.shareFiles.ShareFilesActivity;
import copydata.cloneit.feature.fragments.receiverFiles.ReceiverFilesFragment;
import copydata.cloneit.feature.fragments.receiverFiles.ReceiverFilesFragment_MembersInjector;
import copydata.cloneit.feature.fragments.sendFiles.SendFilesFragment;
import copydata.cloneit.feature.fragments.sendFiles.SendFilesFragment_MembersInjector;
import copydata.cloneit.share.common.ConfigApp;
import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.common.base.LsThemedActivity;
import copydata.cloneit.share.common.base.LsThemedActivity_MembersInjector;
import copydata.cloneit.share.common.ui.BackDialog;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.data.db.AppDatabase;
import copydata.cloneit.share.data.db.query.LsFileDao;
import copydata.cloneit.share.data.manager.AnalyticManagerImpl;
import copydata.cloneit.share.data.manager.CursorManagerImpl;
import copydata.cloneit.share.data.manager.NotificationManagerImpl;
import copydata.cloneit.share.data.manager.PermissionManagerImpl;
import copydata.cloneit.share.data.repository.SyncRepositoryImpl;
import copydata.cloneit.share.domain.interactor.SyncContacts;
import copydata.cloneit.share.domain.interactor.SyncDownloadedFile;
import copydata.cloneit.share.domain.interactor.SyncFiles;
import copydata.cloneit.share.domain.interactor.SyncFirstTime;
import copydata.cloneit.share.domain.manager.AnalyticManager;
import copydata.cloneit.share.domain.manager.CursorManager;
import copydata.cloneit.share.domain.manager.NotificationManager;
import copydata.cloneit.share.domain.manager.PermissionManager;
import copydata.cloneit.share.domain.repository.SyncRepository;
import copydata.cloneit.share.feature.detail.DetailActivity;
import copydata.cloneit.share.feature.detail.DetailActivity_MembersInjector;
import copydata.cloneit.share.feature.detail.DetailAdapter;
import copydata.cloneit.share.feature.home.HomeActivity;
import copydata.cloneit.share.feature.home.HomeActivity_MembersInjector;
import copydata.cloneit.share.feature.language.LanguageActivity;
import copydata.cloneit.share.feature.language.LanguageActivity_MembersInjector;
import copydata.cloneit.share.feature.main.MainActivity;
import copydata.cloneit.share.feature.main.MainActivity_MembersInjector;
import copydata.cloneit.share.feature.main.apps.AppAdapter;
import copydata.cloneit.share.feature.main.apps.AppsFragment;
import copydata.cloneit.share.feature.main.apps.AppsFragment_MembersInjector;
import copydata.cloneit.share.feature.main.contacts.ContactAdapter;
import copydata.cloneit.share.feature.main.contacts.ContactsFragment;
import copydata.cloneit.share.feature.main.contacts.ContactsFragment_MembersInjector;
import copydata.cloneit.share.feature.main.files.FilesFragment;
import copydata.cloneit.share.feature.main.files.FilesFragment_MembersInjector;
import copydata.cloneit.share.feature.main.files.StackAdapter;
import copydata.cloneit.share.feature.main.files.StorageAdapter;
import copydata.cloneit.share.feature.main.images.ImageAdapter;
import copydata.cloneit.share.feature.main.images.ImagesFragment;
import copydata.cloneit.share.feature.main.images.ImagesFragment_MembersInjector;
import copydata.cloneit.share.feature.main.musics.MusicAdapter;
import copydata.cloneit.share.feature.main.musics.MusicsFragment;
import copydata.cloneit.share.feature.main.musics.MusicsFragment_MembersInjector;
import copydata.cloneit.share.feature.main.videos.VideoAdapter;
import copydata.cloneit.share.feature.main.videos.VideosFragment;
import copydata.cloneit.share.feature.main.videos.VideosFragment_MembersInjector;
import copydata.cloneit.share.feature.profile.ProfileActivity;
import copydata.cloneit.share.feature.profile.ProfileActivity_MembersInjector;
import copydata.cloneit.share.feature.search.SearchActivity;
import copydata.cloneit.share.feature.search.SearchActivity_MembersInjector;
import copydata.cloneit.share.feature.search.SearchAdapter;
import copydata.cloneit.share.injection.AppModule;
import copydata.cloneit.share.injection.AppModule_ProvideAnalyticManagerImplFactory;
import copydata.cloneit.share.injection.AppModule_ProvideAppDatabaseFactory;
import copydata.cloneit.share.injection.AppModule_ProvideBillingManagerImplFactory;
import copydata.cloneit.share.injection.AppModule_ProvideContextFactory;
import copydata.cloneit.share.injection.AppModule_ProvideCursorManagerImplFactory;
import copydata.cloneit.share.injection.AppModule_ProvideHttpLoggingInterceptorFactory;
import copydata.cloneit.share.injection.AppModule_ProvideInterceptorFactory;
import copydata.cloneit.share.injection.AppModule_ProvideLsFileDaoFactory;
import copydata.cloneit.share.injection.AppModule_ProvideNavigatorFactory;
import copydata.cloneit.share.injection.AppModule_ProvideNotificationManagerImplFactory;
import copydata.cloneit.share.injection.AppModule_ProvideOkHttpClientFactory;
import copydata.cloneit.share.injection.AppModule_ProvidePermissionManagerImplFactory;
import copydata.cloneit.share.injection.AppModule_ProvidePreferencesFactory;
import copydata.cloneit.share.injection.AppModule_ProvideRxSharedPreferencesFactory;
import copydata.cloneit.share.injection.AppModule_ProvideSharedPreferencesFactory;
import copydata.cloneit.share.injection.AppModule_ProvideSyncRepositoryImplFactory;
import copydata.cloneit.share.service.DownloadService;
import copydata.cloneit.share.service.DownloadService_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyApplication_HiltComponents_SingletonC {
  // The constructor is private and nothing in this class calls it, so callers reach components
  // only through the static builder() and create() entry points.
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh, empty Builder so a caller can supply its own AppModule before build(). Each
  // builder produces an independent graph with its own set of singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Same as builder().build() with no module set, so build() falls back to a default-constructed
  // AppModule. Calling it twice gives two separate SingletonCImpl graphs, each with its own
  // Preferences, database and HTTP client instances.
  public static MyApplication_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  // Collects the one module instance the singleton component actually reads. The two deprecated
  // setters exist only to satisfy the builder contract and store nothing.
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called. build() replaces a null here with a default
     * AppModule, so setting it is optional.
     */
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null argument fails here with a NullPointerException instead of surfacing later inside a
      // provider call. Calling the setter again simply overwrites the earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The argument is null-checked and then dropped because no field stores it, so passing a
      // configured ApplicationContextModule changes nothing in the resulting graph.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Same pattern as the context-module setter: only a null check, then the instance is
      // discarded.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public MyApplication_HiltComponents.SingletonC build() {
      // This is the lazy default. If no module was supplied, a new AppModule is created from its
      // no-argument constructor, which is the path create() always takes.
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      // The SingletonCImpl constructor runs initialize(), but that only installs lazy providers.
      // No binding is constructed until something first asks for it.
      return new SingletonCImpl(appModule);
    }
  }

  // Builds activity-retained components directly under the singleton. It needs only the singleton
  // parent and no runtime argument.
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() call yields a new retained component with its own memoized
      // ActivityRetainedLifecycle, so two builds do not share a lifecycle object.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Needs both ancestor components plus the Activity being injected. The Activity is required and
  // must be set before build().
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected immediately. Only the last value passed is kept, so the setter
      // can be called again to replace it.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // If activity(...) was never called, build() fails with an IllegalStateException naming
      // Activity rather than returning a component with no host.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The Activity is handed to the constructor, but ActivityCImpl keeps no field for it, so no
      // binding in this graph is built from the activity instance.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Carries all three ancestor components, so the FragmentCImpl it builds can reach singleton
  // providers and pass the full chain down to view-with-fragment builders.
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here rather than at build time.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // Building without first calling fragment(...) throws IllegalStateException naming Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // This is the deepest builder in the chain. It needs every ancestor down to the fragment
  // component, plus the View.
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // Building without a view fails here; the View itself is not stored by the component that
      // results.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component that hangs off the activity rather than a fragment, so it has no
  // FragmentCImpl ancestor.
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Parented by the activity-retained component rather than the activity, so the view-model
  // component it creates holds no ActivityCImpl. Both the SavedStateHandle and the
  // ViewModelLifecycle are mandatory.
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // The two requirements are checked in this order, so if both are missing the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Services sit directly under the singleton component, so only SingletonCImpl and the Service
  // are needed.
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Building without service(...) throws IllegalStateException naming Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds ancestor references only. It exposes no inject methods or bindings of its own, and the
  // View passed in is not kept.
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. Each public inject method forwards to a private helper that sets the
  // fragment's fields, taking shared objects from SingletonCImpl and building adapters and
  // interactors anew on each call.
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed as the fragment ancestor when viewWithFragmentComponentBuilder() creates a child
     * builder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectReceiverFilesFragment(ReceiverFilesFragment receiverFilesFragment) {
      // The public entry points return void and delegate to the helpers ending in 2. Those helpers
      // return the instance, and the result is ignored here.
      injectReceiverFilesFragment2(receiverFilesFragment);
    }

    @Override
    public void injectSendFilesFragment(SendFilesFragment sendFilesFragment) {
      injectSendFilesFragment2(sendFilesFragment);
    }

    @Override
    public void injectAppsFragment(AppsFragment appsFragment) {
      injectAppsFragment2(appsFragment);
    }

    @Override
    public void injectContactsFragment(ContactsFragment contactsFragment) {
      injectContactsFragment2(contactsFragment);
    }

    @Override
    public void injectFilesFragment(FilesFragment filesFragment) {
      injectFilesFragment2(filesFragment);
    }

    @Override
    public void injectImagesFragment(ImagesFragment imagesFragment) {
      injectImagesFragment2(imagesFragment);
    }

    @Override
    public void injectMusicsFragment(MusicsFragment musicsFragment) {
      injectMusicsFragment2(musicsFragment);
    }

    @Override
    public void injectVideosFragment(VideosFragment videosFragment) {
      injectVideosFragment2(videosFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's view-model factory. The activity reports an empty key
      // set, so the fragment's factory carries the same empty set.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on every call, sharing this fragment's ancestors, so views created under
      // this fragment reach the same activity and singleton components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Builds a new StorageAdapter on every call, but its Context and Navigator come from memoized
     * singleton providers. Two fragments therefore get distinct adapters that share one Navigator
     * object.
     */
    private StorageAdapter storageAdapter() {
      return new StorageAdapter(singletonCImpl.provideContextProvider.get(), singletonCImpl.provideNavigatorProvider.get());
    }

    /**
     * Same pattern as storageAdapter with ConfigApp added: one new AppAdapter per AppsFragment
     * injection, all sharing the single ConfigApp.
     */
    private AppAdapter appAdapter() {
      return new AppAdapter(singletonCImpl.provideContextProvider.get(), singletonCImpl.configAppProvider.get(), singletonCImpl.provideNavigatorProvider.get());
    }

    private ContactAdapter contactAdapter() {
      return new ContactAdapter(singletonCImpl.provideContextProvider.get(), singletonCImpl.configAppProvider.get(), singletonCImpl.provideNavigatorProvider.get());
    }

    /**
     * Creates a new SyncContacts for each ContactsFragment over the shared SyncRepository and
     * PermissionManager. The first repository request can build the whole chain behind it:
     * LsFileDao, AppDatabase, ConfigApp, CursorManager and PermissionManager.
     */
    private SyncContacts syncContacts() {
      return new SyncContacts(singletonCImpl.provideSyncRepositoryImplProvider.get(), singletonCImpl.providePermissionManagerImplProvider.get());
    }

    /**
     * Image, music and video adapters follow the same three-argument pattern: a new adapter per
     * call, with shared Context, ConfigApp and Navigator.
     */
    private ImageAdapter imageAdapter() {
      return new ImageAdapter(singletonCImpl.provideContextProvider.get(), singletonCImpl.configAppProvider.get(), singletonCImpl.provideNavigatorProvider.get());
    }

    private MusicAdapter musicAdapter() {
      return new MusicAdapter(singletonCImpl.provideContextProvider.get(), singletonCImpl.configAppProvider.get(), singletonCImpl.provideNavigatorProvider.get());
    }

    private VideoAdapter videoAdapter() {
      return new VideoAdapter(singletonCImpl.provideContextProvider.get(), singletonCImpl.configAppProvider.get(), singletonCImpl.provideNavigatorProvider.get());
    }

    @CanIgnoreReturnValue
    private ReceiverFilesFragment injectReceiverFilesFragment2(ReceiverFilesFragment instance) {
      // The adapter is fresh for this fragment, while prefs and navigator are the app-wide
      // instances also handed to activities.
      ReceiverFilesFragment_MembersInjector.injectStorageAdapter(instance, storageAdapter());
      ReceiverFilesFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      ReceiverFilesFragment_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SendFilesFragment injectSendFilesFragment2(SendFilesFragment instance) {
      // Receives the same three kinds of dependency as ReceiverFilesFragment, but with its own
      // separate StorageAdapter object.
      SendFilesFragment_MembersInjector.injectStorageAdapter(instance, storageAdapter());
      SendFilesFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      SendFilesFragment_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppsFragment injectAppsFragment2(AppsFragment instance) {
      // Both the new AppAdapter and the fragment's own configApp field end up holding the same
      // ConfigApp, because configAppProvider is memoized.
      AppsFragment_MembersInjector.injectAppAdapter(instance, appAdapter());
      AppsFragment_MembersInjector.injectLsFileDao(instance, singletonCImpl.provideLsFileDaoProvider.get());
      AppsFragment_MembersInjector.injectSyncRepo(instance, singletonCImpl.provideSyncRepositoryImplProvider.get());
      AppsFragment_MembersInjector.injectConfigApp(instance, singletonCImpl.configAppProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactsFragment injectContactsFragment2(ContactsFragment instance) {
      // PermissionManager reaches this fragment twice, once directly and once inside the new
      // SyncContacts. Both references point to the one memoized instance.
      ContactsFragment_MembersInjector.injectContactAdapter(instance, contactAdapter());
      ContactsFragment_MembersInjector.injectLsFileDao(instance, singletonCImpl.provideLsFileDaoProvider.get());
      ContactsFragment_MembersInjector.injectSyncRepo(instance, singletonCImpl.provideSyncRepositoryImplProvider.get());
      ContactsFragment_MembersInjector.injectSyncContacts(instance, syncContacts());
      ContactsFragment_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerImplProvider.get());
      ContactsFragment_MembersInjector.injectConfigApp(instance, singletonCImpl.configAppProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FilesFragment injectFilesFragment2(FilesFragment instance) {
      // StackAdapter takes no constructor arguments and is created directly, one per injection,
      // without going through any provider.
      FilesFragment_MembersInjector.injectStackAdapter(instance, new StackAdapter());
      FilesFragment_MembersInjector.injectStorageAdapter(instance, storageAdapter());
      FilesFragment_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      FilesFragment_MembersInjector.injectLsFileDao(instance, singletonCImpl.provideLsFileDaoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ImagesFragment injectImagesFragment2(ImagesFragment instance) {
      // The DAO is set before the adapter here, but results do not depend on the order, since
      // every shared value comes from a memoized provider.
      ImagesFragment_MembersInjector.injectLsFileDao(instance, singletonCImpl.provideLsFileDaoProvider.get());
      ImagesFragment_MembersInjector.injectImageAdapter(instance, imageAdapter());
      ImagesFragment_MembersInjector.injectSyncRepo(instance, singletonCImpl.provideSyncRepositoryImplProvider.get());
      ImagesFragment_MembersInjector.injectConfigApp(instance, singletonCImpl.configAppProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MusicsFragment injectMusicsFragment2(MusicsFragment instance) {
      // Same dependency set as ImagesFragment, with a new MusicAdapter in place of the image
      // adapter.
      MusicsFragment_MembersInjector.injectLsFileDao(instance, singletonCImpl.provideLsFileDaoProvider.get());
      MusicsFragment_MembersInjector.injectMusicAdapter(instance, musicAdapter());
      MusicsFragment_MembersInjector.injectSyncRepo(instance, singletonCImpl.provideSyncRepositoryImplProvider.get());
      MusicsFragment_MembersInjector.injectConfigApp(instance, singletonCImpl.configAppProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideosFragment injectVideosFragment2(VideosFragment instance) {
      // Same dependency set again, with a new VideoAdapter.
      VideosFragment_MembersInjector.injectLsFileDao(instance, singletonCImpl.provideLsFileDaoProvider.get());
      VideosFragment_MembersInjector.injectVideoAdapter(instance, videoAdapter());
      VideosFragment_MembersInjector.injectSyncRepo(instance, singletonCImpl.provideSyncRepositoryImplProvider.get());
      VideosFragment_MembersInjector.injectConfigApp(instance, singletonCImpl.configAppProvider.get());
      return instance;
    }
  }

  // Activity-scoped view component with no inject methods. It keeps the ancestor references but
  // not the View.
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It injects each listed activity type and creates the fragment, view
  // and view-model child builders. For most activities the base LsThemedActivity prefs field is
  // set before the activity's own fields.
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectChooseSendFileActivity(ChooseSendFileActivity chooseSendFileActivity) {
      // Each override below forwards to a matching private helper. The lone exception is
      // OpenAdActivity, whose override has an empty body.
      injectChooseSendFileActivity2(chooseSendFileActivity);
    }

    @Override
    public void injectRadarScanActivity(RadarScanActivity radarScanActivity) {
      injectRadarScanActivity2(radarScanActivity);
    }

    @Override
    public void injectReceiveActivity(ReceiveActivity receiveActivity) {
      injectReceiveActivity2(receiveActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
      injectSettingActivity2(settingActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectTutorialActivity(TutorialActivity tutorialActivity) {
      injectTutorialActivity2(tutorialActivity);
    }

    @Override
    public void injectWelComs(WelComs welComs) {
      injectWelComs2(welComs);
    }

    @Override
    public void injectReceiveBluetoothActivity(ReceiveBluetoothActivity receiveBluetoothActivity) {
      injectReceiveBluetoothActivity2(receiveBluetoothActivity);
    }

    @Override
    public void injectActivityConnectJioPhone(ActivityConnectJioPhone activityConnectJioPhone) {
      injectActivityConnectJioPhone2(activityConnectJioPhone);
    }

    @Override
    public void injectHistoryActivity(HistoryActivity historyActivity) {
      injectHistoryActivity2(historyActivity);
    }

    @Override
    public void injectIconActivity(IconActivity iconActivity) {
      injectIconActivity2(iconActivity);
    }

    @Override
    public void injectInAppActivity(InAppActivity inAppActivity) {
      injectInAppActivity2(inAppActivity);
    }

    /**
     * Empty body: an OpenAdActivity passed here has none of its fields set by this component.
     */
    @Override
    public void injectOpenAdActivity(OpenAdActivity openAdActivity) {
    }

    @Override
    public void injectResultScannerQrActivity(ResultScannerQrActivity resultScannerQrActivity) {
      injectResultScannerQrActivity2(resultScannerQrActivity);
    }

    @Override
    public void injectQrCodeActivity(QrCodeActivity qrCodeActivity) {
      injectQrCodeActivity2(qrCodeActivity);
    }

    @Override
    public void injectShareActivity(ShareActivity shareActivity) {
      injectShareActivity2(shareActivity);
    }

    @Override
    public void injectShareFilesActivity(ShareFilesActivity shareFilesActivity) {
      injectShareFilesActivity2(shareFilesActivity);
    }

    @Override
    public void injectLsThemedActivity(LsThemedActivity lsThemedActivity) {
      injectLsThemedActivity2(lsThemedActivity);
    }

    @Override
    public void injectDetailActivity(DetailActivity detailActivity) {
      injectDetailActivity2(detailActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
      injectLanguageActivity2(languageActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the empty key set with a fresh ViewModelCBuilder. With no keys registered, no
      // view model is resolved through getHiltViewModelMap() in this graph.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new, unset builder. The caller must supply a SavedStateHandle and a
      // ViewModelLifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Hands this activity component down to the fragment builder, so every fragment of this
      // activity shares the same ancestor chain.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached directly to the activity get a builder that skips the fragment level.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Empty immutable set: no view-model keys are registered for any activity.
      return ImmutableSet.<String>of();
    }

    private SyncDownloadedFile syncDownloadedFile() {
      // Built fresh for each HistoryActivity injection from the shared PermissionManager and
      // Preferences.
      return new SyncDownloadedFile(singletonCImpl.providePermissionManagerImplProvider.get(), singletonCImpl.providePreferencesProvider.get());
    }

    private DetailAdapter detailAdapter() {
      return new DetailAdapter(singletonCImpl.provideContextProvider.get(), singletonCImpl.configAppProvider.get(), singletonCImpl.provideNavigatorProvider.get());
    }

    private SyncFirstTime syncFirstTime() {
      // A new SyncFirstTime is made on every call and reads the shared Preferences.
      return new SyncFirstTime(singletonCImpl.providePreferencesProvider.get());
    }

    private SyncFiles syncFiles() {
      // Nests the fresh SyncFirstTime, so each MainActivity injection yields a new pair of
      // interactors over the one shared SyncRepository.
      return new SyncFiles(singletonCImpl.provideSyncRepositoryImplProvider.get(), syncFirstTime());
    }

    private SearchAdapter searchAdapter() {
      // A new SearchAdapter per SearchActivity, built from the same shared trio as the other
      // adapters.
      return new SearchAdapter(singletonCImpl.provideContextProvider.get(), singletonCImpl.configAppProvider.get(), singletonCImpl.provideNavigatorProvider.get());
    }

    @CanIgnoreReturnValue
    private ChooseSendFileActivity injectChooseSendFileActivity2(
        ChooseSendFileActivity instance) {
      // The base prefs field is filled first, then the analytics manager. The analytics provider
      // constructs AnalyticManagerImpl only on its first request anywhere in the app.
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      ChooseSendFileActivity_MembersInjector.injectAnalyticManager(instance, singletonCImpl.provideAnalyticManagerImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RadarScanActivity injectRadarScanActivity2(RadarScanActivity instance) {
      // Only the inherited prefs field is injected for this activity.
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReceiveActivity injectReceiveActivity2(ReceiveActivity instance) {
      // Two injectors each set a prefs field: one for the themed base and one through
      // ReceiveActivity's own injector. Both receive the same Preferences object from the memoized
      // provider.
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      ReceiveActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingActivity injectSettingActivity2(SettingActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      // Navigator and consent manager are both app-wide. The consent manager is created once, on
      // the first injection of a Setting, Splash or Home activity, which are its only consumers
      // here.
      SettingActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      SettingActivity_MembersInjector.injectGoogleMobileAdsConsentManager(instance, singletonCImpl.googleMobileAdsConsentManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      // Gets the same navigator and consent manager as the setting and home activities.
      SplashActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      SplashActivity_MembersInjector.injectGoogleMobileAdsConsentManager(instance, singletonCImpl.googleMobileAdsConsentManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
      // Only the inherited prefs field is injected.
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelComs injectWelComs2(WelComs instance) {
      // Only WelComs' own prefs injector runs here. Unlike most activities in this component, the
      // themed-base injector is not called.
      WelComs_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReceiveBluetoothActivity injectReceiveBluetoothActivity2(
        ReceiveBluetoothActivity instance) {
      // Only the inherited prefs field is injected; the Bluetooth receive screen gets nothing else
      // from this graph.
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ActivityConnectJioPhone injectActivityConnectJioPhone2(
        ActivityConnectJioPhone instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HistoryActivity injectHistoryActivity2(HistoryActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      // The interactor is rebuilt on every injection, so two HistoryActivity instances never share
      // one.
      HistoryActivity_MembersInjector.injectSyncDownloadedFile(instance, syncDownloadedFile());
      return instance;
    }

    @CanIgnoreReturnValue
    private IconActivity injectIconActivity2(IconActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InAppActivity injectInAppActivity2(InAppActivity instance) {
      // Prefs, navigator, analytics and billing are set only through InAppActivity's own injector.
      // The billing manager is the same instance that MyApplication receives, because its provider
      // is memoized.
      InAppActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      InAppActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      InAppActivity_MembersInjector.injectAnalyticManager(instance, singletonCImpl.provideAnalyticManagerImplProvider.get());
      InAppActivity_MembersInjector.injectBillingManager(instance, singletonCImpl.provideBillingManagerImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ResultScannerQrActivity injectResultScannerQrActivity2(
        ResultScannerQrActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      // Shares the single OkHttpClient with DownloadService. Whichever of the two is injected
      // first triggers the client build along with both interceptors.
      ResultScannerQrActivity_MembersInjector.injectOkHttpClient(instance, singletonCImpl.provideOkHttpClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QrCodeActivity injectQrCodeActivity2(QrCodeActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      // Navigator and PermissionManager are app-wide instances; the permission manager is the same
      // one inside SyncContacts and CursorManagerImpl.
      QrCodeActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      QrCodeActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShareActivity injectShareActivity2(ShareActivity instance) {
      // Prefs are set only through ShareActivity's own injector.
      ShareActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShareFilesActivity injectShareFilesActivity2(ShareFilesActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LsThemedActivity injectLsThemedActivity2(LsThemedActivity instance) {
      // Direct injection of the themed base sets just its prefs field.
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DetailActivity injectDetailActivity2(DetailActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      // The DAO request may open the app database on first use. The adapter is new for each
      // activity.
      DetailActivity_MembersInjector.injectLsFileDao(instance, singletonCImpl.provideLsFileDaoProvider.get());
      DetailActivity_MembersInjector.injectDetailAdapter(instance, detailAdapter());
      DetailActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      HomeActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      HomeActivity_MembersInjector.injectGoogleMobileAdsConsentManager(instance, singletonCImpl.googleMobileAdsConsentManagerProvider.get());
      // A new BackDialog is created for each HomeActivity injection and is not shared across
      // activities.
      HomeActivity_MembersInjector.injectBackDialog(instance, new BackDialog());
      return instance;
    }

    @CanIgnoreReturnValue
    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      LanguageActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      LanguageActivity_MembersInjector.injectAnalyticManager(instance, singletonCImpl.provideAnalyticManagerImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      // MainActivity takes the most dependencies of any activity here. SyncFiles and the
      // TabAdapter from its factory's newInstance() are both new per injection; everything else is
      // shared.
      MainActivity_MembersInjector.injectSyncFiles(instance, syncFiles());
      MainActivity_MembersInjector.injectTabAdapter(instance, copydata.cloneit.share.feature.main.TabAdapter_Factory.newInstance());
      MainActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerImplProvider.get());
      MainActivity_MembersInjector.injectConfigApp(instance, singletonCImpl.configAppProvider.get());
      MainActivity_MembersInjector.injectLsFileDao(instance, singletonCImpl.provideLsFileDaoProvider.get());
      MainActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      MainActivity_MembersInjector.injectAnalyticManager(instance, singletonCImpl.provideAnalyticManagerImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      // Navigator and analytics are the same app-wide instances used by the language and main
      // activities.
      ProfileActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      ProfileActivity_MembersInjector.injectAnalyticManager(instance, singletonCImpl.provideAnalyticManagerImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      LsThemedActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      // The DAO is shared with the fragments and other activities; the adapter is new per
      // injection.
      SearchActivity_MembersInjector.injectLsFileDao(instance, singletonCImpl.provideLsFileDaoProvider.get());
      SearchActivity_MembersInjector.injectSearchAdapter(instance, searchAdapter());
      return instance;
    }
  }

  // View-model component that binds no view models. The SavedStateHandle and lifecycle passed in
  // are not kept.
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Empty immutable map, matching the empty key set that ActivityCImpl reports.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>of();
    }
  }

  // Its only binding is the ActivityRetainedLifecycle, memoized so that every call to
  // getActivityRetainedLifecycle() on this component returns the same object.
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
    }

    private void initialize() {
      // Id 0 selects the only case in the nested SwitchingProvider. DoubleCheck makes the first
      // get() create the lifecycle, and later calls return it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes this retained component down, so every activity built from it shares the same
      // retained parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One class serves every binding of this component by switching on id. An unknown id throws on
     * get(), not at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only for an id other than 0, which this component's initialize() never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component directly under the singleton. It keeps no reference to the Service it
  // was built for.
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectDownloadService(DownloadService downloadService) {
      injectDownloadService2(downloadService);
    }

    @CanIgnoreReturnValue
    private DownloadService injectDownloadService2(DownloadService instance) {
      // Notification manager, HTTP client and prefs are all app-wide. NotificationManagerImpl
      // itself depends on Preferences, so the service and the manager hold the same Preferences
      // object.
      DownloadService_MembersInjector.injectManager(instance, singletonCImpl.provideNotificationManagerImplProvider.get());
      DownloadService_MembersInjector.injectOkHttpClient(instance, singletonCImpl.provideOkHttpClientProvider.get());
      DownloadService_MembersInjector.injectPrefs(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }
  }

  // Root of the graph. It holds one memoized provider per shared binding, and child components
  // reach these through their singletonCImpl field.
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Most bindings below ask for this Context. Because it is memoized, the context factory runs
     * at most once per component.
     */
    private Provider<Context> provideContextProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

    private Provider<Preferences> providePreferencesProvider;

    /**
     * Holds the concrete billing class built under id 5. The provider below, id 4, passes that
     * object through the module to expose it as BillingManager.
     */
    private Provider<BillingManagerImpl> billingManagerImplProvider;

    private Provider<BillingManager> provideBillingManagerImplProvider;

    private Provider<AnalyticManager> provideAnalyticManagerImplProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

    private Provider<PermissionManager> providePermissionManagerImplProvider;

    /**
     * The two interceptors are separate memoized bindings consumed only by the OkHttpClient
     * provider.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<Interceptor> provideInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The database is reached only through the LsFileDao provider, which asks for it on first use.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<LsFileDao> provideLsFileDaoProvider;

    private Provider<ConfigApp> configAppProvider;

    private Provider<CursorManager> provideCursorManagerImplProvider;

    private Provider<SyncRepository> provideSyncRepositoryImplProvider;

    private Provider<NotificationManager> provideNotificationManagerImplProvider;

    /**
     * initialize must run before any provider is used, because each SwitchingProvider reads
     * sibling fields of this object at get() time.
     */
    private SingletonCImpl(AppModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * Builds a new AnalyticManagerImpl per call, but it is called only from case 6, whose result
     * is memoized, so in practice one instance exists per component.
     */
    private AnalyticManagerImpl analyticManagerImpl() {
      return new AnalyticManagerImpl(provideContextProvider.get());
    }

    /**
     * Called only from case 9, so the memoized PermissionManager wraps exactly one
     * PermissionManagerImpl.
     */
    private PermissionManagerImpl permissionManagerImpl() {
      return new PermissionManagerImpl(provideContextProvider.get());
    }

    /**
     * Takes PermissionManager through its provider rather than calling permissionManagerImpl(), so
     * it shares the memoized instance that activities and fragments receive.
     */
    private CursorManagerImpl cursorManagerImpl() {
      return new CursorManagerImpl(providePermissionManagerImplProvider.get(), provideContextProvider.get());
    }

    /**
     * Called only from case 16. The first call resolves LsFileDao via ids 13 and 14, then
     * ConfigApp via id 15, then CursorManager via id 17, which in turn resolves PermissionManager
     * via id 9.
     */
    private SyncRepositoryImpl syncRepositoryImpl() {
      return new SyncRepositoryImpl(provideContextProvider.get(), provideLsFileDaoProvider.get(), configAppProvider.get(), provideCursorManagerImplProvider.get());
    }

    /**
     * Called only from case 18 and depends on the shared Context and Preferences.
     */
    private NotificationManagerImpl notificationManagerImpl() {
      return new NotificationManagerImpl(provideContextProvider.get(), providePreferencesProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // Assignment order is not construction order, because each line only wraps a lazy
      // SwitchingProvider. For example, Preferences (id 0) needs RxSharedPreferences, and neither
      // is built until the first get().
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 1));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 3));
      this.provideRxSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<RxSharedPreferences>(singletonCImpl, 2));
      // Ids are switch keys and do not follow dependency order: Preferences is id 0 yet depends on
      // ids 1, 2 and 3.
      this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<Preferences>(singletonCImpl, 0));
      this.billingManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<BillingManagerImpl>(singletonCImpl, 5));
      this.provideBillingManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonCImpl, 4));
      this.provideAnalyticManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticManager>(singletonCImpl, 6));
      this.provideNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(singletonCImpl, 7));
      this.googleMobileAdsConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider<GoogleMobileAdsConsentManager>(singletonCImpl, 8));
      this.providePermissionManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(singletonCImpl, 9));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 11));
      this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 12));
      // The client (id 10) is listed after its two interceptors (ids 11 and 12), but only the
      // get() calls decide when each is actually built.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 10));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 14));
      this.provideLsFileDaoProvider = DoubleCheck.provider(new SwitchingProvider<LsFileDao>(singletonCImpl, 13));
      this.configAppProvider = DoubleCheck.provider(new SwitchingProvider<ConfigApp>(singletonCImpl, 15));
      this.provideCursorManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<CursorManager>(singletonCImpl, 17));
      this.provideSyncRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SyncRepository>(singletonCImpl, 16));
      this.provideNotificationManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonCImpl, 18));
    }

    @Override
    public void injectMyApplication(MyApplication myApplication) {
      // Same forwarding pattern as the child components: the void entry point calls the returning
      // helper.
      injectMyApplication2(myApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set: nothing in this graph contributes a value to the fragment getContext flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, each producing a separate retained component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call. Each service injection gets its own ServiceCImpl but the same
      // singleton parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private MyApplication injectMyApplication2(MyApplication instance) {
      // Injecting the application requests Preferences and then BillingManager. If neither exists
      // yet, this single call builds Context, SharedPreferences, RxSharedPreferences, Preferences,
      // then BillingManagerImpl and its BillingManager wrapper.
      MyApplication_MembersInjector.injectPrefs(instance, providePreferencesProvider.get());
      MyApplication_MembersInjector.injectBillingManager(instance, provideBillingManagerImplProvider.get());
      return instance;
    }

    /**
     * Dispatches on the id fixed at construction. Each case resolves its own dependencies through
     * the memoized sibling providers, so a chain such as Preferences, RxSharedPreferences,
     * SharedPreferences, Context builds each link only once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // copydata.cloneit.share.data.Preferences 
          // First get() on id 0: provideContextProvider runs case 1, then
          // provideRxSharedPreferencesProvider runs case 2, which runs case 3 and reuses the
          // Context already memoized. Only then is the Preferences factory called.
          return (T) AppModule_ProvidePreferencesFactory.providePreferences(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get(), singletonCImpl.provideRxSharedPreferencesProvider.get());

          case 1: // android.content.Context 
          // The module alone supplies the Context; no other binding is consulted, which is why
          // nearly every other case can depend on it.
          return (T) AppModule_ProvideContextFactory.provideContext(singletonCImpl.appModule);

          case 2: // com.f2prateek.rx.preferences2.RxSharedPreferences 
          return (T) AppModule_ProvideRxSharedPreferencesFactory.provideRxSharedPreferences(singletonCImpl.appModule, singletonCImpl.provideSharedPreferencesProvider.get());

          case 3: // android.content.SharedPreferences 
          // The SharedPreferences are derived from the memoized Context, so they are built after
          // it in any chain.
          return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 4: // copydata.cloneit.domain.manager.BillingManager 
          // Case 4 always goes through case 5's memoized provider, so BillingManager and
          // BillingManagerImpl resolve to the object returned by the module for that one
          // implementation.
          return (T) AppModule_ProvideBillingManagerImplFactory.provideBillingManagerImpl(singletonCImpl.appModule, singletonCImpl.billingManagerImplProvider.get());

          case 5: // copydata.cloneit.data.manager.BillingManagerImpl 
          // Direct constructor call rather than a module method. It shares the memoized Context
          // and Preferences, so requesting billing first also builds Preferences.
          return (T) new BillingManagerImpl(singletonCImpl.provideContextProvider.get(), singletonCImpl.providePreferencesProvider.get());

          case 6: // copydata.cloneit.share.domain.manager.AnalyticManager 
          // The fresh AnalyticManagerImpl is passed through the module method, and the result is
          // memoized by the surrounding DoubleCheck.
          return (T) AppModule_ProvideAnalyticManagerImplFactory.provideAnalyticManagerImpl(singletonCImpl.appModule, singletonCImpl.analyticManagerImpl());

          case 7: // copydata.cloneit.share.common.Navigator 
          // Navigator also depends on Preferences, so the first navigator request in an activity
          // can trigger the full Preferences chain.
          return (T) AppModule_ProvideNavigatorFactory.provideNavigator(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get(), singletonCImpl.providePreferencesProvider.get());

          case 8: // copydata.cloneit.common.ads.admob.GoogleMobileAdsConsentManager 
          // Built straight from the Context without a module method.
          return (T) new GoogleMobileAdsConsentManager(singletonCImpl.provideContextProvider.get());

          case 9: // copydata.cloneit.share.domain.manager.PermissionManager 
          // The module receives a freshly built PermissionManagerImpl; memoization keeps the
          // result for every later consumer.
          return (T) AppModule_ProvidePermissionManagerImplFactory.providePermissionManagerImpl(singletonCImpl.appModule, singletonCImpl.permissionManagerImpl());

          case 10: // okhttp3.OkHttpClient 
          // Both interceptors are fetched first via ids 11 and 12, each memoized, and then passed
          // to the module's client factory.
          return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.appModule, singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideInterceptorProvider.get());

          case 11: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) AppModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.appModule);

          case 12: // okhttp3.Interceptor 
          return (T) AppModule_ProvideInterceptorFactory.provideInterceptor(singletonCImpl.appModule);

          case 13: // copydata.cloneit.share.data.db.query.LsFileDao 
          // Asking for the DAO opens the AppDatabase via id 14 first. The database is then held by
          // its own memoized provider.
          return (T) AppModule_ProvideLsFileDaoFactory.provideLsFileDao(singletonCImpl.appModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 14: // copydata.cloneit.share.data.db.AppDatabase 
          return (T) AppModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 15: // copydata.cloneit.share.common.ConfigApp 
          // Constructed directly from Context. The same ConfigApp object goes to adapters,
          // fragments and the sync repository.
          return (T) new ConfigApp(singletonCImpl.provideContextProvider.get());

          case 16: // copydata.cloneit.share.domain.repository.SyncRepository 
          // The repository is assembled by syncRepositoryImpl(), which pulls DAO, ConfigApp and
          // CursorManager from their providers, so it shares those instances with the UI.
          return (T) AppModule_ProvideSyncRepositoryImplFactory.provideSyncRepositoryImpl(singletonCImpl.appModule, singletonCImpl.syncRepositoryImpl());

          case 17: // copydata.cloneit.share.domain.manager.CursorManager 
          // CursorManagerImpl shares the memoized PermissionManager with activities that use it
          // directly.
          return (T) AppModule_ProvideCursorManagerImplFactory.provideCursorManagerImpl(singletonCImpl.appModule, singletonCImpl.cursorManagerImpl());

          case 18: // copydata.cloneit.share.domain.manager.NotificationManager 
          // Wraps a fresh NotificationManagerImpl. DownloadService is the only consumer in this
          // graph.
          return (T) AppModule_ProvideNotificationManagerImplFactory.provideNotificationManagerImpl(singletonCImpl.appModule, singletonCImpl.notificationManagerImpl());

          // Thrown for any id outside 0 to 18; initialize() passes only ids in that range.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
