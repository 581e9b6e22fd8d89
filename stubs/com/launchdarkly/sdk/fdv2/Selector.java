// Stand-in for com.launchdarkly.sdk.fdv2.Selector (in launchdarkly-java-sdk-internal newer than the
// served 1.3.0). Written for this project; only the member the tree calls: the empty selector.
package com.launchdarkly.sdk.fdv2;

/**
 * Marks how far a flag data change set reaches; EMPTY means no point has been reached yet.
 */
public final class Selector {
    public static final Selector EMPTY = new Selector();

    private Selector() {
    }
}
