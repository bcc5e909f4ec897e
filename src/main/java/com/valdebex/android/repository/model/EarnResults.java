/*
 * Holds an earnings response: balance strings plus recent earnings series for a week, a month and
 * half a year. Item turns each series into x-axis labels and chart Entry points, both indexed by
 * position, so label i belongs to point i. Each converter returns null when recent or its series
 * is null or empty. isNull reports a response with no result.
 */
package com.valdebex.android.repository.model;

import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EarnResults extends BaseModel {

    private Item result;

    @Override
    public boolean isNull() {
        return result == null;
    }

    /**
     * Three series keyed by span, each filled from JSON; any of them may be absent.
     */
    public static class Recent {
        public List<RecentItem> month;
        public List<RecentItem> halfYear;
        public List<RecentItem> week;
    }

    /**
     * For the week and month series, date is parsed with the pattern yyyyMMdd; money becomes the y
     * value of a chart point.
     */
    public static class RecentItem {
        private String date;
        private float money;
    }


    public static class Item {
        public String balance_estimate; //预估收益
        public String balance_all; //总收益
        public String balance_history;
        public String balance; //可提现
        public String yuanbi; //金币数
        public Recent recent;


        /**
         * Reformats each week date from yyyyMMdd to MM-dd by going through epoch milliseconds, so
         * a value ending in 0322 is labelled 03-22. The array length equals the series size.
         */
        public String[] getWeekXFormattedData() {
            if (EmptyUtils.isEmpty(recent) || EmptyUtils.isEmpty(recent.week)) {
                return null;
            }

            String[] weekXFormattedData = new String[recent.week.size()];

            for (int i = 0; i < recent.week.size(); i++) {
                long millions = TimeUtils.string2Millis(recent.week.get(i).date, "yyyyMMdd");
                String date = TimeUtils.date2String(new Date(millions), "MM-dd");
                weekXFormattedData[i] = date;
            }
            return weekXFormattedData;
        }

        /**
         * Builds one Entry per week item, with x set to its index 0, 1, 2 and so on and y set to
         * its money, so the points line up with the labels from getWeekXFormattedData.
         */
        public List<Entry> getWeekChartData() {
            if (EmptyUtils.isEmpty(recent) || EmptyUtils.isEmpty(recent.week)) {
                return null;
            }
            List<Entry> data = new ArrayList<>();
            for (int i = 0; i < recent.week.size(); i++) {
                data.add(new Entry(i, recent.week.get(i).money));
            }
            return data;
        }


        /**
         * Same conversion as the week labels, applied to the month series.
         */
        public String[] getMonthXFormattedData() {
            if (EmptyUtils.isEmpty(recent) || EmptyUtils.isEmpty(recent.month)) {
                return null;
            }

            String[] monthXFormattedData = new String[recent.month.size()];

            for (int i = 0; i < recent.month.size(); i++) {
                long millions = TimeUtils.string2Millis(recent.month.get(i).date, "yyyyMMdd");
                String date = TimeUtils.date2String(new Date(millions), "MM-dd");
                monthXFormattedData[i] = date;
            }
            return monthXFormattedData;
        }

        public List<Entry> getMonthChartData() {
            if (EmptyUtils.isEmpty(recent) || EmptyUtils.isEmpty(recent.month)) {
                return null;
            }
            List<Entry> data = new ArrayList<>();
            for (int i = 0; i < recent.month.size(); i++) {
                data.add(new Entry(i, recent.month.get(i).money));
            }
            return data;
        }


        /**
         * Unlike the week and month labels, half-year dates are used as received, with no parsing
         * or reformatting.
         */
        public String[] getHalfYearXFormattedData() {
            if (EmptyUtils.isEmpty(recent) || EmptyUtils.isEmpty(recent.halfYear)) {
                return null;
            }

            String[] halfYearXFormattedData = new String[recent.halfYear.size()];

            for (int i = 0; i < recent.halfYear.size(); i++) {
                halfYearXFormattedData[i] = recent.halfYear.get(i).date;
            }
            return halfYearXFormattedData;
        }

        public List<Entry> getHalfYearChartData() {
            if (EmptyUtils.isEmpty(recent) || EmptyUtils.isEmpty(recent.halfYear)) {
                return null;
            }
            List<Entry> data = new ArrayList<>();
            for (int i = 0; i < recent.halfYear.size(); i++) {
                data.add(new Entry(i, recent.halfYear.get(i).money));
            }
            return data;
        }
    }

}
