package com.valnero.sess.app;

/**
 * <p>Description: 事件标签类</p>
 *
 */
public interface EventBusTags {

}
