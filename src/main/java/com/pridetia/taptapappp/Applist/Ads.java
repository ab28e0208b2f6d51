/*
 * Feeds a RecyclerView with ad tiles built from three parallel string lists: image URLs, titles
 * and links, all read at the same wrapped index. The item count is twice the image list's size, so
 * onBindViewHolder folds each position back into the list and every entry appears twice. Each
 * bound tile loads its image with Glide, starts a zoom animation on the backdrop and a blink on
 * the install label, and opens its link with ACTION_VIEW when tapped.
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

public class Ads extends RecyclerView.Adapter<Ads.FinalVideoHolder> {
    /**
     * Image URLs; this list's size sets both the item count and the wrap, so name and link must
     * hold at least as many entries.
     */
    ArrayList<String> imagegallary=new ArrayList<String>();
    ArrayList<String> link=new ArrayList<String>();
    ArrayList<String> name=new ArrayList<String>();
    Context context;



    public Ads(Context con, ArrayList<String> productList,ArrayList<String> name,ArrayList<String> link, boolean autoslide) {
        this.context=con;
        this.imagegallary=productList;
        this.link=link;
        this.name=name;
        setHasStableIds(true);

    }

    @Override
    public FinalVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FinalVideoHolder(LayoutInflater.from(context).inflate(R.layout.ads, parent, false));
    }


    @Override

    public void onBindViewHolder(FinalVideoHolder holder, final int position)
    {
        int index=position;
        // Wrap the position back into the list range
        if(index / imagegallary.size()>=1)
        {
            // Same result as position % size: with 3 images, position 4 gives 1 lap and index 1,
            // while position 2 never enters this branch.
            int laps=index / imagegallary.size();
            index=index-(imagegallary.size()*laps);
        }
        // The click listener needs an effectively final copy of the wrapped index.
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
        holder.bg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoominout));
        holder.textView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink));

    }


    public class FinalVideoHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public ImageView imgIcon;
        private ImageView bg;
        private RelativeLayout background;
        public TextView textView;

        public FinalVideoHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);

            imgIcon = view.findViewById(R.id.imgIcon);
            bg = view.findViewById(R.id.bg);
            textView = view.findViewById(R.id.Install);
            name.setSelected(true);
            background=view.findViewById(R.id.background);

        }
    }

    @Override
    public int getItemCount() {
        // Doubling shows the list twice; an empty list gives zero items, so the division in
        // onBindViewHolder is never reached.
        return imagegallary.size()*2;
    }
    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means RecyclerView only reuses a holder for the same
        // position it was created for.
        return position;
    }

}
