/*
 * Contract between a chart view and the parts that drive it: the touch handler, the animators and
 * the renderers reach the chart's data, renderer, computator and viewports only through these
 * methods. Animators report progress through animationDataUpdate and animationDataFinished. Touch,
 * zoom and scroll settings are forwarded to the touch handler, and viewport settings to the
 * renderer. AbstractChartView implements all of it except getChartData, which each chart supplies.
 */
package lecho.lib.hellocharts.view;

import android.content.Context;

import lecho.lib.hellocharts.animation.ChartAnimationListener;
import lecho.lib.hellocharts.computator.ChartComputator;
import lecho.lib.hellocharts.gesture.ChartTouchHandler;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.ViewportChangeListener;
import lecho.lib.hellocharts.model.ChartData;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.renderer.AxesRenderer;
import lecho.lib.hellocharts.renderer.ChartRenderer;

/**
 * What the touch handler, animators and renderers need from a chart view. Besides the
 * no-argument callTouchListener, which the touch handler calls, a chart can take the Context its
 * selection listener works in through callTouchListener(Context); AbstractChartView joins the two.
 */
public interface Chart {

    /**
     * The data that animation steps update and finish.
     */
    ChartData getChartData();

    ChartRenderer getChartRenderer();

    void setChartRenderer(ChartRenderer renderer);

    AxesRenderer getAxesRenderer();

    ChartComputator getChartComputator();

    ChartTouchHandler getTouchHandler();

    /**
     * AbstractChartView passes scale on to the chart data, then has the renderer recompute and
     * redraw.
     */
    void animationDataUpdate(float scale);

    void animationDataFinished();

    /**
     * Without a duration, AbstractChartView hands Long.MIN_VALUE to the data animator.
     */
    void startDataAnimation();

    void startDataAnimation(long duration);

    void cancelDataAnimation();

    boolean isViewportCalculationEnabled();

    void setViewportCalculationEnabled(boolean isEnabled);

    void setDataAnimationListener(ChartAnimationListener animationListener);

    void setViewportAnimationListener(ChartAnimationListener animationListener);

    void setViewportChangeListener(ViewportChangeListener viewportChangeListener);

    /** Tells the value listener that the selection changed (called by the touch handler). */
    void callTouchListener();

    /** The same, with the Context the listener works in. */
    void callTouchListener(Context context);

    boolean isInteractive();

    void setInteractive(boolean isInteractive);

    boolean isZoomEnabled();

    void setZoomEnabled(boolean isZoomEnabled);

    boolean isScrollEnabled();

    void setScrollEnabled(boolean isScrollEnabled);

    /**
     * Centres the current viewport on a point; AbstractChartView leaves it unchanged for a point
     * outside the maximum viewport.
     */
    void moveTo(float x, float y);

    void moveToWithAnimation(float x, float y);

    ZoomType getZoomType();

    void setZoomType(ZoomType zoomType);

    float getMaxZoom();

    void setMaxZoom(float maxZoom);

    /**
     * The larger of the width and height ratios of the maximum viewport to the current one.
     */
    float getZoomLevel();

    /**
     * Zooms around (x, y); AbstractChartView clamps the level between 1 and getMaxZoom and keeps
     * the result inside the maximum viewport.
     */
    void setZoomLevel(float x, float y, float zoomLevel);

    void setZoomLevelWithAnimation(float x, float y, float zoomLevel);

    boolean isValueTouchEnabled();

    void setValueTouchEnabled(boolean isValueTouchEnabled);

    Viewport getMaximumViewport();

    void setMaximumViewport(Viewport maxViewport);

    Viewport getCurrentViewport();

    void setCurrentViewport(Viewport targetViewport);

    void setCurrentViewportWithAnimation(Viewport targetViewport);

    void setCurrentViewportWithAnimation(Viewport targetViewport, long duration);

    void resetViewports();

    boolean isValueSelectionEnabled();

    void setValueSelectionEnabled(boolean isValueSelectionEnabled);

    /**
     * AbstractChartView selects the value on the renderer, then notifies the listener and redraws.
     */
    void selectValue(SelectedValue selectedValue);

    SelectedValue getSelectedValue();

    boolean isContainerScrollEnabled();

    void setContainerScrollEnabled(boolean isContainerScrollEnabled, ContainerScrollType containerScrollType);
}
