/*
 * Retrofit interface that fetches a file from a full URL given at call time. Streaming leaves the
 * body unbuffered, so a large file is read as a stream instead of being loaded into memory.
 */
package com.valnero.sess.mvp.model.api.service;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 提供下载Api
 */
public interface DownloadService {

    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String fileUrl);
}
