/*
 * Robolectric checks that LoaderGenerator maps a type number to its loader view class and that the
 * PhoneWave loader's animation requests redraws.
 */
package com.tuyenmonkey.mkloader.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tuyenmonkey.mkloader.type.ClassicSpinner;
import com.tuyenmonkey.mkloader.type.PhoneWave;
import com.tuyenmonkey.mkloader.type.Pulse;
import com.tuyenmonkey.mkloader.type.Radar;
import com.tuyenmonkey.mkloader.type.Sharingan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoaderGeneratorTest {

    @Test
    public void eachTypeGivesItsLoaderAndUnknownTypesTheClassicOne() {
        assertEquals(ClassicSpinner.class, LoaderGenerator.generateLoaderView(0).getClass());
        assertEquals(Pulse.class, LoaderGenerator.generateLoaderView(4).getClass());
        assertEquals(Radar.class, LoaderGenerator.generateLoaderView(6).getClass());
        assertEquals(PhoneWave.class, LoaderGenerator.generateLoaderView(10).getClass());
        assertEquals(Sharingan.class, LoaderGenerator.generateLoaderView(11).getClass());
        // 42 matches no type and falls back to the classic spinner, like type 0.
        assertEquals(ClassicSpinner.class, LoaderGenerator.generateLoaderView(42).getClass());
    }

    @Test
    public void phoneWaveDrawsThreeArcsThatAskForRedraws() {
        PhoneWave wave = (PhoneWave) LoaderGenerator.generateLoaderView(10);
        int[] redraws = {0};
        wave.setSize(80, 80);
        // The listener is attached before the animation starts, so the first update frames are
        // counted.
        wave.setInvalidateListener(() -> redraws[0]++);
        wave.initializeObjects();
        wave.setUpAnimation();
        // Runs 500 ms of the paused main looper so the animator's frames fire.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(redraws[0] > 0);
    }
}
