// Stand-in for the unserved RxCache 1.x library: the members this app calls.
package io.rx_cache;

/** true: drop every cached value of the provider method and load afresh. */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
