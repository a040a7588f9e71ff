/*
 * Shows one wallpaper full screen with a preview clock, favorite, download and set-wallpaper
 * buttons, and an optional native ad. onCreate lets the window extend past its limits and blocks
 * back navigation while isAdShowing is true. It also counts openings in a static counter to decide
 * when AdManager shows an ad; onDestroy removes the window flag again. onViewCreated loads a
 * native ad when the configured network is Admob, fills the time and date text, wires the buttons
 * and observes the wallpaper and its favorite state. The three view models come lazily from the
 * activity's ViewModelProvider, so fragments of the same activity share them.
 */
package com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.views.NativeAdvancedView;

import ads.AdManager;
import ads.AdsConfig;
import ads.NativeAdEventListener;
import ads.NativeAdLoadHandler;

import app.wallpaper.listeners.WallpaperActionListener;
import app.wallpaper.listeners.WallpaperObserver;

import binding.WallpaperItemBinding;

import core.LazyValue;

import delegates.LazyFactory;

import app.downloads.DownloadsViewModel;

import app.favorites.FavoritesViewModel;

import function.NoArgFunction;

import lambdas.LambdaBase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import common.Checks;

import ui.fragment.BindingFragment;

import wallpaper.WallpaperViewModel;

public final class WallpaperFragment extends BindingFragment<WallpaperItemBinding> {
    /**
     * Static, so the count is shared by every instance for the life of the process. Starting at 1,
     * the first opening decrements it to 0 without an ad, the second shows an ad and resets it to
     * 1, and the cycle repeats.
     */
    public static int adCounter = 1;
    public final LazyValue downloadsViewModelLazy;
    public final LazyValue favoritesViewModelLazy;
    /**
     * While true, the back callback swallows back presses instead of navigating up.
     */
    public boolean isAdShowing;
    public final LazyValue wallpaperViewModelLazy;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window;
        Activity activity = getActivity();
        // Lets the layout extend past the screen decorations while this screen is shown
        if (!(activity == null || (window = activity.getWindow()) == null)) {
            // This flag is cleared again in onDestroy.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        ComponentActivity componentActivity = getActivity();
        OnBackPressedDispatcher onBackPressedDispatcher = componentActivity != null ? componentActivity.getOnBackPressedDispatcher() : null;
        if (onBackPressedDispatcher != null) {
            // Registering with this fragment as the lifecycle owner ties the callback to the
            // fragment, so it is removed once the fragment is destroyed and no longer intercepts
            // back presses.
            onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (!WallpaperFragment.this.isAdShowing) {
                        WallpaperFragment.this.findNavController().navigateUp();
                    }
                }
            });
        }
        // Shows an ad on every second opening of this screen
        if (adCounter == 0) {
            AdManager.showAd(requireActivity());
            adCounter = 1;
        } else {
            adCounter--;
        }
    }

    /**
     * Removes the window flag added in onCreate, so it does not persist after leaving this screen.
     */
    @Override
    public void onDestroy() {
        Window window;
        super.onDestroy();
        Activity activity = getActivity();
        if (!(activity == null || (window = activity.getWindow()) == null)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Static accessor for a given fragment's binding, delegating to requireBinding.
     */
    public static final WallpaperItemBinding getBinding(WallpaperFragment fragment) {
        return fragment.requireBinding();
    }

    /**
     * The first call runs the lazy initializer, which fetches or creates the view model from the
     * activity's provider; later calls return the stored value.
     */
    public final WallpaperViewModel getWallpaperViewModel() {
        return (WallpaperViewModel) this.wallpaperViewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        Checks.paramNotNull(v, "v");
        // The network name must equal Admob exactly; any other value hides the native ad view
        // instead.
        if (Checks.areEqual(AdsConfig.network, "Admob")) {
            NativeAdvancedView nativeAdvancedView = requireBinding().nativeAdvancedView;
            if (nativeAdvancedView != null) {
                Context context = nativeAdvancedView.getContext();
                Checks.valueNotNull(context, "view.context");
                Checks.paramNotNull(context, "context");
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                Checks.valueNotNull(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
                // The ad unit id is read from default shared preferences; when none has been
                // stored, no request is made and the view stays as inflated.
                String adUnitId = defaultSharedPreferences.getString("AdmobManager.Keys.NATIVE_ADVANCED", null);
                if (adUnitId != null) {
                    // The load handler and the event listener both receive the target view, and
                    // the request is built without any extra parameters.
                    new AdLoader.Builder(nativeAdvancedView.getContext(), adUnitId).forNativeAd(new NativeAdLoadHandler(nativeAdvancedView))
                            .withAdListener(new NativeAdEventListener(nativeAdvancedView)).withNativeAdOptions(new NativeAdOptions.Builder().build())
                            .build().loadAd(new AdRequest.Builder().build());
                }
            }
        } else {
            requireBinding().nativeAdvancedView.setVisibility(View.GONE);
        }
        // The clock is formatted once, in the device's default locale and time zone, and does not
        // advance while the screen stays open.
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMMM dd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
        requireBinding().timeTextView.setText(simpleDateFormat2.format(date));
        requireBinding().dateTextView.setText(simpleDateFormat.format(date));
        // One listener class serves all three buttons, told apart by the index 0, 1 or 2 passed
        // along with this fragment.
        requireBinding().favoriteButton.setOnClickListener(new WallpaperActionListener(this, 0));
        requireBinding().downloadButton.setOnClickListener(new WallpaperActionListener(this, 1));
        requireBinding().setWallpaperButton.setOnClickListener(new WallpaperActionListener(this, 2));
        // Observing with the view lifecycle owner detaches both observers when the view is
        // destroyed, so a recreated view does not collect duplicate callbacks.
        getWallpaperViewModel().getWallpaper().observe(getViewLifecycleOwner(), new WallpaperObserver(this, 0));
        getWallpaperViewModel().favoriteStateLazy.getValue().observe(getViewLifecycleOwner(), new WallpaperObserver(this, 1));
    }

    /**
     * Each view model is fetched lazily through a ViewModelProvider on requireActivity(), so nothing is
     * resolved during construction. Repeated access returns the instance the provider holds for
     * that owner.
     */
    public WallpaperFragment() {
        super(R.layout.fragment_wallpaper);
        // The three local classes differ only in the view model class they request; each one is
        // passed to LazyFactory.create and the result is stored in its final field.
        final class WallpaperViewModelInit extends LambdaBase implements NoArgFunction {
            public WallpaperViewModelInit() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new ViewModelProvider(WallpaperFragment.this.requireActivity()).get(WallpaperViewModel.class);
            }
        }
        this.wallpaperViewModelLazy = LazyFactory.create(new WallpaperViewModelInit());
        final class FavoritesViewModelInit extends LambdaBase implements NoArgFunction {
            public FavoritesViewModelInit() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new ViewModelProvider(WallpaperFragment.this.requireActivity()).get(FavoritesViewModel.class);
            }
        }
        this.favoritesViewModelLazy = LazyFactory.create(new FavoritesViewModelInit());
        final class DownloadsViewModelInit extends LambdaBase implements NoArgFunction {
            public DownloadsViewModelInit() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new ViewModelProvider(WallpaperFragment.this.requireActivity()).get(DownloadsViewModel.class);
            }
        }
        this.downloadsViewModelLazy = LazyFactory.create(new DownloadsViewModelInit());
    }
}
