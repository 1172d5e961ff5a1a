package app.options;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder whose click selects its position in the adapter that created it.
 */
public abstract class BaseOptionHolder extends RecyclerView.ViewHolder {

    public OptionsAdapter adapter;

    public BaseOptionHolder(View view) {
        super(view);
        view.setOnClickListener(v -> adapter.onOptionSelected(getAdapterPosition()));
    }
}
