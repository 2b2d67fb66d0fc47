// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.http;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestIntercept_Factory implements Factory<RequestIntercept> {
    private final Provider<GlobeHttpHandler> handlerProvider;

    public RequestIntercept_Factory(Provider<GlobeHttpHandler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public RequestIntercept get() {
        return new RequestIntercept(handlerProvider.get());
    }

    public static Factory<RequestIntercept> create(Provider<GlobeHttpHandler> handlerProvider) {
        return new RequestIntercept_Factory(handlerProvider);
    }
}
