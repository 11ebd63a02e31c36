/*
 * Shows tool entries in a RecyclerView, each with a name and an image loaded through Picasso. A
 * row slides in from the left the first time its position is bound since the last list change.
 * setToolsCollection swaps the list and resets that animation state, and clicks go to an optional
 * listener.
 */
package com.mivanex.rkscli.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.ToolPresentationModel;
import com.squareup.picasso.Picasso;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 *
 * Adapter implementation for tools
 */
public class ToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Empty at first and briefly null inside setToolsCollection; getItemCount treats null as 0.
     */
    private List<ToolPresentationModel> mItemList;
    private Context mContext;


    /**
     * Interface definition for a callback to be invoked when an item in this
     * adapter has been clicked.
     */
    public interface OnItemClickListener {
        void onToolsItemClicked(ToolPresentationModel toolItem);
    }

    /**
     * Null until set, and clicks are ignored while it is null. The field is read at click time.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Constructs a {@link ToolsAdapter}.
     *
     * @param context The activity context.
     */
    @Inject
    public ToolsAdapter( Context context) {
        mItemList = Collections.emptyList();
        mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_tools_item, parent, false);
        final RecyclerItemViewHolder vh = new RecyclerItemViewHolder(v);
        return vh;
    }

    /**
     * Holds the highest position that has animated, so only rows further down slide in; it starts
     * at -1 again for each new list.
     */
    private int lastPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecyclerItemViewHolder viewHolder = (RecyclerItemViewHolder)holder;
        final ToolPresentationModel toolItem = mItemList.get(position);
        // Replaced on each bind so that a recycled row reports the item it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null){
                    onItemClickListener.onToolsItemClicked(toolItem);
                }
            }
        });
        viewHolder.textViewName.setText(null);
        viewHolder.textViewName.setText(toolItem.getName());

        // A null or empty URL loads the null_url resource text instead.
        loadImages_Picasso(toolItem.getUrl(), viewHolder.imageViewTool);

        // Rows animate only when a new, further-down position is bound. Scrolling back up binds
        // lower positions, which do not animate.
        setAnimation(viewHolder.container, position);

    }

    private void setAnimation(View view, int position) {
        // For example, binding positions 0, 1 and 2 animates all three and leaves lastPosition at
        // 2; binding 1 again then skips the animation.
        if (position > lastPosition) {
            android.view.animation.Animation anim = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            view.startAnimation(anim);
            lastPosition = position;
        }
    }


    /**
     * Same as the news adapter's loader but without an error image. Any exception from Picasso is
     * caught and dropped, so the bind goes on.
     */
    private void loadImages_Picasso(String coverUrl, ImageView imageViewTitle) {

        try {
            if (coverUrl == null || (coverUrl != null && coverUrl.equals(""))) {
                Picasso.with(mContext).load(mContext.getResources().getString(R.string.null_url)).fit().centerCrop().into(imageViewTitle);
            } else {
                Picasso.with(mContext).load(coverUrl).fit().centerCrop().into(imageViewTitle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fields are package-visible so the binder can set them; ButterKnife.bind fills them in the
     * constructor.
     */
    static class RecyclerItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title_rks_tools)
        TextView textViewName;

        @Bind(R.id.image_rks_tools)
        ImageView imageViewTool;

        @Bind(R.id.recyclerItem_tools)
        View container;

        public RecyclerItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        return (this.mItemList == null) ? 0 : this.mItemList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }


    /**
     * Set listener
     * */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setToolsCollection(Collection<ToolPresentationModel> toolsCollection) {
        this.validateToolsCollection(toolsCollection);
        // The list is null only between the two notify calls. lastPosition goes back to -1 so that
        // rows of the new list animate again.
        mItemList = null;
        lastPosition = -1;
        this.notifyDataSetChanged();
        // Holds the caller's collection itself; it must be a List, or the cast throws
        // ClassCastException.
        mItemList = (List<ToolPresentationModel>) toolsCollection;
        // Marks positions 0 to size minus 1 as changed: with 5 tools, that covers positions 0
        // through 4.
        this.notifyItemRangeChanged(0, toolsCollection.size());
    }

    private void validateToolsCollection(Collection<ToolPresentationModel> toolsCollection) {
        if (toolsCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }


}
