package com.nortavo.neighborfavor.network.response

// Root array of CTA items
class CtasResponse : ArrayList<CtaItem>(){
    /**
     * Delegates to ArrayList: throws IndexOutOfBoundsException unless index is within 0 until
     * size.
     */
    public override fun removeAt(index: Int): CtaItem {
        return super.removeAt(index)
    }
}
