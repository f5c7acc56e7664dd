/*
 * Transition listener whose behaviour depends on kind. Kind 0 treats owner as a
 * PreviewTransitionHelper. At the start it dispatches state 1, clears transitionDone, starts a
 * background animation towards black, shows the background and schedules a delayed task. At the
 * end it clears the animating flag, sets transitionDone, hides the background and dispatches state
 * 2. Any other kind treats owner as a Transition: it does nothing at the start, and when this
 * transition ends it runs the owner's animators and detaches itself.
 */
package com.ui.view;

import android.graphics.Color;
import android.view.View;

import com.app.task.TaskRunnable;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionRunner;

public final class FadeAnimatorListener extends TransitionListenerAdapter {
    public final int kind;
    public final Object owner;

    public FadeAnimatorListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (kind) {
            case 0:
                PreviewTransitionHelper menu = (PreviewTransitionHelper) owner;

                menu.setAnimating(false);
                menu.transitionDone = true;
                menu.backgroundView.setVisibility(View.INVISIBLE);
                menu.dispatchState(2);
                break;

            default:
                Transition animator = (Transition) owner;
                TransitionRunner.runAnimators(animator);
                // Removing itself makes the listener one-shot, so a later run of the same
                // transition does not start the owner's animators again.
                transition.removeListener(this);
        }
    }

    @Override
    public void onTransitionStart(Transition animator) {
        switch (kind) {
            case 0:
                int[] array = {1};
                PreviewTransitionHelper menu = (PreviewTransitionHelper) owner;

                menu.dispatchStates(array);
                menu.transitionDone = false;
                menu.animateBackground(Color.BLACK, menu.animationDuration, null).start();
                menu.backgroundView.setVisibility(View.VISIBLE);
                TaskRunnable task = new TaskRunnable(this, 6);
                // The task waits a tenth of the animation duration; for example, 300 ms gives a 30
                // ms delay.
                long time = menu.animationDuration / 10L;
                View[] viewArray = {menu.previewView, menu.imageView};
                boolean success = false;

                // Post to the first view that accepts the task, else run it now
                for (int loop = 0; loop < 2; loop++) {
                    if (viewArray[loop].postDelayed(task, time)) {
                        success = true;
                        break;
                    }
                }

                if (!success) task.run();
                break;
        }
    }
}
