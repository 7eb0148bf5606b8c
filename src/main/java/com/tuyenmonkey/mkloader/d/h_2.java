package com.tuyenmonkey.mkloader.d;

import android.animation.ValueAnimator;

class h_2 implements ValueAnimator.AnimatorUpdateListener {
    final i_2 b;
    final int a;

    h_2(i_2 indicator, int index) {
        this.b = indicator;
        this.a = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Pushes each frame's value into b.h[a]. b.h must already be built, so initializeObjects()
        // has to run before setUpAnimation().
        this.b.h[this.a].setAlpha(((Integer) animation.getAnimatedValue()).intValue());
        this.b.reDraw();
    }
}
