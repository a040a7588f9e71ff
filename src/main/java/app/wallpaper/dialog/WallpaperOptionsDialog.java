package app.wallpaper.dialog;

import android.os.Bundle;
import android.view.View;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import app.ui.WallpaperActions;
import binding.ScreenButtonsBinding;
import ui.fragment.BindingBottomSheetFragment;

/**
 * The bottom sheet asking where to set the wallpaper: the home screen, the lock screen or both.
 */
public final class WallpaperOptionsDialog extends BindingBottomSheetFragment {
    /** Hears the chosen screen; set before the dialog is shown. */
    public OnOptionSelectedListener listener;

    public WallpaperOptionsDialog() {
        super(R.layout.fragment_set_wallpaper_for);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ScreenButtonsBinding binding = (ScreenButtonsBinding) requireBinding();
        binding.homeScreenButton.setOnClickListener(v -> select(WallpaperActions.SetFor.HOME));
        binding.lockScreenButton.setOnClickListener(v -> select(WallpaperActions.SetFor.LOCK));
        binding.bothScreenButton.setOnClickListener(v -> select(WallpaperActions.SetFor.BOTH));
    }

    /** Closes the sheet and hands the choice on. */
    private void select(WallpaperActions.SetFor option) {
        dismiss();
        if (listener != null) {
            listener.onOptionSelected(option);
        }
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(WallpaperActions.SetFor option);
    }
}
