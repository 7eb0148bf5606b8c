package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private Pivot pivotX = Pivot.X.CENTER.create();
    private Pivot pivotY = Pivot.Y.CENTER.create();
    /**
     * The defaults give a scale of 1.0 at position 0 and 0.8 at |position| 1.
     */
    private float minScale = 0.8f;
    private float maxMinDiff = 0.2f;

    public static class Builder {
        private ScaleTransformer transformer = new ScaleTransformer();
        private float maxScale = 1.0f;

        public Builder setMinScale(float min) {
            this.transformer.minScale = min;
            return this;
        }

        public Builder setMaxScale(float max) {
            this.maxScale = max;
            return this;
        }

        public ScaleTransformer build() {
            // maxMinDiff is computed only here, so setMinScale() and setMaxScale() may be called in any order before build().
            this.transformer.maxMinDiff = this.maxScale - this.transformer.minScale;
            return this.transformer;
        }
    }

    @Override
    public void transformItem(View item, float position) {
        this.pivotX.setOn(item);
        this.pivotY.setOn(item);
        float scale = this.minScale + (this.maxMinDiff * (1.0f - Math.abs(position)));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
