package lecho.lib.hellocharts.computator;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import lecho.lib.hellocharts.listener.DummyVieportChangeListener;
import lecho.lib.hellocharts.listener.ViewportChangeListener;
import lecho.lib.hellocharts.model.Viewport;

/**
 * Maps chart values to pixels and back. The content rectangle is the view minus its padding
 * (maxContentRect), minus the axes' space (contentRectMinusAxesMargins), minus the renderer's
 * inner margins (contentRectMinusAllMargins, where values are drawn). The current viewport is
 * the part of the data shown, always kept inside the maximum viewport and no smaller than the
 * maximum viewport divided by the maximum zoom.
 */
public class ChartComputator {
    protected static final float DEFAULT_MAXIMUM_ZOOM = 20f;

    protected float maxZoom = DEFAULT_MAXIMUM_ZOOM;
    protected int chartWidth;
    protected int chartHeight;
    protected Rect contentRectMinusAllMargins = new Rect();
    protected Rect contentRectMinusAxesMargins = new Rect();
    protected Rect maxContentRect = new Rect();
    protected Viewport currentViewport = new Viewport();
    protected Viewport maxViewport = new Viewport();
    protected float minViewportWidth;
    protected float minViewportHeight;
    protected ViewportChangeListener viewportChangeListener = new DummyVieportChangeListener();

    /** Called when the view's size changes: the whole view minus its padding. */
    public void setContentRect(int width, int height, int paddingLeft, int paddingTop, int paddingRight,
                               int paddingBottom) {
        chartWidth = width;
        chartHeight = height;
        maxContentRect.set(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom);
        resetContentRect();
    }

    public void resetContentRect() {
        contentRectMinusAxesMargins.set(maxContentRect);
        contentRectMinusAllMargins.set(maxContentRect);
    }

    /** Space taken by the axes; it is also taken from the drawing area. */
    public void insetContentRect(int deltaLeft, int deltaTop, int deltaRight, int deltaBottom) {
        inset(contentRectMinusAxesMargins, deltaLeft, deltaTop, deltaRight, deltaBottom);
        insetContentRectByInternalMargins(deltaLeft, deltaTop, deltaRight, deltaBottom);
    }

    /** Space the chart renderer keeps free inside the axes (e.g. for point radius or labels). */
    public void insetContentRectByInternalMargins(int deltaLeft, int deltaTop, int deltaRight, int deltaBottom) {
        inset(contentRectMinusAllMargins, deltaLeft, deltaTop, deltaRight, deltaBottom);
    }

    private static void inset(Rect rect, int left, int top, int right, int bottom) {
        rect.left += left;
        rect.top += top;
        rect.right -= right;
        rect.bottom -= bottom;
    }

    /**
     * Sets the current viewport to the given edges, first widened to the minimum size (pushed
     * back inside the maximum viewport when widening crosses its edge), then cut to the maximum
     * viewport; the viewport listener is told.
     */
    public void constrainViewport(float left, float top, float right, float bottom) {
        if (right - left < minViewportWidth) {
            right = left + minViewportWidth;
            if (left < maxViewport.left) {
                left = maxViewport.left;
                right = left + minViewportWidth;
            } else if (right > maxViewport.right) {
                right = maxViewport.right;
                left = right - minViewportWidth;
            }
        }
        if (top - bottom < minViewportHeight) {
            bottom = top - minViewportHeight;
            if (top > maxViewport.top) {
                top = maxViewport.top;
                bottom = top - minViewportHeight;
            } else if (bottom < maxViewport.bottom) {
                bottom = maxViewport.bottom;
                top = bottom + minViewportHeight;
            }
        }
        currentViewport.left = Math.max(maxViewport.left, left);
        currentViewport.top = Math.min(maxViewport.top, top);
        currentViewport.right = Math.min(maxViewport.right, right);
        currentViewport.bottom = Math.max(maxViewport.bottom, bottom);
        viewportChangeListener.onViewportChanged(currentViewport);
    }

    /** Moves the current viewport, keeping its size, so its top-left corner is (left, top). */
    public void setViewportTopLeft(float left, float top) {
        float width = currentViewport.width();
        float height = currentViewport.height();
        left = Math.max(maxViewport.left, Math.min(left, maxViewport.right - width));
        top = Math.max(maxViewport.bottom + height, Math.min(top, maxViewport.top));
        constrainViewport(left, top, left + width, top - height);
    }

    /** Pixel x of the value x. */
    public float computeRawX(float valueX) {
        float pixelOffset = (valueX - currentViewport.left) * contentRectMinusAllMargins.width() / currentViewport.width();
        return contentRectMinusAllMargins.left + pixelOffset;
    }

