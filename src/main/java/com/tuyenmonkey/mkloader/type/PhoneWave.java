package com.tuyenmonkey.mkloader.type;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tuyenmonkey.mkloader.model.Arc;

public class PhoneWave extends LoaderView {
    /**
     * Element count.
     */
    private int numberOfArc = 3;
    Arc[] arcs;

    /**
     * Asks the listener (protected in LoaderView) to draw again; PhoneWaveUpdateListener calls it on every frame.
     */
    void reDraw() {
        if (this.invalidateListener != null) {
            this.invalidateListener.reDraw();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (int i = 0; i < this.numberOfArc; i++) {
            this.arcs[i].draw(canvas);
        }
    }

    @Override
    public void initializeObjects() {
        int i = 0;
        // r is half the smaller of width and height, and the widths step by r/4; r = 40 gives 10, 20 and
        // 30.
        float r = Math.min(this.width, this.height) / 2.0f;
        this.arcs = new Arc[this.numberOfArc];
        while (i < this.numberOfArc) {
            float width = ((((float) i) * r) / 4.0f) + (r / 4.0f);
            this.arcs[i] = new Arc();
            this.arcs[i].setColor(this.color);
            this.arcs[i].setAlpha(126);
            // Each rect is centred on center and shifted down by r/3.
            this.arcs[i].setOval(new RectF(this.center.x - width, (this.center.y - width) + (r / 3.0f), this.center.x + width, (this.center.y + width) + (r / 3.0f)));
            this.arcs[i].setStartAngle(225.0f);
            this.arcs[i].setSweepAngle(90.0f);
            this.arcs[i].setStyle(Paint.Style.STROKE);
            this.arcs[i].setWidth(r / 10.0f);
            i++;
        }
    }

    @Override
    public void setUpAnimation() {
        for (int i = 0; i < this.numberOfArc; i++) {
            // Starts and ends at 126, the value initializeObjects() passes to the same setter, so each cycle
            // returns to the initial state. A repeat count of -1 repeats forever, and delays of 0,
            // 120 and 240 ms stagger the three.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{126, 255, 126});
            valueAnimator.setRepeatCount(-1);
            valueAnimator.setDuration(1000);
            valueAnimator.setStartDelay((long) (i * 120));
            valueAnimator.addUpdateListener(new PhoneWaveUpdateListener(this, i));
            valueAnimator.start();
        }
    }
}
