/*
 * Shows a pager of three full-screen guide images and a start button that appears when the last
 * page is selected. Pressing the button opens LoginActivity, stores true under the "is_need_guid"
 * key through SpUtils, and finishes. initView finds the pager and button, initData fills mPicArrs
 * and attaches GuidPagerAdapter, and initListener wires the page and click listeners, so the later
 * two steps need initView to have run first or they hit null views. The adapter reads mPicArrs
 * each time it builds a page. scaleImage holds a separate routine that fits a drawable to the
 * screen width and center-crops it to a view's height.
 */
package com.valnero.sess.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.WEActivity;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.utils.UiUtils;

public class GuideActivity extends WEActivity {
    protected static final String TAG = "GuidActivity";

    private ViewPager mViewPager;
    private Button mBtnStart;
    private int[] mPicArrs;

    @Override
    protected int initLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView() {
        // With a translucent status bar the guide images can draw under the status bar area.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        mViewPager = (ViewPager) findViewById(R.id.guid_viewpager);
        mBtnStart = (Button) findViewById(R.id.guid_btn_start);

    }

    @Override
    protected void initData() {
        // The array order is the page order, and its length is the page count that
        // GuidPagerAdapter reports.
        mPicArrs = new int[]{R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};
        //设置viewpager的适配器
        mViewPager.setAdapter(new GuidPagerAdapter());
    }

    @Override
    protected void initListener() {
        //监听viewpager的滑动事件
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int mSpace;

            //滚动过程中调用
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            //当viewpager的某条目被选中的时候调用
            @Override
            public void onPageSelected(int position) {
                // With three images the last index is 2, so selecting page 2 shows the button; any
                // other page hides it with GONE, which also frees its layout space.
                if (position == mViewPager.getAdapter().getCount() - 1) {
                    mBtnStart.setVisibility(View.VISIBLE);
                } else {
                    mBtnStart.setVisibility(View.GONE);
                }
            }

            //当viewpager的滚动状态发生变化的时候调用的方法
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //设置点击事件
        mBtnStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                startActivity(intent);

                SpUtils.get().putBoolean("is_need_guid", true);
                // Finishing after the login screen starts keeps the guide off the back stack, so
                // Back from login does not return here.
                finish();
            }
        });

    }

    /**
     * 根据屏幕的大小，对展示的图片进行适屏
     *
     * @param activity
     * @param view
     * @param resId
     */
    private void scaleImage(final Activity activity, final View view, int resId) {

        final Point screenSize = new Point();
        // screenSize.x is the display width in pixels, which becomes the target width of the
        // scaled image.
        activity.getWindow().getWindowManager().getDefaultDisplay().getSize(screenSize);

        Bitmap scaledBitmap;

        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
        // If the resource cannot be decoded the method returns and leaves the view's background
        // unchanged.
        if (bitmap == null) {
            return;
        }

        // The 1.0f forces float math so the aspect ratio is kept; for example a 720x1280 image on
        // a 1080-wide screen gives round(1080*1280/720) = 1920.
        int wantedHeight = Math.round(screenSize.x * 1.0f * bitmap.getHeight() / bitmap.getWidth());
        scaledBitmap = Bitmap.createScaledBitmap(bitmap, screenSize.x, wantedHeight, false);
        // The pre-draw listener runs before each draw, when the view's measured height is known,
        // and it is never removed.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Once an earlier pass has recycled scaledBitmap, later passes skip the crop;
                // returning true lets the draw go ahead.
                if (scaledBitmap.isRecycled()) {
                    return true;
                }
                int viewHeight = view.getMeasuredHeight();
                // y is half the extra height. With a 1920-high bitmap and a 1600-high view, y =
                // 160 and the crop keeps rows 160 to 1759, a height of 1600. createBitmap rejects
                // a negative y, so this needs the view to be no taller than the scaled bitmap.
                int y = (scaledBitmap.getHeight() - viewHeight) / 2;
                Bitmap cutted = Bitmap.createBitmap(scaledBitmap, 0, y, scaledBitmap.getWidth(), scaledBitmap.getHeight() - y * 2);
                // createBitmap can hand back the source itself when the region covers the whole
                // bitmap, so the source is recycled only when a new bitmap was made.
                if (!cutted.equals(scaledBitmap)) {
                    scaledBitmap.recycle();
                    System.gc();
                }
                view.setBackgroundDrawable(new BitmapDrawable(UiUtils.getResources(), cutted));
                return true;
            }
        });
    }


    /**
     * Serves one ImageView per entry of mPicArrs and uses that view itself as the page key.
     */
    class GuidPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Before mPicArrs is set the pager reports zero pages instead of failing on null.
            if (mPicArrs != null) {
                return mPicArrs.length;
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the very view it added.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(GuideActivity.this);
            //设置图片的拉伸方式
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            //设置默认的图片
            view.setImageResource(mPicArrs[position]);
            // The page must be added to the container here, or the pager would have nothing to
            // show for this position.
            container.addView(view);
            return view;
        }

        //销毁条目
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added for this position.
            container.removeView((View) object);
        }
    }

}
