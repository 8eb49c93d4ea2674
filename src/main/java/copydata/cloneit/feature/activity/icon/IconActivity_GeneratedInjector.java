/*
 * Entry point installed in Hilt's activity component. Hilt_IconActivity.inject() casts the
 * component to this type and calls injectIconActivity once per activity instance.
 */
package copydata.cloneit.feature.activity.icon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection under the given components.
 */
@OriginatingElement(
    topLevelClass = IconActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IconActivity_GeneratedInjector {
  void injectIconActivity(IconActivity iconActivity);
}
