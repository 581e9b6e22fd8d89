/*
 * Wraps one PrettyFavor in an event object with a final field; the private constructor leaves
 * createUpdateEvent as the only way to build one, and it stores its argument as given.
 */
package com.nortavo.neighborfavor.io.repositories.favor;

import com.nortavo.neighborfavor.bl.favors.PrettyFavor;

public final class FavorUpdateEvent {
    private final PrettyFavor prettyFavor;

    private FavorUpdateEvent(final PrettyFavor prettyFavor) {
        this.prettyFavor = prettyFavor;
    }

    public PrettyFavor getPrettyFavor() {
        return prettyFavor;
    }

    public static FavorUpdateEvent createUpdateEvent(final PrettyFavor prettyFavor) {
        return new FavorUpdateEvent(prettyFavor);
    }
}
