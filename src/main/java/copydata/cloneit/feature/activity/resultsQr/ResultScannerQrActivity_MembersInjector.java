/*
 * Fills the injected fields of a ResultScannerQrActivity. The preferences field is declared on
 * LsThemedActivity and is set through that class's injector, and the OkHttpClient field is set
 * here. injectMembers reads each provider at call time, preferences first and then the client.
 */
package copydata.cloneit.feature.activity.resultsQr;

import copydata.cloneit.share.common.base.LsThemedActivity_MembersInjector;
import copydata.cloneit.share.data.Preferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
public final class ResultScannerQrActivity_MembersInjector implements MembersInjector<ResultScannerQrActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ResultScannerQrActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.prefsProvider = prefsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<ResultScannerQrActivity> create(Provider<Preferences> prefsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ResultScannerQrActivity_MembersInjector(prefsProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(ResultScannerQrActivity instance) {
    // Prefs is declared on the LsThemedActivity base, so that class's static setter is used
    // instead of a local one.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check.
   */
  @InjectedFieldSignature("copydata.cloneit.feature.activity.resultsQr.ResultScannerQrActivity.okHttpClient")
  public static void injectOkHttpClient(ResultScannerQrActivity instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
