/*
 * Hilt entry point installed in the activity component, through which the component injects the
 * fields of a RadarScanActivity instance.
 */
package copydata.cloneit.feature.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RadarScanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RadarScanActivity_GeneratedInjector {
  void injectRadarScanActivity(RadarScanActivity radarScanActivity);
}
