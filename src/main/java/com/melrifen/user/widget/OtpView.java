/*
 * Builds its digit fields in code and links their focus order. One OtpTextWatcher and one
 * OtpFocusListener, each given this view, serve every field. The package-private currentField,
 * lastField and otpListener are the state those helpers share with this view. getOtp reads the
 * fields back in display order.
 */
package com.melrifen.user.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Four one-digit fields in a row for a one-time code. Typing moves to the next field, clearing
 * moves back, and the listener hears whether all four digits are in.
 */
public class OtpView extends LinearLayout {
    static final int LENGTH = 4;

    public interface OtpListener {
        void onOtpComplete(boolean complete);
    }

    /**
     * Kept in display order, which is also the order getOtp joins them in.
     */
    private final AppCompatEditText[] fields = new AppCompatEditText[LENGTH];
    AppCompatEditText currentField;
    AppCompatEditText lastField;
    OtpListener otpListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        OtpTextWatcher watcher = new OtpTextWatcher(this);
        OtpFocusListener focusListener = new OtpFocusListener(this);
        for (int i = 0; i < LENGTH; i++) {
            AppCompatEditText field = new AppCompatEditText(context);
            // Each field needs its own id for the next-focus links set below.
            field.setId(generateViewId());
            field.setGravity(Gravity.CENTER);
            field.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The filter caps each field at one character.
            field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            field.addTextChangedListener(watcher);
            field.setOnFocusChangeListener(focusListener);
            // Zero width with weight 1 gives each field an equal share of the row.
            addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            fields[i] = field;
        }
        for (int i = 0; i < LENGTH; i++) {
            // The clamps make the last field point right to itself and the first point left to
            // itself. With LENGTH 4, field 3 gets min(4, 3) = 3.
            fields[i].setNextFocusRightId(fields[Math.min(i + 1, LENGTH - 1)].getId());
            fields[i].setNextFocusLeftId(fields[Math.max(i - 1, 0)].getId());
        }
        lastField = fields[LENGTH - 1];
    }

    public void setOtpListener(OtpListener otpListener) {
        this.otpListener = otpListener;
    }

    public String getOtp() {
        StringBuilder otp = new StringBuilder();
        for (AppCompatEditText field : fields) {
            // An empty field adds nothing, so digits 1, empty, 3, 4 give "134" rather than four
            // characters.
            otp.append(field.getText());
        }
        return otp.toString();
    }
}
