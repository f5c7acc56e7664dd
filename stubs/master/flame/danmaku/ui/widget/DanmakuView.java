// Stands in for DanmakuFlameMaster's DanmakuView (not served), under the obfuscated names TaskRunnable uses:
// QtN the draw handler, Afs the resume try count, Pzr(view) the view's super.isShown().
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class DanmakuView extends View {
    public Handler QtN;
    public int Afs;

    public DanmakuView(Context context) {
        super(context);
    }

    public static boolean Pzr(DanmakuView view) {
        return view.isShown();
    }
}
