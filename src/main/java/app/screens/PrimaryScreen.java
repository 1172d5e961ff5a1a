package app.screens;

import androidx.fragment.app.Fragment;

import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R;

/**
 * The primary screen of the drawer menu.
 */
public class PrimaryScreen extends Fragment {

    public PrimaryScreen() {
        super(R.layout.screen_primary);
    }
}
