/*
 * Maps one argument to a result, and an int fixed at construction picks the conversion. Kinds 0 to
 * 13 take dnsjava inputs such as socket addresses, caches, names, algorithm and digest codes, IP
 * addresses, map entries and throwables. Kinds 14 and up copy Guava collections into immutable
 * ones or finish Guava builders. Each call casts the argument to the type its kind expects, so a
 * mismatched argument fails with ClassCastException. The only state is kind, so one instance can
 * serve any number of calls.
 */
package com.pribezo;

import com.google.common.collect.*;

import static com.reflect.PrivateFields.callPrivate;


import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import org.xbill.DNS.Cache;
import org.xbill.DNS.DNSSEC;
import org.xbill.DNS.ExtendedResolver;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.NSEC3Record;
import org.xbill.DNS.Name;
import org.xbill.DNS.SimpleResolver;
import org.xbill.DNS.dnssec.ValidatingResolver;
import org.xbill.DNS.lookup.LookupSession;

public final class ConversionFunction implements Function {
    /**
     * Set once in the constructor and only read by apply. Any value outside 0 to 25 falls to the
     * default branch, so kind 26 or kind -1 both treat the argument as an ImmutableSet.Builder.
     */
    public final int kind;

    public ConversionFunction(int index){
        kind = index;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    // kind selects which conversion is applied to the argument
    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                return new SimpleResolver((InetSocketAddress)object);
            case 1:
                return ((Cache)object).getDClass();
            case 2:
                // The receiver is null, so the named LookupSession member is reached with no
                // instance, and the Cache is its only argument.
                return callPrivate(LookupSession.class, null, "lambda$new$0", (Cache)object);
            case 3:
                return callPrivate(LookupSession.LookupSessionBuilder.class, null, "lambda$build$0", (Name)object);
            case 4:
                // Integer unboxing means a null argument throws NullPointerException before
                // DNSSEC.Algorithm.string runs. Kinds 5 and 6 behave the same way.
                return DNSSEC.Algorithm.string((Integer)object);
            case 5:
                return DNSSEC.Digest.string((Integer)object);
            case 6:
                return NSEC3Record.Digest.string((Integer)object);
            case 7:
                return callPrivate(ExtendedResolver.class, null, "lambda$new$0", (InetSocketAddress)object);
            case 8:
                return ((Name)object).toString();
            case 9:
                return callPrivate(Lookup.class, null, "lambda$convertSearchPathDomainList$0", (Name)object);
            case 10:
                return ((Inet4Address)object).getAddress();
            case 11:
                return ((Inet6Address)object).getAddress();
            case 12:
                // Only the key of the entry is kept, and the value is dropped. A key that is not a
                // Name fails the cast with ClassCastException.
                return (Name)((Map.Entry)object).getKey();
            case 13:
                return callPrivate(ValidatingResolver.class, null, "lambda$validateNameErrorResponse$8", (Throwable)object);
            case 14:
                return ImmutableListMultimap.copyOf((Multimap)object);
            case 15:
                // Passes the multiset's entry set rather than the multiset itself, so
                // copyFromEntries receives element and count pairs.
                return callPrivate(ImmutableMultiset.class, null, "copyFromEntries", ((Multiset)object).entrySet());
            case 16:
                return ImmutableSetMultimap.copyOf((Multimap)object);
            case 17:
                return ((ImmutableList.Builder)object).build();
            case 18:
                return ((ImmutableMap.Builder)object).build();
            case 19:
                return ((ImmutableBiMap.Builder)object).build();
            case 20:
                return ((ImmutableListMultimap.Builder)object).build();
            case 21:
                return ((ImmutableTable.Builder)object).build();
            case 22:
                // Only a LinkedHashMap passes the cast, even though ImmutableMap.copyOf accepts
                // any Map. The copy keeps the map's insertion order.
                return ImmutableMap.copyOf((LinkedHashMap)object);
            case 23:
                return ((ImmutableRangeSet.Builder)object).build();
            case 24:
                // copyOfSorted keeps the TreeMap's comparator as well as its key order.
                return ImmutableSortedMap.copyOfSorted((TreeMap)object);
            case 25:
                return ((ImmutableMultiset.Builder)object).build();
            default:
                return ((ImmutableSet.Builder)object).build();
        }

    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

}
