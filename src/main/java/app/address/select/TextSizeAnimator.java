/*
 * Applies each animated value from a ValueAnimator as the text size of one TextView, updating it
 * on every frame.
 */
package app.address.select;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.widget.TextView;

class TextSizeAnimator implements ValueAnimator.AnimatorUpdateListener {
    final HomeController owner;
    final TextView textView;

    TextSizeAnimator(HomeController owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values or the cast fails; sizes are raw pixels, so the
        // user's font scale does not affect them.
        float animatedValue = (Float) animation.getAnimatedValue();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
    }
}
