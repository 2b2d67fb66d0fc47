/*
 * Holds a permission name string as a constant in a nested permission class, so code can use it by
 * name.
 */
package com.valnero.sess;

/**
 * <p>Description: AndroidManifest中的标签信息</p>
 *
 */
public final class Manifest {
    public final static class permission {
        public static final String MIPUSH_RECEIVE = "com.valnero.sess.permission.MIPUSH_RECEIVE";
    }
}
