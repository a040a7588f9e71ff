package app.wallpaper2;

import android.preference.PreferenceManager;
import android.view.View;

import settings.SettingsFragment;

/**
 * The rating card's buttons, by kind: 0 (rate) opens the app's store page and marks the rating
 * completed, 1 (close) hides the card.
 */
public final class RatingClickListener implements View.OnClickListener {
    public final WallpapersFragment fragment;
    public final int kind;

    public RatingClickListener(WallpapersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.startActivity(SettingsFragment.storePage(fragment.requireContext()));
            PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
                    .putBoolean("SettingsManager.Settings.APP_RATING_COMPLETED", true).apply();
        }
        fragment.requireBinding().ratingAppBinding.ratingCard.setVisibility(View.GONE);
    }
}
