/*
 * Callback receiving each intro page's index and scroll position from FtueTransformer.
 */
package com.nortavo.neighborfavor.ui.entry.landing;

public interface FtueTransformerDelegate {

    void onTransformPage(int pageIndex, float position);
}
