/*
 * Entry point in the activity component. Hilt_SplashActivity casts the component to this interface
 * and calls it to inject a SplashActivity's fields.
 */
package copydata.cloneit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ ActivityComponent.class })
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
