/*
 * Entry point installed in Hilt's activity component. Its single method, injectOpenAdActivity,
 * lets the component fill the injected fields of an OpenAdActivity.
 */
package copydata.cloneit.feature.activity.openad;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection under the given components.
 */
@OriginatingElement(
    topLevelClass = OpenAdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OpenAdActivity_GeneratedInjector {
  void injectOpenAdActivity(OpenAdActivity openAdActivity);
}
