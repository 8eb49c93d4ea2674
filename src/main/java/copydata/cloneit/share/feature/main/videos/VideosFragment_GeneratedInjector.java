/*
 * Hilt entry point installed in FragmentComponent. The component implements injectVideosFragment
 * to fill the injected fields of a VideosFragment.
 */
package copydata.cloneit.share.feature.main.videos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideosFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}
