/*
 * Hilt entry point installed in the activity component. Hilt_ChooseSendFileActivity casts its
 * component to this interface to fill a ChooseSendFileActivity's injected fields.
 */
package copydata.cloneit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ ActivityComponent.class })
@OriginatingElement(
    topLevelClass = ChooseSendFileActivity.class
)
@GeneratedEntryPoint
public interface ChooseSendFileActivity_GeneratedInjector {
  void injectChooseSendFileActivity(ChooseSendFileActivity chooseSendFileActivity);
}
