/*
 * Supplies SingletonOpenManager objects for Dagger through a no-argument constructor, and create
 * always returns one shared factory.
 */
package copydata.cloneit.share.common.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SingletonOpenManager_Factory implements Factory<SingletonOpenManager> {
    @Override
    public SingletonOpenManager get() {
        // Each call builds a new object; this factory does no caching of its own despite the
        // Singleton scope metadata.
        return newInstance();
    }

    public static SingletonOpenManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SingletonOpenManager newInstance() {
        return new SingletonOpenManager();
    }

    // The JVM initializes this holder class on the first create call, so the shared factory is
    // built once and only when first needed.
    private static final class InstanceHolder {
        private static final SingletonOpenManager_Factory INSTANCE = new SingletonOpenManager_Factory();
    }
}
