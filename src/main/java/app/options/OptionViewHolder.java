/*
 * Caches one option row's icon and title views, found by id once when the holder is built, so
 * binding can set them without repeated lookups.
 */
package app.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R;

public final class OptionViewHolder
extends BaseOptionHolder {
    
    public final ImageView icon;
    public final TextView title;

    public OptionViewHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.icon);
        title = view.findViewById(R.id.title);
    }
}
