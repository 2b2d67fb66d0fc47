package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.ElectricUploadContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.ElectPicEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class ElectricUploadModel extends BaseModel<ServiceManager, CacheManager>
    implements ElectricUploadContract.Model {

  private Gson mGson;

  private Application mApplication;

  @Inject
  public ElectricUploadModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
      Application application) {
    super(serviceManager, cacheManager);
    this.mGson = gson;
    this.mApplication = application;
  }

  /**
   * Page number and page size travel as strings and are passed on exactly as given.
   */
  public Observable<ElectPicEntity> getElectPics(String dt, String orgId, String orderBy,
      String pageNo, String pageSize) {
    return mServiceManager.getUserService().getElectPics(dt, orgId, orderBy, pageNo, pageSize);
  }

  public Observable<BaseJson> uploadFile(String orgId, String date, File file) {

    // The form holds three parts in this order: orgId, dt, and a file part named upFile that
    // carries the file's own name. OkHttp reads the file when the body is written, not now, so the
    // file must still exist at that point.
    MultipartBody requestBody = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("orgId", orgId)
        .addFormDataPart("dt", date)
        .addFormDataPart("upFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
        .build();


    return mServiceManager.getUserService().uploadImage(requestBody);
  }

  public Observable<BaseJson> uploadFiles(String orgId, String date, List<File> files) {

    // Unlike uploadFile, this form also sends way with the value 1, and it goes to the multi-image
    // service call.
    MultipartBody.Builder builder = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("orgId", orgId)
        .addFormDataPart("dt", date)
        .addFormDataPart("way", "1");
    // Adds one upFiles part per file, in list order. For two files a.jpg and b.jpg the form ends
    // up with five parts. An empty list sends only the three text fields, and a null list throws
    // at files.size().
    for (int i = 0; i < files.size(); i++) {
      builder.addFormDataPart("upFiles", files.get(i).getName(), RequestBody
          .create(MediaType.parse("image/*"), files.get(i)));
    }
    MultipartBody requestBody = builder.build();

    return mServiceManager.getUserService().uploadImages(requestBody);
  }

  @Override
  public void onDestory() {
    super.onDestory();
    this.mGson = null;
    this.mApplication = null;
  }
}
