package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnolin.storagecleaner.filemanager.R;

import app.listeners.ActivityLaunchAction;
import app.request.ControllerHolder;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen: Home, Cleaner, Recycle bin and Vault in a NavHostFragment behind the bottom
 * bar. Started with "openFragment" = "CleanerFragment" (the reminder) it opens on Cleaner.
 */
public final class MainActivity extends AppCompatActivity {
    public NavController navController;
    public BottomNavigationView bottomNavigation;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController();
        bottomNavigation = findViewById(R.id.bottomNavigation);
        // keeps the checked item in step with the screen shown (back included)
        NavigationUI.setupWithNavController(bottomNavigation, navController);
        // a tab goes through the ad step first; ActivityLaunchAction(1) then navigates
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            if (ControllerHolder.instance == null) {
                ControllerHolder.instance = new ControllerHolder(17);
            }
            ControllerHolder.instance.showInterstitial(this, new ActivityLaunchAction(1, navController, item));
            return true;
        });
        if (bundle == null && "CleanerFragment".equals(getIntent().getStringExtra("openFragment"))) {
            NavigationUI.onNavDestinationSelected(bottomNavigation.getMenu().findItem(R.id.cleanerFragment), navController);
        }
    }
}
