// Stands in for the fluid bottom navigation library's tab listener (com.tenclouds.fluidbottomnavigation, not served).
package tablisteners;

public interface TabSelectedListener {
    void onTabSelected(int position);
}
