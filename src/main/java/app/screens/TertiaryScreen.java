package app.screens;

import androidx.fragment.app.Fragment;

import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R;

/**
 * The tertiary screen of the drawer menu.
 */
public class TertiaryScreen extends Fragment {

    public TertiaryScreen() {
        super(R.layout.screen_tertiary);
    }
}
