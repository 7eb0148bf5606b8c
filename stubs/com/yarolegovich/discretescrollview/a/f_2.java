/*
 * Stand-in for the DiscreteScrollView library's pivot, under the names its callers use: a_2 is
 * the X axis, b_2 the Y axis (the library is not served here).
 */
package com.yarolegovich.discretescrollview.a;

import android.view.View;

public class f_2 {
    private final boolean xAxis;

    f_2(boolean xAxis) {
        this.xAxis = xAxis;
    }

    /** Puts the pivot at the centre of the item on this axis. */
    public void a(View view) {
        if (xAxis) {
            view.setPivotX(view.getWidth() * 0.5f);
        } else {
            view.setPivotY(view.getHeight() * 0.5f);
        }
    }

    public enum a_2 {
        CENTER;

        public f_2 a() {
            return new f_2(true);
        }
    }

    public enum b_2 {
        CENTER;

        public f_2 a() {
            return new f_2(false);
        }
    }
}
