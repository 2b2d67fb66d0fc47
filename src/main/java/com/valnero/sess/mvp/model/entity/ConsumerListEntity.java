/*
 * Response whose data is a list of ConsumerListEntity. Each entry has a ConsumerModel and a list
 * of ConsumerList wrappers that each hold one more model.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class ConsumerListEntity extends BaseJson<List<ConsumerListEntity>> {

    public ConsumerModel model;
    public List<ConsumerList> list;

    public static class ConsumerList {

        public ConsumerModel model;
    }
}
