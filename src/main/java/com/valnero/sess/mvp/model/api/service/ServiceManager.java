/*
 * Singleton that receives three service interfaces through constructor injection and returns them
 * through getters, so callers obtain every API client from one place. onDestory does nothing. Only
 * the download service field is final.
 */
package com.valnero.sess.mvp.model.api.service;

import com.jess.arms.http.BaseServiceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * ServiceManager
 */
@Singleton
public class ServiceManager implements BaseServiceManager {
    private CommonService mCommonService;
    private UserService mUserService;
    private final DownloadService mDownloadService;

    @Inject
    public ServiceManager(CommonService commonService,
                          UserService userService,
                          DownloadService downloadService)  {
        this.mCommonService = commonService;
        this.mUserService = userService;
        this.mDownloadService = downloadService;
    }

    @Override
    public void onDestory() {

    }

    public CommonService getCommonService() {
        return mCommonService;
    }
    public UserService getUserService() {
        return mUserService;
    }
    public DownloadService getDownloadService() {
        return mDownloadService;
    }
}
