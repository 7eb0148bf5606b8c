package com.telteren.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telteren.core.utils.FontCache;

/**
 * The app's TextView widget, as layouts and bindings name it.
 */
public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the typeface from the font file of that name in the assets. */
    public void setFont(String fontName) {
        setTypeface(FontCache.getInstance().getTypeface(getContext(), fontName));
    }
}
