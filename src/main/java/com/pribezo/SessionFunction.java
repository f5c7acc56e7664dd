/*
 * Wraps a LookupSession so that one of two of its members can be called with a single argument.
 * Kind 0 takes an RRset and every other kind takes a Message, and the session is the receiver in
 * both cases.
 */
package com.pribezo;


import java.util.function.Function;

import static com.reflect.PrivateFields.callPrivate;

import org.xbill.DNS.Message;
import org.xbill.DNS.RRset;
import org.xbill.DNS.lookup.LookupSession;

public final class SessionFunction implements Function {
    public final int kind;
    public final LookupSession session;

    public SessionFunction(LookupSession lookupSession, int kind) {
        this.kind = kind;
        session = lookupSession;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object){
        switch (kind) {
            case 0:
                return callPrivate(LookupSession.class, session, "lambda$setResponseToMessageFuture$10", (RRset)object);
            default:
                // Any kind other than 0 lands here, so passing an RRset with kind 1 fails the
                // Message cast.
                return callPrivate(LookupSession.class, session, "maybeAddToCache", (Message)object);
        }    
    } 

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
