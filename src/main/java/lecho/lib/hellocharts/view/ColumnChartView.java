/*
 * Column chart view that adds a long-press crosshair with a floating value box on top of the base
 * chart drawing. onTouchEvent records the down time. Once a move comes more than a second after
 * the down, it turns off scrolling, sets mIsTouch and redraws; earlier moves go to the shared
 * touch handler. onDraw then calls drawLineHint, which hit-tests the touch X against each column,
 * snaps to that column's center, lists its subcolumn values in a rounded box on the opposite half,
 * and labels both axes. setColumnChartData swaps data and computator together, and the
 * separationDate XML attribute picks the text layout.
 */
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.content.res.TypedArray;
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
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.R;
import lecho.lib.hellocharts.computator.ChartComputator;
import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.listener.DummyColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.provider.ColumnChartDataProvider;
import lecho.lib.hellocharts.renderer.ColumnChartRenderer;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.util.FloatUtils;

/**
 * Column chart widget.
 */
public class ColumnChartView extends AbstractChartView implements ColumnChartDataProvider {
    private static final String TAG = "ColumnChartView";
    /**
     * Current chart data; never null after construction, because setColumnChartData replaces null
     * with dummy data.
     */
    private ColumnChartData data;

    /**
     * Starts as a dummy listener so callTouchListener can notify without a null check.
     */
    private ColumnChartOnValueSelectListener onValueTouchListener = new DummyColumnChartOnValueSelectListener();
    private ColumnChartRenderer mChartRenderer;
    /**
     * Refreshed on each setColumnChartData; drawLineHint uses it to map between touch pixels and
     * chart values.
     */
    private ChartComputator mChartComputator;
    /**
     * Gap in pixels between subcolumns, used when deriving one subcolumn's width for hit-testing.
     */
    private int subcolumnSpacing;

    private Paint mHintPaint;
    private Paint mHintTextPaint;
    private Paint mDataTextPaint;
    private Paint mDataBgPaint;
    private Paint mHintPaintBg;
    /**
     * Semi-transparent dark fill behind the axis labels; drawLineHint restores it after a touch
     * outside the content area made the paint transparent.
     */
    private int mHintBgColor = Color.argb(0x96, 0x1d, 0x1d, 0x1d);
    private int mHintDataColor = Color.argb(0xff, 0xff, 0xff, 0xff);
    /**
     * True while a long press is active; onDraw draws the hint only then.
     */
    private boolean mIsTouch;
    /**
     * Last touch position in view pixels; drawLineHint overwrites mTounchX with the center of the
     * column it hits.
     */
    private float mTounchX, mTounchY;

    /**
     * Lines shown in the value box, rebuilt on every hint draw.
     */
    List<String> mTextList = new ArrayList<String>();
    /**
     * Down time of the current gesture, compared with move times to detect a press held over one
     * second.
     */
    private long mDownTime;
    /**
     * Set on ACTION_UP so that a hint drawn after release uses transparent paints.
     */
    private boolean mIsUp;
    /**
     * Read from the separationDate XML attribute. When true, the time gets its own first line and
     * values drop the comma separator. It stays false with the one-argument constructor.
     */
    private boolean mIsSpDate;

    public ColumnChartView(Context context) {
        this(context, null, 0);

        init();
    }

