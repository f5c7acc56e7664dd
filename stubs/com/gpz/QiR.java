// Stands in for androidx.activity's pending result (not served under this name)
package com.gpz;

public class QiR {
}
