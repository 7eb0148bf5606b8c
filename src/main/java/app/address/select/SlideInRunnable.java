/*
 * Makes HomeController's home/work panel visible and slides it in horizontally to its laid-out
 * position.
 */
package app.address.select;

import android.animation.ObjectAnimator;
import android.view.View;

class SlideInRunnable implements Runnable {
    final HomeController owner;

    SlideInRunnable(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The start offset is right plus width, read from the current layout; right 1080 and width
        // 300 start the panel 1380 px to the right, then it moves to 0.
        ObjectAnimator animator = owner.activity.animateFloat(owner.binding.cvHomeWork, "translationX", owner.binding.cvHomeWork.getRight() + owner.binding.cvHomeWork.getWidth(), 0);
        owner.binding.cvHomeWork.setVisibility(View.VISIBLE);
        animator.start();
    }
}
