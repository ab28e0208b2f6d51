/*
 * Supplies pages for a looping view pager: each page shows a banner image loaded by Glide, its
 * title, and a spinner that stays until the load ends. The base adapter receives the title list as
 * its items, so the title list decides how many pages there are, while the image and link lists
 * are read at the same index. Tapping the banner opens the page's link with ACTION_VIEW, and the
 * backdrop runs a zoom animation on every bind. inflateView creates the row layout and bindView
 * fills it.
 */
package com.pridetia.taptapappp.Applist;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pridetia.taptapappp.R;
import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class DemoInfiniteAdapter extends LoopingPagerAdapter {
    ArrayList<String> imagegallary=new ArrayList<String>();
    ArrayList<String> link=new ArrayList<String>();
    ArrayList<String> name=new ArrayList<String>();
    Context context;
   int count=0;

    public DemoInfiniteAdapter(Context con, ArrayList<String> productList,ArrayList<String> name,ArrayList<String> link, boolean autoslide) {
        // The adapter needs 3 parameters here: Context, List "items", and a boolean "isInfinite".
        super(con, name, autoslide);
        this.context=con;
        this.imagegallary=productList;
        this.link=link;
        this.name=name;

    }

    @Override
    public void bindView(View convertView, final int listPosition, int viewType) {
        // Wrap the position back into the list range
        int index = listPosition;
        // Folds the position into the image list, the same as position % size; for example 5
        // images and position 7 give index 2. An empty image list makes this division throw
        // ArithmeticException.
        if(index / imagegallary.size()>=1)
        {
            int laps=index / imagegallary.size();
            index=index-(imagegallary.size()*laps);
        }
        final int finalIndex = index;


        ImageView ivAdBanner = convertView.findViewById(R.id.ivBannner);
        TextView name = convertView.findViewById(R.id.name);
        ImageView    bg = convertView.findViewById(R.id.bg);
        CardView abc= convertView.findViewById(R.id.abc);

        // Declared final so the Glide listener below can hide it.
        final ProgressBar progressBar= convertView.findViewById(R.id.prog);

        name.setSelected(true);

        // Both callbacks hide the spinner and return false, which lets Glide go on to place the
        // image, or its failure drawable, into the banner as usual.
        Glide.with(context).load(imagegallary.get(finalIndex)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(ivAdBanner);



        // this.name is the title list; the local name is the TextView.
        name.setText(this.name.get(finalIndex));
        ivAdBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link.get(finalIndex))));
            }
        });
        // The animation restarts each time the page is bound.
        bg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoominout));

    }

    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        // The view is inflated with no parent and is filled afterwards by bindView.
        return LayoutInflater.from(context).inflate(R.layout.row_silder, null);
    }


}
