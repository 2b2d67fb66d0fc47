/*
 * Hands out the home fragment for a position and records it in a static map keyed by position,
 * which clearFragment empties.
 */
package com.valnero.sess.factory;

import com.valnero.sess.mvp.ui.fragment.home.HomeItemFragment;
import com.jess.arms.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class HomeFragmentFactory {
    public static Map<Integer, BaseFragment> cacheFragment = new HashMap<>();

    public static final int ONE = 0;
    public static final int TWO = 1;
    public static final int THREE = 2;

    // Always creates a new fragment for the known positions and overwrites the cached one
    public static BaseFragment getFragment(int position) {
        // The cached value is kept only for positions outside 0 to 2: for position 5 with nothing
        // cached, null is read, stored under 5 and returned.
        BaseFragment mBaseFragment = cacheFragment.get(position);
        switch (position) {
            case ONE:
                mBaseFragment = HomeItemFragment.newInstance();
                break;
            case TWO:
                mBaseFragment = HomeItemFragment.newInstance();
                break;
            case THREE:
                mBaseFragment = HomeItemFragment.newInstance();
                break;
        }
        cacheFragment.put(position, mBaseFragment);
        return mBaseFragment;
    }

    public static void clearFragment() {
        cacheFragment.clear();
    }

}
