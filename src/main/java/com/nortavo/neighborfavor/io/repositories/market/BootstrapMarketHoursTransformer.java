/*
 * Converts a bootstrap market's per-weekday lists of open-hour intervals into a Schedule, for use
 * as an RxJava Func1 in a stream. call() builds an empty Schedule, then feeds each weekday's list
 * to a helper that adds one entry per interval, keyed by a day index from 0 (Sunday) to 6
 * (Saturday).
 */
package com.nortavo.neighborfavor.io.repositories.market;

import com.nortavo.neighborfavor.bl.merchants.schedule.Schedule;
import com.nortavo.neighborfavor.io.net.favor.models.BootstrapMarket.BootstrapMarketOpenHours;
import com.nortavo.neighborfavor.io.net.favor.models.BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval;

import java.util.List;

import rx.functions.Func1;

/**
 * Utility class to convert a {@link BootstrapMarketOpenHours} model to {@link Schedule}
 */

public class BootstrapMarketHoursTransformer implements Func1<BootstrapMarketOpenHours, Schedule> {
    @Override
    public Schedule call(BootstrapMarketOpenHours bootstrapMarketOpenHours) {
        final Schedule schedule = new Schedule();

        // Day indexes start at 0 for Sunday
        transformIntervalAndPutInSchedule(schedule, bootstrapMarketOpenHours.getSunday(), 0);
        transformIntervalAndPutInSchedule(schedule, bootstrapMarketOpenHours.getMonday(), 1);
        transformIntervalAndPutInSchedule(schedule, bootstrapMarketOpenHours.getTuesday(), 2);
        transformIntervalAndPutInSchedule(schedule, bootstrapMarketOpenHours.getWednesday(), 3);
        transformIntervalAndPutInSchedule(schedule, bootstrapMarketOpenHours.getThursday(), 4);
        transformIntervalAndPutInSchedule(schedule, bootstrapMarketOpenHours.getFriday(), 5);
        transformIntervalAndPutInSchedule(schedule, bootstrapMarketOpenHours.getSaturday(), 6);

        return schedule;
    }

    /**
     * Adds every interval of the list under calendarDay, in list order; an empty list adds
     * nothing, while a null list throws a NullPointerException from the loop. For example, a
     * Monday list of two intervals yields two put calls with day 1.
     */
    private static void transformIntervalAndPutInSchedule(final Schedule schedule,
                                                          final List<BootstrapMarketOpenHoursInterval> intervalList,
                                                          final int calendarDay) {
        for(BootstrapMarketOpenHoursInterval interval : intervalList) {
            schedule.put(calendarDay, interval.getStartAt(), interval.getEndAt());
        }
    }
}
