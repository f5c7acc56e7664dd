// Stands in for an unidentified Cast internal (Cast is not served).
package com.sources;

public interface DataSourceHolder {
}
