/*
 * Shows a sub-menu whose contents depend on the level-two position saved in PreferenceManager: 1
 * gives the Patient Care items and 2 gives the Academic items. Each tap stores the row index as
 * the level-three position. It then opens LevelFour for Patient Care row 1, or Webview for any
 * other row, and Webview reads the saved positions back to pick a page. No extras are put on the
 * intents, so shared preferences are the only link between these screens, and the position must be
 * committed before the next activity starts.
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

public class Nis extends AppCompatActivity {

    /**
     * Row labels handed to ListAdapter, filled once from names in onCreate.
     */
    ArrayList<String> resources=new ArrayList<String>();
    RecyclerView mRecyclerView;
    ListAdapter adapter;
    String[] names;
    PreferenceManager prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nis);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        prefs = new PreferenceManager(Nis.this);

        // The level is read from shared preferences rather than from the launching intent, so it
        // reflects whatever the previous screen last committed.
        if(prefs.getLevelTwoPosition()==1){
            getSupportActionBar().setTitle("Patient Care");
            names = new String[]{"OPD service","Department","IPD service","Special OPD","Physiotherapy","Dispensary","Laboratory facility","Common disease treated in NIS","Free Medical camp","Minor operation theatre","NABH accredation","Pharmacovigilance","Do’s And Don’ts For Patients","Service not available"};
        }else if(prefs.getLevelTwoPosition()==2){
            getSupportActionBar().setTitle("Academic");
            names = new String[]{"Courses offered-PG and Phd", "Library", "Animal house", "Herbal garden", "Auditorium", "Museum","Publications","Research"};
        }

        for (int i = 0; i < names.length; i++) {
            resources.add(names[i]);
        }
        mRecyclerView = (RecyclerView) findViewById(R.id.rvnis);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(this,resources);
        mRecyclerView.setAdapter(adapter);

        // RecyclerView has no click callback of its own, so row taps arrive through this touch
        // listener with the adapter position.
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(Nis.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        // Stored before branching so the next screen can read it. For example,
                        // tapping "Laboratory facility" under Patient Care stores 6, and with
                        // level one at 5 Webview then loads patientcare[6], labfacilities.html.
                        prefs.setLevelThreePosition(position);
                        if(prefs.getLevelTwoPosition()==1) {
                            // Patient Care row 1 is "Department", which has a further list, so it
                            // opens LevelFour instead of a page.
                            if(prefs.getLevelThreePosition()==1){
                                Intent i=new Intent(Nis.this,LevelFour.class);
                                startActivity(i);
                                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                            }else{
                                Intent i = new Intent(Nis.this, Webview.class);
                                startActivity(i);
                                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                            }

                        }
                        else {
                            // Academic rows all go straight to a page that Webview picks from its
                            // academic array by this row. For example, row 5, "Museum", gives
                            // museum.html.
                            Intent i = new Intent(Nis.this, Webview.class);
                            startActivity(i);
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                        }
                    }
                })
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item closes the screen, including the toolbar's up arrow enabled in
        // onCreate.
        finish();
        overridePendingTransition(R.anim.enter_from_left,R.anim.exit_to_right);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The left-to-right slide replaces the default close transition and mirrors the
        // right-to-left slide used when these screens open.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.enter_from_left,R.anim.exit_to_right);
    }
}
