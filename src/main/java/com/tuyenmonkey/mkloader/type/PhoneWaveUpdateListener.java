package com.tuyenmonkey.mkloader.type;

import android.animation.ValueAnimator;

class PhoneWaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PhoneWave b;
    final int a;

    PhoneWaveUpdateListener(PhoneWave indicator, int index) {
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
