/*
 * Feeds a RecyclerView with ad rows taken from three parallel lists: image URLs, titles and links.
 * The item count equals the image list's size, so positions already fall inside the list and the
 * wrap step leaves them unchanged. Each bind loads the icon with Glide, blinks the install label,
 * sets a tap that opens the link with ACTION_VIEW, and writes a rating label taken from a
 * five-step counter held by the adapter.
 */
package com.pridetia.taptapappp.Applist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridetia.taptapappp.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class Adsvertical extends RecyclerView.Adapter<Adsvertical.FinalVideoHolder> {
    ArrayList<String> imagegallary = new ArrayList<String>();
    ArrayList<String> link = new ArrayList<String>();

    ArrayList<String> name = new ArrayList<String>();
    Context context;




    // Cycles through the displayed ratings
    int count=0;
    /**
     * The lists are stored by reference, not copied, so changes the caller makes to them show on
     * later binds.
     */
    public Adsvertical(Context con, ArrayList<String> productList, ArrayList<String> name, ArrayList<String> link, boolean autoslide) {
        this.context = con;
        this.imagegallary = productList;
        this.link = link;
        this.name = name;
        setHasStableIds(true);

    }

    @Override
    public FinalVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FinalVideoHolder(LayoutInflater.from(context).inflate(R.layout.morelistrow, parent, false));
    }


    @Override

    public void onBindViewHolder(FinalVideoHolder holder, final int position) {
        int index = position;
        // Wrap the position back into the list range
        if (index / imagegallary.size() >= 1) {
            // With the count equal to the list size, position / size is always 0, so this branch
            // does not run for this adapter.
            int laps = index / imagegallary.size();
            index = index - (imagegallary.size() * laps);
        }
        final int finalIndex = index;
        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link.get(finalIndex))));
            }

        });

        holder.name.setText(name.get(index));
        Glide.with(context).load(imagegallary.get(index)).into(holder.imgIcon);
        holder.textView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink));

        // The rating follows bind order, not position: count steps through 0 to 4 on every bind,
        // so the first five binds show 4.7, 4.5, 4.4, 4.3 and 4.6, and a row rebound after
        // scrolling may show a different value than before.
        if (count == 0) {

            holder.rate_txt.setText("4.7");
            count++;
        } else if (count == 1) {


            holder.rate_txt.setText("4.5");
            count++;
        } else if (count == 2) {


            holder.rate_txt.setText("4.4");
            count++;
        } else if (count == 3) {


            holder.rate_txt.setText("4.3");
            count++;
        }
        else if (count == 4) {

            holder.rate_txt.setText("4.6");
            // Resets the cycle so the next bind shows 4.7 again.
            count=0;
        }
    }


    public class FinalVideoHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public ImageView imgIcon;
        public TextView textView;
        public TextView rate_txt;
        private RelativeLayout background;

        public FinalVideoHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);

            imgIcon = view.findViewById(R.id.imgIcon);
            textView = view.findViewById(R.id.Install);
            rate_txt = view.findViewById(R.id.rate_txt);
            // Selecting the title lets it scroll when its layout uses marquee ellipsizing.
            name.setSelected(true);
            background = view.findViewById(R.id.background);
            name.setSelected(true);

        }
    }

    @Override
    public int getItemCount() {
        // One row per image URL; name and link need at least as many entries, since they are read
        // at the same index.
        return imagegallary.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same position.
        return position;
    }

}
