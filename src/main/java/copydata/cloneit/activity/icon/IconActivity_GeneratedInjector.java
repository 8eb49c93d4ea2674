/*
 * Declares the entry point in Hilt's activity component that Hilt_IconActivity uses to inject an
 * IconActivity's fields.
 */
package copydata.cloneit.activity.icon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IconActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IconActivity_GeneratedInjector {
  void injectIconActivity(IconActivity iconActivity);
}
