/*
 * Pages a fixed list of drawable resource IDs, showing one image per page.
 */
package app.notifications.ui;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.AbstractImageBinding;

public final class IntroAdapter extends RecyclerView.Adapter {
    public AbstractImageBinding binding;
    /**
     * Drawable resource IDs, one per page; the page count follows its size.
     */
    public final List<Integer> list;

    public final static class IntroViewHolder extends RecyclerView.ViewHolder {
        public final AbstractImageBinding binding;

        public IntroViewHolder(AbstractImageBinding binding) { // vp_item_introduction -> AbstractImageBinding
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public IntroAdapter(List<Integer> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        IntroViewHolder introViewHolder = (IntroViewHolder)viewHolder;
        // Each entry is passed straight to setImageResource, so it must be a valid drawable ID.
        introViewHolder.binding.image.setImageResource(((Number)this.list.get(i)).intValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the latest inflated binding is kept in the field; each holder keeps its own.
        this.binding = AbstractImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IntroViewHolder(binding);
    }
}
