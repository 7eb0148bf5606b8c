package standin.signin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.telteren.bookingnormal.R;

/**
 * Stands in for the sign-in screen (another module) that ApiRequest.loginActivityClass opens after sign-out or an
 * expired session: it says the user is signed out and signs nobody in.
 */
public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(R.string.signed_out);
        message.setTextColor(getColor(R.color.colorTextPrimary));
        message.setTextSize(18);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        setContentView(message);
    }
}
