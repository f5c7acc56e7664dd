/*
 * Captures a session, a record and a list at construction, so that later a SetResponse is the only
 * value needed. None of the three is replaced after construction, and each apply reuses them.
 */
package com.pribezo;


import java.util.List;
import java.util.function.Function;

import static com.reflect.PrivateFields.callPrivate;

import org.xbill.DNS.Record;
import org.xbill.DNS.SetResponse;
import org.xbill.DNS.lookup.LookupSession;

/**
 * Holds the session, record and list so that a SetResponse can be passed to LookupSession's
 * lambda$lookupWithCache$5 as a single-argument function.
 */
public final class SetResponseFunction implements Function {
    public final LookupSession session;
    public final Record record;
    public final List list;

    public SetResponseFunction(LookupSession lookupSession, Record rec, List result) {
        session = lookupSession;
        record = rec;
        list = result;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object setResponse){
        // The record and list come before the cast SetResponse. A non-SetResponse argument fails
        // with ClassCastException before callPrivate runs.
        return callPrivate(LookupSession.class, session, "lambda$lookupWithCache$5", record, list, (SetResponse)setResponse);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
