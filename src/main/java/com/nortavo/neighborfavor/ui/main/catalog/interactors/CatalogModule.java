/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package com.nortavo.neighborfavor.ui.main.catalog.interactors;

public class CatalogModule {

}
