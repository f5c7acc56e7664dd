/*
 * Binds a LookupSession, a Record and an int once, so that a LookupResult alone can later be
 * routed through callPrivate to the session's redirect-following member. All three fields are
 * final and are shared by every apply call.
 */
package com.pribezo;


import java.util.function.Function;

import static com.reflect.PrivateFields.callPrivate;

import org.xbill.DNS.Record;
import org.xbill.DNS.lookup.LookupResult;
import org.xbill.DNS.lookup.LookupSession;

/**
 * Holds the session, record and an int so that a LookupResult can be passed to LookupSession's
 * lambda$maybeFollowRedirectsInAnswer$11 as a single-argument function.
 */
public final class LookupResultFunction implements Function {
    public final LookupSession session;
    public final Record record;
    public final int index;

    public LookupResultFunction(LookupSession lookupSession, Record rec, int idx){
        session = lookupSession;
        record = rec;
        index = idx;
        
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object result){
        // The arguments go in the order record, index, then result. The session is the receiver
        // here, unlike the calls elsewhere that pass null.
        return callPrivate(LookupSession.class, session, "lambda$maybeFollowRedirectsInAnswer$11", record, index, (LookupResult)result);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
