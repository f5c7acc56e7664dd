// Stands in for a library's item click callback (not served)
package com.z4J;

public class OAh {
    public com.wLm.QEl QtN;
}