    /**
     * Builds the paints for the crosshair, the axis labels, the value box and its text; text sizes
     * are 10 dp converted with the view's density.
     */
    private void init() {
        //禁用硬件加速，高版本下阴影失效
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        subcolumnSpacing = ChartUtils.dp2px(density, 0);

        //X/Y value
        mHintPaint = new Paint();
        mHintPaint.setColor(Color.BLACK);
        mHintPaint.setStyle(Paint.Style.STROKE);
        mHintPaint.setStrokeWidth(2);
        //value bg
        mHintPaintBg = new Paint();
        mHintPaintBg.setColor(mHintBgColor);
        mHintPaintBg.setStyle(Paint.Style.FILL);
        mHintPaintBg.setStrokeWidth(2);
        //X/y value text
        mHintTextPaint = new Paint();
        mHintTextPaint.setColor(Color.WHITE);
        mHintTextPaint.setAntiAlias(true);
        mHintTextPaint.setStyle(Paint.Style.FILL);
        mHintTextPaint.setStrokeWidth(2);
        mHintTextPaint.setTextAlign(Paint.Align.CENTER);
        mHintTextPaint.setTextSize(ChartUtils.dp2px(density, (int) 10));

        //data text
        mDataTextPaint = new Paint();
        mDataTextPaint.setColor(Color.BLACK);
        mDataTextPaint.setAntiAlias(true);
        mDataTextPaint.setStyle(Paint.Style.FILL);
        mDataTextPaint.setStrokeWidth(2);
        mDataTextPaint.setTextAlign(Paint.Align.CENTER);
        mDataTextPaint.setTextSize(ChartUtils.dp2px(density, (int) 10));

        //value bg
        mDataBgPaint = new Paint();
        mDataBgPaint.setColor(mHintDataColor);
        mDataBgPaint.setAntiAlias(true);
        mDataBgPaint.setStyle(Paint.Style.FILL);
        mDataBgPaint.setStrokeWidth(2);
        // This shadow on the value box is why software layering is set at the top of this method.
        mDataBgPaint.setShadowLayer(10, 0, 0, Color.GRAY);
        mDataBgPaint.setTextAlign(Paint.Align.CENTER);
        mDataBgPaint.setTextSize(ChartUtils.dp2px(density, (int) 10));
    }

