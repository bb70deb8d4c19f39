/*
 * Type for a card's action callback; it declares no methods.
 */
package app.main.ui.feed.card.callback;

public interface CardActionCallback {
}
