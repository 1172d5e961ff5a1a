package app.screens;

import androidx.fragment.app.Fragment;

import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R;

/**
 * The secondary screen of the drawer menu.
 */
public class SecondaryScreen extends Fragment {

    public SecondaryScreen() {
        super(R.layout.screen_secondary);
    }
}
