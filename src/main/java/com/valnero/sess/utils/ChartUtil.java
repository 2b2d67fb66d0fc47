/*
 * Builds hellocharts line and column chart data from raw series and installs it on a
 * caller-supplied chart view, which each builder returns. The line builders parse each series'
 * text values into points, carry the previous value across gaps, and track one min and max across
 * all series. Then, for the MIN or MON types, they pad the x axis with two invisible lines
 * spanning every key from DateUtils, before sizing the axes and maximum viewport from that max.
 * The three line builders lock on the class, so they run one at a time; the column builders take
 * no lock. prepareDataAnimation retargets the points of a line chart already built here.
 */
package com.valnero.sess.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.valnero.sess.mvp.model.entity.ChartEntity;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Stateless helper: every member is static and the only fields are the two type constants below.
 */
public class ChartUtil {
    /**
     * Values for the type argument of the line builders: MIN lays the x axis over the keys of
     * getCurrentDayTotalMins, MON over the keys of getCurrentMonTotalDays, and any other value
     * keeps the labels taken from the data.
     */
    public static final int MIN = 256;
    public static final int MON = 257;

    /**
     * Builds a line chart from LinkedHashMap series read in insertion order, where each key
     * becomes the x label and point time and each value is parsed as y. Series 0, 1 and 2 are
     * green, blue and red, and later series get colour 0; with isDiff the third series is dashed.
     * Unit is stored on every point, and the same chartView is returned.
     */
    @SuppressWarnings("unchecked")
    @SafeVarargs
    public static LineChartView generateInitialLineData(int type, String time, String Unit, Activity activity
            , LineChartView chartView, String title, boolean animated, boolean isDiff, boolean isZoom, LinkedHashMap<String, String>... Values) {
        // Locking on the class makes concurrent calls to any of the three line builders run one
        // after another, even when they target different chart views.
        synchronized (ChartUtil.class) {


            // The view is invalidated and its viewports reset before any new data or maximum
            // viewport is applied.
            chartView.invalidate();
            chartView.resetViewports();
            // max and min are shared by all series, and only readings of 0 or more count toward
            // them; hasLast records whether min has been seeded by the first such reading.
            float max = 0f, min = 0f;

            List<Line> lines = new ArrayList<>();
            List<AxisValue> axisValues = new ArrayList<>();
            boolean isAxisClear = false;
            List<List<PointValue>> pointsList = new ArrayList<>();
            int num = 0;
            boolean hasLast = false;
            for (int i = 0; i < Values.length; i++) {
                // A point list is added for every series, even an empty one, so pointsList index i
                // matches Values[i]. Empty series get no Line, though, so positions in lines can
                // lag behind series positions.
                List<PointValue> pl = new ArrayList<>();
                pointsList.add(pl);
                if (!Values[i].isEmpty()) {
                    isAxisClear = false;
                    // Labels are rebuilt only from a series longer than the current label list, so
                    // they come from the first series of greatest length; for example, sizes 3, 5,
                    // 5 take their labels from the second series.
                    if (Values[i].size() > axisValues.size()) {
                        axisValues.clear();
                        isAxisClear = true;
                    }
                    if (Values[i].size() > num) {
                        num = Values[i].size();
                    }
                    int j = 0;
                    // last holds the previously plotted y. It starts at NONE_DATE_VALUE, so a
                    // series that opens with that marker plots the marker itself.
                    float last = (float) ChartUtils.NONE_DATE_VALUE;
                    for (Map.Entry<String, String> entry : Values[i].entrySet()) {


                        float curr = last;
                        // A value that fails to parse, including null, leaves truY at -1, which is
                        // below 0, so it never moves min or max.
                        float truY = -1.0f;
                        try {
                            truY = Float.parseFloat(entry.getValue());

                        } catch (Exception e) {
                        }

                        // A NONE_DATE_VALUE reading reuses the previous y so the line bridges the
                        // gap, while setyTrue keeps the raw reading on the point; for example,
                        // readings 5, NONE, 7 plot 5, 5, 7.
                        last = (double) truY == ChartUtils.NONE_DATE_VALUE ? curr : truY;
                        PointValue point = new PointValue(j, last).setAllTime(entry.getKey()).setxTime(entry.getKey()).setUnit(Unit).setyTrue(truY);
                        pointsList.get(i).add(point);

                        if (truY >= 0) {
                            if (!hasLast) {
                                min = truY;
                                hasLast = true;
                            } else {
                                // A reading equal to or below min replaces it, so min ends as the
                                // smallest non-negative reading across every series.
                                if (!(truY > min)) {
                                    min = truY;
                                }
                            }

                            if (truY > max) {
                                max = truY;
                            }
                        }
                        // Labels are added only while this series is the one that cleared the
                        // list, keeping one label per x index of that series.
                        if (isAxisClear)
                            axisValues.add(new AxisValue(j).setLabel(entry.getKey()));
                        j++;
                        if ((double) truY == ChartUtils.NONE_DATE_VALUE) {
                            last = curr;
                        }
                    }
                    Line line = new Line(pointsList.get(i));
                    // Colours follow the series position, not the line position, so an empty first
                    // series still leaves the second one blue.
                    int clr = (i == 0) ? ChartUtils.COLOR_GREEN : ((i == 1) ? ChartUtils.COLOR_BLUE : ((i == 2) ? ChartUtils.COLOR_RED : 0));
                    line.setColor(clr).setCubic(true)
                            .setHasPoints(false).setStrokeWidth(1).setPointRadius(2).setSquare(false)
                            .setHasLines(true).setFilled(false).setHasLabelsOnlyForSelected(true);
                    // Only the third series can be dashed, with a smaller point radius, and only
                    // when isDiff is set.
                    if (i == 2 && isDiff)
                        line.setPointRadius(1).setPathEffect(new DashPathEffect(new float[]{1, 2, 4, 8}, 1));

                    lines.add(line);
                    TagUtil.showLogDebug(Values[i].size() + Values[i].toString());
                }
            }

            // When no series had data, the title, which is shown as the x-axis name, gets the
            // suffix "(无)".
            if (lines.isEmpty()) {
                title = title + "(无)";
            }

            // With no positive reading, the y range falls back to a top of 100 before any scaling.
            if (max <= 0) {
                max = 100;
            }
            // Only a flat set of positive readings (min equal to max) takes this branch, and max
            // is raised by 20%. result starts equal to max, so max - result is 0 and the raised
            // value is kept; for example, all readings 50 give max 60. All readings 0 give max 100
            // from the fallback, and since min is 0 the test becomes 100 == 0 and nothing is
            // scaled.
            if (max == (min <= 0 ? 0 : min)) {
                max *= 1.2f;
                float result = max;
                if (max - result < 200) {
                    result = max;
                } else {
                    result = 200;
                }
                max = result;
            }

            switch (type) {
                // The data-driven labels are replaced by one label per key of
                // getCurrentDayTotalMins(getToDayByMonLast(0)). Data points stay at x = 0, 1, 2…,
                // so they line up with the first keys in order.
                case MIN:
                    List<PointValue> pointsPrefix;
                    pointsPrefix = new ArrayList<>();
                    axisValues.clear();

                    int i = 0;
                    for (String key : DateUtils.getCurrentDayTotalMins(DateUtils.getToDayByMonLast(0)).keySet()) {
                        // Each helper point sits at max × 1.1, so the data range covers the whole
                        // key span up to that height even when the series hold fewer points.
                        pointsPrefix.add(new PointValue(i, max * 1.1f));
                        axisValues.add(new AxisValue(i++).setLabel(key));
                    }


                    // With no lines and no points the helper line draws nothing, but its points
                    // still count toward the chart's data range.
                    Line linePrefix = new Line(pointsPrefix).setHasLines(false).setHasPoints(false);
                    lines.add(linePrefix);

                    List<PointValue> pointsPrefix1;
                    pointsPrefix1 = new ArrayList<>();
                    int j = 0;
                    for (String key : DateUtils.getCurrentDayTotalMins(DateUtils.getToDayByMonLast(0)).keySet()) {
                        // A second hidden line at 0 pulls the bottom of the data range down to
                        // zero.
                        pointsPrefix1.add(new PointValue(j++, 0.0f));
                    }

                    Line linePrefix1 = new Line(pointsPrefix1).setHasLines(false).setHasPoints(false);
                    lines.add(linePrefix1);

                    break;
                // MON pads the same way over the keys of getCurrentMonTotalDays(time). The labels
                // are cleared and rebuilt in the second loop from the same call, ending with one
                // label per key.
                case MON:
                    List<PointValue> pointsSufffix;
                    pointsSufffix = new ArrayList<>();
                    axisValues.clear();
                    int m = 0;
                    for (String key : DateUtils.getCurrentMonTotalDays(time).keySet()) {
                        pointsSufffix.add(new PointValue(m, max * 1.1f));
                        axisValues.add(new AxisValue(m++).setLabel(key));
                    }


                    Line lineSuffix = new Line(pointsSufffix).setHasLines(false).setHasPoints(false);
                    lines.add(lineSuffix);


                    List<PointValue> pointsSufffix1;

                    pointsSufffix1 = new ArrayList<>();
                    axisValues.clear();
                    int u = 0;
                    for (String key : DateUtils.getCurrentMonTotalDays(time).keySet()) {
                        pointsSufffix1.add(new PointValue(u, 0.0f));
                        axisValues.add(new AxisValue(u++).setLabel(key));
                    }
                    Line lineSuffix1 = new Line(pointsSufffix1).setHasLines(false).setHasPoints(false);
                    lines.add(lineSuffix1);
                    break;
                default:
                    break;
            }


            LineChartData data = new LineChartData(lines);

            // X labels come only from axisValues, since auto generation is off, and their width is
            // reserved for 4 characters; the axis name carries the title.
            Axis axisX = new Axis(axisValues).setHasSeparationLine(true).setName(title).setHasLines(true).setMaxLabelChars(4).setAutoGenerated(false).setTextColor(Color.parseColor("#8D8D8D"));//设置颜色
            data.setAxisXBottom(axisX);
            axisX.setTextSize(10);


            // An extra top axis with no grid lines and transparent text, so nothing is visible on
            // it.
            Axis frontAxis = new Axis();
            frontAxis.setHasLines(false);
            frontAxis.setHasTiltedLabels(false);
            frontAxis.setTextColor(Color.TRANSPARENT);
            data.setAxisXTop(frontAxis);


            Axis axisY = new Axis().setHasLines(true);
            axisY.setHasLines(true);
            axisY.setTextColor(Color.parseColor("#8D8D8D"));
            // The y label width is the digit count of the truncated top plus one; for example, max
            // 60 gives a top of 72, "72", so 3 characters.
            String maxs = String.valueOf(((int) (max * 1.2f)));
            axisY.setMaxLabelChars(maxs.length()+1);// 最大值决定位数
            axisY.setAutoGenerated(true);
            axisY.setTextSize(10);


            data.setAxisYLeft(axisY);

            Viewport viewport = new Viewport();
            // The maximum viewport spans x from 0 to the label count and y from 0 to 1.2 × max.
            // With MIN or MON that count is the number of keys; otherwise it is the length of the
            // label series, or 0 when there is no data.
            viewport.set(0, (float) max * 1.2f, axisValues.size(), 0);

            chartView.setMaximumViewport(viewport);
            chartView.setBackgroundColor(Color.WHITE);
            chartView.setValueSelectionEnabled(true);
            chartView.setValueTouchEnabled(true);
            chartView.setZoomEnabled(isZoom);
            chartView.setLineChartData(data);
            if (animated) {
                // The zoom type changes only when animated is set; otherwise the view keeps its
                // previous zoom type. The animated call zooms to level 2, passing the current
                // viewport's left and right as its first two arguments.
                chartView.setZoomType(isZoom ? ZoomType.HORIZONTAL_AND_VERTICAL : ZoomType.HORIZONTAL);
                chartView.setZoomLevelWithAnimation(chartView.getCurrentViewport().left, chartView.getCurrentViewport().right, 2);
            }

        }
        return chartView;
    }

