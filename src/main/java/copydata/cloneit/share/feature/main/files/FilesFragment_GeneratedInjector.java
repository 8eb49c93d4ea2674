/*
 * Hilt entry point in the fragment component through which a FilesFragment asks for its injected
 * fields to be filled.
 */
package copydata.cloneit.share.feature.main.files;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FilesFragment_GeneratedInjector {
  void injectFilesFragment(FilesFragment filesFragment);
}
