// Stands in for datatransport's Uploader (not served).
package com.upload;

public class Uploader {
}
