/*
 * Dagger factory for DialogLoadingAds. create returns one shared factory held in a lazily loaded
 * holder class, while get and newInstance build a new DialogLoadingAds on every call, so the
 * dialog itself is not scoped.
 */
package copydata.cloneit.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogLoadingAds_Factory implements Factory<DialogLoadingAds> {
  @Override
  public DialogLoadingAds get() {
    return newInstance();
  }

  public static DialogLoadingAds_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogLoadingAds newInstance() {
    return new DialogLoadingAds();
  }

  private static final class InstanceHolder {
    private static final DialogLoadingAds_Factory INSTANCE = new DialogLoadingAds_Factory();
  }
}
