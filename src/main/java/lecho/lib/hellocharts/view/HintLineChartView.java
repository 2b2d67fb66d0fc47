/*
 * A line chart view that, once a press has been held and then moved for over a second, stops
 * scrolling and draws a crosshair hint over the chart. onTouchEvent records the touch point and
 * the mIsTouch and mIsUp flags, then asks for a redraw. onDraw draws the normal chart and then
 * calls drawLineHint while mIsTouch holds. drawLineHint snaps the touch x to the nearest point and
 * draws a rounded box listing that point's data, the point's x label under the content area and
 * the y value at the touch height to its left. The shared Paint objects are recolored on each
 * draw.
 */
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.renderer.ColumnChartRenderer;
import lecho.lib.hellocharts.util.ChartUtils;

public class HintLineChartView extends LineChartView {
    private ColumnChartRenderer mChartRenderer;
    private Paint mHintPaint;
    private Paint mHintPaintBg;
    private Paint mHintTextPaint;
    private boolean mIsTouch;
    private boolean mIsUp;
    private String mTripText;
    private float mTounchX;
    private float mTounchY;
    /**
     * Background of the x-label and y-value boxes; alpha 150 of 255 lets the chart show through.
     */
    private int mHintBgColor=Color.argb(150, 29, 29, 29);
    private int mHintDataColor=Color.argb(255, 255, 255, 255);
    /**
     * Time of the gesture's initial down; each move event's time is compared with it.
     */
    private long mDownTime;
    /**
     * Rebuilt on every hint draw with one text row per matched point.
     */
    List<String> mTextList = new ArrayList<>();



    private int subcolumnSpacing;

    public HintLineChartView(Context context) {
        this(context, null);
    }

