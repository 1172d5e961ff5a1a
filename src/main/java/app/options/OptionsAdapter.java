/*
 * Drives a drawer menu list in which each entry is bound into an option row showing its title, its
 * icon and a text colour that depends on its selected flag. A tap goes through onOptionSelected.
 * It moves the selected flag and asks the list to redraw the old and new rows. Then, if a listener
 * is set, it treats the listener as the main activity to show a screen, open the store page, share
 * the app or exit.
 */
package app.options;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalin.walljson.MainActivity;
import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R;

import app.screens.PrimaryScreen;
import app.screens.QuaternaryScreen;
import app.screens.QuinaryScreen;
import app.screens.SecondaryScreen;
import app.screens.TertiaryScreen;

import java.util.HashMap;
import java.util.List;

public final class OptionsAdapter extends RecyclerView.Adapter {
    
    public final List items;
    public final SparseArray itemsByType;
    public final HashMap typeIds;
    public DrawerItemCallback listener;

    public OptionsAdapter(List items) {
        this.items = items;
        typeIds = new HashMap();
        itemsByType = new SparseArray();
        // Ids count up from zero, advancing once for each item whose class is not already a key in
        // typeIds.
        int id = 0;
        for (DrawerItem item : (List<DrawerItem>) items) {
            Class itemClass = item.getClass();
            if (typeIds.containsKey(itemClass)) continue;
            typeIds.put(DrawerItem.class, id);
            itemsByType.put(id, item);
            ++id;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Looks up the view type by the item's exact runtime class.
        return (Integer) typeIds.get(items.get(position).getClass());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrawerItem item = (DrawerItem) items.get(position);
        OptionViewHolder viewHolder = (OptionViewHolder) holder;
        viewHolder.title.setText(item.title);
        viewHolder.icon.setImageDrawable(item.icon);
        // Selected rows use selectedTextColor and others normalColor. The colour is set on every
        // bind because holders are reused across positions.
        viewHolder.title.setTextColor(item.selected ? item.selectedTextColor : item.normalColor);
        // Removes any tint so the icon shows the drawable's own colours.
        viewHolder.icon.setColorFilter(null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewId) {
        // viewId is not used, so every view type inflates the same item_option layout. Passing
        // false means the parent only supplies layout params and the row is not attached yet.
        BaseOptionHolder holder = new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false));
        // Gives the holder a reference back to this adapter.
        holder.adapter = this;
        return holder;
    }

    public final void onOptionSelected(int position) {
        DrawerItem newSelection = (DrawerItem) items.get(position);
        // Clear the previously selected item, if any
        for (int i = 0; i < items.size(); ++i) {
            DrawerItem item = (DrawerItem) items.get(i);
            if (!item.selected) {
                continue;
            }
            item.selected = false;
            super.notifyItemChanged(i);
            // Stops at the first selected item, so only one flag is cleared. This relies on at
            // most one item being selected at a time.
            break;
        }
        // If the tapped item was already selected, it is cleared above and set again here, so its
        // row is notified twice.
        newSelection.selected = true;
        super.notifyItemChanged(position);
        if (this.listener != null) {
            // The listener must be the MainActivity; any other DrawerItemCallback throws
            // ClassCastException here.
            MainActivity ma = (MainActivity) this.listener;
            // Position is checked against MainActivity's index fields in this order, so if two
            // fields hold the same value the earlier branch wins. A position matching none only
            // changes the selection.
            if(position == MainActivity.menuIndexSeven){
                // finishAffinity closes this task's activities before System.exit ends the
                // process.
                ma.finishAffinity();
                System.exit(0);
            }else if(position == 0){
                // Each screen branch closes the sliding menu before swapping the fragment; the
                // store and share branches leave it open.
                ma.slidingRootLayout.closeMenu();
                ma.showFragment(new PrimaryScreen());
            }else if(position == MainActivity.menuIndexTwo){
                ma.slidingRootLayout.closeMenu();
                ma.showFragment(new SecondaryScreen());
            }else if(position == MainActivity.menuIndexFour){
                ma.slidingRootLayout.closeMenu();
                ma.showFragment(new TertiaryScreen());
            }else if(position == MainActivity.menuIndexThree){
                ma.slidingRootLayout.closeMenu();
                ma.showFragment(new QuaternaryScreen());
            }else if(position == MainActivity.menuIndexOne){
                ma.slidingRootLayout.closeMenu();
                ma.showFragment(new QuinaryScreen());
            }else if(position == MainActivity.menuIndexFive){
                // Opens the app's store listing in whatever app handles a view intent for that
                // address.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper"));
                ma.startActivity(browserIntent);
            }else if(position == MainActivity.menuIndexSix){
                 Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the shareit string, a space, and the store listing address.
                shareIntent.putExtra(Intent.EXTRA_TEXT, ma.getResources().getString(R.string.shareit)+" https://play.google.com/store/apps/details?id=com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper");
                shareIntent.setType("text/plain");
                ma.startActivity(shareIntent);
            }
        }
    }
}
