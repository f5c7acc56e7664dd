/*
 * Feeds a value into one of four sinks chosen by kind, with the target given at construction as
 * the receiver or partner argument. The sinks are a LookupSession member, a LookupSessionBuilder's
 * cache setter, a DNSOutput byte writer, and any Collection.
 */
package com.pribezo;


import java.util.Collection;
import java.util.function.Consumer;

import static com.reflect.PrivateFields.callPrivate;

import org.xbill.DNS.Cache;
import org.xbill.DNS.DNSOutput;
import org.xbill.DNS.Message;
import org.xbill.DNS.lookup.LookupSession;

public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchConsumer(Object obj, int type) {
        kind = type;
        target = obj;
    }

    // kind selects which wrapped operation receives the value
    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                callPrivate(LookupSession.class, null, "lambda$maybeAddToCache$9", (Message)target, (Cache)object);
                break;
            case 1:
                ((LookupSession.LookupSessionBuilder)target).cache((Cache)object);
                break;
            case 2:
                // Unboxing throws NullPointerException on null. writeU8 takes a value meant to fit
                // one unsigned byte, from 0 to 255.
                int value = (Integer) object;
                ((DNSOutput)target).writeU8(value);
                break;
            // Every kind other than 0 to 2 adds to target as a Collection. A target that is not a
            // Collection fails with ClassCastException.
            default:
                ((Collection)target).add(object);
        }

    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
