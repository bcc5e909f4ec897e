/*
 * Shares one instance that builds RxCache-backed CacheProviders, stored on disk as Gson JSON. It
 * also keeps an eviction flag that callers pass to providers as an EvictProvider. clear() turns
 * the flag on, so providers called afterwards ask for eviction, and it schedules the cache
 * directory for deletion when the process exits.
 */
package com.valdebex.android.kit;

import com.valdebex.android.App;
import com.valdebex.android.repository.cache.CacheProviders;

import io.rx_cache2.EvictProvider;
import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;

public class RxCacheKit {
    public final static String CACHE_SUFFIX = "_rxcache";

    private static RxCacheKit kit = new RxCacheKit();
    private boolean isEvict;

    public static RxCacheKit getInstance() {
        return kit;
    }

    public CacheProviders getCache() {
        return new RxCache.Builder()
                .useExpiredDataIfLoaderNotAvailable(true)
                .persistence(getCacheFile(), new GsonSpeaker())
                .using(CacheProviders.class);
    }

    private File getCacheFile() {
        // The suffix is appended to the cache path itself, which gives a sibling directory named
        // like cache_rxcache next to the app cache directory rather than one inside it.
        File path = new File(App.getContext().getCacheDir().getPath() + CACHE_SUFFIX);
        if (!path.exists()) {
            path.mkdirs();
        }
        return path;
    }

    /**
     * No method here sets isEvict back to false, so eviction stays requested for the life of this
     * instance.
     */
    public void clear() {
        isEvict = true;
        getCacheFile().deleteOnExit();
    }

    public EvictProvider isIsEvict() {
        return new EvictProvider(isEvict);
    }
}
