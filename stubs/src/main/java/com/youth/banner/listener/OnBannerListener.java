// Stand-in for the unserved Banner library: the members this app calls.
package com.youth.banner.listener;

/** Called with the index of the clicked image. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
