/*
 * Supplies the Dashboard grid with one cell per entry in names. Each cell is a text view from
 * image_text_view that shows the name on the colour with the same index in colors. The position
 * serves as both the item and its id.
 */
package cdac.org.siddhaapp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridAdapter extends BaseAdapter {

    /**
     * Each adapter keeps its own inflater, so no adapter holds on to another screen.
     */
    private LayoutInflater inflater=null;

    String[] names;
    String[] colors;
    Context context;

    /**
     * Both arrays are kept by reference, and colors needs at least as many entries as names or
     * getView indexes past its end.
     */
    public GridAdapter(Context context, String[] name,String[] color){
        this.names=name;
        this.colors=color;
        this.context=context;
        inflater = (LayoutInflater)this.context.getSystemService(context.LAYOUT_INFLATER_SERVICE);


    }
    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {

        // The item is the position itself, boxed as an Integer, not the name.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = new Holder();
        View view;
        view = inflater.inflate(R.layout.image_text_view, null);
        holder.txtview = (TextView) view.findViewById(R.id.text);

        holder.txtview.setText(names[position]);
        // Each colour string must be in a form that Color.parseColor accepts, such as "#RRGGBB",
        // or it throws IllegalArgumentException.
        holder.txtview.setBackgroundColor(Color.parseColor(colors[position]));

        return view;
    }


    public String getColorCode(){
        String[] colorArray={
                "#6600CC",
                "#3399FF",
                "#FF9900",
                "#003399",
                "#CC6600",
                "#336600",
                "#339933",
                "#009999",
                "#99CC00",
                "#666633",
                "#666699",
                "#333399",
                "#003399",
                "#993399",
                "#990033"
        };
        // Math.random() is in [0,1), so the expression lies in [1,15) and the cast truncates it to
        // 1–14. For example, a draw of 0.5 gives 8.0, which becomes index 8.
        int i=(int)(Math.random()*14+1);
        return colorArray[i];
    }



    public class Holder
    {
        TextView txtview;
        ImageView imageview;
    }
}
