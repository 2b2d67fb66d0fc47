// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.mvp;

/** A model; released by its presenter. */
public interface IModel {
    void onDestory();
}
