/*
 * Stores one day's open intervals as an ordered list of start and end strings. Parceling writes
 * the count first, then every start, then every end, as two parallel arrays. The Parcel
 * constructor reads them back in that same order and pairs them by index.
 */
package com.nortavo.neighborfavor.bl.merchants.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a timesheet for a single day
 */
public class Timesheet implements Parcelable {

    private List<Pair<String, String>> openIntervals;

    public Timesheet() {
        this.openIntervals = new ArrayList<>();
    }

    /**
     * Returns the live list, so callers that change it change this timesheet and its equality.
     */
    public List<Pair<String, String>> getOpenIntervals() {
        return openIntervals;
    }

    /**
     * No check on format, on order or on duplicates; whatever strings are given are kept.
     */
    public void put(String start, String end) {
        openIntervals.add(new Pair<>(start, end));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Timesheet timesheet = (Timesheet) o;

        // List equality is element by element, so the same intervals in another order are not
        // equal.
        return openIntervals != null ? openIntervals.equals(timesheet.openIntervals) : timesheet.openIntervals == null;
    }

    @Override
    public int hashCode() {
        return openIntervals != null ? openIntervals.hashCode() : 0;
    }

    protected Timesheet(Parcel in) {
        // Read order must match writeToParcel: the count, then starts, then ends.
        int size = in.readInt();

        // The arrays are sized from the count up front, since readStringArray fills an existing
        // array of the length that was written.
        String[] starts = new String[size];
        String[] ends = new String[size];
        in.readStringArray(starts);
        in.readStringArray(ends);

        List<Pair<String, String>> openIntervals = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            openIntervals.add(new Pair<>(starts[i], ends[i]));
        }

        this.openIntervals = openIntervals;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(openIntervals.size());

        // Index i in both arrays belongs to the same interval, which is how the constructor
        // rebuilds each pair.
        String[] starts = new String[openIntervals.size()];
        String[] ends = new String[openIntervals.size()];

        for (int i = 0; i < openIntervals.size(); i++) {
            Pair<String, String> interval = openIntervals.get(i);
            starts[i] = interval.first;
            ends[i] = interval.second;
        }

        dest.writeStringArray(starts);
        dest.writeStringArray(ends);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Timesheet> CREATOR = new Parcelable.Creator<Timesheet>() {
        @Override
        public Timesheet createFromParcel(Parcel source) {
            return new Timesheet(source);
        }

        @Override
        public Timesheet[] newArray(int size) {
            return new Timesheet[size];
        }
    };


}
