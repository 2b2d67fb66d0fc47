// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Hooks run by RequestIntercept around every HTTP call. */
public interface GlobeHttpHandler {
    /** Gets the response body text (read without consuming the body); returns the response to use. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /** Returns the request to send instead of {@code request}. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    /** Passes requests and responses through unchanged. */
    GlobeHttpHandler EMPTY = new GlobeHttpHandler() {
        @Override
        public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
            return response;
        }

        @Override
        public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
            return request;
        }
    };
}
