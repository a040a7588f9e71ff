/*
 * Prints a tree of the views that are visible once the wallpaper list has loaded. Each view gets
 * one line: its class, its resource entry name, its text, and for a recycler view its adapter and
 * item count. print walks the tree depth first, indenting two spaces per level. It drops invisible
 * or gone subtrees and does not descend into grid recycler views, so wallpaper items show only as
 * the count.
 */
package com.raltavio.demonslayer.kimetsunoyaibawallpapers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): runs MainActivity with the wallpaper server stand-in and prints what
 * the first screen shows. Not a test: run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = AppRun.start();
        AppRun.loaded(activity);
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are both skipped, along with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids below 0x01000000, including NO_ID (-1) and generated ids, have no resource entry to
        // look up, so they print no name.
        String id = view.getId() < 0x01000000 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String items = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                ? " " + ((RecyclerView) view).getAdapter().getClass().getSimpleName() + " with "
                        + ((RecyclerView) view).getAdapter().getItemCount() + " items" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + items);
        // A grid recycler view is not descended, so its item views are not printed one by one.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView
                && ((RecyclerView) view).getLayoutManager() instanceof GridLayoutManager)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
