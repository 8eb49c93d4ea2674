package copydata.cloneit.common;

import copydata.cloneit.share.injection.AppModule;
import copydata.cloneit.feature.activity.ChooseSendFileActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.RadarScanActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.ReceiveActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.SettingActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.SplashActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.TutorialActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.WelComs_GeneratedInjector;
import copydata.cloneit.feature.activity.bluetooth.activity.ReceiveBluetoothActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.connectjiophone.ActivityConnectJioPhone_GeneratedInjector;
import copydata.cloneit.feature.activity.history.HistoryActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.icon.IconActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.inapp.InAppActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.openad.OpenAdActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.resultsQr.ResultScannerQrActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.scannerQr.QrCodeActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.share.ShareActivity_GeneratedInjector;
import copydata.cloneit.feature.activity.shareFiles.ShareFilesActivity_GeneratedInjector;
import copydata.cloneit.share.common.base.LsThemedActivity_GeneratedInjector;
import copydata.cloneit.share.feature.detail.DetailActivity_GeneratedInjector;
import copydata.cloneit.share.feature.home.HomeActivity_GeneratedInjector;
import copydata.cloneit.share.feature.language.LanguageActivity_GeneratedInjector;
import copydata.cloneit.share.feature.main.MainActivity_GeneratedInjector;
import copydata.cloneit.share.feature.profile.ProfileActivity_GeneratedInjector;
import copydata.cloneit.share.feature.search.SearchActivity_GeneratedInjector;
import copydata.cloneit.feature.fragments.receiverFiles.ReceiverFilesFragment_GeneratedInjector;
import copydata.cloneit.feature.fragments.sendFiles.SendFilesFragment_GeneratedInjector;
import copydata.cloneit.share.feature.main.apps.AppsFragment_GeneratedInjector;
import copydata.cloneit.share.feature.main.contacts.ContactsFragment_GeneratedInjector;
import copydata.cloneit.share.feature.main.files.FilesFragment_GeneratedInjector;
import copydata.cloneit.share.feature.main.images.ImagesFragment_GeneratedInjector;
import copydata.cloneit.share.feature.main.musics.MusicsFragment_GeneratedInjector;
import copydata.cloneit.share.feature.main.videos.VideosFragment_GeneratedInjector;
import copydata.cloneit.share.service.DownloadService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.annotation.processing.Generated;
import javax.inject.Singleton;

@Generated("dagger.hilt.processor.internal.root.RootProcessor")
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements DownloadService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ChooseSendFileActivity_GeneratedInjector,
      RadarScanActivity_GeneratedInjector,
      ReceiveActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      WelComs_GeneratedInjector,
      ReceiveBluetoothActivity_GeneratedInjector,
      ActivityConnectJioPhone_GeneratedInjector,
      HistoryActivity_GeneratedInjector,
      IconActivity_GeneratedInjector,
      InAppActivity_GeneratedInjector,
      OpenAdActivity_GeneratedInjector,
      ResultScannerQrActivity_GeneratedInjector,
      QrCodeActivity_GeneratedInjector,
      ShareActivity_GeneratedInjector,
      ShareFilesActivity_GeneratedInjector,
      LsThemedActivity_GeneratedInjector,
      DetailActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ReceiverFilesFragment_GeneratedInjector,
      SendFilesFragment_GeneratedInjector,
      AppsFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector,
      FilesFragment_GeneratedInjector,
      ImagesFragment_GeneratedInjector,
      MusicsFragment_GeneratedInjector,
      VideosFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
