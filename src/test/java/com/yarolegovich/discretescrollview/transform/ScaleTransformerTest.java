/*
 * A Robolectric check that ScaleTransformer scales an item by its distance from the centre
 * position. With min 0.9 and max 1.0 the expected values fit a straight line on the absolute
 * position: 1.0 - 0.1 * 0.5 = 0.95 at -0.5 and 0.9 at 1. A transformer built with defaults gives
 * 0.8 at position 1.
 */
package com.yarolegovich.discretescrollview.transform;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScaleTransformerTest {

    @Test
    public void itemsShrinkWithTheirDistanceFromTheCentre() {
        ScaleTransformer transformer = new ScaleTransformer.Builder().setMinScale(0.9f).setMaxScale(1.0f).build();
        View item = new View(RuntimeEnvironment.getApplication());
        transformer.transformItem(item, 0f);
        assertEquals(1.0f, item.getScaleX(), 1e-6);
        transformer.transformItem(item, -0.5f);
        // The Y axis is read here and the X axis elsewhere, so both axes get the scale.
        assertEquals(0.95f, item.getScaleY(), 1e-6);
        transformer.transformItem(item, 1f);
        assertEquals(0.9f, item.getScaleX(), 1e-6);

        new ScaleTransformer().transformItem(item, 1f);
        assertEquals(0.8f, item.getScaleX(), 1e-6);
    }
}
