package com.valnero.sess.app.service;

import com.jess.arms.base.BaseService;

/**
 * <p/>
 * 继承于 {@link BaseService}
 * <p/>
 *
 */
public class DemoService extends BaseService {


    /**
     * This service needs no setup, so init does no work.
     */
    @Override
    public void init() {

    }

}
