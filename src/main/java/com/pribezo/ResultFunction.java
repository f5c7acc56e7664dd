/*
 * Adapts one of two LookupSession members into a single-argument function, chosen by lookupId.
 * With id 0, a LookupResult and the stored record go to a member called on the context session.
 * With any other id, a Message goes with the context list and the record to a member called with a
 * null receiver.
 */
package com.pribezo;


import java.util.List;
import java.util.function.Function;

import static com.reflect.PrivateFields.callPrivate;

import org.xbill.DNS.Message;
import org.xbill.DNS.Record;
import org.xbill.DNS.lookup.LookupResult;
import org.xbill.DNS.lookup.LookupSession;

public final class ResultFunction implements Function {
    public final int lookupId;
    public final Object context;
    public final Record record;

    public ResultFunction(Record rec, int lkupId, Object param) {
        lookupId = lkupId;
        context = param;
        record = rec;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object) {
        switch (lookupId) {
            case 0:
                // Here context acts as the receiver, so it must be the LookupSession the member
                // belongs to.
                return callPrivate(LookupSession.class, context, "lambda$lookupUntilSuccess$2", record, (LookupResult)object);
            default:
                // In this branch context must be a List, or the cast fails with
                // ClassCastException. The receiver is null.
                return callPrivate(LookupSession.class, null, "lambda$lookupWithResolver$8", (List)context, record, (Message)object);
            
        }
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
