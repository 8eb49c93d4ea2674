/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_ReceiveBluetoothActivity.inject casts
 * the component to it to inject the activity's fields.
 */
package copydata.cloneit.feature.activity.bluetooth.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiveBluetoothActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReceiveBluetoothActivity_GeneratedInjector {
  void injectReceiveBluetoothActivity(ReceiveBluetoothActivity receiveBluetoothActivity);
}
