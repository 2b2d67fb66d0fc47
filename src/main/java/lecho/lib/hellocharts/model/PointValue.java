package lecho.lib.hellocharts.model;

import java.util.Arrays;

/**
 * One point of a line: its x and y (animated from an origin towards a target), an optional
 * label, and what the hint box of HintLineChartView shows for it: the full time (allTime), the
 * time under the x axis (xTime), the unit, and the reading as received (yTrue; y may be a
 * carried value where the reading is missing, -1 where none could be read).
 */
public class PointValue {
    private float x;
    private float y;
    private float originX;
    private float originY;
    private float diffX;
    private float diffY;
    private char[] label;

    public String allTime;
    public String xTime;
    public String unit;
    public float yTrue;

    public PointValue() {
        set(0, 0);
    }

    public PointValue(float x, float y) {
        set(x, y);
    }

    public PointValue(PointValue pointValue) {
        set(pointValue.x, pointValue.y);
        this.label = pointValue.label;
        this.allTime = pointValue.allTime;
        this.xTime = pointValue.xTime;
        this.unit = pointValue.unit;
        this.yTrue = pointValue.yTrue;
    }

    /** Animation step: scale runs from 0 (origin) to 1 (target). */
    public void update(float scale) {
        x = originX + diffX * scale;
        y = originY + diffY * scale;
    }

    /** Ends an animation at its target. */
    public void finish() {
        set(originX + diffX, originY + diffY);
    }

    public PointValue set(float x, float y) {
        this.x = x;
        this.y = y;
        this.originX = x;
        this.originY = y;
        this.diffX = 0;
        this.diffY = 0;
        return this;
    }

    /** Keeps the point where it is and makes (targetX, targetY) the end of the next animation. */
    public PointValue setTarget(float targetX, float targetY) {
        set(x, y);
        this.diffX = targetX - originX;
        this.diffY = targetY - originY;
        return this;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public char[] getLabel() {
        return label;
    }

    public PointValue setLabel(String label) {
        this.label = label.toCharArray();
        return this;
    }

    public char[] getLabelAsChars() {
        return label;
    }

    public PointValue setLabel(char[] label) {
        this.label = label;
        return this;
    }

    public PointValue setAllTime(String allTime) {
        this.allTime = allTime;
        return this;
    }

    public PointValue setxTime(String xTime) {
        this.xTime = xTime;
        return this;
    }

    public PointValue setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public PointValue setyTrue(float yTrue) {
        this.yTrue = yTrue;
        return this;
    }

    @Override
    public String toString() {
        return "PointValue [x=" + x + ", y=" + y + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PointValue that = (PointValue) o;
        return Float.compare(x, that.x) == 0 && Float.compare(y, that.y) == 0
                && Float.compare(originX, that.originX) == 0 && Float.compare(originY, that.originY) == 0
                && Float.compare(diffX, that.diffX) == 0 && Float.compare(diffY, that.diffY) == 0
                && Arrays.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new float[]{x, y, originX, originY, diffX, diffY}) * 31 + Arrays.hashCode(label);
    }
}
