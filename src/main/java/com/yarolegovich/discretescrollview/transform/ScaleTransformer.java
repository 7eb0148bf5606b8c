package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private Pivot a = Pivot.X.CENTER.a();
    private Pivot b = Pivot.Y.CENTER.a();
    /**
     * The defaults give a scale of 1.0 at pivot 0 and 0.8 at |pivot| 1.
     */
    private float c = 0.8f;
    private float d = 0.2f;

    public static class Builder {
        private ScaleTransformer a = new ScaleTransformer();
        private float b = 1.0f;

        public Builder b(float min) {
            this.a.c = min;
            return this;
        }

        public Builder a(float max) {
            this.b = max;
            return this;
        }

        public ScaleTransformer a() {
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
