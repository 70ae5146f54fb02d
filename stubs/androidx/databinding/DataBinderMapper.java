package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Stand-in (data-binding runtime, not served): maps a layout id and its inflated root to a binding. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The app's layouts carry no variables, so no layout is looked up by tag and no BR id is named. */
    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
