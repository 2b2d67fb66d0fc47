// Stand-in for the unserved RxCache 1.x library: the members this app calls.
package io.rx_cache;

/** Keys a cached value within its provider method. */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
