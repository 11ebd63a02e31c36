/*
 * Shows news items in a RecyclerView. Each row gets a header text, a cover image loaded through
 * Picasso, a category label picked by item id, and a date turned into relative text such as
 * minutes ago, yesterday, or a plain day.month.year date. setNewsCollection replaces the list and
 * asks the view to redraw; the RecyclerView then calls onCreateViewHolder and onBindViewHolder for
 * each visible row. Clicks go to the listener set with setOnItemClickListener, if there is one.
 */
package com.mivanex.rkscli.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.NewsItemModel;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 *
 * Adapter implementation for news
 *
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater layoutInflater;
    /**
     * Starts as an immutable empty list, so getItemCount is 0 and nothing is bound until
     * setNewsCollection supplies items.
     */
    private List<NewsItemModel> mItemList;
    /**
     * Used during binding for resources, display metrics and Picasso.
     */
    private Context mContext;
    /**
     * Interface definition for a callback to be invoked when an item in this
     * adapter has been clicked.
     */
    public interface OnItemClickListener {
        /* The news item was clicked. */
        void onNewsItemClicked(NewsItemModel newsItem);
    }

    /**
     * Null until setOnItemClickListener is called; clicks made while it is null are ignored.
     */
    private OnItemClickListener onItemClickListener;


    /**
     * Constructs a {@link RecyclerAdapter}.
     *
     * @param context The activity context.
     */
    @Inject
    public RecyclerAdapter( Context context) {
        this.layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mItemList = Collections.emptyList();
        mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView can add the row itself; the layout must
        // contain the four ids the holder binds.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item, parent, false);
        final RecyclerItemViewHolder vh = new RecyclerItemViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecyclerItemViewHolder viewHolder = (RecyclerItemViewHolder)holder;
        // position comes from the RecyclerView and must be below getItemCount.
        final NewsItemModel newsItem = mItemList.get(position);
        viewHolder.textViewTitle.setText(newsItem.getShortHeader());
        // A fresh listener replaces the old one on each bind, so a recycled row reports the item
        // it shows now. The listener field is read at click time, so a listener set later still
        // gets clicks.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null){
                    onItemClickListener.onNewsItemClicked(newsItem);
                }
            }
        });
        int displayWidth =  mContext.getResources().getDisplayMetrics().widthPixels;
        int displayHeight =  mContext.getResources().getDisplayMetrics().widthPixels;
        // Both values read above come from widthPixels. On a screen 1080 pixels wide, this makes
        // the image 1080 wide and 540 high.
        viewHolder.imageViewTitle.getLayoutParams().height = display_height(displayHeight, displayWidth);
        viewHolder.imageViewTitle.getLayoutParams().width = displayWidth;
        // Runs on every bind so that a recycled ImageView gets the new item's cover.
        loadImages_Picasso(newsItem.getCoverUrl(), viewHolder.imageViewTitle);

        String catStr = "";

        // Ids other than 1 and 2 leave the label empty, which also clears text left over from a
        // recycled row.
        if (newsItem.getNewsItemId() == 1) {
            catStr = mContext.getResources().getString(R.string.news);
        }
        else if (newsItem.getNewsItemId() == 2){
            catStr = mContext.getResources().getString(R.string.posts);
        }

        viewHolder.textViewCategories.setText(catStr);
        setDate(viewHolder, newsItem.getItemDate());
    }

    /**
     * Integer arithmetic, so odd values round down: 1081 gives 540.
     */
    private int display_height(int height, int width){
        return height * 2 / 4;
    }

    //метод для форматирования даты и времени к презентабельному формату
    private void setDate(RecyclerItemViewHolder viewHolder, Date newsDateFromServer) {
        // Every day check below compares start of day in the default time zone. The clock time of
        // the news item only matters in the same-day branch.
        DateTime newsDate = new DateTime(newsDateFromServer);
        Calendar todayCalendar = Calendar.getInstance();
        DateTime todayDate = new DateTime(todayCalendar.getTime());

        int thisMonth = todayCalendar.get(Calendar.MONTH);
        int thisYear = todayCalendar.get(Calendar.YEAR);

        // The same Calendar is stepped back one day and then one more day, giving yesterday and
        // the day before.
        todayCalendar.add(Calendar.DAY_OF_MONTH, -1);
        DateTime yesterdayDate = new DateTime(todayCalendar.getTime());

        todayCalendar.add(Calendar.DAY_OF_MONTH, -1);
        DateTime beforeYesterdayDate = new DateTime(todayCalendar.getTime());

        String dateStrOutput = "";

        // Worked example: an item posted at 09:00 and viewed at 11:20 is 140 minutes old, which is
        // 2.33 hours, so it shows as 3. A news time later than now on the same day gives a
        // negative difference and lands in the minutes branch.
        if (todayDate.withTimeAtStartOfDay().equals(newsDate.withTimeAtStartOfDay())) {
            //Если прошло меньше 1 часа, выводим X минут назад
            if (todayDate.toDate().getTime() - newsDate.toDate().getTime() < 3600 * 1000) {

                // Part of a minute counts as a whole one; 150 seconds gives 3 minutes.
                double differenceMinutes = (todayDate.toDate().getTime() - newsDate.toDate().getTime()) / 60000.0;
                int compareMinutes = (int) Math.ceil(differenceMinutes);
                // The min_ago resource needs a string placeholder, because the count is passed as
                // text.
                dateStrOutput = String.format(mContext.getResources().getString(R.string.min_ago), Integer.toString(compareMinutes));

            } else {
                //Если больше 1 часа, выводим X часов назад
                double differenceHours = (todayDate.toDate().getTime() - newsDate.toDate().getTime()) / 3600000.0;
                // Rounded up the same way: 5400 seconds gives 2 hours.
                int compareHours = (int) Math.ceil(differenceHours);
                dateStrOutput = String.format(mContext.getResources().getString(R.string.more_than_hour_ago), Integer.toString(compareHours));
            }
        }
        //если вчера
        else if (yesterdayDate.withTimeAtStartOfDay().equals(newsDate.withTimeAtStartOfDay())) {
            dateStrOutput = mContext.getResources().getString(R.string.yesterday);
        }
        //если позавчера
        else if (beforeYesterdayDate.withTimeAtStartOfDay().equals(newsDate.withTimeAtStartOfDay())) {
            dateStrOutput = mContext.getResources().getString(R.string.day_before_yesterday);
        }
        //иначе выводим полную дату
        else {
            // Older dates, and dates on a later day than today, print as two-digit day, two-digit
            // month and four-digit year.
            SimpleDateFormat outputNumberFormat = new SimpleDateFormat("dd.MM.yyyy");
            dateStrOutput = outputNumberFormat.format(newsDateFromServer);
        }

        viewHolder.textViewDate.setText(dateStrOutput);
    }

    private void loadImages_Picasso(String coverUrl, ImageView imageViewTitle) {
        try {
            // A null or empty URL loads the text stored in the null_url resource instead, with no
            // error image. Any exception thrown here is caught and dropped, so the bind goes on.
            if (coverUrl == null || (coverUrl != null && coverUrl.equals(""))) {
                Picasso.with(mContext).load(mContext.getResources().getString(R.string.null_url)).fit().centerCrop().into(imageViewTitle);
            } else {
                // A failed load shows logo_large; fit sizes the request to the ImageView's
                // laid-out size.
                Picasso.with(mContext).load(coverUrl).fit().centerCrop().error(R.drawable.logo_large).fit().into(imageViewTitle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fields are package-visible so the binder can assign them; ButterKnife.bind fills them in the
     * constructor.
     */
    static class RecyclerItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title_rks)
        TextView textViewTitle;

        @Bind(R.id.image_rks)
        ImageView imageViewTitle;

        @Bind(R.id.date_rks)
        TextView textViewDate;

        @Bind(R.id.cats_rks)
        TextView textViewCategories;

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
        // Returns 0 for the initial empty list or a null one.
        return (this.mItemList == null) ? 0 : this.mItemList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when items are inserted before
        // it.
        return position;
    }

    /**
     * Set listener
     * */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setNewsCollection(Collection<NewsItemModel> newsCollection) {
        this.validateNewsCollection(newsCollection);
        // Stores the caller's collection itself, not a copy. It must be a List, or the cast throws
        // ClassCastException.
        this.mItemList = (List<NewsItemModel>) newsCollection;
        // Full redraw: every visible row is bound again.
        this.notifyDataSetChanged();
    }

    /**
     * Throws IllegalArgumentException on null before any state changes.
     */
    private void validateNewsCollection(Collection<NewsItemModel> newsCollection) {
        if (newsCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

}
