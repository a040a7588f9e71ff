/*
 * Base class for bottom sheet fragments that inflate a data-binding layout given by resource id.
 * The sheet is shown in a themed dialog with a transparent window, light dimming and no dismissal
 * on outside taps. Subclasses pass the layout id to the constructor. onCreate picks the style,
 * onCreateDialog builds the dialog with it, and onCreateView fills binding, which requireBinding
 * returns from then on.
 */
package ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import java.util.Objects;

import common.NullChecks;

public abstract class BindingBottomSheetFragment extends BottomSheetDialogFragment {
    public final int layoutId;

    public BindingBottomSheetFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set after super.onCreate so these values override it; the theme goes to the dialog of onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    public ViewDataBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned root itself, not the
        // inflater.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
        NullChecks.checkExpression(inflate, "inflate(inflater, layoutId, container, false)");
        NullChecks.checkParameter(inflate, "<set-?>");
        this.binding = inflate;
        // With the view's lifecycle owner, observed data in the layout stops updating once the
        // fragment's view is destroyed.
        requireBinding().setLifecycleOwner(getViewLifecycleOwner());
        View root = requireBinding().getRoot();
        NullChecks.checkExpression(root, "view.root");
        return root;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Built with getTheme(), so the theme chosen in onCreate applies to this dialog.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        if (dialog.getWindow() != null)
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (dialog.getWindow() != null)
            Objects.requireNonNull(dialog.getWindow()).setDimAmount(0.2f);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Throws until onCreateView has assigned the binding.
     */
    public final ViewDataBinding requireBinding() {
        ViewDataBinding vdb = this.binding;
        if (vdb != null) {
            return vdb;
        }
        NullChecks.throwUninitialized("view");
        // If throwUninitialized ever returns, throw null ends the method with a
        // NullPointerException, so it never returns null.
        throw null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        NullChecks.checkParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }
}
