// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

public final class GlobeConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
    private final GlobeConfigModule module;

    public GlobeConfigModule_ProvideBaseUrlFactory(GlobeConfigModule module) {
        this.module = module;
    }

    @Override
    public HttpUrl get() {
        return Preconditions.checkNotNull(module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpUrl> create(GlobeConfigModule module) {
        return new GlobeConfigModule_ProvideBaseUrlFactory(module);
    }
}
