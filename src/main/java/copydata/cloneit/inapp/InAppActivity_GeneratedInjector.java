/*
 * Declares the Hilt entry point, installed in the activity component, through which InAppActivity
 * gets its injected fields.
 */
package copydata.cloneit.inapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InAppActivity_GeneratedInjector {
  void injectInAppActivity(InAppActivity inAppActivity);
}
