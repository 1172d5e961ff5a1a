package app.screens;

import androidx.fragment.app.Fragment;

import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R;

/**
 * The quinary screen of the drawer menu.
 */
public class QuinaryScreen extends Fragment {

    public QuinaryScreen() {
        super(R.layout.screen_quinary);
    }
}
