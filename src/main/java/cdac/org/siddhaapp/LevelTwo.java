/*
 * Second level for every Dashboard topic that has sub-topics. It reads the level-one position
 * stored by the previous screen, then sets the toolbar title and sub-topic list for it. A tap
 * saves the row as the level-two position and then routes by level one. Special Therapies goes on
 * to LevelThree. NIS goes to Webview for its first row and to Nis for the others. Every other
 * topic opens Webview. Up and back close the screen with the slide-right animation.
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

public class LevelTwo extends AppCompatActivity {
    RecyclerView mRecyclerView;
    ListAdapter adapter;
    ArrayList<String> resources = new ArrayList<String>();
    String[] names;
    PreferenceManager  prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_two);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs=new PreferenceManager(this);

        // Dashboard and MainActivity open this screen only for level-one positions 0–6 and 8,
        // which are exactly the branches here. Position 7 and the FAQs and Contacts positions go
        // straight to Webview, and Dashboard sends 9 to Gallery.
        if(prefs.getLevelOnePosition()==0){
            getSupportActionBar().setTitle("About Siddha");
            names=new String[] {"History Of Siddha Medicine","Basic concepts"};
        }else if(prefs.getLevelOnePosition()==1){
            getSupportActionBar().setTitle("Special Therapies");
            // Five entries, indexed 0–4; LevelThree's branches are keyed on these same indexes.
            names = new String[] {"Rejuvunating Therapy","Invasive Therapy","Non Invasive Therapy","Surgical Procedure","Manipulation"};

        }else if(prefs.getLevelOnePosition()==2){
            getSupportActionBar().setTitle("Pharmaceutics in Siddha");
            names=new String[] {"Materia Medica"};
        }else if(prefs.getLevelOnePosition()==3){
            getSupportActionBar().setTitle("Types of medication");
            names=new String[] {"Internal Medicine","External Medicine"};
        }else if(prefs.getLevelOnePosition()==4){
            getSupportActionBar().setTitle("Clinical Approach");
            names=new String[] {"Classification of disease","Causes", "Diagnosis","Basis of Treatment"};
        }else if(prefs.getLevelOnePosition()==5){
            getSupportActionBar().setTitle("NIS-(National Institute of Siddha)");
            // Row 0 (AIM) opens Webview, and rows 1–2 open Nis, as set by the click routing below.
            names=new String[] {"AIM","Patient Care","Academic"};
        }else if(prefs.getLevelOnePosition()==6){
            getSupportActionBar().setTitle("Prevention");
            names=new String[] {"Do’s and dont’s","Unavu","Thirithoda sama porutkal","Naalozhukkam","Kaalai ezhudhal","Malachalam kazhithal","Palthulakal(Brushing)"
                    ,"Udar payirchi(Excercise)","Kuliyal(Bath)","Udaigalum aabaranangalum"};
        }
        else if(prefs.getLevelOnePosition()==8){
            getSupportActionBar().setTitle("Education and Research");
            names=new String[] {"Under graduate","post graduate","Phd program","Siddha courses in other countries","Research Institutions","Career in Siddha After graduation"};
        }

        for(int i=0;i<names.length;i++){
            resources.add(names[i]);
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.rvleveltwo);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(LevelTwo.this, resources);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Saved before the routing checks and before startActivity, so the next screen can
                // read it. Level one is read back from the stored value, not from a field.
                prefs.setLevelTwoPosition(position);
                // Level one 1 is Special Therapies, the only topic that goes on to a third list
                // level.
                if(prefs.getLevelOnePosition()==1){
                    Intent intent=new Intent(LevelTwo.this,LevelThree.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                }
                else if(prefs.getLevelOnePosition()==5){
                    // This reads back the value just stored, so it is the tapped row. For example,
                    // tapping AIM (row 0) opens Webview, while Patient Care (row 1) opens Nis.
                    if(prefs.getLevelTwoPosition()==0){
                        Intent intent=new Intent(LevelTwo.this,Webview.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    }else {
                        Intent intent=new Intent(LevelTwo.this,Nis.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    }

                }
                else {
                    Intent intent=new Intent(LevelTwo.this,Webview.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                }
            }
        }));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item finishes the screen, not only the up arrow.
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
