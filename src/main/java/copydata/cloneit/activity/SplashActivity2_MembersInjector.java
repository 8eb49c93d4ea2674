/*
 * Fills the dependency fields of a SplashActivity2 for Dagger. injectMembers asks each of the
 * three providers for one value per call and assigns the values in a fixed order. The Preferences
 * goes into the prefs field of the LsThemedActivity superclass through that class's own injector.
 * The Navigator and the SingletonOpenManager then go into SplashActivity2's own fields through the
 * static helpers below.
 */
package copydata.cloneit.activity;

import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.common.ads.SingletonOpenManager;
import copydata.cloneit.share.common.base.LsThemedActivity_MembersInjector;
import copydata.cloneit.share.data.Preferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SplashActivity2_MembersInjector implements MembersInjector<SplashActivity2> {
    private final Provider<Preferences> prefsProvider;

    private final Provider<Navigator> navigatorProvider;

    // Supplies the object stored in the backgroundOpenManager field; the helper called in
    // injectMembers, not the type, decides which field it lands in.
    private final Provider<SingletonOpenManager> backgroundOpenManagerProvider;

    public SplashActivity2_MembersInjector(Provider<Preferences> prefsProvider,
                                           Provider<Navigator> navigatorProvider,
                                           Provider<SingletonOpenManager> backgroundOpenManagerProvider) {
        this.prefsProvider = prefsProvider;
        this.navigatorProvider = navigatorProvider;
        this.backgroundOpenManagerProvider = backgroundOpenManagerProvider;
    }

    public static MembersInjector<SplashActivity2> create(Provider<Preferences> prefsProvider,
                                                          Provider<Navigator> navigatorProvider,
                                                          Provider<SingletonOpenManager> backgroundOpenManagerProvider) {
        return new SplashActivity2_MembersInjector(prefsProvider, navigatorProvider, backgroundOpenManagerProvider);
    }

    @Override
    public void injectMembers(SplashActivity2 instance) {
        // This class has no prefs helper of its own, so the inherited field is set by the
        // superclass injector.
        LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectBackgroundOpenManager(instance, backgroundOpenManagerProvider.get());
    }

    // These static helpers let a component that already holds the values assign one field at a
    // time without building this injector; each one stores its argument as given.
    @InjectedFieldSignature("copydata.cloneit.activity.SplashActivity2.navigator")
    public static void injectNavigator(SplashActivity2 instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("copydata.cloneit.activity.SplashActivity2.backgroundOpenManager")
    public static void injectBackgroundOpenManager(SplashActivity2 instance,
                                                   SingletonOpenManager backgroundOpenManager) {
        instance.backgroundOpenManager = backgroundOpenManager;
    }
}
