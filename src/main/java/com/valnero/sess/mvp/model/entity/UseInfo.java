/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.valnero.sess.mvp.model.entity;

public class UseInfo {
}
