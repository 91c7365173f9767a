/*
 * Keeps the user's place in a four-level menu as integer row positions in the private
 * "userdetails" shared-preferences file. Each menu screen writes the level it just chose, and
 * later screens read the earlier levels to decide what to list or load. Every setter commits
 * synchronously, and every getter returns -1 when its level was never stored.
 */
package cdac.org.siddhaapp;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    // Shared Preferences
    SharedPreferences prefs;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Sharedpref file name
    private static final String USER_DETAILS = "userdetails";

    /**
     * Keys are stored as the string form of these numbers, so level one lives under "-1", level
     * two under "-2" and so on. These numbers only name keys and are not default values.
     */
    private static final int KEY_LEVEL_ONE_POSITION=-1;

    private static final int KEY_LEVEL_TWO_POSITION=-2;

    private static final int KEY_LEVEL_THREE_POSITION=-3;

    private static final int KEY_LEVEL_FOUR_POSITION=-4;


    public PreferenceManager(Context context) {
        this._context = context;
        // Every instance opens the same named file, so a value committed in one activity is
        // visible to a fresh instance created in the next.
        prefs = _context.getSharedPreferences(USER_DETAILS, PRIVATE_MODE);
        editor = prefs.edit();
        // Commits an edit with no changes, and the same editor is then reused by every setter.
        editor.commit();
    }

    public void setLevelOnePosition(int levelOnePosition){
        editor.putInt(String.valueOf(KEY_LEVEL_ONE_POSITION),levelOnePosition);
        // commit writes before returning, so a startActivity that follows it sees the new value.
        editor.commit();
    }

    public int getLevelOnePosition(){
        // Returns -1 when nothing has been saved, a value no list row index can take.
        return prefs.getInt(String.valueOf(KEY_LEVEL_ONE_POSITION),-1);
    }

    public void setLevelTwoPosition(int levelTwoPosition){
        editor.putInt(String.valueOf(KEY_LEVEL_TWO_POSITION),levelTwoPosition);
        editor.commit();
    }

    public int getLevelTwoPosition(){
        return prefs.getInt(String.valueOf(KEY_LEVEL_TWO_POSITION),-1);
    }

    public void setLevelThreePosition(int levelThreePosition){
        editor.putInt(String.valueOf(KEY_LEVEL_THREE_POSITION),levelThreePosition);
        editor.commit();
    }

    public int getLevelThreePosition(){
        return prefs.getInt(String.valueOf(KEY_LEVEL_THREE_POSITION),-1);
    }

    public void setLevelFourPosition(int levelFourPosition){
        editor.putInt(String.valueOf(KEY_LEVEL_FOUR_POSITION),levelFourPosition);
        editor.commit();
    }

    public int getLevelFourPosition(){
        return prefs.getInt(String.valueOf(KEY_LEVEL_FOUR_POSITION),-1);
    }

}
