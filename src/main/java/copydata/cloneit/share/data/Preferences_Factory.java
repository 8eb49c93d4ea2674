/*
 * Produces Preferences objects for injection, building each from a Context and an
 * RxSharedPreferences taken from their providers. The Singleton scope is written only as metadata,
 * and get() holds no cached instance, so every call makes a new Preferences. The static
 * newInstance lets code with both dependencies in hand build one without going through providers.
 */
package copydata.cloneit.share.data;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<Context> contextProvider;

  private final Provider<RxSharedPreferences> rxPrefsProvider;

  public Preferences_Factory(Provider<Context> contextProvider,
      Provider<RxSharedPreferences> rxPrefsProvider) {
    this.contextProvider = contextProvider;
    this.rxPrefsProvider = rxPrefsProvider;
  }

  @Override
  public Preferences get() {
    // Both providers are queried on every call, Context first, then the reactive preferences
    // wrapper, and their results go straight to the constructor.
    return newInstance(contextProvider.get(), rxPrefsProvider.get());
  }

  public static Preferences_Factory create(Provider<Context> contextProvider,
      Provider<RxSharedPreferences> rxPrefsProvider) {
    return new Preferences_Factory(contextProvider, rxPrefsProvider);
  }

  public static Preferences newInstance(Context context, RxSharedPreferences rxPrefs) {
    return new Preferences(context, rxPrefs);
  }
}
