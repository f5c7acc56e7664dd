// Stands in for DanmakuFlameMaster's DanmakuView (not served), with the members TaskRunnable uses:
// handler the draw handler, mResumeTryCount the resume try count, superIsShown(view) the view's super.isShown().
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class DanmakuView extends View {
    public Handler handler;
    public int mResumeTryCount;

    public DanmakuView(Context context) {
        super(context);
    }

    public static boolean superIsShown(DanmakuView view) {
        return view.isShown();
    }
}
