/*
 * Hosts one list screen at a time. The section names come from a string-array resource, and each
 * becomes an options-menu item whose id is its index. Choosing an item swaps in a new
 * KatheFragment that is told the section's name.
 */
package com.obbevan.kathegalu;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.obbevan.kathegalu.module.kathegalu.KatheFragment;

/**
 * Launcher: shows the first section, and the one picked from the options menu.
 */
public class MainActivity extends FragmentActivity {

    private String[] sections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sections = getResources().getStringArray(R.array.sections);
        // After recreation the fragment manager restores the current fragment, so only a fresh
        // start shows section 0.
        if (savedInstanceState == null)
            showSection(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < sections.length; i++)
            menu.add(Menu.NONE, i, i, sections[i]);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        showSection(item.getItemId());
        return true;
    }

    /**
     * The menu item id is used directly as an index into sections; the name goes to the fragment
     * under the key selectedKatheType.
     */
    private void showSection(int index) {
        Bundle bundle = new Bundle();
        bundle.putString("selectedKatheType", sections[index]);
        KatheFragment fragment = new KatheFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
