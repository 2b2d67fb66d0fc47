// Stand-in for the unserved ImageSelector library: the members this app calls.
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

/** Draws the picture at a file path into a grid cell. */
public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
