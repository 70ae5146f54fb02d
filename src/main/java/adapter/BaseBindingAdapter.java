package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * RecyclerView adapter over {@link #items} whose rows are data-binding layouts. The subclass names
 * the row layout and binds each item and its click listeners; {@link #context} is the list's
 * context once the first row is made.
 */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder> {
    public final ArrayList<T> items = new ArrayList<>();
    public Context context;

    public abstract int getLayoutId();

    public abstract void bindViewHolder(ViewDataBinding binding, T item);

    public abstract void bindClickListeners(ViewDataBinding binding, T item);

    /**
     * Runs once for each row, right after it is inflated.
     */
    public void setupLayout(ViewDataBinding binding) {
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        setupLayout(binding);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        T item = items.get(position);
        bindViewHolder(holder.binding, item);
        bindClickListeners(holder.binding, item);
    }

    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
