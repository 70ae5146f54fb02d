/*
 * Feeds a RecyclerView with tutorial entries held in the base adapter's list. onCreateViewHolder
 * inflates the item_tutorial layout through data binding and wraps it in a TutorialViewHolder.
 * onBindViewHolder then loads each entry's image into the icon view with Glide and writes its
 * title. The stored context serves both steps: it backs the layout inflater and owns the Glide
 * request.
 */
package app.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseAdapter;
import app.binding2.TitleItemBaseBinding;
import app.model.TutorialItem;

import com.bumptech.glide.Glide;
import com.ralrito.speedtest.smarttest.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialAdapter extends BaseAdapter<TutorialItem> {

    /**
     * The constructor rejects a null context, and this same context is used for inflating rows and
     * for Glide.with.
     */
    public final Context context;

    public TutorialAdapter(Context context, ArrayList<TutorialItem> list) {
        super(list);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count reads the base adapter's list directly, so any change to that list needs a
        // RecyclerView notify call before it shows.
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TutorialItem tutorialItem = this.list.get(position);
        // Holders of any other type are left as they are, since only TutorialViewHolder carries
        // the icon and title binding.
        if (holder instanceof TutorialViewHolder) {
            Context context = this.context;
            if (context != null) {
                Glide.with(context).load(tutorialItem.imageUrl).into(((TutorialViewHolder) holder).binding.icon);
                ((TutorialViewHolder) holder).binding.title.setText(tutorialItem.title);
                return;
            }
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        TitleItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_tutorial, parent, false);
        return new TutorialViewHolder(binding);
    }

    /**
     * Holds the binding so binding can reach the icon and title views directly.
     */
    public static final class TutorialViewHolder extends RecyclerView.ViewHolder {
        public final TitleItemBaseBinding binding;

        public TutorialViewHolder(TitleItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
