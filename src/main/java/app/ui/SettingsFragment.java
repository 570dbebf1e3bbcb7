/*
 * Inflates the Settings tab and wires its language row to a MenuClickListener bound to the hosting
 * MainActivity, with kind 1.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.MenuClickListener;

import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;

/**
 * The Settings tab of the main screen: its one row opens the language choice.
 */
public class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // requireActivity throws if the fragment is not attached, and the cast needs the host to
        // be MainActivity.
        view.findViewById(R.id.settings_language).setOnClickListener(new MenuClickListener((MainActivity) requireActivity(), 1));
        return view;
    }
}
