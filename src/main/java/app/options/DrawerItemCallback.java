package app.options;

/**
 * Listener of an OptionsAdapter; OptionsAdapter.onOptionSelected acts through it.
 */
public interface DrawerItemCallback {
}