    /**
     * Builds a line chart from ChartEntity lists whose y range comes from scaleNum rather than the
     * data alone. Each value is parsed as y, time labels the x axis and becomes the point's x
     * time, rem becomes the point's full time, and the time argument is stored as every point's
     * unit. Colours, gap handling and min/max tracking follow the first builder, and the same
     * chartView is returned.
     */
    @SuppressWarnings("unchecked")
    @SafeVarargs
    public static LineChartView generateInitialLineDataUnit(int scaleNum, int type, String time, Activity activity
            , LineChartView chartView, String title, boolean animated, boolean isDiff, boolean isZoom, List<ChartEntity>... chartEntity) {
        synchronized (ChartUtil.class) {


            chartView.invalidate();
            chartView.resetViewports();
            float max = 0f, min = 0f;

            List<Line> lines = new ArrayList<>();
            List<AxisValue> axisValues = new ArrayList<>();
            boolean isAxisClear = false;
            List<List<PointValue>> pointsList = new ArrayList<>();
            int num = 0;
            boolean hasLast = false;
            for (int i = 0; i < chartEntity.length; i++) {
                List<PointValue> pl = new ArrayList<>();
                pointsList.add(pl);
                if (!chartEntity[i].isEmpty()) {
                    isAxisClear = false;
                    if (chartEntity[i].size() > axisValues.size()) {
                        axisValues.clear();
                        isAxisClear = true;
                    }
                    if (chartEntity[i].size() > num) {
                        num = chartEntity[i].size();
                    }
                    int j = 0;
                    float last = (float) ChartUtils.NONE_DATE_VALUE;
                    for (ChartEntity entity : chartEntity[i]) {


                        float curr = last;
                        float truY = -1.0f;
                        try {
                            truY = Float.parseFloat(entity.value);

                        } catch (Exception e) {
                        }

                        last = (double) truY == ChartUtils.NONE_DATE_VALUE ? curr : truY;
                        PointValue point = new PointValue(j, last).setAllTime(entity.rem).setxTime(entity.time).setUnit(time).setyTrue(truY);
                        pointsList.get(i).add(point);

                        if (truY >= 0) {
                            if (!hasLast) {
                                min = truY;
                                hasLast = true;
                            } else {
                                if (!(truY > min)) {
                                    min = truY;
                                }
                            }

                            if (truY > max) {
                                max = truY;
                            }
                        }
                        if (isAxisClear)
                            axisValues.add(new AxisValue(j).setLabel(entity.time));
                        j++;
                        if ((double) truY == ChartUtils.NONE_DATE_VALUE) {
                            last = curr;
                        }
                    }
                    Line line = new Line(pointsList.get(i));
                    int clr = (i == 0) ? ChartUtils.COLOR_GREEN : ((i == 1) ? ChartUtils.COLOR_BLUE : ((i == 2) ? ChartUtils.COLOR_RED : 0));
                    line.setColor(clr).setCubic(true)
                            .setHasPoints(false).setStrokeWidth(1).setPointRadius(1).setSquare(false)
                            .setHasLines(true).setFilled(false).setHasLabelsOnlyForSelected(true);
                    if (i == 2 && isDiff)
                        line.setPointRadius(1).setPathEffect(new DashPathEffect(new float[]{1, 2, 4, 8}, 1));

                    lines.add(line);
                    TagUtil.showLogDebug(chartEntity[i].size() + chartEntity[i].toString());
                }
            }

            if (lines.isEmpty()) {
                title = title + "(无)";
            }

            // scaleNum 0 derives the range from the data: result equals max, so max_s = 1.2 × max
            // and min_s = 0.8 × max, giving 60 and 40 for a max of 50. Any other scaleNum is used
            // as the top, with a floor of 0. There is no 100 fallback here, so scaleNum 0 with no
            // positive reading gives 0 for both.
            float max_s, min_s;
            max_s = scaleNum;

            if (max_s == (0)) {
                float result = max;
                if (max - result < 200) {
                    result = max;
                } else {
                    result = 200;
                }
                max_s = result * 1.2f;
                min_s = result * 0.8f;
            } else {
                min_s = 0;
            }


            switch (type) {
                case MIN:
                    List<PointValue> pointsPrefix;
                    pointsPrefix = new ArrayList<>();
                    axisValues.clear();

                    int i = 0;
                    for (String key : DateUtils.getCurrentDayTotalMins(DateUtils.getToDayByMonLast(0)).keySet()) {
                        // The hidden helper lines sit at max_s × 1.1 and min_s × 0.9, so the
                        // padded range follows max_s and min_s rather than 0 and max.
                        pointsPrefix.add(new PointValue(i, max_s * 1.1f));
                        axisValues.add(new AxisValue(i++).setLabel(key));
                    }


                    Line linePrefix = new Line(pointsPrefix).setHasLines(false).setHasPoints(false);
                    lines.add(linePrefix);

                    List<PointValue> pointsPrefix1;
                    pointsPrefix1 = new ArrayList<>();
                    int j = 0;
                    for (String key : DateUtils.getCurrentDayTotalMins(DateUtils.getToDayByMonLast(0)).keySet()) {
                        pointsPrefix1.add(new PointValue(j++, min_s * 0.9f));

                    }

                    Line linePrefix1 = new Line(pointsPrefix1).setHasLines(false).setHasPoints(false);
                    lines.add(linePrefix1);

                    break;
                case MON:
                    List<PointValue> pointsSufffix;
                    pointsSufffix = new ArrayList<>();
                    axisValues.clear();
                    int m = 0;
                    // The month keys here do not depend on the time argument, which serves as the
                    // point unit instead.
                    for (String key : DateUtils.getCurrentMonTotalDays("").keySet()) {
                        pointsSufffix.add(new PointValue(m, max_s * 1.1f));
                        axisValues.add(new AxisValue(m++).setLabel(key));
                    }


                    Line lineSuffix = new Line(pointsSufffix).setHasLines(false).setHasPoints(false);
                    lines.add(lineSuffix);


                    List<PointValue> pointsSufffix1;

                    pointsSufffix1 = new ArrayList<>();
                    axisValues.clear();
                    int u = 0;
                    for (String key : DateUtils.getCurrentMonTotalDays("").keySet()) {
                        pointsSufffix1.add(new PointValue(u, min_s * 0.9f));
                        axisValues.add(new AxisValue(u++).setLabel(key));
                    }
                    Line lineSuffix1 = new Line(pointsSufffix1).setHasLines(false).setHasPoints(false);
                    lines.add(lineSuffix1);
                    break;
                default:
                    break;
            }


            LineChartData data = new LineChartData(lines);

            // No invisible top axis is added in this builder, unlike the other two line builders.
            Axis axisX = new Axis(axisValues).setHasSeparationLine(true).setName(title).setHasLines(true).setMaxLabelChars(4).setAutoGenerated(false);
            axisX.setTextSize(10);
            axisX.setTextColor(Color.parseColor("#8D8D8D"));//设置颜色
            data.setAxisXBottom(axisX);


            Axis axisY = new Axis().setHasLines(true);
            axisY.setHasLines(true);
            axisY.setTextColor(Color.parseColor("#8D8D8D"));
            // The y label width is fixed at 3 characters, whatever the range.
            axisY.setMaxLabelChars(3);
            axisY.setAutoGenerated(true);
            axisY.setTextSize(10);

            data.setAxisYLeft(axisY);

            Viewport viewport = new Viewport();
            // The viewport runs y from 0.8 × min_s to 1.2 × max_s. scaleNum 0 with a max of 50
            // gives 32 to 72, and a fixed scaleNum of 100 gives 0 to 120.
            viewport.set(0, (float) max_s * 1.2f, axisValues.size(), min_s * 0.8f);

            chartView.setMaximumViewport(viewport);
            chartView.setBackgroundColor(Color.WHITE);
            chartView.setValueSelectionEnabled(true);
            chartView.setValueTouchEnabled(true);
            chartView.setZoomEnabled(isZoom);
            chartView.setLineChartData(data);
            if (animated) {
                chartView.setZoomType(isZoom ? ZoomType.HORIZONTAL_AND_VERTICAL : ZoomType.HORIZONTAL);
                chartView.setZoomLevelWithAnimation(chartView.getCurrentViewport().left, chartView.getCurrentViewport().right, 2);
            }

        }
        return chartView;
    }

