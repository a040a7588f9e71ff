package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity.
 */
public class CompatActivity extends AppCompatActivity {
}
