package attrs;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

/** Attribute arrays of the project's views, in the index order they are read. */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] radioButton = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
}
