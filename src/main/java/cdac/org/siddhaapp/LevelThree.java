/*
 * Third level of the Special Therapies branch. It reads the level-two position that LevelTwo
 * stored and uses it to pick the toolbar title and the list of procedure names for that therapy
 * group. Tapping a row stores its index as the level-three position and opens Webview. The stored
 * level-two and level-three positions are all that records which procedure was picked. Up and back
 * both close the screen with the slide-right animation.
 */
package cdac.org.siddhaapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

public class LevelThree extends AppCompatActivity {

    RecyclerView mRecyclerView;
    ListAdapter adapter;
    ArrayList<String> resources = new ArrayList<String>();
    String[] names;
    PreferenceManager  prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_three);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs=new PreferenceManager(this);

        // LevelTwo opens this screen only when level one is 1, whose list has five entries, so the
        // stored level-two position here is 0–4 and every value has a branch. For example, row 2,
        // Non Invasive Therapy, gives the ten-item list.
        if(prefs.getLevelTwoPosition()==0){
            getSupportActionBar().setTitle("Rejunuvating Therapy");
            names=new String[] {"Yogam","Kayakarpam"};
        }else if(prefs.getLevelTwoPosition()==1){
            getSupportActionBar().setTitle("Invasive Therapy");
            // These are the same three names as on the Invasive screen.
            names = new String[] {"Nasiyam (nasal drops)","Pugai (fumigation)","Vethu (steam inhalation)"};

        }else if(prefs.getLevelTwoPosition()==2){
            getSupportActionBar().setTitle("Non Invasive Therapy");
            names=new String[] {"Ennai kattu (oil pooling)","Kattu (bandage dressing)", "Kalimbu (oinment)","Patru (poultice)","Ottradam (foementation)",
                    "Poochu (anointing)","Pottanam(medicated pouch/packs)","Pasai (cream)","Peechu (enema)","Seelai(Medicated Guaze/Plaster)"};
        }else if(prefs.getLevelTwoPosition()==3){
            getSupportActionBar().setTitle("Surgical Procedure");
            names=new String[] {"Attai vidal (leech therapy)","Karanool therapy","Kombu kattal (bone setting)","Suttigai (cauterization)"};
        }else if(prefs.getLevelTwoPosition()==4){
            getSupportActionBar().setTitle("Manipulation");
            names=new String[] {"Thokkanam","Podithimirthal","Varmam"};
        }

        // Copies the chosen array into the ArrayList that ListAdapter takes.
        for(int i=0;i<names.length;i++){
            resources.add(names[i]);
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.rvlevelthree);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(LevelThree.this, resources);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This is a row index within the current group's list, so the same number means
                // different procedures in different groups. For example, 0 is Yogam under group 0
                // but Attai vidal under group 3.
                prefs.setLevelThreePosition(position);
        Intent intent=new Intent(LevelThree.this,Webview.class);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen and plays the reverse slide.
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
