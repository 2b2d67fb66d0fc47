// Stand-in for the unserved RetrofitUrlManager library: the members this app calls.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Switches the host of requests at run time. A request with a "Domain-Name: name" header goes to
 * the URL put for that name (the header is removed); any other request goes to the global domain
 * when one is set. Scheme, host and port are replaced; path and query stay.
 */
public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomains = new HashMap<>();
    private volatile HttpUrl mGlobalDomain;
    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the rewriting interceptor to the client builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void setGlobalDomain(String globalDomain) {
        this.mGlobalDomain = parse(globalDomain);
    }

    public void putDomain(String domainName, String domainUrl) {
        synchronized (mDomains) {
            mDomains.put(domainName, parse(domainUrl));
        }
    }

    private HttpUrl fetchDomain(String domainName) {
        synchronized (mDomains) {
            return mDomains.get(domainName);
        }
    }

    private Request processRequest(Request request) {
        Request.Builder builder = request.newBuilder();
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain;
        if (domainName != null) {
            builder.removeHeader(DOMAIN_NAME);
            domain = fetchDomain(domainName);
        } else {
            domain = mGlobalDomain;
        }
        if (domain != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .build();
            builder.url(url);
        }
        return builder.build();
    }

    private static HttpUrl parse(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Bad URL: " + url);
        }
        return httpUrl;
    }
}
