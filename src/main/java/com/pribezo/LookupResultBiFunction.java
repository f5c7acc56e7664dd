package com.pribezo;


import java.util.Iterator;
import java.util.function.BiFunction;
import java.util.function.Function;

import static com.reflect.PrivateFields.callPrivate;

import org.xbill.DNS.lookup.LookupResult;
import org.xbill.DNS.lookup.LookupSession;

/**
 * Carries the session, iterator and two int positions so that a result and an error pair can be
 * routed to LookupSession's lambda$lookupUntilSuccess$3.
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
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object result, Object error) {
        // Both arguments are forwarded unchanged after casting, so either may be null as a
        // completion callback supplies them.
        return callPrivate(LookupSession.class, session, "lambda$lookupUntilSuccess$3", iterator, index, total, (LookupResult) result, (Throwable)error);
    } 

}
