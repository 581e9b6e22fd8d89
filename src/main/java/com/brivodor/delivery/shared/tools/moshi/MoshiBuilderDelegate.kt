package com.brivodor.delivery.shared.tools.moshi

import com.squareup.moshi.Moshi

/**
 * Классы, реализующие такой тип, позволят себя встроить в процесс конфигурации [com.squareup.moshi.Moshi].
 *
 * @param builder билдер [com.squareup.moshi.Moshi], который может быть сконфигурирован
 * перед созданием экземпляра.
 */
fun interface MoshiBuilderDelegate {
    /**
     * Mutates the given builder in place; the only effect is what it adds to it.
     */
    fun build(builder: Moshi.Builder)
}
