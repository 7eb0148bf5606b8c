package com.yarolegovich.discretescrollview.a;

import android.view.View;

public class j implements com.yarolegovich.discretescrollview.a.a_2 {
    private f_2 a = f_2.a_2.CENTER.a();
    private f_2 b = f_2.b_2.CENTER.a();
    /**
     * The defaults give a scale of 1.0 at pivot 0 and 0.8 at |pivot| 1.
     */
    private float c = 0.8f;
    private float d = 0.2f;

    public static class a_2 {
        private j a = new j();
        private float b = 1.0f;

        public a_2 b(float min) {
            this.a.c = min;
            return this;
        }

        public a_2 a(float max) {
            this.b = max;
            return this;
        }

        public j a() {
            // d is computed only here, so b() and a(float) may be called in any order before a().
            this.a.d = this.b - this.a.c;
            return this.a;
        }
    }

    @Override
    public void a(View item, float pivot) {
        this.a.a(item);
        this.b.a(item);
        float scale = this.c + (this.d * (1.0f - Math.abs(pivot)));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
