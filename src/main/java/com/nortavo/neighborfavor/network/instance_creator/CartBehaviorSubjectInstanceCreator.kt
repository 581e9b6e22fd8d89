/*
 * Gson deserializer that ignores the incoming JSON and returns a new BehaviorSubject seeded with
 * -1.
 */
package com.nortavo.neighborfavor.network.instance_creator

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import rx.subjects.BehaviorSubject
import java.lang.reflect.Type

class CartBehaviorSubjectInstanceCreator : JsonDeserializer<BehaviorSubject<Int>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BehaviorSubject<Int> {
        // Each call creates a new, unshared subject.
        return BehaviorSubject.create(-1)
    }
}
