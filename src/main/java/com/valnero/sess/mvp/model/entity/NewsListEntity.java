package com.valnero.sess.mvp.model.entity;

import java.util.List;

/**
 * The BaseJson type argument is the nested Data class, whose data field holds the NewInfoEntity
 * list.
 */
public class NewsListEntity extends BaseJson<NewsListEntity.Data>{


    public static class Data {
        public List<NewInfoEntity> data;
    }
}
