/*
 * Builds RewardDiaLog objects for Dagger by passing a Preferences and a Context, in that order, to
 * the RewardDiaLog constructor. get draws both values from the stored providers on every call.
 * newInstance does the same construction from values the caller already has.
 */
package copydata.cloneit.activity.reward;

import android.content.Context;

import copydata.cloneit.share.data.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class RewardDiaLog_Factory implements Factory<RewardDiaLog> {
    private final Provider<Preferences> prefsProvider;

    private final Provider<Context> contextProvider;

    public RewardDiaLog_Factory(Provider<Preferences> prefsProvider,
                                Provider<Context> contextProvider) {
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
    }

    // Nothing is kept between calls, so each get reads fresh values from both providers and
    // constructs a new RewardDiaLog.
    @Override
    public RewardDiaLog get() {
        return newInstance(prefsProvider.get(), contextProvider.get());
    }

    public static RewardDiaLog_Factory create(Provider<Preferences> prefsProvider,
                                              Provider<Context> contextProvider) {
        return new RewardDiaLog_Factory(prefsProvider, contextProvider);
    }

    public static RewardDiaLog newInstance(Preferences prefs, Context context) {
        return new RewardDiaLog(prefs, context);
    }
}
