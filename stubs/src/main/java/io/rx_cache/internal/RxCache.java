// Stand-in for the unserved RxCache 1.x library: the members this app calls.
package io.rx_cache.internal;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rx_cache.DynamicKey;
import io.rx_cache.DynamicKeyGroup;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.EvictProvider;
import io.rx_cache.LifeCache;
import okio.BufferedSource;
import okio.Okio;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;

/**
 * Caches what the app's provider methods load. A provider interface method takes the loading
 * Observable, optionally a DynamicKey or DynamicKeyGroup, and optionally an EvictProvider /
 * EvictDynamicKey. A call serves the value cached for its method + key (+ group) while its
 * LifeCache lasts; otherwise, or when told to evict, it subscribes to the loader and caches what
 * comes. Values live in memory and as JSON files in the persistence folder.
 */
public final class RxCache {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final File mDirectory;
    private final Gson mGson = new Gson();
    private final Map<String, Entry> mMemory = new ConcurrentHashMap<>();

    private RxCache(File directory) {
        this.mDirectory = directory;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        return call(method, args == null ? new Object[0] : args);
                    }
                });
    }

    private Observable<Object> call(Method method, Object[] args) {
        Observable<Object> loader = null;
        Object key = "";
        Object group = "";
        EvictProvider evict = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = castObservable(arg);
            } else if (arg instanceof DynamicKey) {
                key = ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof DynamicKeyGroup) {
                key = ((DynamicKeyGroup) arg).getDynamicKey();
                group = ((DynamicKeyGroup) arg).getGroup();
            } else if (arg instanceof EvictProvider) {
                evict = (EvictProvider) arg;
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable argument");
        }
        // Only LifeCache is read. Expirable annotations and any size limit on the cache play no
        // part in this stub, whereas RxCache drops expirable values once its persisted data
        // reaches its size limit.
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null ? 0 : lifeCache.timeUnit().toMillis(lifeCache.duration());
        final Type valueType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        final String providerPrefix = method.getName() + "$d$";
        final String keyPrefix = providerPrefix + key + "$g$";
        final String name = keyPrefix + group;
        final EvictProvider evictProvider = evict;
        final Observable<Object> source = loader;
        return Observable.defer(new Func0<Observable<Object>>() {
            @Override
            public Observable<Object> call() {
                if (evictProvider != null && evictProvider.evict()) {
                    evict(evictProvider instanceof EvictDynamicKey ? keyPrefix : providerPrefix);
                } else {
                    Object cached = read(name, valueType);
                    if (cached != null) {
                        return Observable.just(cached);
                    }
                }
                return source.doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object value) {
                        if (value != null) {
                            write(name, value, lifeMillis == 0 ? 0 : System.currentTimeMillis() + lifeMillis);
                        }
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> castObservable(Object o) {
        return (Observable<Object>) o;
    }

    private Object read(String name, Type type) {
        Entry entry = mMemory.get(name);
        if (entry == null) {
            File file = file(name);
            if (file.isFile()) {
                try {
                    JsonObject json = new JsonParser().parse(readText(file)).getAsJsonObject();
                    entry = new Entry(mGson.fromJson(json.get("data"), type), json.get("expireAt").getAsLong());
                    mMemory.put(name, entry);
                } catch (Exception e) {
                    file.delete();
                    return null;
                }
            }
        }
        if (entry == null) {
            return null;
        }
        if (entry.expireAt != 0 && entry.expireAt < System.currentTimeMillis()) {
            mMemory.remove(name);
            file(name).delete();
            return null;
        }
        return entry.value;
    }

    private void write(String name, Object value, long expireAt) {
        mMemory.put(name, new Entry(value, expireAt));
        JsonObject json = new JsonObject();
        json.addProperty("expireAt", expireAt);
        json.add("data", mGson.toJsonTree(value));
        try (OutputStream out = new FileOutputStream(file(name))) {
            out.write(mGson.toJson(json).getBytes(UTF8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Drops every entry whose name starts with prefix, in memory and on disk. */
    private void evict(String prefix) {
        for (String name : new ArrayList<>(mMemory.keySet())) {
            if (name.startsWith(prefix)) {
                mMemory.remove(name);
            }
        }
        File[] files = mDirectory.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            try {
                if (URLDecoder.decode(f.getName(), "UTF-8").startsWith(prefix)) {
                    f.delete();
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
                // not one of ours
            }
        }
    }

    private static String readText(File file) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readString(UTF8);
        }
    }

    private File file(String name) {
        try {
            return new File(mDirectory, URLEncoder.encode(name, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Entry {
        final Object value;
        final long expireAt;

        Entry(Object value, long expireAt) {
            this.value = value;
            this.expireAt = expireAt;
        }
    }

    public static final class Builder {
        /** Builds a cache that keeps its files in cacheDirectory. */
        public RxCache persistence(File cacheDirectory) {
            return new RxCache(cacheDirectory);
        }
    }
}
