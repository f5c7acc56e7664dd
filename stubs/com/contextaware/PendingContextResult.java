// Stands in for androidx.activity's pending result (not served under this name)
package com.contextaware;

public class PendingContextResult {
}
