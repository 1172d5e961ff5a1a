package app.screens;

import androidx.fragment.app.Fragment;

import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R;

/**
 * The quaternary screen of the drawer menu.
 */
public class QuaternaryScreen extends Fragment {

    public QuaternaryScreen() {
        super(R.layout.screen_quaternary);
    }
}
