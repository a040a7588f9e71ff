/*
 * Base fragment that inflates a data-binding layout chosen by id and keeps it as a typed binding.
 * It also offers navigation through the NavController of the activity's fragmentContainerView.
 * navigateToDestination resolves an id first as an action of the current destination, then as a
 * node of the current graph. It then navigates, pops the back stack, or throws
 * IllegalArgumentException when the id cannot be resolved.
 */
package ui.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import common.NullChecks;

/**
 * The binding is set in onCreateView; requireBinding throws until it has run.
 */
public class BindingFragment<VDB extends ViewDataBinding> extends Fragment {
  public final int layoutId;

  // Finds the NavController of the activity's fragment container.
  public final NavController findNavController() {
    Activity activity = requireActivity();
    View view;
    // From API 28, requireViewById throws by itself when the id is missing. Older levels need the
    // manual null check below, which raises the same kind of error.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      view = activity.requireViewById(R.id.fragmentContainerView);
    } else {
      view = activity.findViewById(R.id.fragmentContainerView);
      if (view == null) {
        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
      }
    }
    NavController controller = Navigation.findNavController(view);
    if (controller == null) {
      // The view id appears as a raw number in this message.
      throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + R.id.fragmentContainerView);
    }
    return controller;
  }

  public static void navigateToDestination(
      BindingFragment bindingFragment,
      int actionId,
      Bundle bundle) {
    NavController navController = bindingFragment.findNavController();
    // Null while no graph is set; a null result throws below.
    NavDestination currentDestination = navController.getCurrentDestination();
    if (currentDestination == null) {
      throw new IllegalStateException("no current navigation node");
    }
    // If no action matches, actionId is used directly as a destination id, with no arguments and
    // no nav options.
    NavAction navAction = currentDestination.getAction(actionId);
    int destinationId = actionId;
    Bundle args = null;
    Bundle defaultArgs = null;
    NavOptions navOptions = null;
    if (navAction != null) {
      Bundle actionArgs = navAction.getDefaultArguments();
      if (actionArgs != null) {
        // The action's defaults are copied into a new Bundle, so changes to args never reach the
        // action's own bundle.
        defaultArgs = new Bundle();
        defaultArgs.putAll(actionArgs);
      }
      navOptions = navAction.getNavOptions();
      destinationId = navAction.getDestinationId();
      args = defaultArgs;
    }
    // Target id 0 is allowed only when popUpTo is set. In that case the method returns without
    // navigating, after popping the back stack up to popUpTo.
    if (destinationId == 0 && navOptions != null) {
      int popUpTo = navOptions.getPopUpTo();
      // A popUpTo of -1 means none is set, so the method goes on to the id check below and throws
      // for id 0.
      if (popUpTo != -1) {
        if (navController.popBackStack(popUpTo, navOptions.isPopUpToInclusive())) {
          return;
        } else {
          return;
        }
      }
    }
    if (destinationId != 0) {
      // An id the current graph cannot resolve falls through to an IllegalArgumentException naming the
      // destination and, when an action matched, the action too.
      NavGraph graph = currentDestination instanceof NavGraph ? (NavGraph) currentDestination : currentDestination.getParent();
      // Example: if actionId names an action that leads to destination X, X is found and navigate
      // gets X's id with the copied defaults and the action's options.
      NavDestination node = graph.findNode(destinationId);
      if (node != null) {
        // Navigation uses the found node's id, not actionId, so an action id is never passed to
        // navigate.
        navController.navigate(node.getId(), args, navOptions);
        return;
      }
      String destinationName = displayName(bindingFragment, destinationId);
      if (navAction != null) {
        String message = new StringBuilder().append("Navigation destination ").append(destinationName).append(" referenced from action ").append(displayName(bindingFragment, actionId)).append(" cannot be found from the current destination ").append(currentDestination).toString();
        throw new IllegalArgumentException(message);
      } else {
        throw new IllegalArgumentException( "Navigation action/destination " + destinationName + " cannot be found from the current destination " + currentDestination);
      }
    } else {
      throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
    }
  }

  /** The id's resource name, or the number when it has none. */
  private static String displayName(Fragment fragment, int id) {
    try {
      return fragment.requireContext().getResources().getResourceName(id);
    } catch (Resources.NotFoundException e) {
      return Integer.toString(id);
    }
  }

  /**
   * layoutId is the layout resource that onCreateView inflates.
   */
  public BindingFragment(int layoutId) {
    this.layoutId = layoutId;
  }

  public VDB binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    NullChecks.checkParameter(inflater, "inflater");
    ViewDataBinding inflate = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
    NullChecks.checkExpression(inflate, "inflate(inflater, layoutId, container, false)");
    NullChecks.checkParameter(inflate, "<set-?>");
    // The cast is unchecked. If the inflated binding is not a VDB, the error appears only later,
    // where a VDB is used.
    this.binding = (VDB) inflate;
    requireBinding().setLifecycleOwner(getViewLifecycleOwner());
    View root = requireBinding().getRoot();
    NullChecks.checkExpression(root, "view.root");
    return root;
  }

  public final VDB requireBinding() {
    VDB vdb = this.binding;
    if (vdb != null) {
      return vdb;
    }
    NullChecks.throwUninitialized("view");
    // throw null ensures the method never returns null, even if throwUninitialized returns.
    throw null;
  }
}
