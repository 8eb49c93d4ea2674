/*
 * Entry point in the activity component. Hilt_TutorialActivity casts the component to this
 * interface and calls it to inject a TutorialActivity's fields.
 */
package copydata.cloneit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ ActivityComponent.class })
@OriginatingElement(
    topLevelClass = TutorialActivity.class
)
@GeneratedEntryPoint
public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
