package com.prinolix.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds state between suspensions of DetailLoader.loadDetail, which is always resumed with false
 * as its flag.
 */
public final class ResumeContinuation extends ContinuationImpl {

  Object L$0;
  boolean Z$0;
  int label;
  Object result;

  final DetailLoader outer;

  public ResumeContinuation(DetailLoader outer, Continuation<? super ResumeContinuation> completionCont) {
    super((Continuation) completionCont);
    this.outer = outer;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // The high bit set on label tells loadDetail that it is being resumed from this object, not
    // called fresh.
    this.label |= Integer.MIN_VALUE;
    return outer.loadDetail(false, this);
  }
}
