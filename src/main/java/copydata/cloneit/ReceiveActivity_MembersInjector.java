/*
 * Fills the dependency fields of a ReceiveActivity for Dagger: injectMembers asks each of the two
 * providers passed to the constructor or create for one Preferences per call. The two values go
 * into two separate prefs fields, one declared by the LsThemedActivity superclass and one by
 * ReceiveActivity itself.
 */
package copydata.cloneit;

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
public final class ReceiveActivity_MembersInjector implements MembersInjector<ReceiveActivity> {
    private final Provider<Preferences> prefsProvider;

    private final Provider<Preferences> activityPrefsProvider;

    public ReceiveActivity_MembersInjector(Provider<Preferences> prefsProvider,
                                           Provider<Preferences> activityPrefsProvider) {
        this.prefsProvider = prefsProvider;
        this.activityPrefsProvider = activityPrefsProvider;
    }

    public static MembersInjector<ReceiveActivity> create(Provider<Preferences> prefsProvider,
                                                          Provider<Preferences> activityPrefsProvider) {
        return new ReceiveActivity_MembersInjector(prefsProvider, activityPrefsProvider);
    }

    @Override
    public void injectMembers(ReceiveActivity instance) {
        // The superclass prefs field is set through LsThemedActivity_MembersInjector because it is
        // a different field from ReceiveActivity's own prefs, which the next line sets.
        LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
        injectPrefs(instance, activityPrefsProvider.get());
    }

    // Static so a component that already holds a value can assign the field without building this
    // injector; it only stores the reference, with no null check.
    @InjectedFieldSignature("copydata.cloneit.ReceiveActivity.prefs")
    public static void injectPrefs(ReceiveActivity instance, Preferences prefs) {
        instance.prefs = prefs;
    }
}
