package appcompat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities.
 */
public class BaseAppCompatActivity extends AppCompatActivity {
}
