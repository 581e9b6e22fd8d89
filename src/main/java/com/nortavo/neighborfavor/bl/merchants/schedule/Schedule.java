/*
 * Holds opening hours per day as one Timesheet for each key 0 to 6. put appends intervals, and
 * getHoursForDay renders the first interval of a day in 12-hour form. formatHour hands its result
 * back through the correctedHour and suffix fields, so each read must come right after its own
 * formatHour call. Parceling writes the seven timesheets in a fixed key order that the Parcel
 * constructor must mirror.
 */
package com.nortavo.neighborfavor.bl.merchants.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Schedule implements Parcelable {

    /**
     * Only keys 0 to 6 exist. put or getHoursForDay with any other key gets null from the map and
     * throws NullPointerException.
     */
    private Map<Integer, Timesheet> timesheetMap;

    /**
     * Scratch output of formatHour, overwritten on every call and left out of equals and hashCode.
     */
    private String correctedHour;
    private String suffix;

    public Schedule() {
        this.timesheetMap = new HashMap<>();
        timesheetMap.put(0, new Timesheet());
        timesheetMap.put(1, new Timesheet());
        timesheetMap.put(2, new Timesheet());
        timesheetMap.put(3, new Timesheet());
        timesheetMap.put(4, new Timesheet());
        timesheetMap.put(5, new Timesheet());
        timesheetMap.put(6, new Timesheet());
    }

    /**
     * Appends rather than replaces, so calling this twice for one day stores two intervals, and
     * only the first is ever displayed.
     */
    public void put(int dayIndex, String start, String end) {
        timesheetMap.get(dayIndex)
                .put(start, end);
    }

    public String getHoursForDay(int dayIndex) {
        Timesheet timesheet = timesheetMap.get(dayIndex);
        // A day with no intervals gives an empty string instead of a range.
        if (timesheet.getOpenIntervals().size() == 0) return "";
        // For example, ("09:00", "17:30") gives "09:00 AM - 5:30 PM", because morning hours keep
        // their digits as given.
        Pair<String, String> interval = timesheet.getOpenIntervals().get(0);
        return String.format("%s - %s",
                intervalForDisplay(interval.first),
                intervalForDisplay(interval.second));
    }

    /**
     * Chooses hour and minute digits by string length: 8 chars as in "14:30:00" gives "2:30 PM"; 5
     * chars reads chars 0-1 as hour and 3-4 as minutes; any other length, as in "0930", gives
     * "09:30 AM" and must be at least 4 chars long.
     */
    private String intervalForDisplay(String time) {
        // The 8-character and 5-character branches read the same positions, so any seconds after
        // the minutes are dropped.
        if (time.length() == 8) {
            String hour = time.substring(0, 2);
            String minutes = time.substring(3, 5);
            formatHour(hour);
            return String.format("%s:%s %s", correctedHour, minutes, suffix);
        } else if (time.length() == 5) {
            String hour = time.substring(0, 2);
            String minutes = time.substring(3, 5);
            formatHour(hour);
            return String.format("%s:%s %s", correctedHour, minutes, suffix);
        } else {
            String hour1 = time.substring(0, 2);
            String minutes1 = time.substring(2, 4);
            formatHour(hour1);
            return String.format("%s:%s %s", correctedHour, minutes1, suffix);
        }
    }

    private void formatHour(String hour) {
        // Integer.parseInt throws NumberFormatException on non-digit hours. Hour 12 stays "12" PM,
        // 0 becomes "12" AM, and 13 to 23 drop 12, so "18" becomes "6" PM. Hours 1 to 11 keep the
        // input text, so "07" stays "07" AM.
        if (Integer.parseInt(hour) == 12) {
            correctedHour = hour;
            suffix = "PM";
        } else if (Integer.parseInt(hour) > 12) {
            correctedHour = String.valueOf(Integer.parseInt(hour) - 12);
            suffix = "PM";
        } else if (Integer.parseInt(hour) == 0) {
            correctedHour = String.valueOf(12);
            suffix = "AM";
        } else {
            correctedHour = hour;
            suffix = "AM";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Schedule schedule = (Schedule) o;

        // Equality rests only on the timesheets, compared day by day through the map.
        return timesheetMap != null ? timesheetMap.equals(schedule.timesheetMap) : schedule.timesheetMap == null;
    }

    @Override
    public int hashCode() {
        return timesheetMap != null ? timesheetMap.hashCode() : 0;
    }

    // The parcel holds the timesheets for keys 1..6 first and key 0 last.
    protected Schedule(Parcel in) {
        List<Timesheet> timesheets = new ArrayList<>();
        // Fills the list through Timesheet.CREATOR in the order writeToParcel wrote it.
        in.readTypedList(timesheets, Timesheet.CREATOR);

        this.timesheetMap = new HashMap<>();
        // Index 6 maps back to key 0. A parcel with fewer than seven entries makes get throw
        // IndexOutOfBoundsException.
        timesheetMap.put(1, timesheets.get(0));
        timesheetMap.put(2, timesheets.get(1));
        timesheetMap.put(3, timesheets.get(2));
        timesheetMap.put(4, timesheets.get(3));
        timesheetMap.put(5, timesheets.get(4));
        timesheetMap.put(6, timesheets.get(5));
        timesheetMap.put(0, timesheets.get(6));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        List<Timesheet> timesheets = new ArrayList<>();
        // This order must stay in step with the Parcel constructor, otherwise days are swapped
        // after a round trip.
        for (int day = 1; day <= 6; day++) {
            timesheets.add(timesheetMap.get(day));
        }
        timesheets.add(timesheetMap.get(0));
        dest.writeTypedList(timesheets);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this creator so the platform can rebuild a Schedule through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Schedule> CREATOR = new Parcelable.Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel source) {
            return new Schedule(source);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };
}
