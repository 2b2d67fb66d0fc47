/*
 * Declares an empty subclass of the support library FileProvider, inheriting all its behaviour.
 */
package com.yuyh.library.imgsel;

import android.support.v4.content.FileProvider;

public class ImgFileProvider extends FileProvider {
    //以下留空，不要添加任何代码
}
