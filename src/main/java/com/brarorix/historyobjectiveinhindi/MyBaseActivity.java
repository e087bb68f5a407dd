/*
 * Sets up the toolbar and start-side navigation drawer for the screens that extend it. onCreate
 * inflates the drawer layout and wires an ActionBarDrawerToggle so the toolbar button opens and
 * closes the drawer. It also handles the drawer menu: rate opens this package's Play Store page,
 * and share sends the app name and that link as plain text through a chooser. Any tapped item then
 * closes the drawer.
 */
package com.brarorix.historyobjectiveinhindi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * The base of every screen: a toolbar and a navigation drawer. Subclasses add their own screen to
 * {@link #drawer} at index 1, between the toolbar and the navigation view.
 */
public class MyBaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate and read later by the menu listener to close the drawer, so it is null until
     * onCreate has run.
     */
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_base);
        drawer = findViewById(R.id.drawer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The open and close strings become the toggle button's content description;
        // MyBaseActivityTest finds the button by the open string.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.open, R.string.close);
        drawer.addDrawerListener(toggle);
        // syncState draws the toolbar's drawer indicator in the state that matches the drawer now,
        // which is closed at start.
        toggle.syncState();

        NavigationView navView = findViewById(R.id.navView);
        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Built on every tap from the running package, e.g.
                // details?id=com.brarorix.historyobjectiveinhindi, which is the link the tests
                // expect.
                String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
                if (item.getItemId() == R.id.nav_rate) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } else if (item.getItemId() == R.id.nav_share) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + link);
                    startActivity(Intent.createChooser(share, getString(R.string.nav_share)));
                }
                // Reached for every item, including ones that are neither rate nor share;
                // returning true marks the item handled.
                drawer.closeDrawer(GravityCompat.START);
                return true;
            }
        });
    }
}
