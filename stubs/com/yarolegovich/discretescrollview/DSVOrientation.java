/*
 * Stand-in for the DiscreteScrollView library's orientation (the library is not served here).
 */
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL, VERTICAL
}
