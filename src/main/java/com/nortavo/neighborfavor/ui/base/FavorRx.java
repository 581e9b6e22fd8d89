/*
 * Supplies an RxJava Func1 that maps any item, null included, to a null Void.
 */
package com.nortavo.neighborfavor.ui.base;

import rx.functions.Func1;

public class FavorRx {

  public static <T> Func1<T, Void> mapToVoid() {
    return new ReplaceToVoid<>();
  }

  public static class ReplaceToVoid<T> implements Func1<T, Void> {
    @Override
    public Void call(T t) {
      return null;
    }
  }
}
