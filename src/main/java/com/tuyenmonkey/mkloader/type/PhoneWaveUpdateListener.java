package com.tuyenmonkey.mkloader.type;

import android.animation.ValueAnimator;

class PhoneWaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PhoneWave phoneWave;
    final int index;

    PhoneWaveUpdateListener(PhoneWave indicator, int index) {
        this.phoneWave = indicator;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Pushes each frame's value into phoneWave.arcs[index]. phoneWave.arcs must already be built, so initializeObjects()
        // has to run before setUpAnimation().
        this.phoneWave.arcs[this.index].setAlpha(((Integer) animation.getAnimatedValue()).intValue());
        this.phoneWave.reDraw();
    }
}
