package com.quoord.tapatalkpro.directory.feed;

/** The actions that a feed card hands to the feed's FeedActionHandler. */
public enum CardActionName {
    ForumFeedNextStep_AddLogo,
    ForumFeedNextStep_AddCover,
    ForumFeedNextStep_AddDescp,
    ForumFeedNextStep_AddWelcome,
    ForumFeedNextStep_NewTopic,
    ForumFeedNextStep_ShareContacts,
    ForumFeedForumUpdateCard_MoreAction
}
