/*
 * Supplies app-wide singletons to the Hilt dependency graph, each created once for the application
 * component. Several providers feed one another. The context underlies the default
 * SharedPreferences, which is wrapped in RxSharedPreferences and then in Preferences, and
 * Navigator takes that Preferences too. The Room database yields the DAO, and the logging and
 * pass-through interceptors are assembled into one OkHttpClient. The remaining providers take a
 * constructor-injected implementation and return it unchanged, so code asking for a manager or
 * repository interface receives that single implementation instance.
 */
package copydata.cloneit.share.injection

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.preference.PreferenceManager
import androidx.room.Room

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.facebook.stetho.okhttp3.StethoInterceptor

import copydata.cloneit.common.MyApplication
import copydata.cloneit.data.manager.BillingManagerImpl
import copydata.cloneit.domain.manager.BillingManager
import copydata.cloneit.share.common.Navigator
import copydata.cloneit.share.data.Preferences
import copydata.cloneit.share.data.db.AppDatabase
import copydata.cloneit.share.data.db.query.LsFileDao
import copydata.cloneit.share.data.manager.AnalyticManagerImpl
import copydata.cloneit.share.data.manager.CursorManagerImpl
import copydata.cloneit.share.data.manager.NotificationManagerImpl
import copydata.cloneit.share.data.manager.PermissionManagerImpl
import copydata.cloneit.share.data.repository.SyncRepositoryImpl
import copydata.cloneit.share.domain.manager.AnalyticManager
import copydata.cloneit.share.domain.manager.CursorManager
import copydata.cloneit.share.domain.manager.NotificationManager
import copydata.cloneit.share.domain.manager.PermissionManager
import copydata.cloneit.share.domain.repository.SyncRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Singleton
    @Provides
    fun provideContext(): Context {
        // Because this is a singleton, the object is fetched once and the same one goes to every
        // provider here that takes a Context.
        return MyApplication.getInstance()
    }

    @Singleton
    @Provides
    fun provideNavigator(context: Context, prefs: Preferences): Navigator {
        return Navigator(context, prefs)
    }

    @Singleton
    @Provides
    fun provideAppDatabase(context: Context): AppDatabase {
        // Room opens a database named App_database. allowMainThreadQueries lets DAO calls run on
        // the UI thread instead of Room throwing there.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java, "App_database"
        )
            .allowMainThreadQueries()
            .build()
    }

    @Singleton
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // This is the package's default preferences file, the one androidx PreferenceManager uses
        // unless told otherwise.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Singleton
    @Provides
    fun provideRxSharedPreferences(sharedPreferences: SharedPreferences): RxSharedPreferences {
        // Wraps this same SharedPreferences instance, so reactive reads see changes written
        // through either object.
        return RxSharedPreferences.create(sharedPreferences)
    }

    @Singleton
    @Provides
    fun providePreferences(
        context: Context,
        rxSharedPreferences: RxSharedPreferences
    ): Preferences {
        return Preferences(context, rxSharedPreferences)
    }

    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Each OkHttp log line is written at error level under the Main12345 tag, which
        // DownloadService also uses.
        val loggingInterceptor = HttpLoggingInterceptor { message: String ->
            Log.e(
                "Main12345", "Message: $message"
            )
        }
        // BODY level logs request and response lines, headers and complete bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor, networkInterceptor: Interceptor): OkHttpClient {
        // Application interceptors see each call once, while network interceptors run for every
        // request that actually goes out on the network. The pass-through interceptor runs before
        // Stetho's. With retry on connection failure disabled, such failures reach the caller as
        // errors.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(networkInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .retryOnConnectionFailure(false)
            .build()
    }

    @Singleton
    @Provides
    fun provideLsFileDao(db: AppDatabase): LsFileDao {
        // The DAO comes from the singleton database above, so every user of it works against the
        // same Room instance.
        return db.lsFileDao()
    }

    @Singleton
    @Provides
    fun provideAnalyticManagerImpl(
        manager: AnalyticManagerImpl
    ): AnalyticManager {
        // Hilt builds the implementation through its injected constructor, and this method only
        // exposes it under the interface type. The other manager and repository bindings below
        // follow the same pattern.
        return manager
    }

    @Singleton
    @Provides
    fun provideCursorManagerImpl(
        manager: CursorManagerImpl
    ): CursorManager {
        return manager
    }

    @Singleton
    @Provides
    fun provideInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            var request = chain.request()
            // newBuilder().build() yields a copy with the same URL, method, headers and body, so
            // the request proceeds unmodified.
            request = request.newBuilder().build()
            chain.proceed(request)
        }
    }

    @Singleton
    @Provides
    fun provideNotificationManagerImpl(
        manager: NotificationManagerImpl
    ): NotificationManager {
        return manager
    }

    @Singleton
    @Provides
    fun providePermissionManagerImpl(
        manager: PermissionManagerImpl
    ): PermissionManager {
        return manager
    }

    @Singleton
    @Provides
    fun provideBillingManagerImpl(manager: BillingManagerImpl): BillingManager {
        return manager
    }

    @Singleton
    @Provides
    fun provideSyncRepositoryImpl(repo: SyncRepositoryImpl): SyncRepository {
        return repo
    }

}
