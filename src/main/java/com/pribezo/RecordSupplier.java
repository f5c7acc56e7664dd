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
import org.xbill.DNS.DClass;
import org.xbill.DNS.Name;
import org.xbill.DNS.Record;
import org.xbill.DNS.Type;

/**
 * Builds a fresh object on every call, chosen by kind, so one class can serve as a factory for
 * many types.
 */
public final class RecordSupplier implements Supplier {
    public final int kind;

    public RecordSupplier(int index){
        kind = index;
    }

    // kind selects which object is created
    @Override
    public final Object get() {
        // Cases 1 to 7 create SVCB parameter objects, and cases 8 to 28 create empty record
        // instances of the named types.
        switch (kind) {
            case 0:
                // Case 0 is the only one that returns a collection rather than a parameter or
                // record object.
                return new ArrayList();
            case 1:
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
                return Record.newRecord(Name.root, Type.A, DClass.IN);
            case 9:
                return Record.newRecord(Name.root, Type.ISDN, DClass.IN);
            case 10:
                return Record.newRecord(Name.root, Type.NS, DClass.IN);
            case 11:
                return Record.newRecord(Name.root, Type.RT, DClass.IN);
            case 12:
                return Record.newRecord(Name.root, Type.NSAP, DClass.IN);
            case 13:
                return Record.newRecord(Name.root, Type.NSAP_PTR, DClass.IN);
            case 14:
                return Record.newRecord(Name.root, Type.SIG, DClass.IN);
            case 15:
                return Record.newRecord(Name.root, Type.KEY, DClass.IN);
            case 16:
                return Record.newRecord(Name.root, Type.PX, DClass.IN);
            case 17:
                return Record.newRecord(Name.root, Type.GPOS, DClass.IN);
            case 18:
                return Record.newRecord(Name.root, Type.AAAA, DClass.IN);
            case 19:
                return Record.newRecord(Name.root, Type.WKS, DClass.IN);
            case 20:
                return Record.newRecord(Name.root, Type.LOC, DClass.IN);
            case 21:
                return Record.newRecord(Name.root, Type.NXT, DClass.IN);
            case 22:
                return Record.newRecord(Name.root, Type.MD, DClass.IN);
            case 23:
                return Record.newRecord(Name.root, Type.SRV, DClass.IN);
            case 24:
                return Record.newRecord(Name.root, Type.NAPTR, DClass.IN);
            case 25:
                return Record.newRecord(Name.root, Type.KX, DClass.IN);
            case 26:
                return Record.newRecord(Name.root, Type.CERT, DClass.IN);
            case 27:
                return Record.newRecord(Name.root, Type.A6, DClass.IN);
            case 28:
                return Record.newRecord(Name.root, Type.DNAME, DClass.IN);
            // Any kind outside 0 to 28, including negative values, produces an OPTRecord, so a
            // wrong index yields no error.
            default:
                return Record.newRecord(Name.root, Type.OPT, DClass.IN);
        }
    } 
}
