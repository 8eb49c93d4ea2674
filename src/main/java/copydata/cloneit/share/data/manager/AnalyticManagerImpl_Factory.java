/*
 * Supplies AnalyticManagerImpl objects to Dagger's injection graph from one Context provider. The
 * provider is only stored at construction and read inside get(), so each get() call builds a new
 * instance around whatever Context the provider returns at that moment.
 */
package copydata.cloneit.share.data.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticManagerImpl_Factory implements Factory<AnalyticManagerImpl> {
  private final Provider<Context> contextProvider;

  public AnalyticManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new AnalyticManagerImpl_Factory(contextProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a resolved Context.
   */
  public static AnalyticManagerImpl newInstance(Context context) {
    return new AnalyticManagerImpl(context);
  }
}
