/*
 * Exercises the binding base classes through two minimal subclasses that pass only a layout id: a
 * settings page added to a plain FragmentActivity, and a bottom sheet shown with showNow. Both
 * must refuse requireBinding before they have a view. After that, each must expose a binding whose
 * root is the fragment's view.
 */
package ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import binding.SettingsBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingFragmentTest {
    /**
     * Only a layout id is given, so everything checked about the view, the lifecycle owner and
     * pending bindings comes from BindingFragment itself.
     */
    public static class SettingsPage extends BindingFragment<SettingsBinding> {
        public SettingsPage() {
            super(R.layout.fragment_settings);
        }
    }

    public static class SetForSheet extends BindingBottomSheetFragment {
        public SetForSheet() {
            super(R.layout.fragment_set_wallpaper_for);
        }
    }

    /**
     * JUnit creates a new test instance for each test, so the two tests get separate activities
     * and fragment managers.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void viewIsTheBindingRoot() {
        SettingsPage page = new SettingsPage();
        assertThrows(IllegalStateException.class, page::requireBinding);
        // commitNow runs the transaction synchronously, so the view and binding exist when the
        // following asserts run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertSame(page.requireBinding().getRoot(), page.getView());
        // The binding is owned by the view's lifecycle owner rather than by the fragment itself.
        assertSame(page.getViewLifecycleOwner(), page.requireBinding().getLifecycleOwner());
        // No bindings are left pending once the fragment has been added.
        assertFalse(page.requireBinding().hasPendingBindings());
    }

    @Test
    public void bottomSheetShowsItsBindingInADialog() {
        SetForSheet sheet = new SetForSheet();
        assertThrows(IllegalStateException.class, sheet::requireBinding);
        // showNow adds the sheet and creates its dialog synchronously, so requireDialog below does
        // not throw.
        sheet.showNow(activity.getSupportFragmentManager(), "sheet");
        Dialog dialog = sheet.requireDialog();
        assertTrue(dialog instanceof BottomSheetDialog);
        assertEquals(R.style.BottomSheetDialogTheme, sheet.getTheme());
        // The sheet must stay open when the user touches outside it.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertSame(sheet.requireBinding().getRoot(), sheet.getView());
    }
}
