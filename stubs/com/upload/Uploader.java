// Stands in for datatransport's Uploader (not served): the stores it writes to.
package com.upload;

public class Uploader {
    public Object eventStore;
    public Object metricsStore;
}
