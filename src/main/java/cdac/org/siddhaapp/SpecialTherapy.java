/*
 * Shows the fixed list of five special-therapy categories and records which one is tapped. A tap
 * saves the row index as the level-two position through PreferenceManager and opens Rejunuvating,
 * which reads that value back to choose its title and treatment list. The category order here must
 * stay in step with the branches in Rejunuvating and with the page arrays Webview picks when the
 * level-one position is 1.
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

public class SpecialTherapy extends AppCompatActivity {

    ArrayList<String> resources=new ArrayList<String>();
    RecyclerView mRecyclerView;
    ListAdapter adapter;
    /**
     * Row order is the contract with Rejunuvating and Webview: index 0 is "Rejunuvating Therapy",
     * 1 invasive, 2 non-invasive, 3 surgical and 4 "Manupilation".
     */
    String[] names = {"Rejunuvating Therapy", "Invasive Therapy","Non Invasive Therapy",
            "Surgical Procedure","Manupilation"};
    PreferenceManager prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_therapy);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Special Therapies in Siddha");
        // Created before the click listener is registered, because the callback writes through it.
        prefs = new PreferenceManager(SpecialTherapy.this);

        for (int i = 0; i < names.length; i++) {
            resources.add(names[i]);
        }
        mRecyclerView = (RecyclerView) findViewById(R.id.rvspecialtherapy);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(this,resources);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(SpecialTherapy.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        // Saved before the new activity starts, since Rejunuvating reads it in
                        // onCreate. For example, tapping "Manupilation" stores 4, which gives the
                        // three-item list.
                        prefs.setLevelTwoPosition(position);
                        Intent i=new Intent(SpecialTherapy.this,Rejunuvating.class);
                        startActivity(i);
                        // Slides the new screen in from the right, and the back handlers below
                        // play the mirror animation.
                        overridePendingTransition(R.anim.enter_from_right,R.anim.exit_to_left);

                    }
                })
        );
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        overridePendingTransition(R.anim.enter_from_left,R.anim.exit_to_right);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.enter_from_left,R.anim.exit_to_right);
    }
}
