// Stands in for DanmakuFlameMaster's IDanmakuView.
package com.gesture;

public interface GestureView {
}
