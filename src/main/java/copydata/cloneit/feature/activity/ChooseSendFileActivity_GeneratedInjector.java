/*
 * Hilt entry point installed in the activity component. The component implements it, and
 * Hilt_ChooseSendFileActivity calls injectChooseSendFileActivity to fill the activity's injected
 * fields.
 */
package copydata.cloneit.feature.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = ChooseSendFileActivity.class
)
@GeneratedEntryPoint
public interface ChooseSendFileActivity_GeneratedInjector {
  void injectChooseSendFileActivity(
      ChooseSendFileActivity chooseSendFileActivity);
}
