package com.aldabex.mobile.common

import java.io.File
import java.text.Normalizer

/** Orders (name, digest) pairs by their NFC-normalised name. */
internal class EntryNameComparator : Comparator<Pair<String, ByteArray>> {
    override fun compare(a: Pair<String, ByteArray>, b: Pair<String, ByteArray>): Int =
        Normalizer.normalize(a.first, Normalizer.Form.NFC).compareTo(Normalizer.normalize(b.first, Normalizer.Form.NFC))
}

/** The directory at this path, or null when it is no readable directory. */
internal fun String.toDirOrNull(): File? =
    runCatching { File(this).takeIf { it.isDirectory && it.canRead() } }.getOrNull()
