package com.nortavo.neighborfavor.io.net.favor.transformers

/**
 * Maps one API model to another.
 */
interface Transformer<A, B> {
    fun transform(a: A): B
}
