/*
 * Answers DataBindingUtil's binding lookups by asking a list of mappers in turn. The constructor
 * puts the app's own mapper first and then, depth first, every mapper it depends on. The first
 * mapper that returns a binding for a layout id wins.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What the data-binding compiler generates in the app: the mapper DataBindingUtil asks, made of the
 * app's mapper and the mappers it depends on, asked in turn.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        addMapper(new com.raltavio.demonslayer.kimetsunoyaibawallpapers.DataBinderMapperImpl());
    }

    /**
     * Recurses through collectDependencies, so a dependency's own dependencies come before the
     * next sibling. A mapper reached by two paths is added, and asked, twice.
     */
    private void addMapper(DataBinderMapper mapper) {
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Order decides which mapper answers a layout id. If none knows the id, the result is
        // null.
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
