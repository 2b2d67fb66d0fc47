/*
 * Base Android view for the charts. It builds the computator, touch handler, axes renderer and,
 * depending on the API level, a data animator and a viewport animator. Each subclass must supply
 * the chart renderer through setChartRenderer before the view is sized or drawn, since
 * onSizeChanged and onDraw call it. A new size goes into the computator and then to both
 * renderers. Touches and flings go to the touch handler, and a redraw is posted whenever it
 * reports a change. Viewport moves and zooms are computed here against the renderer's maximum
 * viewport, then set directly or handed to the viewport animator. Each data animation step updates
 * the chart data, lets the renderer recompute, then redraws.
 */
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import lecho.lib.hellocharts.animation.ChartAnimationListener;
import lecho.lib.hellocharts.animation.ChartDataAnimator;
import lecho.lib.hellocharts.animation.ChartDataAnimatorV14;
import lecho.lib.hellocharts.animation.ChartDataAnimatorV8;
import lecho.lib.hellocharts.animation.ChartViewportAnimator;
import lecho.lib.hellocharts.animation.ChartViewportAnimatorV14;
import lecho.lib.hellocharts.animation.ChartViewportAnimatorV8;
import lecho.lib.hellocharts.computator.ChartComputator;
import lecho.lib.hellocharts.gesture.ChartTouchHandler;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.ViewportChangeListener;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.renderer.AxesRenderer;
import lecho.lib.hellocharts.renderer.ChartRenderer;
import lecho.lib.hellocharts.util.ChartUtils;

/**
 * Base of every chart view: it owns the computator (data to pixel mapping), the axes renderer,
 * the touch handler and the animators, and hands drawing to the chart renderer. Subclasses that
 * draw a hint box over the chart get the screen density, the current computator
 * (mChartComputator), two paints for the box (mDataTextPaint, mDataBgPaint) and textCenter.
 */
public abstract class AbstractChartView extends View implements Chart {
    /** Inner space between the hint box edge and its text, in px. */
    private static final int TEXT_BOX_PADDING = 10;

    /**
     * Maps chart values to pixels; its content rect is set in onSizeChanged and reset in
     * onChartDataChange.
     */
    protected ChartComputator chartComputator;
    protected AxesRenderer axesRenderer;
    /**
     * Receives every touch and fling while isInteractive is true; its return value decides whether
     * a redraw is posted.
     */
    protected ChartTouchHandler touchHandler;
    /**
     * Not created here: it stays null until a subclass calls setChartRenderer, and every draw,
     * size change and viewport call goes through it.
     */
    protected ChartRenderer chartRenderer;
    protected ChartDataAnimator dataAnimator;
    protected ChartViewportAnimator viewportAnimator;
    /**
     * When false, touches are refused and computeScroll stops advancing flings.
     */
    protected boolean isInteractive = true;
    protected boolean isContainerScrollEnabled = false;
    /**
     * Read only while isContainerScrollEnabled is true, when it is passed to the touch handler
     * together with the parent view.
     */
    protected ContainerScrollType containerScrollType;

    /** Screen density (px per dp), for ChartUtils.dp2px. */
    protected float density;
    /** The computator in use; set here and refreshed on every data change. */
    protected ChartComputator mChartComputator;
    /** Text and background of the hint box; subclasses set them up. */
    protected Paint mDataTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mDataBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbstractChartView(Context context) {
        this(context, null, 0);
    }

