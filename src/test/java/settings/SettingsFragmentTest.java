/*
 * Checks, under Robolectric, that each of the settings screen's four buttons starts the expected
 * activity. It starts the app through AppRun, switches to tab 3, takes the settings fragment's
 * binding, then clicks each button in turn and reads the started intent back from the activity's
 * shadow.
 */
package settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.AppRun;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.MainActivity;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import binding.SettingsBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Test
    public void eachButtonFiresItsIntent() throws Exception {
        MainActivity activity = AppRun.start();
        AppRun.tab(activity, 3);
        SettingsBinding binding = AppRun.fragment(activity, SettingsFragment.class).requireBinding();
        // Built from the running package name, so the expected link follows the application id;
        // the rate and share checks both compare against it.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        binding.rateAppButton.performClick();
        // getNextStartedActivity takes the oldest intent not yet read, so each click must be read
        // before the next one, or the asserts would pair the wrong intents.
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
        binding.shareButton.performClick();
        // Sharing goes through a chooser, so the send intent that carries the store link sits
        // inside it as EXTRA_INTENT and is never started directly.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
        binding.privacyPolicyButton.performClick();
        // The privacy policy and more-apps links come from string resources, so these checks
        // follow whatever the resources hold.
        assertEquals(activity.getString(R.string.privacy_policy_url),
                shadowOf(activity).getNextStartedActivity().getDataString());
        binding.moreAppsButton.performClick();
        Intent moreApps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals(activity.getString(R.string.more_apps_url), moreApps.getDataString());
    }
}
