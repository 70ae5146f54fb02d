/*
 * Keeps a search input, a back image and the server list of a search layout in final fields set
 * once by the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServerSearchBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText searchInput;


    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView serverList;




    /**
     * The subclass passes slot 2, then slot 1, then slot 3, so the order here differs from the id
     * order.
     */
    public ServerSearchBaseBinding(Object bindingComponent, View root, AppCompatEditText searchInput, ImageView backButton, RecyclerView serverList)
    {
        super(bindingComponent, root, 0);
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.serverList = serverList;
    }



}
