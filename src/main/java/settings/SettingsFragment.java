/*
 * Wires the four settings buttons to intents: the store page for rating, a plain-text share of the
 * store link through a chooser, and views of the privacy-policy and more-apps addresses read from
 * string resources. storePage is public and static, so other code can build the same rating intent
 * without this fragment.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import binding.SettingsBinding;
import ui.fragment.BindingFragment;

/**
 * The settings tab: rate the app, share it, the privacy policy and the developer's other apps.
 */
public final class SettingsFragment extends BindingFragment<SettingsBinding> {
    public SettingsFragment() {
        super(R.layout.fragment_settings);
    }

    /** The app's store page. */
    private static String storeLink(Context context) {
        // The address is the resource prefix followed by the package name, so it always names the
        // installed package.
        return context.getString(R.string.store_url) + context.getPackageName();
    }

    /** Views the app's store page. */
    public static Intent storePage(Context context) {
        return view(storeLink(context));
    }

    private static Intent view(String address) {
        // Uri.parse takes the resource text as it is.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(address));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SettingsBinding binding = requireBinding();
        binding.rateAppButton.setOnClickListener(v -> startActivity(storePage(requireContext())));
        binding.shareButton.setOnClickListener(v -> {
            // The shared text is the store link itself.
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, storeLink(requireContext()));
            // The chooser asks the user each time instead of using a default share target.
            startActivity(Intent.createChooser(share, getString(R.string.share)));
        });
        binding.privacyPolicyButton.setOnClickListener(v -> startActivity(view(getString(R.string.privacy_policy_url))));
        binding.moreAppsButton.setOnClickListener(v -> startActivity(view(getString(R.string.more_apps_url))));
    }
}
