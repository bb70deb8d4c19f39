package app.main.ui.action;

import app.main.ui.feed.card.FeedActionHandler;

import com.quoord.tapatalkpro.directory.feed.CardActionName;

public class ActionTracker {

    /** Hands a card's action and its adapter position to the feed's handler. */
    public static void dispatchCardAction(FeedActionHandler handler, int position, CardActionName name) {
        handler.onCardAction(name, position);
    }
}
