/*
 * Supplies pages for a looping view pager that shows game banners from a list of ready drawables
 * and their titles; the title list goes to the base adapter and sets the page count. Binding sets
 * the drawable and title at the wrapped index and starts the backdrop zoom. A banner tap ignores
 * the page and opens one URL from Utils.getAdIds(context).getQurekaid() in a Chrome custom tab
 * tinted with the app's primary color, and does nothing when that URL is null.
 */
package com.pridetia.taptapappp.Applist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.pridetia.taptapappp.R;
import com.pridetia.taptapappp.myads.Utils;
import com.asksira.loopingviewpager.LoopingPagerAdapter;

import java.util.ArrayList;

public class GamesInfiniteAdapter extends LoopingPagerAdapter {
    ArrayList<Drawable> imagegallary = new ArrayList<Drawable>();

    ArrayList<String> name = new ArrayList<String>();
    Context context;



    public GamesInfiniteAdapter(Context con, ArrayList<Drawable> productList,ArrayList<String> name, boolean autoslide) {
        // The adapter needs 3 parameters here: Context, List "items", and a boolean "isInfinite".
        super(con, name, autoslide);
        this.context=con;
        this.name=name;
        this.imagegallary = productList;

    }

    @Override
    public void bindView(View convertView, final int listPosition, int viewType) {
        // Wrap the position back into the list range
        int index = listPosition;
        // Same wrap as position % size over the drawable list; 4 drawables and position 9 give
        // index 1.
        if(index / imagegallary.size()>=1)
        {
            int laps=index / imagegallary.size();
            index=index-(imagegallary.size()*laps);
        }


        ImageView ivAdBanner = convertView.findViewById(R.id.ivBannner);
        TextView name = convertView.findViewById(R.id.name);
        name.setSelected(true);
        // Drawables are set directly, so no loading step or spinner is needed here.
        ivAdBanner.setImageDrawable(imagegallary.get(index));


        name.setText(this.name.get(index));


        ImageView   bg = convertView.findViewById(R.id.bg);
        name.setText(this.name.get(index));
        ivAdBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(Color.parseColor(context.getString(R.color.colorPrimary)))
                        .setShowTitle(true);
                CustomTabsIntent customTabsIntent = builder.build();
                // Pins the tab to the Chrome package rather than any browser that supports custom
                // tabs.
                customTabsIntent.intent.setPackage("com.android.chrome");
                // Every banner opens the same URL; the page index plays no part in the click.
                if (Utils.getAdIds(context).getQurekaid() != null) {
                    customTabsIntent.launchUrl(context, Uri.parse(Utils.getAdIds(context).getQurekaid()));
                }
            }
        });

       bg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoominout));

    }

    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.row_silder, null);
    }


}
