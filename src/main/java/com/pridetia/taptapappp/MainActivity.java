/*
 * Starts the app by copying the ad and link settings from string resources into AppManage's static
 * fields, then builds the screen. The topic list is backed by the topics string array, and each
 * tap opens DetailsActivity with the tapped row's index as the "position" extra. The icon, name
 * and link arrays are read once and the same three lists feed all three more-apps views. The game
 * images and names feed a separate looping games pager. The settings are written right after the
 * layout is inflated, before any adapter is created.
 */
package com.pridetia.taptapappp;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pridetia.taptapappp.Applist.Ads;
import com.pridetia.taptapappp.Applist.Adsvertical;
import com.pridetia.taptapappp.Applist.DemoInfiniteAdapter;
import com.pridetia.taptapappp.Applist.GamesInfiniteAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher. Puts the ad settings (res/values/settings.xml) into AppManage, lists the eight
 * topics, each opening DetailsActivity at its position, and shows the more-apps lists and sliders.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Creates or fetches the shared AppManage instance with this activity as context, before
        // its static fields are written.
        AppManage.getInstance(this);
        AppManage.mod = getString(R.string.mod);
        AppManage.qurl = getString(R.string.qurl);
        AppManage.ADMOB_AppO1 = getString(R.string.ADMOB_AppO1);
        AppManage.ADMOB_I1 = getString(R.string.ADMOB_I1);
        AppManage.ADMOB_N1 = getString(R.string.ADMOB_N1);
        AppManage.ADMOB_B1 = getString(R.string.ADMOB_B1);
        AppManage.FACEBOOK_N1 = getString(R.string.FACEBOOK_N1);
        AppManage.FACEBOOK_NB1 = getString(R.string.FACEBOOK_NB1);

        // The ArrayAdapter with simple_list_item_1 shows each string of the topics array as one
        // text row, so the row index equals the array index.
        ListView topics = findViewById(R.id.topics);
        topics.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.topics)));
        topics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is the zero-based row index that DetailsActivity reads to pick its
                // topic; for example, tapping the third row sends 2.
                startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("position", position));
            }
        });

        // The three lists are read together by index: entry i of each one describes the same app,
        // so their order must stay in step.
        ArrayList<String> icons = list(R.array.app_icons);
        ArrayList<String> names = list(R.array.app_names);
        ArrayList<String> links = list(R.array.app_links);
        ((RecyclerView) findViewById(R.id.apps)).setAdapter(new Ads(this, icons, names, links, true));
        ((RecyclerView) findViewById(R.id.apps_vertical)).setAdapter(new Adsvertical(this, icons, names, links, true));
        ((ViewPager) findViewById(R.id.apps_slider)).setAdapter(new DemoInfiniteAdapter(this, icons, names, links, true));

        // The images come through a TypedArray because that array holds drawable references, not
        // strings, so getStringArray cannot read it.
        ArrayList<Drawable> gameImages = new ArrayList<>();
        TypedArray games = getResources().obtainTypedArray(R.array.game_images);
        for (int i = 0; i < games.length(); i++) {
            gameImages.add(games.getDrawable(i));
        }
        // Recycling must come after the last getDrawable, since a recycled TypedArray can no
        // longer be read.
        games.recycle();
        ((ViewPager) findViewById(R.id.games)).setAdapter(new GamesInfiniteAdapter(this, gameImages, list(R.array.game_names), true));
    }

    /**
     * Each call copies the resource array into a new mutable ArrayList, so every caller gets its
     * own list.
     */
    private ArrayList<String> list(int arrayId) {
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayId)));
    }
}
