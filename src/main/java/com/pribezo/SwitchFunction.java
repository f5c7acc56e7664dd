/*
 * Pairs a target fixed at construction with the argument given to apply, and passes both through
 * callPrivate to one of three members. Kind 0 joins a Record with a Cache, kind 1 joins two Names,
 * and any other kind uses a DohResolver target as receiver for an Executor.
 */
package com.pribezo;


import java.util.concurrent.Executor;
import java.util.function.Function;

import static com.reflect.PrivateFields.callPrivate;

import org.xbill.DNS.Cache;
import org.xbill.DNS.DohResolver;
import org.xbill.DNS.Name;
import org.xbill.DNS.Record;
import org.xbill.DNS.lookup.LookupSession;

public final class SwitchFunction implements Function {
    public final int kind;
    public final Object target;

    public SwitchFunction(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    // kind selects which wrapped operation is applied
    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                // Target is cast to Record on each call, so a wrong target shows up only when
                // apply runs, not at construction.
                return callPrivate(LookupSession.class, null, "lambda$lookupWithCache$4", (Record)target, (Cache)object);
            case 1:
                return callPrivate(LookupSession.class, null, "lambda$expandName$1", (Name)target, (Name)object);
            default:
                // Only in this branch is target the receiver rather than an argument, and it is
                // passed uncast, unlike the other branches.
                return callPrivate(DohResolver.class, target, "lambda$getHttpClient$0", (Executor)object);
        }    
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
