package com.prinolix.detail;

import com.databinding.PopVodSourceBinding;

/** Scrolls SourcePopup's list to position (kind 7). */
public final class PositionRunnable implements Runnable {
    private final int position;
    private final SourcePopup popup;

    public PositionRunnable(int position, int kind, SourcePopup popup) {
        this.position = position;
        this.popup = popup;
    }

    @Override
    public void run() {
        ((PopVodSourceBinding) popup.binding.getValue()).sourceList.scrollToPosition(position);
    }
}
