/*
 * Builds ConfigApp objects for dependency injection by taking a Context from its provider and
 * passing it to the constructor. The Singleton scope is only recorded as metadata; this factory
 * keeps no instance, so each get() creates a new ConfigApp.
 */
package copydata.cloneit.share.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigApp_Factory implements Factory<ConfigApp> {
  private final Provider<Context> contextProvider;

  public ConfigApp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigApp get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigApp_Factory create(Provider<Context> contextProvider) {
    return new ConfigApp_Factory(contextProvider);
  }

  /**
   * Static path that callers can use with a Context they already hold, skipping the provider.
   */
  public static ConfigApp newInstance(Context context) {
    return new ConfigApp(context);
  }
}
