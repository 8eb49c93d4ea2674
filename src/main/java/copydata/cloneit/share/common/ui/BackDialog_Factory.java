/*
 * Supplies BackDialog instances to Dagger. get and newInstance each build a new BackDialog with
 * its no-argument constructor, while create always returns one shared factory.
 */
package copydata.cloneit.share.common.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link BackDialog}.
 */
@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackDialog_Factory implements Factory<BackDialog> {
  @Override
  public BackDialog get() {
    return newInstance();
  }

  public static BackDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackDialog newInstance() {
    return new BackDialog();
  }

  // The holder class delays building the shared factory until create is first called, through lazy
  // class initialization.
  private static final class InstanceHolder {
    private static final BackDialog_Factory INSTANCE = new BackDialog_Factory();
  }
}
