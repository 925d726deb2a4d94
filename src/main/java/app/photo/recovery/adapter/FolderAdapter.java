/*
 * A generic adapter for folder rows. Subclasses give a folder's path and its file count, and this
 * class inflates item_album and binds both. The index sent on a tap is the adapter position, which
 * equals the folder's index in the list passed in. The screens then use that index to look the
 * folder up in the same shared list.
 */
package app.photo.recovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnerio.photorecoveryapp.R;

import java.util.ArrayList;

/**
 * One row a folder: its path and how many files it holds. A tap hands the row's index to the
 * OnAlbumClickListener.
 */
public abstract class FolderAdapter<T> extends RecyclerView.Adapter<FolderAdapter.Holder> {
    public final Context context;
    public final ArrayList<T> folders;
    /**
     * Must be non-null: a tap calls it with no check.
     */
    public final OnAlbumClickListener listener;

    public FolderAdapter(Context context, ArrayList<T> folders, OnAlbumClickListener listener) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
    }

    protected abstract String path(T folder);

    protected abstract int count(T folder);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        T folder = folders.get(position);
        holder.folder.setText(path(folder));
        // The count is an int, and setText(int) would read it as a string resource id, so it is
        // turned into text first.
        holder.count.setText(String.valueOf(count(folder)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not captured at bind time, so the index stays
                // right if rows moved after binding.
                listener.onAlbumClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public interface OnAlbumClickListener {
        void onAlbumClick(int index);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView folder;
        public final TextView count;

        public Holder(View view) {
            super(view);
            folder = view.findViewById(R.id.tvFolder);
            count = view.findViewById(R.id.tvCount);
        }
    }
}
