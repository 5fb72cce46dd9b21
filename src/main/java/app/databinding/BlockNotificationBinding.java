/*
 * Holds the views of the block screen as typed fields: the title-bar controls, the search field
 * and its container, a progress view and two lists. The class only stores views; whatever fills
 * the lists, shows or hides the search bar and reacts to typing lives in the code that uses it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the block screen: a title bar that turns into a search field, the strip of blocked
 * apps and the list of installed apps.
 */
public abstract class BlockNotificationBinding extends ViewDataBinding {

    public final RecyclerView appsList;

    public final View backButton;

    public final RecyclerView blockedList;

    /** The search icon in the title bar. */
    public final View searchButton;

    /** The clear X inside the search field. */
    public final View closeButton;

    public final View progressBar;

    public final View searchBar;

    public final View searchContainer;

    public final EditText searchInput;

    public BlockNotificationBinding(Object _bindingComponent, View _root
                                       , RecyclerView appsList
                                       , View backButton
                                       , RecyclerView blockedList
                                       , View searchButton
                                       , View closeButton
                                       , View progressBar
                                       , View searchBar
                                       , View searchContainer
                                       , EditText searchInput
                                       ) {
        // Every view is stored exactly as passed. The fields are final, so a binding keeps the
        // same views for its whole life, and a layout inflated again needs a new binding.
        super(0, _root, _bindingComponent);
        this.appsList = appsList;
        this.backButton = backButton;
        this.blockedList = blockedList;
        this.searchButton = searchButton;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.searchBar = searchBar;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
    }
}
