package app.main.ui.feed.card;

import com.quoord.tapatalkpro.directory.feed.CardActionName;

/** The feed's handler of its cards' actions; position is the card's adapter position. */
public interface FeedActionHandler {
    void onCardAction(CardActionName name, int position);
}
