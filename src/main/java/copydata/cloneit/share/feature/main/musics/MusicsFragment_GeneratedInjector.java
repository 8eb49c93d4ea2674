/*
 * Hilt entry point installed in FragmentComponent. The component implements injectMusicsFragment
 * to fill the injected fields of a MusicsFragment.
 */
package copydata.cloneit.share.feature.main.musics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MusicsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MusicsFragment_GeneratedInjector {
  void injectMusicsFragment(MusicsFragment musicsFragment);
}
