/*
 * Supplies TabAdapter objects, which need no dependencies. get and newInstance each construct a
 * new adapter, while create always returns the same shared factory.
 */
package copydata.cloneit.share.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabAdapter_Factory implements Factory<TabAdapter> {
  @Override
  public TabAdapter get() {
    return newInstance();
  }

  public static TabAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TabAdapter newInstance() {
    return new TabAdapter();
  }

  // The holder class is loaded only on the first use of create, so the shared factory is built
  // lazily and once, with class initialization guarding against races between threads.
  private static final class InstanceHolder {
    private static final TabAdapter_Factory INSTANCE = new TabAdapter_Factory();
  }
}