    /**
     * Reads separationDate only after the three-argument constructor has set up the renderer and
     * the dummy data.
     */
    public ColumnChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.helloChart);
        mIsSpDate = a.getBoolean(R.styleable.helloChart_separationDate, false);
        a.recycle();

    }

    @Override
    public ColumnChartData getColumnChartData() {
        return data;
    }

    @Override
    public void setColumnChartData(ColumnChartData data) {
        // Null input becomes generated dummy data. The computator is refreshed before
        // onChartDataChange so that later hint drawing uses the current one.
        if (null == data) {
            this.data = ColumnChartData.generateDummyData();
        } else {
            this.data = data;
        }
        mChartComputator = getChartComputator();
        super.onChartDataChange();
    }

    /**
     * Installs the column renderer and then dummy data, so the chart has something to draw before
     * callers supply data.
     */
    public ColumnChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        mChartRenderer = new ColumnChartRenderer(context, this, this);
        setChartRenderer(mChartRenderer);
        setColumnChartData(ColumnChartData.generateDummyData());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The hint is drawn after the base chart so that it appears on top.
        if (mIsTouch) drawLineHint(canvas);
    }

    /**
     * Draws the crosshair through the touch point, a box listing the values of the column under
     * the touch, and labels for the time and Y value on the axes.
     */
    private void drawLineHint(Canvas canvas) {
        mTextList.clear();
        // Converts the touch Y back into a chart value for the Y-axis label.
        float valueY = mChartComputator.computeValueY(mTounchY, getHeight(), getPaddingBottom());

        Log.d(TAG, "valueY========" + valueY);
        Rect contentRect = mChartComputator.getContentRectMinusAllMargins();

        // Inside the content area and before release, the paints are visible; otherwise they turn
        // transparent, so the lines and labels still draw but cannot be seen.
        if (!mIsUp && (mTounchX >= contentRect.left && mTounchX <= contentRect
                .right) && (mTounchY <= contentRect.bottom && mTounchY >= contentRect.top)) {
            mHintPaintBg.setColor(mHintBgColor);
            mHintTextPaint.setColor(Color.WHITE);
            mHintPaint.setColor(Color.BLACK);
        } else {
            mHintPaint.setColor(Color.TRANSPARENT);
            mHintTextPaint.setColor(Color.TRANSPARENT);
            mHintPaintBg.setColor(Color.TRANSPARENT);
        }


        float columnWidth = calculateColumnWidth();
        float halfWidth = columnWidth / 2;
        // One subcolumn's width, taken from the first non-empty column that gives a nonzero
        // result, used to widen the hit zone; e.g. column width 40 px, 2 values and spacing 0 give
        // 20. It stays 0 when every column is empty.
        float halfSubcolumn = 0;
        for (Column column : data.getColumns()) {
            if (column.getValues().size() != 0) {
                halfSubcolumn = (columnWidth - subcolumnSpacing * (column.getValues().size() - 1)) /
                        column.getValues().size();
            }
            if (halfSubcolumn != 0) {
                break;
            }
        }

        // Set only when a column is hit, so the X-axis label below is drawn only then.
        String hourTime = null;
        int valueTextLength = 0;
        int currnetIndex = 0;
        // Columns are matched by position, since computeRawX maps each column index to its center
        // X.
        for (Column column : data.getColumns()) {
            int index = currnetIndex;
            //X
            float valueX = mChartComputator.computeRawX(index);
            // The hit zone is the column widened by one subcolumn width on each side: center 100,
            // column width 40 and subcolumn 20 accept X in (60, 140]. The first matching column
            // wins.
            if (mTounchX > valueX - halfWidth - halfSubcolumn && mTounchX <= valueX + halfWidth + halfSubcolumn) {
                // Snapping makes the vertical line pass through the column center.
                mTounchX = valueX;
                // A column at or left of the content edge ends drawing here, so no lines or labels
                // appear in this frame.
                if (mTounchX <= contentRect.left) return;
                // Half the content width; columns right of this place the box at the left edge.
                int minLeft = (contentRect.right - contentRect.left) / 2;
                int  maxLength = 0;
                String textLength = "";
                for (SubcolumnValue value : column.getValues()) {
                    // The box's time ends up as the last value's time.
                    hourTime = value.time;
                    // Zero values show as "--".
                    String setText = (mIsSpDate ? (value.rem + (value.getValue() == 0 ? "--" : FloatUtils.dfFormat4(value.getValue())) + value.unit)
                            : (value.rem + "," + (value.getValue() == 0 ? "--" : FloatUtils.dfFormat4(value.getValue())) + value.unit));
                    // maxLength and textLength track the longest line; on ties the later line is
                    // kept.
                    if (maxLength <= setText.length()) maxLength = setText.length();
                    if (textLength.length() <= setText.length()) {
                        textLength = setText;
                    }
                    mTextList.add(setText);
                }
                // With separate dates, the time becomes the first line and also counts toward the
                // widest line.
                if (mIsSpDate && hourTime != null){
                    if (maxLength <= hourTime.length()) maxLength = hourTime.length();
                    if (textLength.length() <= hourTime.length()) {
                        textLength = hourTime;
                    }
                    mTextList.add(0, hourTime);
                }

                RectF rect = new RectF();
                Rect dataRect = new Rect();
                // Measuring the longest line sets the box width: text width plus 20 px.
                mDataTextPaint.getTextBounds(textLength, 0, maxLength, dataRect);
                valueTextLength = dataRect.width();
                int valueTextHeight = dataRect.height();
                // Each row is the text height plus 50 px, and rows are counted from the column's
                // values.
                int rectH = valueTextHeight + 50;
                int h = rectH * column.getValues().size() + contentRect.top;
                // Example: content from 100 to 700 gives minLeft 300; a column center at 450 is
                // 350 past the left edge, so the box sits at the left edge, away from the touch.
                if (mTounchX - contentRect.left > minLeft) {
                    //绘制数据-左边
                    rect.set(contentRect.left, contentRect.top, contentRect.left + valueTextLength + 20, h);
                } else {
                    // The right-side box ends 10 px inside the right content edge.
                    rect.set(contentRect.right - 10 - valueTextLength - 20, contentRect.top, contentRect.right - 10, h);
                }
                Paint.FontMetricsInt fontMetricsInt = mDataTextPaint.getFontMetricsInt();
                Float baseline = (rect.height() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
                canvas.drawRoundRect(rect, 10, 10, mDataBgPaint);
                // textCenter draws the lines of mTextList inside the box with left alignment.
                textCenter(mTextList, mDataTextPaint, canvas, rect, Paint.Align.LEFT);
                // Only one column is drawn per frame.
                break;
            }
            currnetIndex++;
        }
        //绘制轴线
        canvas.drawLine(mTounchX, contentRect.top, mTounchX, contentRect.bottom, mHintPaint);
        // The crosshair lines span the content area at the touch point, using the snapped X when a
        // column was hit.
        canvas.drawLine(contentRect.left, mTounchY, contentRect.right, mTounchY, mHintPaint);

        // The Y label truncates the value to an int, e.g. 37.8 becomes 37.
        String showValue = (int) valueY + "";
        Paint.FontMetrics fm = mHintTextPaint.getFontMetrics();
        //文字高度
        float textHeight = fm.top + fm.bottom;
        if (!TextUtils.isEmpty(hourTime)) {
            //x显示
            Rect xRect = new Rect();
            mHintTextPaint.getTextBounds(hourTime, 0, hourTime.length(), xRect);
            int textWidth = xRect.width();
            // The X label box sits under the content area, from its bottom to the view's bottom,
            // centered on the column.
            xRect.set((int) (mTounchX - textWidth / 2), contentRect.bottom, (int) (mTounchX + textWidth / 2), getHeight
                    ());
            // Font top is negative, so subtracting half of top plus bottom from centerY puts the
            // text's visual middle on the box center.
            int baseLineY = (int) (xRect.centerY() - textHeight / 2);
            canvas.drawRect(xRect, mHintPaintBg);
            canvas.drawText(hourTime, xRect.centerX(), baseLineY, mHintTextPaint);
        }
        //Y显示
        Rect yRect = new Rect();
        mHintTextPaint.getTextBounds(showValue, 0, showValue.length(), yRect);
        int yTextHeight = yRect.height();
        // The Y label box spans from the view's left edge to the content's left edge, centered on
        // the touch Y with 4 px around the text height.
        yRect.set(0, (int) (mTounchY + yTextHeight / 2 + 4), contentRect.left, (int) (mTounchY - yTextHeight / 2 - 4));
        canvas.drawRect(yRect, mHintPaintBg);
        int baseline = (int) (yRect.centerY() - textHeight / 2);
        canvas.drawText(showValue, yRect.centerX(), baseline, mHintTextPaint);

    }

    /**
     * Scales the fill ratio by pixels per viewport unit, with a 2 px floor: fill 0.75, content 600
     * px and viewport width 10 give 45 px.
     */
    private float calculateColumnWidth() {
        Rect contentRect = mChartComputator.getContentRectMinusAllMargins();
        Viewport maxViewport = mChartComputator.getVisibleViewport();
        float contentRectWidth = contentRect.width();
        float maxViewportWidth = maxViewport.width();
        float columnWidth = (data.getFillRatio() * contentRectWidth) / maxViewportWidth;
        if (columnWidth < 2) {
            columnWidth = 2;
        }
        return columnWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down time marks the start of the gesture for the long-press test.
                mDownTime = motionEvent.getDownTime();
                mTounchX = motionEvent.getX();
                mTounchY = motionEvent.getY();
                mIsUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Hint mode starts only when a move arrives more than 1000 ms after the down; the
                // check runs only on move events.
                if ((motionEvent.getEventTime() - mDownTime) > 1000) {
                    // Scrolling is turned off so that dragging moves the crosshair instead of the
                    // viewport.
                    setScrollEnabled(false);
                    mIsTouch = true;
                    mTounchX = motionEvent.getX();
                    mTounchY = motionEvent.getY();
                    ViewCompat.postInvalidateOnAnimation(this);
                    return true;
                } else {
                    setScrollEnabled(true);
                    // Earlier moves go straight to the touch handler and skip super.onTouchEvent.
                    return touchHandler.handleTouchEvent(motionEvent, getParent(), containerScrollType);
                }
            case MotionEvent.ACTION_UP:
                // Release ends hint mode and restores scrolling; DOWN and UP still reach
                // super.onTouchEvent.
                mIsTouch = false;
                mIsUp = true;
                setScrollEnabled(true);
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public ColumnChartData getChartData() {
        return data;
    }

    @Override
    public void callTouchListener(Context context) {
        // The renderer's selection gives the column as the first index and the value within it as
        // the second.
        SelectedValue selectedValue = chartRenderer.getSelectedValue();

        if (selectedValue.isSet()) {
            SubcolumnValue value = data.getColumns().get(selectedValue.getFirstIndex()).getValues().get
                    (selectedValue
                            .getSecondIndex());
            onValueTouchListener.onValueSelected(selectedValue.getFirstIndex(), selectedValue.getSecondIndex(),
                    value);
        } else {
            onValueTouchListener.onValueDeselected();
        }
    }

    public ColumnChartOnValueSelectListener getOnValueTouchListener() {
        return onValueTouchListener;
    }

    /**
     * Sets touch listener that will be notified when user touch column chart.
     *
     * @param touchListener
     */
    public void setOnValueTouchListener(ColumnChartOnValueSelectListener touchListener) {
        // Null is ignored and the current listener is kept.
        if (null != touchListener) {
            this.onValueTouchListener = touchListener;
        }
    }

}
