// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.http;

/** The app's holder of cache providers. */
public interface BaseCacheManager {
    void onDestory();
}
