/*
 * RxCache providers: each method wraps a source Observable and serves its cached result for the
 * stated lifetime. Areas are kept one day per DynamicKey; categories thirty minutes, with the
 * EvictProvider able to force a fresh load.
 */
package com.valdebex.android.repository.cache;

import com.valdebex.android.repository.model.AreaResults;
import com.valdebex.android.repository.model.CategoryResults;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;

import java.util.concurrent.TimeUnit;

public interface CacheProviders {
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<AreaResults> getArea(Observable<AreaResults> results, DynamicKey key);

    @LifeCache(duration = 30, timeUnit = TimeUnit.MINUTES)
    Observable<CategoryResults> getCategory(Observable<CategoryResults> results, EvictProvider provider);
}
