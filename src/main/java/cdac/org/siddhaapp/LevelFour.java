/*
 * Shows a fixed list of six department names under the title Departments. A tap stores its row
 * index as the level-four position in PreferenceManager and then opens Webview. No Intent extras
 * are sent, so the stored index is what carries the choice. The toolbar up arrow and the back key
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

public class LevelFour extends AppCompatActivity {

    RecyclerView mRecyclerView;
    ListAdapter adapter;
    ArrayList<String> resources = new ArrayList<String>();
    String[] names;


    PreferenceManager  prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_four);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs=new PreferenceManager(this);

        // Unlike LevelTwo and LevelThree, this list does not depend on any stored position; it is
        // the same six entries every time.
        names= new String[]{"Medicine","Gunapadam","Sirappu maruthuvam","Kuzhandhai Maruthuvam & Sool Magalir Maruthuvam",
                "Noi Naadal","Nanjunool"};

        for(int i=0;i<names.length;i++){

            // Each pass sets the same title, so the result is the single title Departments however
            // many names there are.
            getSupportActionBar().setTitle("Departments");
            resources.add(names[i]);
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.rvlevelfour);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(LevelFour.this, resources);
        mRecyclerView.setAdapter(adapter);


        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is 0–5 for this six-entry list. It is written before startActivity,
                // so the value is saved before the next screen launches.
                prefs.setLevelFourPosition(position);

                Intent intent=new Intent(LevelFour.this,Webview.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        }));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, finishes the screen.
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
