/*
 * Turns an integer loader type into a new LoaderView, building a fresh object on each call and
 * keeping no state between calls. Types 0 to 11 each pick a kind, and the three Pulse cases can
 * slide on to later ones.
 */
package com.tuyenmonkey.mkloader.util;

import com.tuyenmonkey.mkloader.exception.InvalidNumberOfPulseException;
import com.tuyenmonkey.mkloader.type.ClassicSpinner;
import com.tuyenmonkey.mkloader.type.FishSpinner;
import com.tuyenmonkey.mkloader.type.LineSpinner;
import com.tuyenmonkey.mkloader.type.LoaderView;
import com.tuyenmonkey.mkloader.type.PhoneWave;
import com.tuyenmonkey.mkloader.type.Pulse;
import com.tuyenmonkey.mkloader.type.Radar;
import com.tuyenmonkey.mkloader.type.Sharingan;
import com.tuyenmonkey.mkloader.type.TwinFishesSpinner;
import com.tuyenmonkey.mkloader.type.Whirlpool;
import com.tuyenmonkey.mkloader.type.Worm;

/**
 * Holds only a static factory, so it needs no instance.
 */
public class LoaderGenerator {
    /**
     * Unknown types return ClassicSpinner, the same as type 0.
     */
    public static LoaderView generateLoaderView(int type) {
        // Example: type 4 builds Pulse(4) if its constructor succeeds, and type 10 builds
        // PhoneWave.
        switch (type) {
            case 0:
                return new ClassicSpinner();
            case 1:
                return new FishSpinner();
            case 2:
                return new LineSpinner();
            // Cases 3 to 5 fall through to the next loader when construction fails.
            case 3:
                try {
                    // If Pulse(3) throws, control runs on to Pulse(4), then Pulse(5), and finally returns Radar().
                    // A failing Pulse(4) or Pulse(5) likewise ends at Radar().
                    return new Pulse(3);
                } catch (InvalidNumberOfPulseException e) {
                    // Only logs the failure. With no return here, control runs on into the next
                    // case label.
                    e.printStackTrace();
                }
            case 4:
                try {
                    return new Pulse(4);
                } catch (InvalidNumberOfPulseException e) {
                    e.printStackTrace();
                }
            case 5:
                try {
                    return new Pulse(5);
                } catch (InvalidNumberOfPulseException e) {
                    e.printStackTrace();
                }
            // Radar is both type 6 and where a failed Pulse chain ends, so the returned class
            // alone does not show which type was asked for.
            case 6:
                return new Radar();
            case 7:
                return new TwinFishesSpinner();
            case 8:
                return new Worm();
            case 9:
                return new Whirlpool();
            case 10:
                return new PhoneWave();
            case 11:
                return new Sharingan();
            default:
                return new ClassicSpinner();
        }
    }
}
