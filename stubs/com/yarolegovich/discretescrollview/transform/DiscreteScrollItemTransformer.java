/*
 * Stand-in for the DiscreteScrollView library's item transformer interface (the library is not
 * served here).
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** Transforms an item; position is -1..1, 0 being the centre. */
    void transformItem(View item, float position);
}
