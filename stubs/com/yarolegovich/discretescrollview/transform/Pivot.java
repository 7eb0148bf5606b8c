/*
 * Stand-in for the DiscreteScrollView library's pivot, with X for the X axis and Y for the Y axis
 * (the library is not served here).
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class Pivot {
    private final boolean xAxis;

    Pivot(boolean xAxis) {
        this.xAxis = xAxis;
    }

    /** Puts the pivot at the centre of the item on this axis. */
    public void setOn(View view) {
        if (xAxis) {
            view.setPivotX(view.getWidth() * 0.5f);
        } else {
            view.setPivotY(view.getHeight() * 0.5f);
        }
    }

    public enum X {
        CENTER;

        public Pivot create() {
            return new Pivot(true);
        }
    }

    public enum Y {
        CENTER;

        public Pivot create() {
            return new Pivot(false);
        }
    }
}
