/*
 * Adapts a list of strings to a RecyclerView, one inflated list_row per item, binding the item's
 * text into the row's text view by position. Holders are created once and rebound as rows are
 * reused, so binding only sets text.
 */
package cdac.org.siddhaapp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each string of names as one list_row, in the order of the list.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.Holder> {

    Context context;
    /**
     * The caller's list object itself is held, so getItemCount and each bind read it as it stands
     * at that moment.
     */
    ArrayList<String> names;

    public ListAdapter(Context context, ArrayList<String> names){
        this.context=context;
        this.names=names;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so list_row's layout parameters apply, and attachToRoot is false
        // because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.list_row, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.txtview.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public class Holder extends RecyclerView.ViewHolder
    {
        TextView txtview;

        public Holder(View view) {
            super(view);
            // Looked up once per holder, so binding never searches the row's view tree again.
            txtview = (TextView) view.findViewById(R.id.text);
        }
    }
}
