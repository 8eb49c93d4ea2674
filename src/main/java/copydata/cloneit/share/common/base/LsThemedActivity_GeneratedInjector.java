/*
 * Entry point that lets the activity-level Hilt component inject the fields of a LsThemedActivity.
 */
package copydata.cloneit.share.common.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LsThemedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LsThemedActivity_GeneratedInjector {
  /**
   * Hands the activity to the component, which fills its injected fields.
   */
  void injectLsThemedActivity(LsThemedActivity lsThemedActivity);
}
