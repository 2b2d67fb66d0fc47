package com.valnero.sess.mvp.model.api.service;

/**
 * CommonService
 */
public interface CommonService {

}
