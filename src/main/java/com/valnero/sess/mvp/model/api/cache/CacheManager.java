/*
 * Singleton holder that receives the CommonCache instance by injection and hands it out. Each
 * getCommonCache call first makes sure an "RxCache" folder exists under the app cache directory.
 * onDestory does nothing.
 */
package com.valnero.sess.mvp.model.api.cache;

import com.jess.arms.http.BaseCacheManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * CacheManager
 */
@Singleton
public class CacheManager implements BaseCacheManager {
    private CommonCache mCommonCache;

    @Inject
    public CacheManager(CommonCache commonCache) {
        this.mCommonCache = commonCache;
    }

    @Override
    public void onDestory() {

    }

    public CommonCache getCommonCache() {
        File file = new File(DataHelper.getCacheFile(UiUtils.getContext()), "RxCache");
        DataHelper.makeDirs(file);
        return mCommonCache;
    }


}