    /**
     * Overload of the LinkedHashMap builder for ChartEntity lists, with labelNum sizing the x
     * labels. Each value is parsed as y, time labels the x axis and becomes the x time, rem
     * becomes the full time, and Unit is stored on every point. MON keys come from
     * getCurrentMonTotalDays(time, "yyyy-MM-dd"), and the same chartView is returned.
     */
    @SuppressWarnings("unchecked")
    @SafeVarargs
    public static LineChartView generateInitialLineData(int type, String time, String Unit, Activity activity
            , LineChartView chartView, String title, boolean animated, boolean isDiff, boolean isZoom, int labelNum, List<ChartEntity>... chartEntity) {
        synchronized (ChartUtil.class) {


            chartView.invalidate();
            chartView.resetViewports();
            float max = 0f, min = 0f;

            List<Line> lines = new ArrayList<>();
            List<AxisValue> axisValues = new ArrayList<>();
            boolean isAxisClear = false;
            List<List<PointValue>> pointsList = new ArrayList<>();
            int num = 0;
            boolean hasLast = false;
            for (int i = 0; i < chartEntity.length; i++) {
                List<PointValue> pl = new ArrayList<>();
                pointsList.add(pl);
                if (!chartEntity[i].isEmpty()) {
                    isAxisClear = false;
                    if (chartEntity[i].size() > axisValues.size()) {
                        axisValues.clear();
                        isAxisClear = true;
                    }
                    if (chartEntity[i].size() > num) {
                        num = chartEntity[i].size();
                    }
                    int j = 0;
                    float last = (float) ChartUtils.NONE_DATE_VALUE;
                    for (ChartEntity entity : chartEntity[i]) {


                        float truY = -1.0f;
                        try {
                            truY = Float.parseFloat(entity.value);

                        } catch (Exception e) {
                        }

                        // Gaps are handled without a curr copy: a NONE_DATE_VALUE reading keeps
                        // last and any other reading replaces it, so readings 3, NONE, 4 plot 3,
                        // 3, 4.
                        last = (double) truY == ChartUtils.NONE_DATE_VALUE ? last : truY;
                        PointValue point = new PointValue(j, last).setAllTime(entity.rem).setxTime(entity.time).setUnit(Unit).setyTrue(truY);
                        pointsList.get(i).add(point);

                        if (truY >= 0) {
                            if (!hasLast) {
                                min = truY;
                                hasLast = true;
                            } else {
                                if (!(truY > min)) {
                                    min = truY;
                                }
                            }

                            if (truY > max) {
                                max = truY;
                            }
                        }
                        if (isAxisClear)
                            axisValues.add(new AxisValue(j).setLabel(entity.time));
                        j++;
                        if ((double) truY != ChartUtils.NONE_DATE_VALUE) {
                            last = truY;
                        }
                    }
                    Line line = new Line(pointsList.get(i));
                    int clr = (i == 0) ? ChartUtils.COLOR_GREEN : ((i == 1) ? ChartUtils.COLOR_BLUE : ((i == 2) ? ChartUtils.COLOR_RED : 0));
                    line.setColor(clr).setCubic(true)
                            .setHasPoints(false).setStrokeWidth(1).setPointRadius(2).setSquare(false)
                            .setHasLines(true).setFilled(false).setHasLabelsOnlyForSelected(true);
                    if (i == 2 && isDiff)
                        line.setPointRadius(1).setPathEffect(new DashPathEffect(new float[]{1, 2, 4, 8}, 1));

                    lines.add(line);
                    TagUtil.showLogDebug(chartEntity[i].size() + chartEntity[i].toString());
                }
            }

            if (lines.isEmpty()) {
                title = title + "(无)";
            }

            // These are the same range rules as the first builder: no positive reading gives 100,
            // and a flat set of positive readings raises max by 20%.
            if (max <= 0) {
                max = 100;
            }
            if (max == (min <= 0 ? 0 : min)) {
                max *= 1.2f;
                float result = max;
                if (max - result < 200) {
                    result = max;
                } else {
                    result = 200;
                }
                max = result;
            }

            switch (type) {
                case MIN:
                    List<PointValue> pointsPrefix;
                    pointsPrefix = new ArrayList<>();
                    axisValues.clear();

                    int i = 0;
                    for (String key : DateUtils.getCurrentDayTotalMins(DateUtils.getToDayByMonLast(0)).keySet()) {
                        pointsPrefix.add(new PointValue(i, max * 1.1f));
                        axisValues.add(new AxisValue(i++).setLabel(key));
                    }


                    Line linePrefix = new Line(pointsPrefix).setHasLines(false).setHasPoints(false);
                    lines.add(linePrefix);

                    List<PointValue> pointsPrefix1;
                    pointsPrefix1 = new ArrayList<>();
                    int j = 0;
                    for (String key : DateUtils.getCurrentDayTotalMins(DateUtils.getToDayByMonLast(0)).keySet()) {
                        pointsPrefix1.add(new PointValue(j++, 0.0f));

                    }

                    Line linePrefix1 = new Line(pointsPrefix1).setHasLines(false).setHasPoints(false);
                    lines.add(linePrefix1);

                    break;
                case MON:
                    List<PointValue> pointsSufffix;
                    pointsSufffix = new ArrayList<>();
                    axisValues.clear();
                    int m = 0;
                    // Month keys are looked up from time using the "yyyy-MM-dd" pattern, both for
                    // the top helper line and for the labels rebuilt below.
                    for (String key : DateUtils.getCurrentMonTotalDays(time, "yyyy-MM-dd").keySet()) {
                        pointsSufffix.add(new PointValue(m, max * 1.1f));
                        axisValues.add(new AxisValue(m++).setLabel(key));
                    }


                    Line lineSuffix = new Line(pointsSufffix).setHasLines(false).setHasPoints(false);
                    lines.add(lineSuffix);


                    List<PointValue> pointsSufffix1;

                    pointsSufffix1 = new ArrayList<>();
                    axisValues.clear();
                    int u = 0;
                    for (String key : DateUtils.getCurrentMonTotalDays(time, "yyyy-MM-dd").keySet()) {
                        pointsSufffix1.add(new PointValue(u, 0.0f));
                        axisValues.add(new AxisValue(u++).setLabel(key));
                    }
                    Line lineSuffix1 = new Line(pointsSufffix1).setHasLines(false).setHasPoints(false);
                    lines.add(lineSuffix1);
                    break;
                default:
                    break;
            }


            LineChartData data = new LineChartData(lines);

            // labelNum sets the width reserved for each x label, in place of the fixed 4 used by
            // the first builder.
            Axis axisX = new Axis(axisValues).setHasSeparationLine(true).setName(title).setHasLines(true).setMaxLabelChars(labelNum).setAutoGenerated(false).setTextColor(Color.parseColor("#8D8D8D"));//设置颜色
            data.setAxisXBottom(axisX);
            axisX.setTextSize(10);

            Axis frontAxis = new Axis();
            frontAxis.setHasLines(false);
            frontAxis.setHasTiltedLabels(false);
            frontAxis.setTextColor(Color.TRANSPARENT);
            data.setAxisXTop(frontAxis);


            Axis axisY = new Axis().setHasLines(true);
            axisY.setHasLines(true);
            axisY.setTextColor(Color.parseColor("#8D8D8D"));
            String maxs = String.valueOf(((int) (max * 1.2f)));
            // Tops below 10 reserve one more character: max 5 gives a top of 6, "6", so 3
            // characters, while max 60 gives 72, also 3 characters.
            axisY.setMaxLabelChars(max * 1.2f < 10 ? maxs.length() + 2 : maxs.length() + 1);// 最大值决定位数
            axisY.setAutoGenerated(true);
            axisY.setTextSize(10);

            data.setAxisYLeft(axisY);

            Viewport viewport = new Viewport();
            viewport.set(0, (float) max * 1.2f, axisValues.size(), 0);

            chartView.setMaximumViewport(viewport);
            chartView.setBackgroundColor(Color.WHITE);
            chartView.setValueSelectionEnabled(true);
            chartView.setValueTouchEnabled(true);
            chartView.setZoomEnabled(isZoom);
            chartView.setLineChartData(data);
            if (animated) {
                chartView.setZoomType(isZoom ? ZoomType.HORIZONTAL_AND_VERTICAL : ZoomType.HORIZONTAL);
                chartView.setZoomLevelWithAnimation(chartView.getCurrentViewport().left, chartView.getCurrentViewport().right, 2);
            }

        }
        return chartView;
    }

