package com.aldabex.mobile.common

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.file.Files
import java.security.MessageDigest
import java.text.Normalizer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Hashes directory trees into one SHA-256 hex string, covering names, structure and file content,
 * without following symbolic links.
 */
object FileUtils {

    // Internal separators/markers to avoid collisions and make hashing unambiguous.
    private val MARK_DIR = "D\u0000".toByteArray()
    /**
     * The NUL after each name ends it, so "ab" then "c" and "a" then "bc" feed different bytes to
     * the digest.
     */
    internal val MARK_FILE = "F\u0000".toByteArray()
    internal val SEP_NULL = "\u0000".toByteArray()

    /**
     * Recursively hashes a single directory using all selected safety flags (e.g., max-depth, symlink checks).
     *
     * **Scoping** Uses a shared [globallyHashed] and [ancestryPath] to detect
     * **global duplicates** across the entire hash operation and **symlink loops** in the current
     * path, respectively.
     *
     * @param dir The directory to hash.
     * @param globallyHashed A shared, mutable set for global deduplication across all recursive calls.
     * @param ancestryPath The canonical paths of all ancestors in the current recursion stack. Used specifically
     * for **symbolic link cycle detection** (stackoverflow prevention). This set is passed
     * immutably to children.
     * @param currentDepth The current level of recursion (starts at 0).
     * @param maxDepth The maximum permitted depth.
     * @param bufferSizeBytes Buffer size for file reads.
     * @param maxFileSizeBytes Max allowed file size in bytes.
     * @param failOnError If true, rethrows exceptions.
     * @return The 32-byte SHA-256 digest of the directory's structure and content, or an empty array when skipped.
     */
    internal suspend fun hashDirectory(
        dir: File,
        globallyHashed: MutableSet<String>,
        ancestryPath: Set<String>,
        currentDepth: Int,
        maxDepth: Int,
        bufferSizeBytes: Int,
        maxFileSizeBytes: Long?,
        failOnError: Boolean,
    ): ByteArray {

        // Safety: Max Depth Check (If currentDepth is greater than maxDepth)
        if (currentDepth > maxDepth) {
            // The root is depth 0, so maxDepth 2 hashes the root and two levels below; deeper
            // directories add nothing.
            if (failOnError) throw IOException("Max directory depth ($maxDepth) exceeded at: ${dir.path}")
            return ByteArray(0)
        }

        // Resolving the canonical path can throw; the directory is then skipped unless
        // failOnError.
        val canonical = try { dir.canonicalPath } catch (e: Exception) {
            if (failOnError) throw e
            return ByteArray(0)
        }

        // Only skip if a sym-link in the trail points to me.
        if (ancestryPath.contains(canonical)) {
            // An empty result adds no bytes when the parent feeds it to its digest.
            if (failOnError) throw IOException("Symbolic link cycle detected at: ${dir.path}")
            // Return empty content to ensure we don't add anything to the parent's hash.
            return ByteArray(0)
        }

        // Skip if already hashed in pool.
        if (!globallyHashed.add(canonical)) {
            // The set is shared across roots and parallel siblings, so a directory reached twice
            // contributes only once.
            return ByteArray(0)
        }

        return try {
            // Each call gets its own digest because sibling calls run concurrently.
            val md = MessageDigest.getInstance("SHA-256")

            // Add directory name + type marker
            md.update(MARK_DIR)
            // NFC makes composed and decomposed spellings of a name hash the same.
            md.update(dir.name.nfc().toByteArray())
            md.update(SEP_NULL)

            // Sort immediately for consistent traversal order.
            val entries = dir.listDirectorySorted() ?: run {
                if (failOnError) throw IOException("Could not list directory: ${dir.path}")
                return md.digest() // Only the directory name contributes when it can't be listed.
            }

            // isDirectory follows links, so linked directories land here and are dropped by
            // isFileSafe.
            val (subDirs, regularFiles) = entries.partition { it.isDirectory }


            // Append the canonical path to the trail, this is the new trail passed to the children.
            val newTrail = ancestryPath + canonical

            // Waits for every child; an exception thrown by one child cancels its siblings and
            // propagates.
            coroutineScope {

                // Parallel directory hashing.
                val directoryDeferred = subDirs
                    .filter { it.isFileSafe() }
                    .map { subDir ->
                        async {
                            hashDirectory(
                                subDir,
                                globallyHashed,
                                newTrail, // Pass the updated trail to children
                                currentDepth + 1,
                                maxDepth,
                                bufferSizeBytes,
                                maxFileSizeBytes,
                                failOnError
                            )
                        }
                    }

                // Parallel file hashing.
                val fileDeferreds = regularFiles
                    .filter { it.isFileSafe() }
                    .mapNotNull { file ->
                        if (maxFileSizeBytes != null && file.length() > maxFileSizeBytes) {
                            // Thrown outside async, so it aborts the whole scope; otherwise the
                            // file is left out.
                            if (failOnError) throw IOException("File too large: ${file.path}")
                            null
                        } else {
                            async {
                                try {
                                    val hashBytes = hashFileContent(file, bufferSizeBytes)
                                    file.name to hashBytes
                                } catch (e: Throwable) {
                                    if (failOnError) throw e
                                    null
                                }
                            }
                        }
                    }

                // Wait for all parallel subtasks to complete.
                val childDigests = directoryDeferred.awaitAll()
                // awaitAll keeps list order, so results stay in listing order whatever finishes
                // first; unreadable files are dropped.
                val fileDigestPairs = fileDeferreds.awaitAll().filterNotNull()

                // Add subdirectories' contributions (already hashes).
                childDigests.filterNotNull().forEach { md.update(it) }

                // Add files' contributions (must sort names again).
                val sortedFiles = fileDigestPairs.sortedWith(EntryNameComparator())

                // Files follow all subdirectories, each as marker, name, NUL, then its 32-byte
                // content digest.
                sortedFiles.forEach { (name, hashBytes) ->
                    md.update(MARK_FILE)
                    md.update(name.nfc().toByteArray())
                    md.update(SEP_NULL)
                    md.update(hashBytes)
                }
            }

            md.digest()
        } catch (e: Throwable) {
            if (failOnError) throw e
            // Any failure yields an empty array, which the parent skips.
            ByteArray(0)
        }
    }

