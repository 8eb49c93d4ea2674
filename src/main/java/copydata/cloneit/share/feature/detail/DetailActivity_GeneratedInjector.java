/*
 * Declares the entry point that Hilt's activity component implements, so Hilt_DetailActivity can
 * ask that component to fill the injected fields of a DetailActivity.
 */
package copydata.cloneit.share.feature.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DetailActivity.class
)
public interface DetailActivity_GeneratedInjector {
  void injectDetailActivity(DetailActivity detailActivity);
}
