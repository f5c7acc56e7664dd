// Stands in for androidx.core FontProvider.ContentQueryWrapper (package-private in the library).
package com.resources;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
