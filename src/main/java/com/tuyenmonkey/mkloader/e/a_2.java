package com.tuyenmonkey.mkloader.e;

import com.tuyenmonkey.mkloader.d.b_2;
import com.tuyenmonkey.mkloader.d.d_2;
import com.tuyenmonkey.mkloader.d.f_2;
import com.tuyenmonkey.mkloader.d.g_2;
import com.tuyenmonkey.mkloader.d.i_2;
import com.tuyenmonkey.mkloader.d.k;
import com.tuyenmonkey.mkloader.d.m;
import com.tuyenmonkey.mkloader.d.p;
import com.tuyenmonkey.mkloader.d.r;
import com.tuyenmonkey.mkloader.d.t;
import com.tuyenmonkey.mkloader.d.v;

public class a_2 {
    /**
     * Unknown types return b_2, the same as type 0.
     */
    public static g_2 a(int type) {
        switch (type) {
            case 0:
                return new b_2();
            case 1:
                return new d_2();
            case 2:
                return new f_2();
            // Cases 3 to 5 fall through to the next loader when construction fails.
            case 3:
                try {
                    // If k(3) throws, control runs on to k(4), then k(5), and finally returns m().
                    // A failing k(4) or k(5) likewise ends at m().
                    return new k(3);
                } catch (com.tuyenmonkey.mkloader.b.a_2 e) {
                    e.printStackTrace();
                }
            case 4:
                try {
                    return new k(4);
                } catch (com.tuyenmonkey.mkloader.b.a_2 e2) {
                    e2.printStackTrace();
                }
            case 5:
                try {
                    return new k(5);
                } catch (com.tuyenmonkey.mkloader.b.a_2 e22) {
                    e22.printStackTrace();
                }
            case 6:
                return new m();
            case 7:
                return new r();
            case 8:
                return new v();
            case 9:
                return new t();
            case 10:
                return new i_2();
            case 11:
                return new p();
            default:
                return new b_2();
        }
    }
}
