// Stand-in for the unserved RxCache 1.x library: the members this app calls.
package io.rx_cache;

/** true: drop only the values cached under the call's dynamic key and load afresh. */
public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
