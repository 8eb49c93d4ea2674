/*
 * Hilt entry point, installed in the fragment component, that declares the single method through
 * which a SendFilesFragment receives its injected members.
 */
package copydata.cloneit.fragments.sendFiles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendFilesFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SendFilesFragment_GeneratedInjector {
  void injectSendFilesFragment(SendFilesFragment sendFilesFragment);
}
