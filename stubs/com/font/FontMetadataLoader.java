// Stands in for emoji2's (not served) FontRequestEmojiCompatConfig loader: it fetches the emoji font
// from a fonts provider (androidx.core FontsContractCompat) and reports the result to its callback.
package com.font;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import com.emoji.MetadataRepository;

public class FontMetadataLoader {
    /** Receives the loaded font metadata or the failure. */
    public interface Callback {
        void onLoaded(MetadataRepository repository);

        void onFailed(Throwable error);
    }

    public final Object lock = new Object();
    public final Context context;
    private final FontRequest request;
    public Callback callback;

    public FontMetadataLoader(Context context, FontRequest request, Callback callback) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.callback = callback;
    }

    /** The first font of the provider's answer; a failed fetch throws. */
    public FontsContractCompat.FontInfo fetchFontInfo() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Drops the callback once the load is over. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
