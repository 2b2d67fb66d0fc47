/*
 * Builds the application's dependency graph behind the AppComponent interface. Builder gathers the
 * modules, build() checks them and creates the component, and the constructor runs initialize(),
 * which wraps each factory in DoubleCheck so each object is made once, on its first get(), and
 * then reused. Requests flow from GlobeHttpHandler through RequestIntercept and the interceptor
 * list into OkHttpClient, then into Retrofit with the base URL, then into the three services that
 * ServiceManager groups. Caching runs from the Application to a cache file, an RxCache directory,
 * RxCache, CommonCache and CacheManager. The accessors and inject() only read these providers.
 */
package com.valnero.sess.common;

import android.app.Application;

import com.valnero.sess.di.module.CacheModule;
import com.valnero.sess.di.module.CacheModule_ProvideCommonServiceFactory;
import com.valnero.sess.di.module.ServiceModule;
import com.valnero.sess.di.module.ServiceModule_ProvideCommonServiceFactory;
import com.valnero.sess.di.module.ServiceModule_ProvideDownloadServiceFactory;
import com.valnero.sess.di.module.ServiceModule_ProvideUserServiceFactory;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.cache.CacheManager_Factory;
import com.valnero.sess.mvp.model.api.cache.CommonCache;
import com.valnero.sess.mvp.model.api.service.CommonService;
import com.valnero.sess.mvp.model.api.service.DownloadService;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager_Factory;
import com.valnero.sess.mvp.model.api.service.UserService;
import com.google.gson.Gson;
import com.jess.arms.base.ActivityLifecycle;
import com.jess.arms.base.ActivityLifecycle_Factory;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.AppModule_ProvideApplicationFactory;
import com.jess.arms.di.module.AppModule_ProvideGsonFactory;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.ClientModule_ProRxErrorHandlerFactory;
import com.jess.arms.di.module.ClientModule_ProvideAppManagerFactory;
import com.jess.arms.di.module.ClientModule_ProvideClientBuilderFactory;
import com.jess.arms.di.module.ClientModule_ProvideClientFactory;
import com.jess.arms.di.module.ClientModule_ProvideInterceptFactory;
import com.jess.arms.di.module.ClientModule_ProvideRetrofitBuilderFactory;
import com.jess.arms.di.module.ClientModule_ProvideRetrofitFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxCacheDirectoryFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxCacheFactory;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.GlobeConfigModule_ProvideBaseUrlFactory;
import com.jess.arms.di.module.GlobeConfigModule_ProvideCacheFileFactory;
import com.jess.arms.di.module.GlobeConfigModule_ProvideGlobeHttpHandlerFactory;
import com.jess.arms.di.module.GlobeConfigModule_ProvideInterceptorsFactory;
import com.jess.arms.di.module.GlobeConfigModule_ProvideResponseErroListenerFactory;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.di.module.ImageModule_ProvideImageLoaderStrategyFactory;
import com.jess.arms.http.GlobeHttpHandler;
import com.jess.arms.http.RequestIntercept;
import com.jess.arms.http.RequestIntercept_Factory;
import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.ImageLoader_Factory;
import com.jess.arms.widget.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.widget.imageloader.glide.GlideImageLoaderStrategy_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each Provider field is assigned once in initialize() and never reassigned. All are DoubleCheck
   * wrappers, so repeated get() calls on one component return the same instance.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<RxErrorHandler> proRxErrorHandlerProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> provideAppManagerProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Not wrapped in DoubleCheck: it injects into an existing WEApplication rather than providing a
   * new object.
   */
  private MembersInjector<WEApplication> wEApplicationMembersInjector;

  private Provider<RequestIntercept> requestInterceptProvider;

  private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

  private Provider<Interceptor> provideInterceptProvider;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<DownloadService> provideDownloadServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<GlobeHttpHandler> provideGlobeHttpHandlerProvider;

  private Provider<RxCache> provideRxCacheProvider;

  private Provider<File> provideRxCacheDirectoryProvider;

  private Provider<File> provideCacheFileProvider;

  /**
   * The 2 keeps it apart from provideCommonServiceProvider, since both factory names end in
   * ProvideCommonService. This one yields the RxCache-backed CommonCache; the other yields the
   * Retrofit CommonService.
   */
  private Provider<CommonCache> provideCommonServiceProvider2;

  private Provider<ResponseErroListener> provideResponseErroListenerProvider;

  private Provider<BaseImageLoaderStrategy> provideImageLoaderStrategyProvider;

  private Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider;

  private Provider<ActivityLifecycle> activityLifecycleProvider;

  /**
   * Private, so build() is the only way in, and it runs only after the required modules are
   * checked and the optional ones defaulted.
   */
  private DaggerAppComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {  return new Builder();}

  /**
   * Order matters: each factory captures the provider fields passed to it at that moment, so a
   * provider must be assigned before any later line passes it on, or that factory receives null.
   * For example, the Retrofit factory reads the client, Retrofit builder and base URL providers,
   * all assigned above it. Nothing is constructed here; everything is only wrapped for later.
   */
  private void initialize(final Builder builder) {
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create(builder.clientModule));
    this.provideClientBuilderProvider = DoubleCheck.provider(ClientModule_ProvideClientBuilderFactory.create(builder.clientModule));
    this.provideGlobeHttpHandlerProvider = DoubleCheck.provider(GlobeConfigModule_ProvideGlobeHttpHandlerFactory.create(builder.globeConfigModule));
    // RequestIntercept gets the global HTTP handler, and ClientModule turns that intercept into
    // the single Interceptor the client factory receives, separate from the interceptor list from
    // GlobeConfigModule.
    this.requestInterceptProvider = DoubleCheck.provider(RequestIntercept_Factory.create(provideGlobeHttpHandlerProvider));
    this.provideInterceptProvider = DoubleCheck.provider(ClientModule_ProvideInterceptFactory.create(builder.clientModule, requestInterceptProvider));
    this.provideInterceptorsProvider = DoubleCheck.provider(GlobeConfigModule_ProvideInterceptorsFactory.create(builder.globeConfigModule));
    // Combines the shared OkHttpClient.Builder, the RequestIntercept-based interceptor and the
    // configured list. The same builder provider is also handed to WEApplication's injector at the
    // end.
    this.provideClientProvider = DoubleCheck.provider(ClientModule_ProvideClientFactory.create(builder.clientModule, provideClientBuilderProvider, provideInterceptProvider, provideInterceptorsProvider));
    this.provideBaseUrlProvider = DoubleCheck.provider(GlobeConfigModule_ProvideBaseUrlFactory.create(builder.globeConfigModule));
    this.provideRetrofitProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(builder.clientModule, provideRetrofitBuilderProvider, provideClientProvider, provideBaseUrlProvider));
    // All three services come from the one memoized Retrofit, so they share its client and base
    // URL; ServiceManager receives them as providers.
    this.provideCommonServiceProvider = DoubleCheck.provider(ServiceModule_ProvideCommonServiceFactory.create(builder.serviceModule, provideRetrofitProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(ServiceModule_ProvideUserServiceFactory.create(builder.serviceModule, provideRetrofitProvider));
    this.provideDownloadServiceProvider = DoubleCheck.provider(ServiceModule_ProvideDownloadServiceFactory.create(builder.serviceModule, provideRetrofitProvider));
    this.serviceManagerProvider = DoubleCheck.provider(ServiceManager_Factory.create(provideCommonServiceProvider, provideUserServiceProvider, provideDownloadServiceProvider));
    // The cache chain starts from the Application: the cache file is derived from it, the RxCache
    // directory from that file, and RxCache from that directory.
    this.provideCacheFileProvider = DoubleCheck.provider(GlobeConfigModule_ProvideCacheFileFactory.create(builder.globeConfigModule, provideApplicationProvider));
    this.provideRxCacheDirectoryProvider = DoubleCheck.provider(ClientModule_ProvideRxCacheDirectoryFactory.create(builder.clientModule, provideCacheFileProvider));
    this.provideRxCacheProvider = DoubleCheck.provider(ClientModule_ProvideRxCacheFactory.create(builder.clientModule, provideRxCacheDirectoryProvider));
    this.provideCommonServiceProvider2 = DoubleCheck.provider(CacheModule_ProvideCommonServiceFactory.create(builder.cacheModule, provideRxCacheProvider));
    this.cacheManagerProvider = DoubleCheck.provider(CacheManager_Factory.create(provideCommonServiceProvider2));
    this.provideResponseErroListenerProvider = DoubleCheck.provider(GlobeConfigModule_ProvideResponseErroListenerFactory.create(builder.globeConfigModule));
    // The error handler combines the Application with the response-error listener that
    // GlobeConfigModule provides.
    this.proRxErrorHandlerProvider = DoubleCheck.provider(ClientModule_ProRxErrorHandlerFactory.create(builder.clientModule, provideApplicationProvider, provideResponseErroListenerProvider));
    // The Glide strategy factory takes no arguments; ImageModule receives it to supply the
    // BaseImageLoaderStrategy that ImageLoader wraps.
    this.glideImageLoaderStrategyProvider = DoubleCheck.provider(GlideImageLoaderStrategy_Factory.create());
    this.provideImageLoaderStrategyProvider = DoubleCheck.provider(ImageModule_ProvideImageLoaderStrategyFactory.create(builder.imageModule, glideImageLoaderStrategyProvider));
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(provideImageLoaderStrategyProvider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideAppManagerProvider = DoubleCheck.provider(ClientModule_ProvideAppManagerFactory.create(builder.clientModule));
    // ActivityLifecycle and the WEApplication injector both use the single AppManager provider, so
    // the AppManager they receive is the same one appManager() returns.
    this.activityLifecycleProvider = DoubleCheck.provider(ActivityLifecycle_Factory.create(provideAppManagerProvider));
    this.wEApplicationMembersInjector = WEApplication_MembersInjector.create(provideAppManagerProvider, activityLifecycleProvider, provideClientBuilderProvider);
  }

  /**
   * Each accessor returns the memoized instance, and the first call builds the needed chain
   * lazily. For example, the first okHttpClient() creates the client builder, global handler,
   * RequestIntercept, its interceptor and the interceptor list before the client; later calls
   * return that same client.
   */
  @Override
  public Application Application() {  return provideApplicationProvider.get();}

  @Override
  public ServiceManager serviceManager() {  return serviceManagerProvider.get();}

  @Override
  public CacheManager cacheManager() {  return cacheManagerProvider.get();}

  @Override
  public RxErrorHandler rxErrorHandler() {  return proRxErrorHandlerProvider.get();}

  @Override
  public OkHttpClient okHttpClient() {  return provideClientProvider.get();}

  @Override
  public ImageLoader imageLoader() {  return imageLoaderProvider.get();}

  @Override
  public Gson gson() {  return provideGsonProvider.get();}

  @Override
  public AppManager appManager() {  return provideAppManagerProvider.get();}

  /**
   * The parameter is named WEApplication, which shadows the type name within this method; members
   * come from the same shared providers used by the accessors.
   */
  @Override
  public void inject(WEApplication WEApplication) {    wEApplicationMembersInjector.injectMembers(WEApplication);  }

  /**
   * Holds the modules until build(). A setter may be called more than once, and the last value
   * wins.
   */
  public static final class Builder {
    private AppModule appModule;

    private ClientModule clientModule;

    private ServiceModule serviceModule;

    private ImageModule imageModule;

    private CacheModule cacheModule;

    private GlobeConfigModule globeConfigModule;

    private Builder() {  }

    /**
     * AppModule, ClientModule and GlobeConfigModule are never created here, so a missing one fails
     * with IllegalStateException naming the module's canonical class, before any component exists.
     */
    public AppComponent build() {
    if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
    }
    if (clientModule == null) {
        throw new IllegalStateException(ClientModule.class.getCanonicalName() + " must be set");
    }
    if (globeConfigModule == null) {
        throw new IllegalStateException(GlobeConfigModule.class.getCanonicalName() + " must be set");
    }
      // ServiceModule, CacheModule and ImageModule fall back to no-argument instances when not
      // set, so callers supply them only to replace the defaults.
      if (serviceModule == null) {      this.serviceModule = new ServiceModule();    }
      if (cacheModule == null) {      this.cacheModule = new CacheModule();    }
      if (imageModule == null) {      this.imageModule = new ImageModule();    }
    return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull, which throws
     * NullPointerException, and returns this so calls chain, as in
     * builder().appModule(a).clientModule(c).globeConfigModule(g).build().
     */
    public Builder appModule(AppModule appModule) {      this.appModule = Preconditions.checkNotNull(appModule);      return this;    }

    public Builder clientModule(ClientModule clientModule) {      this.clientModule = Preconditions.checkNotNull(clientModule);      return this;    }

    public Builder serviceModule(ServiceModule serviceModule) {      this.serviceModule = Preconditions.checkNotNull(serviceModule);      return this;    }

    public Builder imageModule(ImageModule imageModule) {      this.imageModule = Preconditions.checkNotNull(imageModule);      return this;    }

    public Builder cacheModule(CacheModule cacheModule) {      this.cacheModule = Preconditions.checkNotNull(cacheModule);      return this;    }

    public Builder globeConfigModule(GlobeConfigModule globeConfigModule) {      this.globeConfigModule = Preconditions.checkNotNull(globeConfigModule);      return this;    }
  }
}
