/*
 * Hilt entry point, installed in the fragment component, through which a ReceiverFilesFragment
 * receives its injected members; it declares one method taking the fragment.
 */
package copydata.cloneit.fragments.receiverFiles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiverFilesFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ReceiverFilesFragment_GeneratedInjector {
  void injectReceiverFilesFragment(ReceiverFilesFragment receiverFilesFragment);
}