    /**
     * Builds a grouped column chart where each x index gets one Column holding a subcolumn per
     * series; series 1 uses one colour and every other series uses another. An empty outer list
     * only resets the view, which is then returned without new data. Otherwise the same chartView
     * is returned with the new data.
     */
    @SuppressWarnings("unchecked")
    public static ColumnChartView setColumnData(String unit, ColumnChartView chartView, List<List<ChartEntity>> columdata, String axisX, boolean animated, int labelNum, boolean isZoom) {
        if (columdata.isEmpty()) {
            chartView.invalidate();
            chartView.resetViewports();
            return chartView;
        }


        float max = 0.0f;
        int nDimension = columdata.size();
        int nXNum = 0;
        int ind = 0;
        // The x count and labels come from the first series, or from the second when the first is
        // empty. An outer list holding only one empty series throws IndexOutOfBoundsException
        // here, and two empty leading series build no columns.
        if (columdata.get(0).size() != 0) {
            nXNum = columdata.get(0).size();
            ind = 0;
        } else {
            nXNum = columdata.get(1).size();
            ind = 1;
        }
        List<Column> columns = new ArrayList<>();
        List<AxisValue> axisValuess = new ArrayList<>();

        for (int i = 0; i < nXNum; i++) {        //一层串
            List<SubcolumnValue> values = new ArrayList<>();

            // The reference series' entity supplies the x label and, for an empty series, the time
            // and rem of its zero placeholder.
            ChartEntity chartEntity = columdata.get(ind).get(i);   //取出每层的内容，序列
            for (int j = 0; j < nDimension; j++) {//取出每个子column   其实就是填值
                {


                    if (!columdata.get(j).isEmpty()) {

                        // Any exception in this block drops that subcolumn, leaving the column
                        // with fewer subcolumns than there are series. Causes include a series
                        // that is not an ArrayList, a null or unparsable value, or a series
                        // shorter than the reference.
                        try {
                            ArrayList<ChartEntity> entities = (ArrayList<ChartEntity>) columdata.get(j);
                            float mData = 0.f;
                            mData = Float.parseFloat(entities.get(i).value);
                            if (mData > max) {
                                max = mData;
                            }
                            values.add(new SubcolumnValue(mData, j == 1 ? Color.parseColor("#a2d654") : Color.parseColor("#12b6f6"))
                                    .setTime(entities.get(i).time).setRem(entities.get(i).rem).setUnit(unit));
                        } catch (Exception e) {

                        }
                    } else {
                        // An empty series still adds a zero-height subcolumn, so each column keeps
                        // a slot for it.
                        values.add(new SubcolumnValue(0.f, j == 1 ? Color.parseColor("#a2d654") : Color.parseColor("#12b6f6")).setTime(chartEntity.time).setRem(chartEntity.rem).setUnit(unit));
                    }
                }
            }

            axisValuess.add(new AxisValue(i).setLabel(chartEntity.time));
            Column column = new Column(values).setHasLabelsOnlyForSelected(true);
            columns.add(column);
        }

        ColumnChartData mColumnData = new ColumnChartData(columns);


        Axis axisX1 = new Axis(axisValuess).setName(axisX).setMaxLabelChars(labelNum).setTextColor(Color.parseColor("#8D8D8D")).setHasLines(true);//设置颜色
        axisX1.setTextSize(10);
        mColumnData.setAxisXBottom(axisX1);
        Axis frontAxis = new Axis();
        frontAxis.setHasLines(false);
        frontAxis.setHasTiltedLabels(false);
        frontAxis.setTextColor(Color.TRANSPARENT);
        mColumnData.setAxisXTop(frontAxis);

        Axis axisY1 = new Axis().setHasLines(true);
        axisY1.setHasLines(true);
        axisY1.setHasSeparationLine(true);
        axisY1.setTextColor(Color.parseColor("#8D8D8D"));
        // The y label width is the digit count of the truncated top; max 450 gives 540, so 3
        // characters. With no positive value max stays 0, so both the top and a 1-character width
        // follow from "0".
        float finalMax = max * 1.2f;
        String maxs = String.valueOf(((int) finalMax));
        axisY1.setMaxLabelChars(maxs.length());// 最大值决定位数
        axisY1.setTextSize(10);
        mColumnData.setAxisYLeft(axisY1);


        Viewport viewport = new Viewport();
        // Only top is set, to 1.2 × max; the other edges keep the values from the Viewport
        // constructor.
        viewport.top = max * 1.2f;

        chartView.setMaximumViewport(viewport);
        chartView.setColumnChartData(mColumnData);
        chartView.setBackgroundColor(Color.WHITE);
        // Value selection is off here, unlike the line builders, which turn it on.
        chartView.setValueSelectionEnabled(false);
        chartView.setZoomEnabled(isZoom);
        if (animated) {
            // Animated calls set the zoom type, zoom to level 1 at (0, 0), and hide the vertical
            // scrollbar.
            chartView.setZoomType(isZoom ? ZoomType.HORIZONTAL_AND_VERTICAL : ZoomType.HORIZONTAL);
            chartView.setZoomLevelWithAnimation(0, 0, 1);
            chartView.setVerticalScrollBarEnabled(false);
        }

        return chartView;
    }

