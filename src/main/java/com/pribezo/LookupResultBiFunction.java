package com.pribezo;

import j$.util.function.BiFunction$_CC;

import java.util.Iterator;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.xbill.DNS.lookup.LookupResult;
import org.xbill.DNS.lookup.LookupSession;

/**
 * Carries the session, iterator and two int positions so that a result and an error pair can be
 * routed to LookupSession.nqP.
 */
public final class LookupResultBiFunction implements BiFunction {
    public final LookupSession session;
    public final Iterator iterator;
    public final int index;
    public final int total;

    public LookupResultBiFunction(LookupSession lookupSession, Iterator resolverIter, int index, int total) {
        session = lookupSession;
        iterator = resolverIter;
        this.index = index;
        this.total = total;
    }

    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object result, Object error) {
        // Both arguments are forwarded unchanged after casting, so either may be null as a
        // completion callback supplies them.
        return LookupSession.nqP(session, iterator, index, total, (LookupResult) result, (Throwable)error);
    } 

}
