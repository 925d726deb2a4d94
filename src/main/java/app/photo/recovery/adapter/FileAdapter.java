/*
 * A generic RecyclerView adapter for selectable file rows. Subclasses supply four accessors: the
 * path, the size, and reading and writing the selected flag. This class does the binding, the tap
 * handling and the selection queries on top of them. The list given to the constructor is held by
 * reference, not copied. So rows, getSelected and clearSelection always work on the caller's own
 * list and objects, and flags set here stay on those objects.
 */
package app.photo.recovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.photo.recovery.util.FileUtils;

import com.talnerio.photorecoveryapp.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One row a file: its name, its size and a check box. A check is kept in the file's own selected
 * flag; a tap on the row toggles it, then tells the listener, when one is given.
 */
public abstract class FileAdapter<T> extends RecyclerView.Adapter<FileAdapter.Holder> {
    public final Context context;
    public final ArrayList<T> files;
    public final View.OnClickListener listener;

    public FileAdapter(Context context, ArrayList<T> files, View.OnClickListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    /**
     * Full path of the file; only its last segment is shown, through File.getName.
     */
    protected abstract String path(T file);

    protected abstract long size(T file);

    protected abstract boolean isSelected(T file);

    protected abstract void setSelected(T file, boolean selected);

    /**
     * The row layout to inflate. A subclass may return another one, but onBindViewHolder and
     * Holder still look up tvName, tvSize and cbSelect in it, so any replacement must contain all
     * three.
     */
    protected int layout() {
        return R.layout.item_file;
    }

    /** The checked files, in list order. */
    public ArrayList<T> getSelected() {
        ArrayList<T> selected = new ArrayList<>();
        for (T file : files) {
            if (isSelected(file)) {
                selected.add(file);
            }
        }
        return selected;
    }

    /**
     * Only the flags change here; nothing is posted to the RecyclerView, so a caller that wants
     * the boxes redrawn must notify the adapter itself.
     */
    public void clearSelection() {
        for (T file : files) {
            setSelected(file, false);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layout(), parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final T file = files.get(position);
        // The name is the path's last segment, so "/sdcard/Found/a.jpg" shows as "a.jpg".
        // formatSize turns 1536 into "1.5 KB" and 0 into an empty string.
        holder.name.setText(new File(path(file)).getName());
        holder.size.setText(FileUtils.formatSize(size(file)));
        holder.check.setChecked(isSelected(file));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file's flag is flipped, not the check box. notifyItemChanged rebinds the row
                // so the box is set from the new flag, and the listener, called afterwards, sees
                // the updated selection through getSelected.
                setSelected(file, !isSelected(file));
                notifyItemChanged(holder.getAdapterPosition());
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView size;
        public final CheckBox check;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tvName);
            size = view.findViewById(R.id.tvSize);
            check = view.findViewById(R.id.cbSelect);
        }
    }
}
