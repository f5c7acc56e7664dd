/*
 * Creates a new object on each get, chosen by kind. Kind 0 gives an empty ArrayList, and kinds 1
 * to 7 give new SVCB parameter objects. Kinds 8 and up give a record from the factory Supplier
 * that callPrivate returns for a given Type code. Nothing is cached between calls, so every get
 * builds a fresh instance, and for the record kinds each call also repeats the callPrivate lookup
 * before calling get. Kinds above 28, and negative kinds, all land on the OPT factory.
 */
package com.pribezo;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.xbill.DNS.A6Record;
import org.xbill.DNS.AAAARecord;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.CERTRecord;
import org.xbill.DNS.DNAMERecord;
import org.xbill.DNS.GPOSRecord;
import org.xbill.DNS.ISDNRecord;
import org.xbill.DNS.KEYRecord;
import org.xbill.DNS.KXRecord;
import org.xbill.DNS.LOCRecord;
import org.xbill.DNS.MDRecord;
import org.xbill.DNS.NAPTRRecord;
import org.xbill.DNS.NSAPRecord;
import org.xbill.DNS.NSAP_PTRRecord;
import org.xbill.DNS.NSRecord;
import org.xbill.DNS.NXTRecord;
import org.xbill.DNS.OPTRecord;
import org.xbill.DNS.PXRecord;
import org.xbill.DNS.RTRecord;
import org.xbill.DNS.SIGRecord;
import org.xbill.DNS.SRVRecord;
import org.xbill.DNS.SVCBBase;
import org.xbill.DNS.WKSRecord;
import org.xbill.DNS.Type;

import static com.reflect.PrivateFields.callPrivate;

public final class RecordSupplier implements Supplier {
    /**
     * Fixed at construction and read only by get.
     */
    public final int kind;

    public RecordSupplier(int index){
        kind = index;
    }

    // kind selects which object is created
    @Override
    public final Object get() {
        // Kinds are positional codes that callers store. Renumbering or inserting a case changes
        // what existing instances return.
        switch (kind) {
            case 0:
                // A raw ArrayList, so callers can add elements of any type.
                return new ArrayList();
            case 1:
                // Each SVCB parameter comes from its no-argument constructor, and no values are
                // supplied here.
                return new SVCBBase.ParameterMandatory();
            case 2:
                return new SVCBBase.ParameterAlpn();
            case 3:
                return new SVCBBase.ParameterNoDefaultAlpn();
            case 4:
                return new SVCBBase.ParameterPort();
            case 5:
                return new SVCBBase.ParameterIpv4Hint();
            case 6:
                return new SVCBBase.ParameterEch();
            case 7:
                return new SVCBBase.ParameterIpv6Hint();
            case 8:
                // callPrivate returns Object, so the cast to Supplier is what allows get to be
                // called. If getFactory yields another type, this fails with ClassCastException,
                // and if it yields null, the get call throws NullPointerException. Cases 9 to 28
                // follow the same pattern with a different Type code.
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.A)).get();
            case 9:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.ISDN)).get();
            case 10:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.NS)).get();
            case 11:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.RT)).get();
            case 12:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.NSAP)).get();
            case 13:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.NSAP_PTR)).get();
            case 14:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.SIG)).get();
            case 15:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.KEY)).get();
            case 16:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.PX)).get();
            case 17:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.GPOS)).get();
            case 18:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.AAAA)).get();
            case 19:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.WKS)).get();
            case 20:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.LOC)).get();
            case 21:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.NXT)).get();
            case 22:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.MD)).get();
            case 23:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.SRV)).get();
            case 24:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.NAPTR)).get();
            case 25:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.KX)).get();
            case 26:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.CERT)).get();
            case 27:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.A6)).get();
            case 28:
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.DNAME)).get();
            default:
                // Covers every kind above 28 as well as negatives, so kind 29 and kind -1 both
                // give an OPT record from this factory.
                return ((Supplier) callPrivate(Type.class, null, "getFactory", Type.OPT)).get();
        }
    } 
}
