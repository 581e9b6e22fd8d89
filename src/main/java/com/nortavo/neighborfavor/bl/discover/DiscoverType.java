/*
 * Lists the kinds of discover widgets, and each constant maps itself to an element-type string
 * through its own getElementType override.
 */
package com.nortavo.neighborfavor.bl.discover;

/**
 * Enumeration containing the various type of Widgets.
 */
public enum DiscoverType {

    /**
     * HEADER, SEE_ALL and UNKNOWN all return the four-letter text "NULL", not a null reference, so
     * callers comparing against null will not match them.
     */
    HEADER {
        public String getElementType() {
            return "NULL";
        }
    },
    // Featured
    FEATURED {
        public String getElementType() {
            return "action-block";
        }
    },
    // Hero
    HERO {
        public String getElementType() {
            return "hero";
        }
    },
    // Menu
    MENU {
        public String getElementType() {
            return "unrolled-category";
        }
    },
    //Categories
    CATEGORIES {
        public String getElementType() {
            return "category-cards";
        }
    },
    SEE_ALL {
        public String getElementType() {
            return "NULL";
        }
    },
    UNKNOWN {
        public String getElementType() {
            return "NULL";
        }
    };

    /**
     * Each constant must override this, so adding a constant without a body will not compile.
     */
    public abstract String getElementType();

}
