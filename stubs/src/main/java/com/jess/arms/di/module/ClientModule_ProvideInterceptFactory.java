// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.di.module;

import com.jess.arms.http.RequestIntercept;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class ClientModule_ProvideInterceptFactory implements Factory<Interceptor> {
    private final ClientModule module;
    private final Provider<RequestIntercept> interceptProvider;

    public ClientModule_ProvideInterceptFactory(ClientModule module, Provider<RequestIntercept> interceptProvider) {
        this.module = module;
        this.interceptProvider = interceptProvider;
    }

    @Override
    public Interceptor get() {
        return Preconditions.checkNotNull(module.provideIntercept(interceptProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Interceptor> create(ClientModule module, Provider<RequestIntercept> interceptProvider) {
        return new ClientModule_ProvideInterceptFactory(module, interceptProvider);
    }
}
