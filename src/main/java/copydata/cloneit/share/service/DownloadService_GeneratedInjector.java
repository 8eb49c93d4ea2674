/*
 * Declares the Hilt entry point, installed in the service component, through which a
 * DownloadService instance gets its fields injected.
 */
package copydata.cloneit.share.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DownloadService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface DownloadService_GeneratedInjector {
  void injectDownloadService(DownloadService downloadService);
}
