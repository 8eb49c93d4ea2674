/*
 * Hilt entry point installed in FragmentComponent. The component implements injectImagesFragment
 * to fill the injected fields of an ImagesFragment.
 */
package copydata.cloneit.share.feature.main.images;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImagesFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ImagesFragment_GeneratedInjector {
  void injectImagesFragment(ImagesFragment imagesFragment);
}
