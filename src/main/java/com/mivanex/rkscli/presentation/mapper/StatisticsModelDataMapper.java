/*
 * Turns domain Statistics records into StatisticsModel rows for display and, for a collection,
 * appends a totals row. The collection method maps each record through the single-item method and
 * folds each row's lock_company count into its unlock_company count. It then sums all four counts
 * across the rows, adds a row labelled from a string resource, and sorts by item id so the totals
 * row comes first.
 */
package com.mivanex.rkscli.presentation.mapper;

import android.content.Context;

import com.mivanex.rkscli.domain.Statistics;
import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.StatisticsModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class StatisticsModelDataMapper {

    @Inject
    public StatisticsModelDataMapper() {}

    public StatisticsModel transform(Statistics statistics) {
        if (statistics == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        // Every per-record row gets item id 1, while the totals row gets 0. The sort below relies
        // on this to place the totals ahead of all records.
        StatisticsModel statisticsModel =
                new StatisticsModel(
                        1,
                        statistics.getName(),
                        statistics.getLock(),
                        statistics.getUnlock(),
                        statistics.getLock_company(),
                        statistics.getUnlock_company());

        return statisticsModel;
    }

    public Collection<StatisticsModel> transform(Context context, Collection<Statistics> statisticsCollection) {
        Collection<StatisticsModel> statisticsModelCollection;
        if (statisticsCollection != null && !statisticsCollection.isEmpty()) {
            statisticsModelCollection = new ArrayList<>();
            long lock_total = 0;
            long unlock_total = 0;
            long lock_company_total = 0;
            long unlock_company_total = 0;

            // Переносим данные в представление без группировки
            for (Statistics statistics : statisticsCollection) {
                statisticsModelCollection.add(transform(statistics));
            }

            // Добавляем lock_company к unlock_company
            for (StatisticsModel statisticsModel : statisticsModelCollection) {
                // After this step unlock_company holds the sum of both company counts; for
                // example, lock_company 3 and unlock_company 5 become 3 and 8. This runs before
                // the totals loop, so unlock_company_total sums these combined values.
                statisticsModel.setUnlock_company(statisticsModel.getLock_company() + statisticsModel.getUnlock_company());
            }

            // Считаем общие данные по всем ОС
            for (StatisticsModel statisticsModel : statisticsModelCollection) {
                lock_total = lock_total + statisticsModel.getLock();
                unlock_total = unlock_total + statisticsModel.getUnlock();
                lock_company_total = lock_company_total + statisticsModel.getLock_company();
                unlock_company_total = unlock_company_total + statisticsModel.getUnlock_company();
            }

            // The context is read only here, to resolve the label of the totals row, so it matters
            // only when the input is non-empty.
            statisticsModelCollection.add(
                    new StatisticsModel(
                            0,
                            context.getString(R.string.statistics_total),
                            lock_total,
                            unlock_total,
                            lock_company_total,
                            unlock_company_total));

            // The cast holds because the collection was created as an ArrayList above. Rows with
            // equal ids keep their order among themselves.
            Collections.sort(
                    (List<StatisticsModel>) statisticsModelCollection,
                    new Comparator<StatisticsModel>() {
                        @Override
                        public int compare(StatisticsModel model1, StatisticsModel model2) {
                            // Orders rows by ascending item id, so id 0 comes before id 1. This
                            // puts the totals row first and the records after it in input order.
                            if (model2.getItemId() > model1.getItemId())
                                return -1;
                            else if (model2.getItemId() < model1.getItemId())
                                return 1;
                            else
                                return 0;
                        }
                    }
            );

        } else {
            // Null or empty input yields the immutable empty list with no totals row.
            statisticsModelCollection = Collections.emptyList();
        }

        return statisticsModelCollection;
    }
}
