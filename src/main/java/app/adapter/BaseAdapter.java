package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A list adapter over its rows' items; subclasses bind each row from list by position. */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<T> list;

    public BaseAdapter(ArrayList<T> list) {
        this.list = list;
    }
}
