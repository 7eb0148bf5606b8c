/*
 * Stand-in for the DiscreteScrollView library's item transformer interface, under the name its
 * callers use (the library is not served here).
 */
package com.yarolegovich.discretescrollview.a;

import android.view.View;

public interface a_2 {
    /** Transforms an item; position is -1..1, 0 being the centre. */
    void a(View item, float position);
}
