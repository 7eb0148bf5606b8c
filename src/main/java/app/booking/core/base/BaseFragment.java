package app.booking.core.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telteren.core.utils.Preferences;

/**
 * The fragments' base: the host context and stored settings, set when attached.
 */
public class BaseFragment extends Fragment {
    public Context hostContext;
    public Preferences prefs;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        prefs = new Preferences(context);
    }
}
