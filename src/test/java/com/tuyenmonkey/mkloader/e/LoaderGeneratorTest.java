package com.tuyenmonkey.mkloader.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tuyenmonkey.mkloader.d.i_2;
import com.tuyenmonkey.mkloader.type.ClassicSpinner;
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
        assertEquals(ClassicSpinner.class, a_2.a(0).getClass());
        assertEquals(Pulse.class, a_2.a(4).getClass());
        assertEquals(Radar.class, a_2.a(6).getClass());
        assertEquals(i_2.class, a_2.a(10).getClass());
        assertEquals(Sharingan.class, a_2.a(11).getClass());
        assertEquals(ClassicSpinner.class, a_2.a(42).getClass());
    }

    @Test
    public void phoneWaveDrawsThreeArcsThatAskForRedraws() {
        i_2 wave = (i_2) a_2.a(10);
        int[] redraws = {0};
        wave.setSize(80, 80);
        wave.setInvalidateListener(() -> redraws[0]++);
        wave.initializeObjects();
        wave.setUpAnimation();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(redraws[0] > 0);
    }
}
