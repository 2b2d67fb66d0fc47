// Stand-in for the unserved RxCache 1.x library: the members this app calls.
package io.rx_cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** false: the values are kept even when the cache would drop values to save room. */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Expirable {
    boolean value();
}