    /**
     * Builds a single-series column chart with one subcolumn per entity, coloured by passing color
     * to UiUtils.getColor, labelled by time and carrying rem and unit. An empty list only resets
     * the view; otherwise the same chartView is returned with the new data.
     */
    public static ColumnChartView setOneColumnData(String unit, int color, ColumnChartView chartView, List<ChartEntity> columdata, String axisX, boolean animated, int zoomLevel, int labelNum, boolean isZoom) {
        if (columdata.isEmpty()) {
            chartView.invalidate();
            chartView.resetViewports();
            return chartView;
        }


        float max = 0.0f;
        int nXNum = 0;

        nXNum = columdata.size();

        List<Column> columns = new ArrayList<>();
        List<AxisValue> axisValuess = new ArrayList<>();

        for (int i = 0; i < nXNum; i++) {        //一层串
            List<SubcolumnValue> values = new ArrayList<>();

            ChartEntity chartEntity = columdata.get(i);   //取出每层的内容，序列

            {


                if (!columdata.isEmpty()) {

                    try {
                        float mData = 0.f;
                        // A null value counts as 0, and a value that fails to parse is caught
                        // below and drawn as 0, so such entities keep a zero column instead of
                        // being dropped as in setColumnData.
                        mData = chartEntity.value == null ? 0f : Float.parseFloat(chartEntity.value);
                        if (mData > max) {
                            max = mData;
                        }
                        values.add(new SubcolumnValue(mData, UiUtils.getColor(color)).setTime(chartEntity.time).setRem(chartEntity.rem).setUnit(unit));
                    } catch (Exception e) {
                        values.add(new SubcolumnValue(0.f, UiUtils.getColor(color)).setTime(chartEntity.time).setRem(chartEntity.rem).setUnit(unit));
                    }
                } else {
                    values.add(new SubcolumnValue(0.f, UiUtils.getColor(color)).setTime(chartEntity.time).setRem(chartEntity.rem).setUnit(unit));
                }
            }


            axisValuess.add(new AxisValue(i).setLabel(chartEntity.time));
            Column column = new Column(values).setHasLabelsOnlyForSelected(true);
            columns.add(column);
        }

        ColumnChartData mColumnData = new ColumnChartData(columns);


        Axis axisX1 = new Axis(axisValuess).setName(axisX).setMaxLabelChars(labelNum).setTextColor(Color.parseColor("#8D8D8D")).setHasLines(true);//设置颜色
        axisX1.setTextSize(10);
        mColumnData.setAxisXBottom(axisX1);
        Axis frontAxis = new Axis();
        frontAxis.setHasLines(false);
        frontAxis.setHasTiltedLabels(false);
        frontAxis.setTextColor(Color.TRANSPARENT);
        mColumnData.setAxisXTop(frontAxis);

        Axis axisY1 = new Axis().setHasLines(true);
        axisY1.setHasLines(true);
        axisY1.setHasSeparationLine(true);
        axisY1.setTextColor(Color.parseColor("#8D8D8D"));
        float finalMax = max * 1.2f;
        String maxs = String.valueOf(((int) finalMax));
        axisY1.setMaxLabelChars(maxs.length());// 最大值决定位数
        axisY1.setTextSize(10);
        mColumnData.setAxisYLeft(axisY1);


        Viewport viewport = new Viewport();
        // As in setColumnData, only the top of the maximum viewport is set, to 1.2 × max.
        viewport.top = max * 1.2f;

        chartView.setMaximumViewport(viewport);
        chartView.setColumnChartData(mColumnData);
        chartView.setBackgroundColor(Color.WHITE);
        chartView.setValueSelectionEnabled(false);
        // Padding is in pixels: 10 on the left, top and bottom, and 40 on the right.
        chartView.setPadding(10, 10, 40, 10);
        chartView.setZoomEnabled(isZoom);
        if (animated) {
            chartView.setZoomType(isZoom ? ZoomType.HORIZONTAL_AND_VERTICAL : ZoomType.HORIZONTAL);
            // zoomLevel comes from the caller here, in place of the fixed 1 used by setColumnData.
            chartView.setZoomLevelWithAnimation(0, 0, zoomLevel);
            chartView.setVerticalScrollBarEnabled(false);
        }

        return chartView;
    }

