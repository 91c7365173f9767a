/*
 * Lists the treatments under one special-therapy category, chosen by the level-two position that
 * SpecialTherapy saves before starting this screen. Positions 0 to 4 each set a toolbar title and
 * a fixed array of treatment names, in the same order as SpecialTherapy's category list. Those
 * names are copied into a list for ListAdapter. The row order within each array matches Webview's
 * page array for the same category, which Webview indexes by the level-three position.
 */
package cdac.org.siddhaapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import java.util.ArrayList;

public class Rejunuvating extends AppCompatActivity {

    /**
     * Rows shown by the adapter, copied from whichever names array onCreate selects. It is an
     * instance field, so it starts empty for each new activity.
     */
    ArrayList<String> resources=new ArrayList<String>();
    RecyclerView mRecyclerView;
    ListAdapter adapter;
    String[] names;
    PreferenceManager prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rejunuvating);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        prefs = new PreferenceManager(Rejunuvating.this);

        // For example, tapping "Surgical Procedure", row 3, in SpecialTherapy stores 3, so this
        // screen is titled "Surgical Procedure" and shows four items.
        if(prefs.getLevelTwoPosition()==0) {
            getSupportActionBar().setTitle("Rejunuvating Therapy");
            names = new String[]{"Yogam","Kayakarpam"};
        }else if(prefs.getLevelTwoPosition()==1) {
            getSupportActionBar().setTitle("Invasive Therapy");
            names = new String[]{"Nasiyam (nasal drops)","Pugai (fumigation)","Vethu (steam inhalation)"};
        }else if(prefs.getLevelTwoPosition()==2) {
            // Ten entries, one for each page in Webview's noninvasive array and in the same order.
            getSupportActionBar().setTitle("Non Invasive Therapy");
            names = new String[]{"Ennai kattu (oil pooling)","Kattu (bandage dressing)","Kalimbu (oinment)","Patru (poultice)","Ottradam (foementation)","Poochu (anointing)","Pottanam(medicated pouch/packs)","Pasai (cream)","Peechu (enema)","Seelai(Medicated Guaze/Plaster)"};
        }else if(prefs.getLevelTwoPosition()==3) {
            getSupportActionBar().setTitle("Surgical Procedure");
            names = new String[]{"Attai vidal (leech therapy)","Karanool therapy","Kombu kattal (bone setting)","Suttigai (cauterization)"};
        }else if(prefs.getLevelTwoPosition()==4) {
            getSupportActionBar().setTitle("Manupilation");
            names = new String[]{"Thokkanam","Podithimirthal","Varmam"};
        }


        // Copied element by element into the list the adapter was given.
        for (int i = 0; i < names.length; i++) {
            resources.add(names[i]);
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.rvrejunu);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(this,resources);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes on any menu item, including the up arrow enabled above, with the reverse slide
        // animation.
        finish();
        overridePendingTransition(R.anim.enter_from_left,R.anim.exit_to_right);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The backward slide replaces the default close transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.enter_from_left,R.anim.exit_to_right);
    }
}
