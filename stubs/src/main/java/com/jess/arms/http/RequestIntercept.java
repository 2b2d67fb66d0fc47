// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.http;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Runs the app's GlobeHttpHandler on every call: onHttpRequestBefore may replace the request,
 * onHttpResultResponse sees the body text of textual answers (read from a copy of the buffer, so
 * the caller still gets the whole body) and may replace the response.
 */
@Singleton
public class RequestIntercept implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final GlobeHttpHandler mHandler;

    @Inject
    public RequestIntercept(GlobeHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = mHandler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        return mHandler.onHttpResultResponse(bodyText(response), chain, response);
    }

    /** The body as text for textual content types, "" for binary ones (files, images) or no body. */
    private static String bodyText(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null || !isText(body.contentType())) {
            return "";
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        MediaType type = body.contentType();
        Charset charset = type == null ? UTF8 : type.charset(UTF8);
        return buffer.clone().readString(charset);
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return true;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("html");
    }
}
