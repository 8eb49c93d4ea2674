/*
 * Hilt entry point through which the activity component injects ReceiveActivity's dependencies,
 * installed in ActivityComponent and tied to ReceiveActivity as its originating class.
 */
package copydata.cloneit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReceiveActivity_GeneratedInjector {
  void injectReceiveActivity(ReceiveActivity receiveActivity);
}
