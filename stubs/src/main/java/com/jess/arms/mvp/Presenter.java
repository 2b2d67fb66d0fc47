// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.mvp;

/** A presenter; its view destroys it. */
public interface Presenter {
    void onDestroy();
}