    /** Pixel y of the value y (pixels grow downwards, values upwards). */
    public float computeRawY(float valueY) {
        float pixelOffset = (valueY - currentViewport.bottom) * contentRectMinusAllMargins.height() / currentViewport.height();
        return contentRectMinusAllMargins.bottom - pixelOffset;
    }

    /**
     * The value y shown at the pixel row rawY of a view height px tall with the given bottom
     * padding: the inverse of computeRawY. Before the first layout (no content rectangle yet) the
     * view minus its bottom padding stands for the drawing area.
     */
    public float computeValueY(float rawY, int height, int paddingBottom) {
        int top = contentRectMinusAllMargins.top;
        int bottom = contentRectMinusAllMargins.bottom;
        if (bottom <= top) {
            top = 0;
            bottom = height - paddingBottom;
        }
        if (bottom <= top) {
            return currentViewport.bottom;
        }
        return currentViewport.bottom + (bottom - rawY) * currentViewport.height() / (bottom - top);
    }

    public float computeRawDistanceX(float distance) {
        return distance * contentRectMinusAllMargins.width() / currentViewport.width();
    }

    public float computeRawDistanceY(float distance) {
        return distance * contentRectMinusAllMargins.height() / currentViewport.height();
    }

    /** The value at pixel (x, y) into dest; false when the pixel is outside the drawing area. */
    public boolean rawPixelsToDataPoint(float x, float y, PointF dest) {
        if (!contentRectMinusAllMargins.contains((int) x, (int) y)) {
            return false;
        }
        Rect r = contentRectMinusAllMargins;
        dest.set(currentViewport.left + (x - r.left) * currentViewport.width() / r.width(),
                currentViewport.bottom + (r.bottom - y) * currentViewport.height() / r.height());
        return true;
    }

    /** Pixel size the whole maximum viewport would take at the current zoom (for scrolling). */
    public void computeScrollSurfaceSize(Point out) {
        out.set((int) (maxViewport.width() * contentRectMinusAllMargins.width() / currentViewport.width()),
                (int) (maxViewport.height() * contentRectMinusAllMargins.height() / currentViewport.height()));
    }

    /** Whether (x, y) lies in the drawing area grown by precision px on every side. */
    public boolean isWithinContentRect(float x, float y, float precision) {
        Rect r = contentRectMinusAllMargins;
        return x >= r.left - precision && x <= r.right + precision
                && y <= r.bottom + precision && y >= r.top - precision;
    }

    public Rect getContentRectMinusAllMargins() {
        return contentRectMinusAllMargins;
    }

    public Rect getContentRectMinusAxesMargins() {
        return contentRectMinusAxesMargins;
    }

    public Viewport getCurrentViewport() {
        return currentViewport;
    }

    public void setCurrentViewport(Viewport viewport) {
        constrainViewport(viewport.left, viewport.top, viewport.right, viewport.bottom);
    }

    public void setCurrentViewport(float left, float top, float right, float bottom) {
        constrainViewport(left, top, right, bottom);
    }

    public Viewport getMaximumViewport() {
        return maxViewport;
    }

    public void setMaxViewport(Viewport maxViewport) {
        setMaxViewport(maxViewport.left, maxViewport.top, maxViewport.right, maxViewport.bottom);
    }

    public void setMaxViewport(float left, float top, float right, float bottom) {
        maxViewport.set(left, top, right, bottom);
        computeMinimumWidthAndHeight();
    }

    public Viewport getVisibleViewport() {
        return currentViewport;
    }

    public void setVisibleViewport(Viewport visibleViewport) {
        setCurrentViewport(visibleViewport);
    }

    public float getMinimumViewportWidth() {
        return minViewportWidth;
    }

    public float getMinimumViewportHeight() {
        return minViewportHeight;
    }

    /** Null puts back the listener that does nothing. */
    public void setViewportChangeListener(ViewportChangeListener viewportChangeListener) {
        this.viewportChangeListener = viewportChangeListener == null
                ? new DummyVieportChangeListener() : viewportChangeListener;
    }

    public int getChartWidth() {
        return chartWidth;
    }

    public int getChartHeight() {
        return chartHeight;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    /** At least 1; the current viewport is checked against the new minimum size. */
    public void setMaxZoom(float maxZoom) {
        this.maxZoom = Math.max(1f, maxZoom);
        computeMinimumWidthAndHeight();
        setCurrentViewport(currentViewport);
    }

    private void computeMinimumWidthAndHeight() {
        minViewportWidth = maxViewport.width() / maxZoom;
        minViewportHeight = maxViewport.height() / maxZoom;
    }
}
