package ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import java.util.Objects;

import common.NullChecks;

/**
 * Uses the same data-binding pattern as BindingFragment, applied to a bottom-sheet dialog.
 */
public abstract class BindingBottomSheetFragment extends BottomSheetDialogFragment {
    public final int layoutId;

    public BindingBottomSheetFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void O(Bundle bundle) {
        super.O(bundle);
        if (FragmentManager.N(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131886353");
        }
        // Set after super.O so these values override it. h0 is passed to the dialog built in u0.
        g0 = 0;
        h0 = R.style.BottomSheetDialogTheme;
    }

    public ViewDataBinding binding;

    @Override
    public View P(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
        NullChecks.checkExpression(inflate, "inflate(inflater, layoutId, container, false)");
        NullChecks.checkParameter(inflate, "<set-?>");
        this.binding = inflate;
        requireBinding().q(G());
        View root = requireBinding().d;
        NullChecks.checkExpression(root, "view.root");
        return root;
    }

    @Override
    public Dialog u0(Bundle bundle) {
        // Built with h0, so the theme chosen in O applies to this dialog.
        BottomSheetDialog dialog = new BottomSheetDialog(o(), h0);
        // The window may be null, so both calls are guarded. The transparent background lets the
        // layout draw its own, and dimming behind is light at 0.2.
        if (dialog.getWindow() != null)
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (dialog.getWindow() != null)
            Objects.requireNonNull(dialog.getWindow()).setDimAmount(0.2f);
        // Touches outside the sheet do not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Throws until P has assigned the binding.
     */
    public final ViewDataBinding requireBinding() {
        ViewDataBinding vdb = this.binding;
        if (vdb != null) {
            return vdb;
        }
        NullChecks.throwUninitialized("view");
        throw null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        NullChecks.checkParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }
}
