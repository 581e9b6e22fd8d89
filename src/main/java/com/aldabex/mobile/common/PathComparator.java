/*
 * Orders files lexicographically by their full path string as given, not by bare name or
 * normalized form.
 */
package com.aldabex.mobile.common;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PathComparator implements Comparator<File> {
    @Override
    public final int compare(File a, File b) {
        return ComparisonsKt.compareValues(a.getPath(), b.getPath());
    }
}
