/*
 * Declares the activity-scoped injector for the receive screen; inject() casts its component to
 * this type and calls the method below to fill the screen's fields.
 */
package copydata.cloneit.bluetooth.activity;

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
