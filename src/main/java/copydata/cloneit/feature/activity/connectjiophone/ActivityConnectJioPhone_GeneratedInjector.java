/*
 * Hilt entry point installed in the activity component. Its one method fills the injected members
 * of a given ActivityConnectJioPhone from that component.
 */
package copydata.cloneit.feature.activity.connectjiophone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityConnectJioPhone.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityConnectJioPhone_GeneratedInjector {
  void injectActivityConnectJioPhone(ActivityConnectJioPhone activityConnectJioPhone);
}
