package com.prinolix.detail;

import com.continuation.ContinuationBase;
import com.coroutine.SuspendContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds state between suspensions of DetailLoader.loadDetail, which is always resumed with false
 * as its flag.
 */
public final class ResumeContinuation extends ContinuationBase {

  Object L$0;
  boolean Z$0;
  int label;
  Object result;

  final DetailLoader outer;

  public ResumeContinuation(DetailLoader outer, SuspendContinuation<? super ResumeContinuation> completionCont) {
    super((SuspendContinuation) completionCont);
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
