package com.pribezo;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.xbill.DNS.Message;
import org.xbill.DNS.RRset;
import org.xbill.DNS.lookup.LookupSession;

/**
 * Binds a session to a case number so that either an RRset or a Message can be handed to the
 * session's helpers.
 */
public final class SessionFunction implements Function {
    public final int kind;
    public final LookupSession session;

    public SessionFunction(LookupSession lookupSession, int kind) {
        this.kind = kind;
        session = lookupSession;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object object){
        // Kind 0 expects an RRset; every other value expects a Message, and any other argument
        // type fails on the cast.
        switch (kind) {
            case 0:
                return LookupSession.Pzr(session, (RRset)object);
            default:
                return LookupSession.SM7(session, (Message)object);
        }    
    } 

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
