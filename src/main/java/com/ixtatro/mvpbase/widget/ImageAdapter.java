/*
 * Shows a list of images followed by one add cell while fewer than maxCount exist. Every cell uses
 * the same layout, and binding switches it between an image with a delete button and the add
 * group. Taps go to the listener: the add cell reports onItemClick and an image reports
 * onImageClick. The delete button removes the bean from the shared list itself before calling
 * onDeleteClick. The list passed in is kept and changed in place, so the caller sees removals
 * through its own reference.
 */
package com.ixtatro.mvpbase.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.bean.ImageBean;

import java.util.ArrayList;

/**
 * The images of UploadImgAndInfoView (item_grid_load_photo), each with a delete button, and an
 * "add" cell after them while fewer than maxCount are shown.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    private final Context context;
    /**
     * The caller's own list, not a copy; items added elsewhere appear only after a notify.
     */
    private final ArrayList<ImageBean> imageBeans;
    private final String addImgText;
    /**
     * Defaults to nine images; once the list reaches the limit, no add cell is shown.
     */
    private int maxCount = 9;
    private ImageAdapterListener listener;

    public interface ImageAdapterListener {
        void onItemClick(View v, int position);

        void onDeleteClick(View v);

        void onImageClick(View view, int position);
    }

    public ImageAdapter(Context context, ArrayList<ImageBean> imageBeans, String addImgText) {
        this.context = context;
        this.imageBeans = imageBeans;
        this.addImgText = addImgText;
    }

    public void setImageAdapterListener(ImageAdapterListener listener) {
        this.listener = listener;
    }

    public ArrayList<ImageBean> getImageBeans() {
        return imageBeans;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Refreshes because the add cell may appear or vanish at the new limit.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With max 9, three images give 4 cells (the last is the add cell), and nine images give 9
        // cells with no add cell.
        return imageBeans.size() < maxCount ? imageBeans.size() + 1 : imageBeans.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_grid_load_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Any position past the last image is the add cell.
        boolean add = position >= imageBeans.size();
        holder.addGroup.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.image.setVisibility(add ? View.GONE : View.VISIBLE);
        holder.delete.setVisibility(add ? View.GONE : View.VISIBLE);
        holder.addText.setText(addImgText);
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) return;
            // Reads the position when tapped rather than when bound, since deletions shift
            // positions.
            int at = holder.getAdapterPosition();
            if (at >= imageBeans.size()) listener.onItemClick(v, at);
            else listener.onImageClick(v, at);
        });
        holder.delete.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            // getAdapterPosition is -1 while the holder is being removed; such taps, and taps on
            // the add cell, do nothing.
            if (at < 0 || at >= imageBeans.size()) return;
            imageBeans.remove(at);
            notifyDataSetChanged();
            // The removed index travels on the view's tag; this is how onDeleteClick learns which
            // image was removed.
            v.setTag(at);
            if (listener != null) listener.onDeleteClick(v);
        });
        if (!add) {
            ImageBean bean = imageBeans.get(position);
            // A local path wins; the url is loaded only when the path is null or empty.
            Object source = TextUtils.isEmpty(bean.getPath()) ? bean.getUrl() : bean.getPath();
            Glide.with(context).load(source).into(holder.image);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;
        final View addGroup;
        final TextView addText;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_img);
            delete = view.findViewById(R.id.iv_delete);
            addGroup = view.findViewById(R.id.group_add_image);
            addText = view.findViewById(R.id.tv_camera_add_info);
        }
    }
}
