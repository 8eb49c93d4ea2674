/*
 * Fills a DownloadService's notification manager, HTTP client and preferences fields from three
 * providers. The constructor or create stores the providers; injectMembers then asks each provider
 * for a value and hands it to a static setter that writes the field directly, so those fields must
 * be visible from this package.
 */
package copydata.cloneit.share.service;

import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.domain.manager.NotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<NotificationManager> managerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Preferences> prefsProvider;

  public DownloadService_MembersInjector(Provider<NotificationManager> managerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Preferences> prefsProvider) {
    this.managerProvider = managerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.prefsProvider = prefsProvider;
  }

  // Factory matching the constructor, returning the injector typed as the MembersInjector
  // interface.
  public static MembersInjector<DownloadService> create(
      Provider<NotificationManager> managerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> prefsProvider) {
    return new DownloadService_MembersInjector(managerProvider, okHttpClientProvider, prefsProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // Each provider is asked once per call, in manager, client, preferences order; whether it
    // returns a new or shared object depends on its binding.
    injectManager(instance, managerProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  // The static setters let a caller assign one field with an already obtained value, without going
  // through the stored providers.
  @InjectedFieldSignature("copydata.cloneit.share.service.DownloadService.manager")
  public static void injectManager(DownloadService instance, NotificationManager manager) {
    instance.manager = manager;
  }

  @InjectedFieldSignature("copydata.cloneit.share.service.DownloadService.okHttpClient")
  public static void injectOkHttpClient(DownloadService instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  @InjectedFieldSignature("copydata.cloneit.share.service.DownloadService.prefs")
  public static void injectPrefs(DownloadService instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
