/*
 * Three-level selectable tree. Each SelSourceEntity holds a model and a list of MeterList, and
 * each MeterList holds a list of PonitList. Every level carries its own SelSourceModel and
 * isSelected flag. Nothing here links one level's selection to another, so any cascading is up to
 * callers.
 */
package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SelSourceEntity extends BaseJson<List<SelSourceEntity>> implements Serializable {
    public SelSourceModel model;
    public List<MeterList> list;
    public boolean isSelected;

    public static class MeterList implements Serializable {
        public SelSourceModel model;

        public boolean isSelected;

        /**
         * Innermost level of the tree, with no child list.
         */
        public static class PonitList implements Serializable {
            public boolean isSelected;

            public SelSourceModel model;
        }

        public List<PonitList> list;
    }
}
