/*
 * Immutable holder built with Lombok's builder, pairing two tag lists with an integer offset for
 * each.
 */
package com.valdebex.android.widget.tags;

import com.valdebex.android.repository.model.CommentResults;

import java.util.List;

import lombok.Builder;

@Builder
public class TagModel {
    public final List<CommentResults.AgentTag> firstTags;
    public final List<CommentResults.AgentTag> secondTags;
    public final int firstOffset;
    public final int secondOffset;
}
