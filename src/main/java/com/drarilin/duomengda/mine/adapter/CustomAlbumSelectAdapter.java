/*
 * Fills a grid of album cells, each with a cover image and the album name, reusing recycled cell
 * views through a view holder kept in the view's tag. The layout inflater, context, item list and
 * cell size come from CustomGenericAdapter, and covers are loaded with Glide into each cell's
 * image view.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.mine.bean.Album;
import com.drarilin.duomengda.util.Logger;

import java.util.ArrayList;

public class CustomAlbumSelectAdapter extends CustomGenericAdapter<Album> {
    public CustomAlbumSelectAdapter(Context context, ArrayList<Album> arrayList) {
        super(context, arrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // declare view holder
        ViewHolder viewHolder;
        // A new cell is inflated only when no recycled view is offered; its holder is stored as
        // the view's tag, so later reuse skips the findViewById lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.grid_view_item_album_select, null);

            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image_view_album_image);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.text_view_album_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Width and height both take the inherited size, so each image cell is square.
        viewHolder.imageView.getLayoutParams().width = size;
        viewHolder.imageView.getLayoutParams().height = size;

        viewHolder.textView.setText(arrayList.get(position).name);
        Logger.e("TAG", "select-cover:" + arrayList.get(position).cover);
        Glide.with(context)
                .load(arrayList.get(position).cover)
                .placeholder(R.drawable.image_placeholder)
                .centerCrop()
                .into(viewHolder.imageView);

        return convertView;
    }

    private static class ViewHolder {
        public ImageView imageView;

        public TextView textView;
    }
}