    /**
     * Reads a file's content and computes its SHA-256 digest using a configurable buffer.
     */
    internal fun hashFileContent(file: File, bufferSizeBytes: Int): ByteArray {
        val md = MessageDigest.getInstance("SHA-256")
        // BufferedInputStream rejects a size of 0 or less; the read array is at least 4 KiB, so
        // 1024 gives a 4096-byte array.
        BufferedInputStream(FileInputStream(file), bufferSizeBytes).use { input ->
            var buf = ByteArray(bufferSizeBytes.coerceAtLeast(4 * 1024))
            while (true) {
                val read = input.read(buf)
                // -1 marks end of stream; only the bytes actually read are hashed.
                if (read == -1) break
                md.update(buf, 0, read)
            }
        }
        return md.digest()
    }

    /**
     * A wrapper to check if a directory or file is "safe" to traverse
     * Symbolic links are not followed for safety and recursion.
     */
    internal fun File.isFileSafe() = try { !isSymlink() && canRead() } catch (e: Throwable) { false }

    /**
     * A failed check counts as not a link, leaving canRead to decide.
     */
    private fun File.isSymlink(): Boolean =
        try { Files.isSymbolicLink(toPath()) } catch (t: Throwable) { false }

    /**
     * Lists and sorts all entries in a single directory by name.
     */
    private fun File.listDirectorySorted(normalizationForm: Normalizer.Form = Normalizer.Form.NFC): List<File>? {
        // Null for missing paths and non-directories; the caller treats that as unlistable.
        return if (exists() && isDirectory) {
            try {
                // The list is built before use closes the stream.
                Files.newDirectoryStream(toPath()).use { stream ->
                    val files = stream.map { it.toFile() }
                    files.sortedWith(FileNameNormalizingComparator(normalizationForm))
                }
            } catch (t: Throwable) {
                SDKLogger.e("FileUtils", "Could not list directory: $path", t)
                null
            }
        } else null
    }


