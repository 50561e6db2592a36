/*
 * Fills a grid of image cells for picking images, drawing each image with Glide and marking
 * selected ones with a dimming overlay and a check icon. Cells are reused through a view holder
 * kept in the view's tag, and the list, inflater, context and size come from CustomGenericAdapter.
 * Selection is read from each Image's isSelected flag on every getView call, so a changed flag
 * shows once that cell is drawn again.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.mine.bean.Image;

import java.util.ArrayList;

public class CustomImageSelectAdapter extends CustomGenericAdapter<Image> {
    public CustomImageSelectAdapter(Context context, ArrayList<Image> arrayList) {
        super(context, arrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // declare view holder
        CustomImageSelectAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.grid_view_item_image_select, null);

            viewHolder = new CustomImageSelectAdapter.ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image_view_image_select);
            viewHolder.view = convertView.findViewById(R.id.view_alpha);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CustomImageSelectAdapter.ViewHolder) convertView.getTag();
        }

        // The image and the overlay view both get the inherited size in width and height, so the
        // overlay exactly covers the square image.
        viewHolder.imageView.getLayoutParams().width = size;
        viewHolder.imageView.getLayoutParams().height = size;

        // image view alpha
        viewHolder.view.getLayoutParams().width = size;
        viewHolder.view.getLayoutParams().height = size;

        // image select
        if (arrayList.get(position).isSelected) {
            // Both branches set alpha and foreground, because a recycled cell may still carry the
            // previous item's selected look.
            viewHolder.view.setAlpha(0.8f);
            convertView.setForeground(context.getResources().getDrawable(R.mipmap.ic_done_white));
        } else {
            viewHolder.view.setAlpha(0.0f);
            convertView.setForeground(null);
        }

        // image path
        if (!TextUtils.isEmpty(arrayList.get(position).path)) {
            // A load starts only for a non-empty path. For an empty path the image view is reset
            // to the placeholder.
            Glide.with(context)
                    .load(arrayList.get(position).path)
                    .placeholder(R.drawable.image_placeholder)
                    .centerCrop()
                    .into(viewHolder.imageView);
        } else {
            // Going through Glide here, rather than only setting a drawable, also ends any earlier
            // request on this reused image view, so a late result for a previous item cannot
            // replace the placeholder.
            Glide.with(context)
                    .load((String) null)
                    .placeholder(R.drawable.image_placeholder)
                    .into(viewHolder.imageView);
        }

        return convertView;
    }

    private static class ViewHolder {
        public ImageView imageView;

        public View view;
    }
}
