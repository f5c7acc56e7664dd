package com.pribezo;

import j$.util.function.Function$_CC;

import java.util.concurrent.Executor;
import java.util.function.Function;

import org.xbill.DNS.Cache;
import org.xbill.DNS.DohResolver;
import org.xbill.DNS.Name;
import org.xbill.DNS.Record;
import org.xbill.DNS.lookup.LookupSession;

/**
 * Pairs a target with a case number so three unrelated two-argument calls can each be used as a
 * one-argument Function.
 */
public final class SwitchFunction implements Function {
    public final int kind;
    public final Object target;

    public SwitchFunction(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    // kind selects which wrapped operation is applied
    @Override
    public final Object apply(Object object) {
        // The target's type must match the case; only kinds 0 and 1 are checked explicitly, and
        // every other value goes to the DohResolver branch.
        switch (kind) {
            case 0:
                return LookupSession.nkP((Record)target, (Cache)object);
            case 1:
                return LookupSession.gpz((Name)target, (Name)object);
            default:
                return DohResolver.kMR((DohResolver)target, (Executor)object);
        }    
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
