/*
 * Lists statistics rows, each a name and four counts, in a RecyclerView. setStatisticsCollection
 * takes the caller's list, puts a header row of column titles at its front and triggers a redraw.
 * onBindViewHolder then prints header cells from their stored strings, and prints data cells by
 * turning the four long values into decimal text.
 */
package com.mivanex.rkscli.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.StatisticsModel;
import com.mivanex.rkscli.presentation.model.StatisticsStrModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 *
 * Adapter implementation for statistics
 */
public class StatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Empty until setStatisticsCollection runs. After that it is the caller's list, with the
     * header at index 0.
     */
    private List<StatisticsModel> mItemList;
    private Context mContext;

    /**
     * Constructs a {@link StatisticsAdapter}.
     *
     * @param context The activity context.
     */
    @Inject
    public StatisticsAdapter( Context context) {
        this.mItemList = Collections.emptyList();
        mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from recycler_statistics_item, which must hold the five ids the holder binds.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_statistics_item, parent, false);
        final RecyclerItemViewHolder vh = new RecyclerItemViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecyclerItemViewHolder viewHolder = (RecyclerItemViewHolder)holder;
        final StatisticsModel statItem = mItemList.get(position);

        // The header row is a StatisticsStrModel and shows its text fields. Other items show
        // numbers: a lock count of 12 prints as 12.
        if (statItem instanceof StatisticsStrModel) {
            viewHolder.textViewName.setText(statItem.getName());
            viewHolder.textViewLock.setText(((StatisticsStrModel) statItem).getLock_str());
            viewHolder.textViewUnlock.setText(((StatisticsStrModel) statItem).getUnlock_str());
            viewHolder.textViewLockCompany.setText(((StatisticsStrModel) statItem).getLock_company_str());
            viewHolder.textViewUnlockCompany.setText(((StatisticsStrModel) statItem).getUnlock_company_str());
        } else {
            viewHolder.textViewName.setText(statItem.getName());
            viewHolder.textViewLock.setText(Long.toString(statItem.getLock()));
            viewHolder.textViewUnlock.setText(Long.toString(statItem.getUnlock()));
            viewHolder.textViewLockCompany.setText(Long.toString(statItem.getLock_company()));
            viewHolder.textViewUnlockCompany.setText(Long.toString(statItem.getUnlock_company()));
        }
    }


    static class RecyclerItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.stat_name)
        TextView textViewName;

        @Bind(R.id.stat_lock)
        TextView textViewLock;

        @Bind(R.id.stat_unlock)
        TextView textViewUnlock;

        @Bind(R.id.stat_lock_company)
        TextView textViewLockCompany;

        @Bind(R.id.stat_unlock_company)
        TextView textViewUnlockCompany;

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

    public void setStatisticsCollection(Collection<StatisticsModel> statisticsCollection) {
        this.validateStatisticsCollection(statisticsCollection);
        // The caller's collection must be a mutable List. It is stored as is and changed by the
        // insert below, so the caller sees the header too, and each call with the same list adds
        // one more header.
        this.mItemList = (List<StatisticsModel>) statisticsCollection;

        // header row with column titles
        StatisticsStrModel firstRowModel = new StatisticsStrModel(-5,
                mContext.getResources().getString(R.string.statistics_name),
                mContext.getResources().getString(R.string.statistics_lock),
                mContext.getResources().getString(R.string.statistics_unlock),
                mContext.getResources().getString(R.string.statistics_lock_company),
                mContext.getResources().getString(R.string.statistics_unlock_company));

        // Inserting at index 0 pushes every data row down by one, so a data row's position in the
        // view is one more than its original index.
        mItemList.add(0, firstRowModel);
        // Full redraw: every visible row is bound again.
        this.notifyDataSetChanged();
    }

    private void validateStatisticsCollection(Collection<StatisticsModel> statisticsCollection) {
        if (statisticsCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }


}
