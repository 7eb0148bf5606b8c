package com.tuyenmonkey.mkloader.d;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tuyenmonkey.mkloader.c.a_2;

public class i_2 extends g_2 {
    /**
     * Element count. The local loop variables named i shadow this field.
     */
    private int i = 3;
    a_2[] h;

    @Override
    public void a(Canvas canvas) {
        for (int i = 0; i < this.i; i++) {
            this.h[i].a(canvas);
        }
    }

    @Override
    public void c() {
        int i = 0;
        // r is half the smaller of b and c, and the widths step by r/4; r = 40 gives 10, 20 and
        // 30.
        float r = Math.min(this.b, this.c) / 2.0f;
        this.h = new a_2[this.i];
        while (i < this.i) {
            float width = ((((float) i) * r) / 4.0f) + (r / 4.0f);
            this.h[i] = new a_2();
            this.h[i].b(this.a);
            this.h[i].a(126);
            // Each rect is centred on f and shifted down by r/3.
            this.h[i].a(new RectF(this.f.x - width, (this.f.y - width) + (r / 3.0f), this.f.x + width, (this.f.y + width) + (r / 3.0f)));
            this.h[i].b(225.0f);
            this.h[i].c(90.0f);
            this.h[i].a(Paint.Style.STROKE);
            this.h[i].a(r / 10.0f);
            i++;
        }
    }

    @Override
    public void f() {
        for (int i = 0; i < this.i; i++) {
            // Starts and ends at 126, the value c() passes to the same setter, so each cycle
            // returns to the initial state. A repeat count of -1 repeats forever, and delays of 0,
            // 120 and 240 ms stagger the three.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{126, 255, 126});
            valueAnimator.setRepeatCount(-1);
            valueAnimator.setDuration(1000);
            valueAnimator.setStartDelay((long) (i * 120));
            valueAnimator.addUpdateListener(new h_2(this, i));
            valueAnimator.start();
        }
    }
}