    public AbstractChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Density is read from the resources once, before anything else, for subclasses that
        // convert dp to px.
        density = context.getResources().getDisplayMetrics().density;
        chartComputator = new ChartComputator();
        // Both fields point at the same computator object; onChartDataChange assigns the alias
        // again.
        mChartComputator = chartComputator;
        touchHandler = new ChartTouchHandler(context, this);
        axesRenderer = new AxesRenderer(context, this);
        // Below API 14 the V8 animators are built, from 14 up the V14 ones; each takes this view
        // so it can call back on every step.
        if (Build.VERSION.SDK_INT < 14) {
            dataAnimator = new ChartDataAnimatorV8(this);
            viewportAnimator = new ChartViewportAnimatorV8(this);
        } else {
            viewportAnimator = new ChartViewportAnimatorV14(this);
            dataAnimator = new ChartDataAnimatorV14(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring is left to View, so the chart takes the size the layout gives it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The content rect is the view size less its padding; it is set before either renderer is
        // told of the new size.
        chartComputator.setContentRect(getWidth(), getHeight(), getPaddingLeft(), getPaddingTop(),
                getPaddingRight(), getPaddingBottom());
        chartRenderer.onChartSizeChanged();
        axesRenderer.onChartSizeChanged();
    }

    /** Axes behind, the chart clipped to the content area, then labels and axes on top. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A disabled chart is only filled with the default colour; axes and data are not drawn at
        // all.
        if (!isEnabled()) {
            canvas.drawColor(ChartUtils.DEFAULT_COLOR);
            return;
        }
        axesRenderer.drawInBackground(canvas);
        // Keeping the save count lets restoreToCount undo exactly this clip, so the unclipped pass
        // and the foreground axes can draw outside the content area.
        int saved = canvas.save();
        canvas.clipRect(chartComputator.getContentRectMinusAllMargins());
        chartRenderer.draw(canvas);
        canvas.restoreToCount(saved);
        chartRenderer.drawUnclipped(canvas);
        axesRenderer.drawInForeground(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Returning false lets the parent or other views take the gesture instead.
        if (!isInteractive) {
            return false;
        }
        // With container scroll on, the parent and the scroll type go to the handler as well, so
        // it can work with the scrolling parent.
        boolean needInvalidate = isContainerScrollEnabled
                ? touchHandler.handleTouchEvent(event, getParent(), containerScrollType)
                : touchHandler.handleTouchEvent(event);
        if (needInvalidate) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        // True whenever the chart is interactive, even when nothing changed, so the view keeps
        // receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Keeps a fling going: on each frame the handler advances the scroll and, while it reports
        // movement, another frame is posted.
        if (isInteractive && touchHandler.computeScroll()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Draws lines of text in rect, one row each, rows of equal height and each line centred
     * vertically in its row; align puts the text against the left or right inner edge or in the
     * middle. The paint's alignment is left as align.
     */
    protected void textCenter(List<String> lines, Paint paint, Canvas canvas, RectF rect, Paint.Align align) {
        // With nothing to draw, the method returns before the paint's alignment is changed.
        if (lines == null || lines.isEmpty()) {
            return;
        }
        paint.setTextAlign(align);
        float x;
        if (align == Paint.Align.LEFT) {
            x = rect.left + TEXT_BOX_PADDING;
        } else if (align == Paint.Align.RIGHT) {
            x = rect.right - TEXT_BOX_PADDING;
        } else {
            x = rect.centerX();
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Each line gets an equal share of the rect's height, whatever its text.
        float rowHeight = rect.height() / lines.size();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            // A null line is skipped but keeps its row, so the lines after it stay where they
            // would be.
            if (line == null) {
                continue;
            }
            float rowTop = rect.top + rowHeight * i;
            // Centres the font's top-to-bottom height in the row. Example: a 90 px rect with three
            // lines gives 30 px rows; with font top -20 and bottom 5 the text is 25 px tall, so
            // the baseline is rowTop + 2.5 + 20 = rowTop + 22.5.
            float baseline = rowTop + (rowHeight - (fm.bottom - fm.top)) / 2 - fm.top;
            canvas.drawText(line, x, baseline, paint);
        }
    }

    /** The touch handler calls this form; it passes the view's context on. */
    @Override
    public void callTouchListener() {
        callTouchListener(getContext());
    }

    /**
     * A chart overrides one of the two forms: the views that notify without a context override
     * callTouchListener(), which this one then runs.
     */
    @Override
    public void callTouchListener(Context context) {
        callTouchListener();
    }

    @Override
    public void startDataAnimation() {
        // Long.MIN_VALUE is handed to the animator in place of a duration.
        dataAnimator.startAnimation(Long.MIN_VALUE);
    }

    @Override
    public void startDataAnimation(long duration) {
        dataAnimator.startAnimation(duration);
    }

    @Override
    public void cancelDataAnimation() {
        dataAnimator.cancelAnimation();
    }

    @Override
    public void animationDataUpdate(float scale) {
        // Each step first moves the data values by scale, then the renderer recomputes from the
        // moved values before the redraw.
        getChartData().update(scale);
        chartRenderer.onChartViewportChanged();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void animationDataFinished() {
        // Ends the animation by letting the data finish, then recomputes and redraws as a step
        // does.
        getChartData().finish();
        chartRenderer.onChartViewportChanged();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void setDataAnimationListener(ChartAnimationListener animationListener) {
        dataAnimator.setChartAnimationListener(animationListener);
    }

    @Override
    public void setViewportAnimationListener(ChartAnimationListener animationListener) {
        viewportAnimator.setChartAnimationListener(animationListener);
    }

    @Override
    public void setViewportChangeListener(ViewportChangeListener viewportChangeListener) {
        chartComputator.setViewportChangeListener(viewportChangeListener);
    }

    @Override
    public ChartRenderer getChartRenderer() {
        return chartRenderer;
    }

    @Override
    public void setChartRenderer(ChartRenderer renderer) {
        chartRenderer = renderer;
        // The new renderer starts from a clean state, and the axes renderer and touch handler are
        // reset along with it.
        resetRendererAndTouchHandler();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public AxesRenderer getAxesRenderer() {
        return axesRenderer;
    }

    @Override
    public ChartComputator getChartComputator() {
        return chartComputator;
    }

    @Override
    public ChartTouchHandler getTouchHandler() {
        return touchHandler;
    }

    @Override
    public boolean isInteractive() {
        return isInteractive;
    }

    @Override
    public void setInteractive(boolean isInteractive) {
        this.isInteractive = isInteractive;
    }

    @Override
    public boolean isZoomEnabled() {
        return touchHandler.isZoomEnabled();
    }

    @Override
    public void setZoomEnabled(boolean isZoomEnabled) {
        touchHandler.setZoomEnabled(isZoomEnabled);
    }

    @Override
    public boolean isScrollEnabled() {
        return touchHandler.isScrollEnabled();
    }

    @Override
    public void setScrollEnabled(boolean isScrollEnabled) {
        touchHandler.setScrollEnabled(isScrollEnabled);
    }

    /** Centres the current viewport on (x, y), kept inside the maximum viewport. */
    @Override
    public void moveTo(float x, float y) {
        setCurrentViewport(computeScrollViewport(x, y));
    }

    @Override
    public void moveToWithAnimation(float x, float y) {
        setCurrentViewportWithAnimation(computeScrollViewport(x, y));
    }

    private Viewport computeScrollViewport(float x, float y) {
        Viewport max = getMaximumViewport();
        Viewport current = getCurrentViewport();
        // Works on a copy, so the current viewport object is not changed; for a point outside the
        // maximum viewport the copy is returned as it is.
        Viewport target = new Viewport(current);
        if (max.contains(x, y)) {
            float width = current.width();
            float height = current.height();
            // Left is x minus half the width, held between max.left and max.right - width.
            // Example: max 0..100, width 20 and x 95 give min(85, 80) = 80, so the viewport
            // becomes 80..100.
            float left = Math.max(max.left, Math.min(x - width / 2, max.right - width));
            // Viewports keep top above bottom, so top is y plus half the height, held between
            // max.bottom + height and max.top.
            float top = Math.max(max.bottom + height, Math.min(y + height / 2, max.top));
            target.set(left, top, left + width, top - height);
        }
        return target;
    }

    @Override
    public boolean isValueTouchEnabled() {
        return touchHandler.isValueTouchEnabled();
    }

    @Override
    public void setValueTouchEnabled(boolean isValueTouchEnabled) {
        touchHandler.setValueTouchEnabled(isValueTouchEnabled);
    }

    @Override
    public ZoomType getZoomType() {
        return touchHandler.getZoomType();
    }

    @Override
    public void setZoomType(ZoomType zoomType) {
        touchHandler.setZoomType(zoomType);
    }

    @Override
    public float getMaxZoom() {
        return chartComputator.getMaxZoom();
    }

    @Override
    public void setMaxZoom(float maxZoom) {
        chartComputator.setMaxZoom(maxZoom);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /** How many times the maximum viewport is larger than the current one, on the larger axis. */
    @Override
    public float getZoomLevel() {
        Viewport max = getMaximumViewport();
        Viewport current = getCurrentViewport();
        // Example: a maximum 100 wide and 40 high with a current viewport 25 wide and 40 high
        // gives max(4, 1) = 4.
        return Math.max(max.width() / current.width(), max.height() / current.height());
    }

    @Override
    public void setZoomLevel(float x, float y, float zoomLevel) {
        setCurrentViewport(computeZoomViewport(x, y, zoomLevel));
    }

    @Override
    public void setZoomLevelWithAnimation(float x, float y, float zoomLevel) {
        setCurrentViewportWithAnimation(computeZoomViewport(x, y, zoomLevel));
    }

    /**
     * The maximum viewport shrunk zoomLevel times (1 to max zoom) around (x, y), along the axes the
     * zoom type allows, and moved back inside the maximum viewport. A point outside the maximum
     * viewport leaves it whole.
     */
    private Viewport computeZoomViewport(float x, float y, float zoomLevel) {
        Viewport max = getMaximumViewport();
        Viewport target = new Viewport(max);
        if (!max.contains(x, y)) {
            return target;
        }
        // A level below 1 becomes 1 and one above the max zoom becomes the max zoom; for example
        // 0.5 yields the whole maximum viewport.
        float level = Math.max(1, Math.min(zoomLevel, getMaxZoom()));
        float width = target.width() / level;
        float height = target.height() / level;
        // The window is first centred on the point, then shifted, not shrunk, when one of its
        // edges falls outside the maximum viewport.
        float left = x - width / 2;
        float right = x + width / 2;
        float top = y + height / 2;
        float bottom = y - height / 2;
        // Example: max 0..100, level 4, width 25 and x 5 give left -7.5, which is below 0, so the
        // window becomes 0..25.
        if (left < max.left) {
            left = max.left;
            right = left + width;
        } else if (right > max.right) {
            right = max.right;
            left = right - width;
        }
        if (top > max.top) {
            top = max.top;
            bottom = top - height;
        } else if (bottom < max.bottom) {
            bottom = max.bottom;
            top = bottom + height;
        }
        // HORIZONTAL keeps the full vertical range of the maximum viewport and VERTICAL the full
        // horizontal range; any other zoom type returns the maximum viewport whole.
        ZoomType zoomType = getZoomType();
        if (zoomType == ZoomType.HORIZONTAL_AND_VERTICAL) {
            target.set(left, top, right, bottom);
        } else if (zoomType == ZoomType.HORIZONTAL) {
            target.left = left;
            target.right = right;
        } else if (zoomType == ZoomType.VERTICAL) {
            target.top = top;
            target.bottom = bottom;
        }
        return target;
    }

    @Override
    public Viewport getMaximumViewport() {
        return chartRenderer.getMaximumViewport();
    }

    @Override
    public void setMaximumViewport(Viewport maxViewport) {
        chartRenderer.setMaximumViewport(maxViewport);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void setCurrentViewportWithAnimation(Viewport targetViewport) {
        if (targetViewport != null) {
            // Cancelling first makes the new animation start from the viewport as it stands now,
            // part-way along if another animation was running.
            viewportAnimator.cancelAnimation();
            viewportAnimator.startAnimation(getCurrentViewport(), targetViewport);
        }
        // A redraw is posted even when the target is null.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void setCurrentViewportWithAnimation(Viewport targetViewport, long duration) {
        if (targetViewport != null) {
            viewportAnimator.cancelAnimation();
            viewportAnimator.startAnimation(getCurrentViewport(), targetViewport, duration);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public Viewport getCurrentViewport() {
        return getChartRenderer().getCurrentViewport();
    }

    @Override
    public void setCurrentViewport(Viewport targetViewport) {
        if (targetViewport != null) {
            // A null target keeps the current viewport, and only a redraw is posted.
            chartRenderer.setCurrentViewport(targetViewport);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /** Null viewports make the renderer compute both again from the data. */
    @Override
    public void resetViewports() {
        chartRenderer.setMaximumViewport(null);
        chartRenderer.setCurrentViewport(null);
    }

    @Override
    public boolean isViewportCalculationEnabled() {
        return chartRenderer.isViewportCalculationEnabled();
    }

    @Override
    public void setViewportCalculationEnabled(boolean isEnabled) {
        chartRenderer.setViewportCalculationEnabled(isEnabled);
    }

    @Override
    public boolean isValueSelectionEnabled() {
        return touchHandler.isValueSelectionEnabled();
    }

    @Override
    public void setValueSelectionEnabled(boolean isValueSelectionEnabled) {
        touchHandler.setValueSelectionEnabled(isValueSelectionEnabled);
    }

    @Override
    public void selectValue(SelectedValue selectedValue) {
        chartRenderer.selectValue(selectedValue);
        // The listener is told through the no-argument form, before the redraw is posted.
        callTouchListener();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public SelectedValue getSelectedValue() {
        return chartRenderer.getSelectedValue();
    }

    @Override
    public boolean isContainerScrollEnabled() {
        return isContainerScrollEnabled;
    }

    @Override
    public void setContainerScrollEnabled(boolean isContainerScrollEnabled, ContainerScrollType containerScrollType) {
        this.isContainerScrollEnabled = isContainerScrollEnabled;
        // The type is stored even when disabling, but onTouchEvent reads it only while container
        // scroll is enabled.
        this.containerScrollType = containerScrollType;
    }

    /** Subclasses call this after new data is set: the renderers measure it again. */
    protected void onChartDataChange() {
        // The alias is pointed at chartComputator again, so subclasses drawing a hint box use the
        // computator that is in use.
        mChartComputator = chartComputator;
        // The content rect is reset first; then the chart renderer and after it the axes renderer
        // are told of the new data.
        chartComputator.resetContentRect();
        chartRenderer.onChartDataChanged();
        axesRenderer.onChartDataChanged();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    protected void resetRendererAndTouchHandler() {
        // Runs whenever the chart renderer is replaced, so the renderer, the axes and the touch
        // handler all start from a clean state.
        chartRenderer.resetRenderer();
        axesRenderer.resetRenderer();
        touchHandler.resetTouchHandler();
    }
}
