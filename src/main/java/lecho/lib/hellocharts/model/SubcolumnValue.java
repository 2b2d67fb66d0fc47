package lecho.lib.hellocharts.model;

import java.util.Arrays;

import lecho.lib.hellocharts.util.ChartUtils;

/**
 * One bar of a column: its value (animated from an origin towards a target), colour and the
 * darker colour shown when it is touched, an optional label, and what the hint box of
 * ColumnChartView shows for it: the time under the x axis (time), the text before the value
 * (rem) and the unit.
 */
public class SubcolumnValue {
    private float value;
    private float originValue;
    private float diff;
    private int color = ChartUtils.DEFAULT_COLOR;
    private int darkenColor = ChartUtils.DEFAULT_DARKEN_COLOR;
    private char[] label;

    public String time;
    public String rem;
    public String unit;

    public SubcolumnValue() {
        setValue(0);
    }

    public SubcolumnValue(float value) {
        setValue(value);
    }

    public SubcolumnValue(float value, int color) {
        setValue(value);
        setColor(color);
    }

    public SubcolumnValue(SubcolumnValue columnValue) {
        setValue(columnValue.value);
        setColor(columnValue.color);
        this.label = columnValue.label;
        this.time = columnValue.time;
        this.rem = columnValue.rem;
        this.unit = columnValue.unit;
    }

    /** Animation step: scale runs from 0 (origin) to 1 (target). */
    public void update(float scale) {
        value = originValue + diff * scale;
    }

    public void finish() {
        setValue(originValue + diff);
    }

    public float getValue() {
        return value;
    }

    public SubcolumnValue setValue(float value) {
        this.value = value;
        this.originValue = value;
        this.diff = 0;
        return this;
    }

    /** Keeps the current value and makes target the end of the next animation. */
    public SubcolumnValue setTarget(float target) {
        setValue(value);
        this.diff = target - originValue;
        return this;
    }

    public int getColor() {
        return color;
    }

    public SubcolumnValue setColor(int color) {
        this.color = color;
        this.darkenColor = ChartUtils.darkenColor(color);
        return this;
    }

    public int getDarkenColor() {
        return darkenColor;
    }

    public char[] getLabel() {
        return label;
    }

    public SubcolumnValue setLabel(String label) {
        this.label = label.toCharArray();
        return this;
    }

    public char[] getLabelAsChars() {
        return label;
    }

    public SubcolumnValue setLabel(char[] label) {
        this.label = label;
        return this;
    }

    public SubcolumnValue setTime(String time) {
        this.time = time;
        return this;
    }

    public SubcolumnValue setRem(String rem) {
        this.rem = rem;
        return this;
    }

    public SubcolumnValue setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    @Override
    public String toString() {
        return "ColumnValue [value=" + value + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubcolumnValue that = (SubcolumnValue) o;
        return color == that.color && darkenColor == that.darkenColor
                && Float.compare(diff, that.diff) == 0 && Float.compare(originValue, that.originValue) == 0
                && Float.compare(value, that.value) == 0 && Arrays.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(new float[]{value, originValue, diff});
        result = 31 * result + color;
        result = 31 * result + darkenColor;
        return 31 * result + Arrays.hashCode(label);
    }
}