    internal fun String.nfc(): String = Normalizer.normalize(this, Normalizer.Form.NFC)

    private val HEX = "0123456789abcdef".toCharArray()

    /**
     * A 32-byte digest gives 64 lowercase characters.
     */
    internal fun ByteArray.toHex(): String {
        val out = CharArray(size * 2)
        var i = 0
        for (b in this) {
            val v = b.toInt() and 0xFF
            // For byte -85, v is 171: the high nibble 10 gives 'a' and the low nibble 11 gives
            // 'b'.
            out[i++] = HEX[v ushr 4]
            out[i++] = HEX[v and 0x0F]
        }
        return String(out)
    }


    /**
     * Public entry point to calculate a combined SHA-256 hash for multiple directories.
     *
     * @param directories List of all top-level directory paths (strings) to be hashed.
     * @param maxConcurrency Maximum number of parallel coroutines.
     * @param maxDepth Maximum directory depth for safety.
     * @param bufferSizeBytes Buffer size for file reads.
     * @param maxFileSizeBytes Max allowed file size in bytes.
     * @param failOnError If true, errors abort the hashing instead of being skipped.
     * @return The final hex string hash for the entire set, or null if an error occurred.
     **/
    suspend fun generateDirectoriesHash(
        directories: Array<String>,
        maxConcurrency: Int,
        maxDepth: Int,
        bufferSizeBytes: Int,
        maxFileSizeBytes: Long?,
        failOnError: Boolean,
    ): String? = try {
        // Clamp concurrency to the range 1..32
        val safeConcurrency = maxOf(1, minOf(maxConcurrency, 32))

        // Limit coroutine parallelism to IO thread and defined concurrency limit.
        val boundedIo = Dispatchers.IO.limitedParallelism(safeConcurrency)

        // Global set for cross-root deduplication.
        // Uses concurrent access guard since coroutines run in parallel.
        val canonicalPathsInHashedPool = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

        // Pre-process, filter, and sort the root paths.
        val rootDirs = directories.asSequence()
            // Convert all to File object.
            .map { it.toDirOrNull() }
            // Filter out invalid path/directory configuration.
            .filter { it != null }
            // Get canonical path for sorting.
            .map { it to  it!!.canonicalPath }
            // Remove duplicates by canonical path.
            .distinctBy { it.second }
            // Sort the filtered roots by canonical path.
            .sortedWith { (_, canonLeft), (_, canonRight) -> canonLeft.compareTo(canonRight) }
            // Get the final list of directories to process.
            .toList()

        // maxConcurrency 0 becomes 1 and 100 becomes 32; all nested async work shares this bounded
        // dispatcher.
        val finalDigest = withContext(boundedIo) {
            val md = MessageDigest.getInstance("SHA-256")

            // Add all unique root hashes.
            rootDirs.forEach { (dir, _) ->
                val deferred = async {
                    hashDirectory(
                        dir!!, // Null check is handled by filter
                        canonicalPathsInHashedPool,
                        emptySet(), // Empty trail for the root call
                        0,
                        maxDepth = maxDepth,
                        bufferSizeBytes = bufferSizeBytes,
                        maxFileSizeBytes = maxFileSizeBytes,
                        failOnError = failOnError
                    )
                }
                // Awaiting at once hashes roots one at a time in canonical order; parallelism is
                // only within a tree. With roots /a and /a/b, /a is hashed first and already
                // includes /a/b.
                val rootHash = deferred.await()
                // That later /a/b root returns empty and adds nothing.
                if (rootHash.isNotEmpty()) md.update(rootHash)
            }
            md.digest().toHex()
        }
        finalDigest
    } catch (t: Throwable) {
        // The error is logged and swallowed
        SDKLogger.e("FileUtils", "Failed to generate combined hash.", t)
        // Any failure, including one thrown under failOnError or by a root's canonicalPath, ends
        // here as null.
        null
    }

}