    /**
     * Returns two series of 12 random entities each, built from the text "time0" to "time11" and a
     * numeric string. Each numeric string is a random float below 500 printed as text with "5"
     * appended, so 123.45 becomes "123.455", which still parses in the builders above.
     */
    public static List<List<ChartEntity>> getColumData() {
        List<List<ChartEntity>> ret = new ArrayList<>();
        List<ChartEntity> two = new ArrayList<>();
        List<ChartEntity> one = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            ChartEntity chartEntity = new ChartEntity("time" + i, (float) Math.random() * 500 + "5");
            one.add(chartEntity);
        }
        for (int i = 0; i < 12; i++) {
            ChartEntity chartEntity = new ChartEntity("time" + i, (float) Math.random() * 500 + "5");
            two.add(chartEntity);
        }
        ret.add(one);
        ret.add(two);
        return ret;
    }

    /**
     * Returns one series of 12 entities made the same way as each list from getColumData.
     */
    public static List<ChartEntity> getList() {
        List<ChartEntity> one = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            ChartEntity chartEntity = new ChartEntity("time" + i, (float) Math.random() * 500 + "5");
            one.add(chartEntity);
        }
        return one;
    }

    /**
     * Retargets each point of the chart's current lines to the parsed value of the matching
     * entity, then starts the library's data animation. Line k reads chartEntity[k], counting
     * lines as they were built: empty series made no line, and MIN or MON charts end with two
     * hidden helper lines. The arguments must match that list, each at least as long as its line,
     * or an index exception is thrown; an unparsable or null value also throws.
     */
    public static void prepareDataAnimation(LineChartView lineChartView, List<ChartEntity>... chartEntity) {
        int i = 0;
        for (Line line : lineChartView.getLineChartData().getLines()) {

            for (int j = 0; j < line.getValues().size(); j++) {
                PointValue point = line.getValues().get(j);
                // Only y is retargeted; x stays at the point's current index.
                point.setTarget((float) point.getX(), Float.parseFloat(chartEntity[i].get(j).value));
            }
            i++;
        }

        lineChartView.startDataAnimation();
    }
}
