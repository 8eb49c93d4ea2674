/*
 * Fills ShareActivity's injected prefs field. injectMembers takes a Preferences from the provider
 * each time it runs and assigns it through the static injectPrefs, which can also be called
 * directly with an instance already in hand. create() only wraps the constructor.
 */
package copydata.cloneit.feature.activity.share;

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
public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
    private final Provider<Preferences> prefsProvider;

    public ShareActivity_MembersInjector(Provider<Preferences> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<ShareActivity> create(Provider<Preferences> prefsProvider) {
        return new ShareActivity_MembersInjector(prefsProvider);
    }

    @Override
    public void injectMembers(ShareActivity instance) {
        // The provider is asked on every injection, so its binding decides whether activities
        // share one Preferences.
        injectPrefs(instance, prefsProvider.get());
    }

    @InjectedFieldSignature("copydata.cloneit.feature.activity.share.ShareActivity.prefs")
    public static void injectPrefs(ShareActivity instance, Preferences prefs) {
        instance.prefs = prefs;
    }
}
