/*
 * Declares the Hilt entry point in the activity component through which the component injects the
 * fields of a TutorialActivity instance.
 */
package copydata.cloneit.feature.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TutorialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity activity);
}
