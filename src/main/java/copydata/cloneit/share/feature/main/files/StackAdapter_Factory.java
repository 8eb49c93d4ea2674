/*
 * Creates StackAdapter objects, which need no dependencies. A single shared factory object
 * therefore serves every caller, and each get still constructs a new adapter.
 */
package copydata.cloneit.share.feature.main.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StackAdapter_Factory implements Factory<StackAdapter> {
  @Override
  public StackAdapter get() {
    return newInstance();
  }

  public static StackAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StackAdapter newInstance() {
    return new StackAdapter();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE. The JVM runs that class
   * initialisation once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final StackAdapter_Factory INSTANCE = new StackAdapter_Factory();
  }
}
