/*
 * Builds DetailItemModel objects for a detail view from two sources: a news item, whose six fields
 * carry over one to one, or a tool entry, which supplies only the first three slots. Both
 * overloads throw IllegalArgumentException on null input.
 */
package com.mivanex.rkscli.presentation.mapper;

import com.mivanex.rkscli.presentation.internal.di.PerActivity;
import com.mivanex.rkscli.presentation.model.DetailItemModel;
import com.mivanex.rkscli.presentation.model.NewsItemModel;
import com.mivanex.rkscli.presentation.model.ToolPresentationModel;

import javax.inject.Inject;

@PerActivity
public class DetailItemModelDataMapper {

    @Inject
    public DetailItemModelDataMapper() {}

    public DetailItemModel transform(NewsItemModel newsItemModel) {
        if (newsItemModel == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        DetailItemModel detailItemModel =
                new DetailItemModel(
                        newsItemModel.getNewsItemId(),
                        newsItemModel.getCoverUrl(),
                        newsItemModel.getShortHeader(),
                        newsItemModel.getDescription(),
                        newsItemModel.getItemDate(),
                        newsItemModel.getLink());

        return detailItemModel;
    }

    public DetailItemModel transform(ToolPresentationModel toolPresentationModel) {
        if (toolPresentationModel == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        // The tool's id, name and additional name go positionally into the slots the news overload
        // fills with id, cover URL and short header. The remaining three slots get an empty
        // string, null and an empty string.
        DetailItemModel detailItemModel =
                new DetailItemModel(
                        toolPresentationModel.getId(),
                        toolPresentationModel.getName(),
                        toolPresentationModel.getAdditional_name(),
                        "",
                        null,
                        "");

        return detailItemModel;
    }


}