    public HintLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintLineChartView(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);
        init();
    }

    private void init() {
        // Software rendering lets the shadow layer set on mDataBgPaint show around the data box,
        // since older hardware-accelerated canvases draw shadow layers only for text.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        subcolumnSpacing =ChartUtils.dp2px(density, 0);

        mHintPaint = new Paint();
        mHintPaint.setColor(Color.BLACK);
        mHintPaint.setStyle(Paint.Style.STROKE);
        mHintPaint.setStrokeWidth(2.0F);


        mHintPaintBg = new Paint();
        mHintPaintBg.setColor(mHintBgColor);
        mHintPaintBg.setStyle(Paint.Style.FILL);
        mHintPaintBg.setStrokeWidth(2.0F);

        mHintTextPaint = new Paint();
        mHintTextPaint.setColor(Color.WHITE);
        mHintTextPaint.setAntiAlias(true);
        mHintTextPaint.setStyle(Paint.Style.FILL);
        mHintTextPaint.setStrokeWidth(2.0F);
        mHintTextPaint.setTextAlign(Paint.Align.CENTER);
        // 10 dp converted to pixels with the view's density.
        mHintTextPaint.setTextSize(ChartUtils.dp2px(density, 10));


        mDataTextPaint = new Paint();
        mDataTextPaint.setColor(Color.BLACK);
        mDataTextPaint.setAntiAlias(true);
        mDataTextPaint.setStyle(Paint.Style.FILL);
        mDataTextPaint.setStrokeWidth(2.0F);
        mDataTextPaint.setTextAlign(Paint.Align.CENTER);
        mDataTextPaint.setTextSize(ChartUtils.dp2px(density, 10));

        mDataBgPaint = new Paint();
        mDataBgPaint.setColor(mHintDataColor);
        mDataBgPaint.setAntiAlias(true);
        mDataBgPaint.setStyle(Paint.Style.FILL);
        mDataBgPaint.setStrokeWidth(2.0F);
        // Gray shadow with a 10 px blur and no offset, so it surrounds the data box evenly.
        mDataBgPaint.setShadowLayer(10,0,0, Color.GRAY);
        mDataBgPaint.setTextAlign(Paint.Align.CENTER);
        mDataBgPaint.setTextSize(ChartUtils.dp2px(density, 10));

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mIsTouch is set only by a long-held move and cleared on up or cancel, so the hint
        // disappears on the first redraw after release.
        if (mIsTouch) {
            // 绘制提示视图
            drawLineHint(canvas);
        }
    }

    private void drawLineHint(Canvas canvas) {
        mTextList.clear();
        String xTime = null;
        // Turns the touch height into a data value, shown later as the label left of the content
        // area.
        float valueY = mChartComputator.computeValueY(mTounchY, getHeight(), getPaddingBottom());
        Log.d("ColumnChartView","valueY========"+valueY);
        Rect maxViewport = mChartComputator.getContentRectMinusAllMargins();

        // 仅在按下且触点位于内容区内时显示提示
        if (!mIsUp && !(mTounchX<maxViewport.left || mTounchX>maxViewport.right ||
                mTounchY > maxViewport.bottom ||mTounchY <maxViewport.top)) {
            mHintPaintBg.setColor(mHintBgColor);
            mHintTextPaint.setColor(Color.WHITE);
            mHintPaint.setColor(Color.BLACK);
            mDataBgPaint.setColor(mHintDataColor);
            mDataTextPaint.setColor(Color.BLACK);
        } else {
            mHintPaint.setColor(Color.TRANSPARENT);
            mHintTextPaint.setColor(Color.TRANSPARENT);
            mHintPaintBg.setColor(Color.TRANSPARENT);
            mDataBgPaint.setColor(Color.TRANSPARENT);
            mDataTextPaint.setColor(Color.TRANSPARENT);
        }
        RectF rectF = new RectF();
        Rect rect = new Rect();
        List<Line> lines = data.getLines();
        String maxText = "";
        int maxLength = 0;
        for (int i = 0; i < lines.size(); i++) {
            List<PointValue> values = lines.get(i).getValues();
                for (PointValue value : values) {
                // x1 and x2 are the raw x positions of the line's first two points, and half their
                // gap is the hit width around each point. With points at 100 and 140 px, centerX
                // is 20, so a touch at 125 matches the point at 140 through the range (120, 160].
                // A line with one point gives centerX 0, an empty range, and no match.
                float x1 = mChartComputator.computeRawX(values.get(values.size() > 1 ? 1 : 0).getX());
                float x2 = mChartComputator.computeRawX(values.get(0).getX());
                float x = mChartComputator.computeRawX(value.getX());

                float centerX =  (x1-x2)/2;
                if (mTounchX>(x-centerX) && mTounchX<=(x+centerX)){
                    xTime = value.xTime;
                    // Snapping puts the vertical line through the point; the changed mTounchX also
                    // applies when later lines are checked.
                    mTounchX = x;


                    // Returning here skips the data box, the crosshair and both labels.
                    if (mTounchX<=maxViewport.left){
                        return;
                    }

                    float offset = 20;
                    float rectMaxWidth = (maxViewport.right-maxViewport.left)/2;
                    String dataText = value.allTime+","+value.getY()+value.unit;

                    // The longest text found so far sets the box width, so one data box fits every
                    // row.
                    if(maxLength <= dataText.length()){
                        maxLength = dataText.length();
                    }
                    if(maxText.length() <= dataText.length()){
                        maxText = dataText;
                    }

                    // Points whose yTrue is -1 still widen the box but add no row.
                    if(value.yTrue != -1){
                        mTextList.add(dataText);
                    }
                    mDataTextPaint.getTextBounds(maxText,0,maxLength,rect);
                    // One text height per line, measured down from the content top; 3 lines with
                    // 12 px text end the box 36 px below the top.
                    float rectMaxHeight = maxViewport.top+rect.height()*lines.size();

                    // A point on the right half of the content puts the box at the left edge, and
                    // otherwise at the right edge with a 10 px margin, keeping it away from the
                    // crosshair.
                    if (mTounchX-maxViewport.left>rectMaxWidth){
                        rectF.set(maxViewport.left, maxViewport.top,
                                maxViewport.left+rect.width()+offset, rectMaxHeight);
                    }else {
                        rectF.set(maxViewport.right-offset-rect.width()-10, maxViewport.top,
                                maxViewport.right-10, rectMaxHeight);
                    }

                    //计算baseline
                    Paint.FontMetricsInt fontMetricsInt = mDataTextPaint.getFontMetricsInt();
                    Float y = (rectF.height() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;

                    // Only the first matching point on each line is used.
                    break;
                }
            }

            // With 3 lines only the first line is searched, and with 5 lines only the first three.
            if (lines.size()==3 || (lines.size()==5&&i==2)){
                break;
            }
        }

        /** 绘制数据*/
        if (mTextList==null || mTextList.size()==0){

        }else {
            // The box is drawn only when at least one row was collected.
            canvas.drawRoundRect(rectF,10,10,mDataBgPaint);

        }
        textCenter(mTextList,mDataTextPaint,canvas,rectF, Paint.Align.LEFT);

        /**绘制直线*/
        canvas.drawLine(mTounchX, maxViewport.top, mTounchX, maxViewport.bottom, mHintPaint);
        canvas.drawLine(maxViewport.left, mTounchY, maxViewport.right, mTounchY, mHintPaint);

        Paint.FontMetrics fontMetrics = mHintTextPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;

        /** 绘制xTime*/
        if (!TextUtils.isEmpty(xTime)){
            /** Get text width */
            Rect rect1 = new Rect();
            mHintTextPaint.getTextBounds(xTime, 0, xTime.length(), rect1);
            int timeTextWidth = rect1.width();

            // The label is as wide as its text, centered on the snapped x, and runs from the
            // content bottom to the bottom of the view.
            rect1.set((int) (mTounchX-timeTextWidth/2), maxViewport.bottom, (int) (mTounchX+timeTextWidth/2), getHeight());
            // top is negative, so this centers the glyphs vertically; with top -11 and bottom 3
            // the baseline falls 4 px below the box center.
            int baseLineY = (int) (rect1.centerY() - top / 2 - bottom / 2);
            canvas.drawRect(rect1,mHintPaintBg);
            canvas.drawText(	xTime,
                    rect1.centerX(), baseLineY, mHintTextPaint);
        }

        float rawY = mChartComputator.computeRawY(mTounchY);
        // The value is truncated, so 12.7 is shown as "12".
        String y = ""+(int)valueY;

        /**绘制 y 对应 value*/
        Rect rect1 = new Rect();
        mHintTextPaint.getTextBounds(y, 0, y.length(), rect1);
        // The box runs from the view's left edge to the content's left edge and spans the text
        // height plus 4 px on each side of the touch y.
        rect1.set(0, (int)(mTounchY+rect1.height()/2+4), maxViewport.left, (int)(mTounchY-rect1.height()/2-4));
        canvas.drawRect(rect1,mHintPaintBg);
        int baseLine = (int) (rect1.centerY() - top / 2 - bottom / 2);
        canvas.drawText(y+"", rect1.centerX(), baseLine, mHintTextPaint);

    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // getDownTime keeps the initial down's time for every event in the gesture.
                mDownTime = event.getDownTime();
                mTounchX = event.getX();
                mTounchY = event.getY();
                mIsUp = false;
                break;

            case MotionEvent.ACTION_MOVE:
                long moveTime = event.getEventTime();
                // 长按超过1秒后进入提示模式
                if (moveTime - mDownTime > 1000) {
                    // Scrolling is turned off so further moves drag the crosshair instead of
                    // panning the chart.
                    setScrollEnabled(false);
                    mIsTouch = true;
                    mTounchX = event.getX();
                    mTounchY = event.getY();
                    ViewCompat.postInvalidateOnAnimation(this);
                    return true;
                } else {
                    setScrollEnabled(true);
                    // Before the threshold, moves go straight to the chart's touch handler and
                    // bypass super.onTouchEvent.
                    return touchHandler.handleTouchEvent(event, getParent(), containerScrollType);
                }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsTouch = false;
                mIsUp = true;
                setScrollEnabled(true);
                break;
        }
        // Down, up, cancel and any other action also reach the parent chart's handling.
        return super.onTouchEvent(event);

    }
}
