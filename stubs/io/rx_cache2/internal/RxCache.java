// Stand-in for RxCache: implements a providers interface whose methods take a loader Observable
// (and a DynamicKey or EvictProvider). A fresh record comes from memory, then from the disk
// (JSON through the speaker); else the loader runs and its result is stored for @LifeCache.
package io.rx_cache2.internal;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.victoralbertos.jolyglot.GsonSpeaker;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RxCache {
    private final File cacheDirectory;
    private final GsonSpeaker speaker;
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Map<String, Record<Object>> memory = new ConcurrentHashMap<>();

    private RxCache(Builder builder, File cacheDirectory, GsonSpeaker speaker) {
        this.cacheDirectory = cacheDirectory;
        this.speaker = speaker;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : provide(method, args));
    }

    @SuppressWarnings("unchecked")
    private Observable<Object> provide(Method method, Object[] args) {
        Observable<Object> loader = null;
        String provider = method.getName() + "$";
        String dynamicKey = "";
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) loader = (Observable<Object>) arg;
            else if (arg instanceof DynamicKey) dynamicKey = String.valueOf(((DynamicKey) arg).getDynamicKey());
            else if (arg instanceof EvictProvider) evict = ((EvictProvider) arg).evict();
        }
        LifeCache life = method.getAnnotation(LifeCache.class);
        long lifeTime = life == null ? 0 : life.timeUnit().toMillis(life.duration());
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        String key = (provider + dynamicKey).replaceAll("[^\\w$.-]", "_");
        Observable<Object> source = loader;
        boolean evictAll = evict;
        return Observable.defer(() -> {
            if (evictAll) evict(provider);
            Record<Object> record = load(key, type);
            if (record != null && !record.isExpired()) return Observable.just(record.data);
            return source.map(data -> {
                save(key, new Record<>(data, lifeTime));
                return data;
            }).onErrorResumeNext(error -> record != null && useExpiredDataIfLoaderNotAvailable
                    ? Observable.just(record.data) : Observable.error(error));
        });
    }

    private Record<Object> load(String key, Type type) {
        Record<Object> record = memory.get(key);
        File file = new File(cacheDirectory, key);
        if (record == null && file.exists()) {
            try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                record = speaker.fromJson(source.readUtf8(), TypeToken.getParameterized(Record.class, type).getType());
                memory.put(key, record);
            } catch (IOException | RuntimeException e) {
                file.delete();
            }
        }
        return record;
    }

    private void save(String key, Record<Object> record) {
        memory.put(key, record);
        // A record that cannot be written stays in memory only.
        try (BufferedSink sink = Okio.buffer(Okio.sink(new File(cacheDirectory, key)))) {
            sink.writeUtf8(speaker.toJson(record));
        } catch (IOException ignored) {
        }
    }

    private void evict(String provider) {
        for (String key : memory.keySet()) {
            if (key.startsWith(provider)) memory.remove(key);
        }
        File[] files = cacheDirectory.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.getName().startsWith(provider)) file.delete();
        }
    }

    private static class Record<T> {
        T data;
        long expiresAt;

        Record(T data, long lifeTime) {
            this.data = data;
            this.expiresAt = lifeTime > 0 ? System.currentTimeMillis() + lifeTime : 0;
        }

        boolean isExpired() {
            return expiresAt > 0 && System.currentTimeMillis() > expiresAt;
        }
    }

    public static class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        public RxCache persistence(File cacheDirectory, GsonSpeaker speaker) {
            return new RxCache(this, cacheDirectory, speaker);
        }
    }
}
