/*
 * Lists three fixed therapy names in a vertical RecyclerView through ListAdapter. Taps are not
 * handled, and there is no up-arrow or back-key override, so leaving the screen uses the default
 * activity behaviour.
 */
package cdac.org.siddhaapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import java.util.ArrayList;

public class Invasive extends AppCompatActivity {
    RecyclerView mRecyclerView;
    ListAdapter adapter;
    ArrayList<String> resources = new ArrayList<String>();
    String[] names={"Nasiyam (nasal drops)","Pugai (fumigation)","Vethu (steam inhalation)"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invasive);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // These are the same three names LevelThree shows for level-two position 1. They are
        // copied into the ArrayList the adapter needs.
        for(int i=0;i<names.length;i++){
            resources.add(names[i]);
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.rvinvasive);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(Invasive.this, resources);
        mRecyclerView.setAdapter(adapter);

    }
}
