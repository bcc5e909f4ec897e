/*
 * Page holder for a banner pager that shows one page of comment tags. createView inflates the tag
 * group and keeps it in a field, so it must run before UpdateUI. UpdateUI fills that group with
 * the page's tag names and flips a tag's isSelect flag when it is tapped.
 */
package com.valdebex.android.app.mall.order.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.repository.model.CommentResults;
import com.valdebex.android.widget.tags.TagGroup;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

public class CommentTagHolderView implements Holder<List<CommentResults.AgentTag>> {
    private TagGroup tagGroup;

    @Override
    public View createView(Context context, int position) {
        tagGroup = (TagGroup) LayoutInflater.from(context).inflate(R.layout.adapter_tag_group, null, false);
        return tagGroup;
    }

    @Override
    public void UpdateUI(Context context, int position, List<CommentResults.AgentTag> data) {
        tagGroup.setCurrentPosition(position);
        // Guava's Lists.transform returns a lazy view, so the names are read from the data list
        // whenever the group reads them.
        tagGroup.setTags(Lists.transform(data, new Function<CommentResults.AgentTag, String>() {
            @Nullable
            @Override
            public String apply(@Nullable CommentResults.AgentTag agentTag) {
                return agentTag.tagName;
            }
        }));
        tagGroup.setOnTagClickListener(tag -> {
            CommentResults.AgentTag agentTag =
                    Stream.of(data).filter(currentTag -> currentTag.tagName.equals(tag)).findFirst().get();
            // The flag is flipped on the shared AgentTag object, so the selection lives in the
            // data list.
            agentTag.isSelect = !agentTag.isSelect;
        });
    }
}
