/*
 * Holds a read-only description of a set of data changes: an FDv2ChangeSetType saying whether the
 * set is full, partial or none, an ordered list of FDv2Change entries, and the Selector tied to
 * them. Each FDv2Change names a PUT or DELETE of one item by kind and key, with a version and an
 * optional JSON body. NONE is a shared empty instance.
 */
package com.launchdarkly.sdk.internal.fdv2.sources;

import com.google.gson.JsonElement;
import com.launchdarkly.sdk.fdv2.Selector;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Represents a collection of changes from one version to another version.
 */
public final class FDv2ChangeSet {
    private final FDv2ChangeSetType type;
    private final List<FDv2Change> changes;
    private final Selector selector;

    public FDv2ChangeSet(FDv2ChangeSetType type, List<FDv2Change> changes, Selector selector){
        this.type = Objects.requireNonNull(type, "type");
        // The list is wrapped, not copied: callers of getChanges cannot modify it, but later edits
        // to the list passed in still show through.
        this.changes = Collections.unmodifiableList(Objects.requireNonNull(changes, "changes"));
        // Selector is not null-checked, so getSelector may return null.
        this.selector = selector;
    }

    public FDv2ChangeSetType getType(){
        return this.type;
    }

    public List<FDv2Change> getChanges(){
        return this.changes;
    }

    public Selector getSelector(){
        return this.selector;
    }

    /**
     * Shared empty change set; it carries Selector.EMPTY rather than null.
     */
    public static final FDv2ChangeSet NONE = new FDv2ChangeSet(
        FDv2ChangeSetType.NONE,
        Collections.emptyList(),
        Selector.EMPTY);

    public enum FDv2ChangeSetType {
        FULL,
        PARTIAL,
        NONE,
    }

    public static final class FDv2Change {
        private final FDv2ChangeType type;
        private final String kind;
        private final String key;
        private final int version;
        private final JsonElement object;

        public FDv2Change(FDv2ChangeType type, String kind, String key, int version, JsonElement object){
            this.type = Objects.requireNonNull(type, "type");
            this.kind = Objects.requireNonNull(kind, "kind");
            this.key = Objects.requireNonNull(key, "key");
            // Version and object are not validated, and object may be null.
            this.version = version;
            this.object = object;
        }

        public FDv2ChangeType getType(){
            return this.type;
        }

        public String getKind(){
            return this.kind;
        }

        public String getKey(){
            return this.key;
        }

        public int getVersion(){
            return this.version;
        }

        public JsonElement getObject(){
            return this.object;
        }
    }

    public enum FDv2ChangeType {
        PUT,
        DELETE
    }
}
