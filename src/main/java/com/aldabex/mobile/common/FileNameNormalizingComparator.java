/*
 * Orders files by bare name after Unicode normalization in the configured form, so a name written
 * with composed characters and the same name written with decomposed characters compare as equal
 * text.
 */
package com.aldabex.mobile.common;

import java.io.File;
import java.text.Normalizer;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileNameNormalizingComparator implements Comparator<File> {
    public final Normalizer.Form normalizationForm;

    public FileNameNormalizingComparator(Normalizer.Form normalizationForm) {
        this.normalizationForm = normalizationForm;
    }

    @Override // java.util.Comparator
    public final int compare(File a, File b) {
        return ComparisonsKt.compareValues(Normalizer.normalize(a.getName(), this.normalizationForm), Normalizer.normalize(b.getName(), this.normalizationForm));
    }
}
