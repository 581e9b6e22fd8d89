/*
 * Contract for deep-link handlers: a function from a parameter map to an observable deferred
 * intent.
 */
package com.nortavo.neighborfavor.navigation.controllers;

import com.nortavo.neighborfavor.tools.intent.DeferredIntent;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public interface Controller extends Func1<Map<String, String>, Observable<DeferredIntent>> {

}
