/*
 * Hilt entry point installed in the fragment component, through which SendFilesFragment receives
 * its injected fields.
 */
package copydata.cloneit.feature.fragments.sendFiles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SendFilesFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SendFilesFragment_GeneratedInjector {
  /**
   * Hilt calls this with the fragment instance to be filled.
   */
  void injectSendFilesFragment(SendFilesFragment sendFilesFragment);
}
