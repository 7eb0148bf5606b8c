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
        ScaleTransformer transformer = new ScaleTransformer.Builder().b(0.9f).a(1.0f).a();
        View item = new View(RuntimeEnvironment.getApplication());
        transformer.a(item, 0f);
        assertEquals(1.0f, item.getScaleX(), 1e-6);
        transformer.a(item, -0.5f);
        assertEquals(0.95f, item.getScaleY(), 1e-6);
        transformer.a(item, 1f);
        assertEquals(0.9f, item.getScaleX(), 1e-6);

        new ScaleTransformer().a(item, 1f);
        assertEquals(0.8f, item.getScaleX(), 1e-6);
    }
}
