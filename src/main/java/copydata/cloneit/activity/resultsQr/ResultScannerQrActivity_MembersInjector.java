/*
 * Sets a ResultScannerQrActivity's injected fields from two providers kept by the constructor or
 * create. injectMembers reads Preferences for the LsThemedActivity base and an OkHttpClient for
 * the activity's own field, which injectOkHttpClient assigns.
 */
package copydata.cloneit.activity.resultsQr;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultScannerQrActivity_MembersInjector implements
    MembersInjector<ResultScannerQrActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ResultScannerQrActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.prefsProvider = prefsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<ResultScannerQrActivity> create(
      Provider<Preferences> prefsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ResultScannerQrActivity_MembersInjector(prefsProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(ResultScannerQrActivity instance) {
    // Both providers are queried on every call, so injecting two activities asks for two values;
    // whether they are the same object depends on the binding.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  @InjectedFieldSignature("copydata.cloneit.activity.resultsQr.ResultScannerQrActivity.okHttpClient")
  public static void injectOkHttpClient(ResultScannerQrActivity instance,
      OkHttpClient okHttpClient) {
    // This is a plain field assignment, so the okHttpClient field must not be private in
    // ResultScannerQrActivity.
    instance.okHttpClient = okHttpClient;
  }
}
