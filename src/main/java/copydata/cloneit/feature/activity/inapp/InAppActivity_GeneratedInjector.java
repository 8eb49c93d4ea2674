/*
 * Entry point installed in Hilt's activity component. Its single method lets the component fill
 * the injected fields of an InAppActivity instance.
 */
package copydata.cloneit.feature.activity.inapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection under the given components.
 */
@OriginatingElement(
    topLevelClass = InAppActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InAppActivity_GeneratedInjector {
  void injectInAppActivity(InAppActivity inAppActivity);
}
