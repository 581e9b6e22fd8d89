/*
 * Describes one backend target (display name, scheme, API host, content host and A/B testing URL)
 * and stores or restores it through SharedPreferences. Fixed targets come from production(), qa()
 * and createDevHost(). saveToDisk writes all five strings under the private key constants, and
 * fromDisk reads them back and marks the result as loaded from disk. Callers should check isSet
 * before calling fromDisk, because fromDisk turns any missing key into a null field. withPath,
 * getCdn and getAB turn the stored strings into request addresses.
 */
package com.nortavo.neighborfavor.io.net.favor;

import android.content.SharedPreferences;
import android.net.Uri;

public class ServerSelection {
    /**
     * saveToDisk and the *FromDiskOrNull readers share these preference keys. Renaming one makes
     * selections saved earlier unreadable, and isSet then reports false for them.
     */
    private static final String SERVER_SELECTION_NAME = "serverSelectionName";
    private static final String SERVER_SELECTION_SCHEME = "serverSelectionScheme";
    private static final String SERVER_SELECTION_HOST = "serverSelectionHost";
    private static final String SERVER_SELECTION_CDN = "serverSelectionContent";
    private static final String SERVER_SELECTION_AB = "serverSelectionAB";

    public static final String DEV_CDN = "cdn-dev.backend.example";
    public static final String PRODUCTION_CDN = "cdn.backend.example";
    public static final String PRODUCTION_AB = "https://ab-prod.backend.example";

    private String name;
    private String scheme;
    private String host;
    private String cdn;
    private String ab;

    /**
     * Only fromDisk sets this to true. Every factory for a fixed or dev target passes false.
     */
    private final boolean fromDisk;

    private static final String PRODUCTION_SCHEME = "https";
    private static final String QA_SCHEME = "https";
    private static final String PRODUCTION_HOST = "api.backend.example";
    private static final String QA_HOST = "api-qa.backend.example";
    private static final String QA_CDN = "cdn-dev.backend.example";
    private static final String QA_AB = "https://svc-ab-testing-qa.backend.example";

    private ServerSelection(String name, String scheme, String host, String cdn, String ab, boolean fromDisk) {
        this.name = name;
        this.scheme = scheme;
        this.host = host;
        this.cdn = cdn;
        this.ab = ab;
        this.fromDisk = fromDisk;
    }

    public boolean isFromDisk() {
        return fromDisk;
    }

    public String getName() {
        return name;
    }

    public String getScheme() {
        return scheme;
    }

    public String getHost() {
        return host;
    }

    public Uri getCdn() {
        return Uri.parse("https://" + this.cdn);
    }

    /**
     * Unlike cdn, ab already holds a full URL with its own scheme, so it is parsed unchanged.
     */
    public Uri getAB() {
        return Uri.parse(this.ab);
    }

    /**
     * The caller supplies the host and A/B URL for a dev target, but the content host is always
     * DEV_CDN.
     */
    public static ServerSelection createDevHost(String name, String scheme, String host, String abUrl){
        return new ServerSelection(name, scheme, host, DEV_CDN, abUrl, false);
    }

    /**
     * All five keys go into one edit. commit() writes synchronously and returns whether the write
     * succeeded.
     */
    public boolean saveToDisk(SharedPreferences sharedPreferences) {
        return sharedPreferences.edit()
                .putString(SERVER_SELECTION_SCHEME, scheme)
                .putString(SERVER_SELECTION_NAME, name)
                .putString(SERVER_SELECTION_HOST, host)
                .putString(SERVER_SELECTION_CDN, cdn)
                .putString(SERVER_SELECTION_AB, ab)
                .commit();
    }

    public String withPath(String... pathSegments) {
        Uri.Builder builder = Uri.parse(this.scheme + "://" + this.host).buildUpon();

        for (String pathSegment : pathSegments) {
            builder.appendPath(pathSegment);
        }
        return builder.build().toString();
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the same value, so hashCode agrees with equals whichever fields
        // equals compares, and hashed collections rely on equals alone to tell instances apart.
        return 0; // Lowest common denominator.
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        ServerSelection that = (ServerSelection) object;

        // Equality covers only scheme, name and host, and null matches null. cdn, ab and fromDisk
        // are not compared.
        if (scheme != null ? !scheme.equals(that.scheme) : that.scheme != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return host != null ? host.equals(that.host) : that.host == null;
    }

    public static boolean isSet(SharedPreferences sharedPreferences) {
        String name = nameFromDiskOrNull(sharedPreferences);
        String scheme = schemeFromDiskOrNull(sharedPreferences);
        String host = hostFromDiskOrNull(sharedPreferences);
        String cdn = cdnFromDiskOrNull(sharedPreferences);
        String ab = abFromDiskOrNull(sharedPreferences);
        // A selection counts as stored only when all five keys are present. If any one is missing,
        // callers treat nothing as saved.
        return (name != null && scheme != null && host != null && cdn != null && ab != null);
    }

    public static ServerSelection fromDisk(SharedPreferences sharedPreferences) {
        String name = nameFromDiskOrNull(sharedPreferences);
        String scheme = schemeFromDiskOrNull(sharedPreferences);
        String host = hostFromDiskOrNull(sharedPreferences);
        String cdn = cdnFromDiskOrNull(sharedPreferences);
        String ab = abFromDiskOrNull(sharedPreferences);

        // There is no presence check here, so each missing key becomes a null field.
        return new ServerSelection(name, scheme, host, cdn, ab, true);
    }

    public static ServerSelection production() {
        return new ServerSelection("Production", PRODUCTION_SCHEME,
                PRODUCTION_HOST, PRODUCTION_CDN, PRODUCTION_AB, false);
    }

    public static ServerSelection qa() {
        return new ServerSelection("QA", QA_SCHEME, QA_HOST, QA_CDN, QA_AB, false);
    }

    private static String nameFromDiskOrNull(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(SERVER_SELECTION_NAME, null);
    }

    private static String schemeFromDiskOrNull(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(SERVER_SELECTION_SCHEME, null);
    }

    private static String hostFromDiskOrNull(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(SERVER_SELECTION_HOST, null);
    }

    private static String cdnFromDiskOrNull(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(SERVER_SELECTION_CDN, null);
    }

    public static String abFromDiskOrNull(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(SERVER_SELECTION_AB, null);
    }
}
