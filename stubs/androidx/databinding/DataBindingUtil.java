// Stand-in for the data-binding runtime (androidx.databinding, not served): inflates a layout into its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** The mapper the data-binding compiler generates in the app. */
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /** Inflates the layout and binds its root through the app's mapper. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return (T) bind(null, root, layoutId);
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        return sMapper.getDataBinder(component, root, layoutId);
    }
}
