// Stand-in for the unserved ImageSelector library: the members this app calls.
package com.yuyh.library.imgsel.common;

import java.util.ArrayList;

public class Constant {
    /** The paths returned by the last selection; pre-ticked next time when rememberSelected is on. */
    public static ArrayList<String> imageList = new ArrayList<>();
}
