// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final ClientModule module;

    public ClientModule_ProvideRetrofitBuilderFactory(ClientModule module) {
        this.module = module;
    }

    @Override
    public Retrofit.Builder get() {
        return Preconditions.checkNotNull(module.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit.Builder> create(ClientModule module) {
        return new ClientModule_ProvideRetrofitBuilderFactory(module);
    }
}
